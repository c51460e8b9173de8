/*
 * Builds and migrates the app's SQLite schema of city, zip code, airline and push message tables
 * on top of SQLiteOpenHelper. initDatabase creates one instance, and getInstance returns it, so
 * initDatabase must run before any caller asks for the helper. A fresh database gets all ten
 * tables from onCreate. An older file goes through onUpgrade, which starts at the stored version
 * and falls through every later step. Before recreating tables, the migration steps use tabIsExist
 * to check sqlite_master, so they drop only tables that are actually listed there.
 */
package com.talritix.basiclib.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	/**
	 * Stays null until initDatabase runs, and getInstance returns it as is, so callers that ask
	 * earlier get null.
	 */
	public static DbHelper instance;
	/**
	 * 数据库版本
	 */
	private static final int DATABASE_VERSION = 8;
	/**
	 * 数据库名
	 */
	private static final String DATABASE_NAME = "slwy_shanglvwuyou.db";

	/**
	 * Fixes the file name and version, so every helper that initDatabase creates opens the same
	 * database.
	 */
	private DbHelper(Context context) {
		this(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	/**
	 * Only the first call creates the helper. Later calls keep the existing one and ignore the
	 * context they pass.
	 */
	public static void initDatabase(Context context) {
		if (instance == null) {
			instance = new DbHelper(context);
		}
	}

	public static DbHelper getInstance() {
		return instance;
	}

	/**
	 * Runs when the database has no schema yet and creates every table at once. Each statement
	 * uses IF NOT EXISTS, so a table that is already present is left untouched.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// 国内机票城市表
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS air_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "city_name_py text, "
						+ "airport_name text, "
						+ "airport_code text, "
						+ "area_type INTEGER, "
						+ "is_hot INTEGER "
						+
						") ");

		// 国际机票城市表
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS itn_air_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "city_name_py text, "
						+ "airport_name text, "
						+ "airport_code text, "
						+ "area_type INTEGER, "
						+ "is_hot INTEGER "
						+
						") ");

		// 邮编表---------------------------------------
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS zip_code_table (_id INTEGER primary key, "
						+ "chinese_name text, "
						+ "chinese_name_py text,"
						+ "chinese_name_first_py text,"
						+ "city_code text, "
						+ "phone_code text,"
						+ "diff_date text,"
						+ "english_name text,"
						+ "hot INTEGER,"
						+ "heat INTEGER "
						+
						") ");

		// 火车城市表
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS train_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "city_name_py text, "
						+ "train_station_name text, "
						+ "train_station_name_py text, "
						+ "is_hot INTEGER "
						+
						") ");

		// 航空公司表
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS air_company_table (_id INTEGER primary key, "
						+ "company_name text, "
						+ "company_short_name text, "
						+ "company_code text, "
						+ "url text, "
						+ "pinyin text, "
						+ "heat INTEGER, "
						+ "hot INTEGER "
						+
						") ");

		// J-PUSH消息表
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS jpush_msg_table ("
						+ "_id INTEGER primary key AUTOINCREMENT, "
						+ "isRead INTEGER DEFAULT(0), "
						+ "extra_businessline INTEGER, "
						+ "extra_orderid text, "
						+ "user_id text, "
						+ "content text, "
						+ "msg_title text, "
						+ "notice_title text, "
						+ "msg_time text, "
						+ "msg_id text"
						+
						") ");

		// 国内酒店城市
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS hotel_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "city_name_py text, "
						+ "lat text, "
						+ "lng text, "
						+ "is_hot INTEGER "
						+
						") ");

		// 不区分国内外
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS all_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "is_hot INTEGER, "
						+ "city_name_py text, "
						+ "city_id text "
						+
						") ");

		// 国际酒店城市
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS itn_hotel_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "city_name_py text, "
						+ "country_id text, "
						+ "country_name text, "
						+ "city_id text, "
						+ "is_hot INTEGER "
						+
						") ");

		// 国际城市
		db.execSQL(
				"CREATE TABLE IF NOT EXISTS base_itn_city_table (_id INTEGER primary key, "
						+ "city_name text, "
						+ "is_hot INTEGER, "
						+ "city_name_py text, "
						+ "city_id text "
						+
						") ");
	}

	/**
	 * Only case 7 ends with a break, so every earlier case runs all the steps after it. For
	 * example, oldVersion 1 creates air_company_table, then jpush_msg_table, then rebuilds the
	 * four domestic city tables, then the two international ones. newVersion is never read.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 按旧版本依次执行后续所有升级步骤
		switch (oldVersion) {
			case 1:
				// 航空公司表
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS air_company_table (_id INTEGER primary key, "
								+ "company_name text, "
								+ "company_short_name text, "
								+ "company_code text, "
								+ "url text, "
								+ "pinyin text, "
								+ "heat INTEGER, "
								+ "hot INTEGER "
								+ ") ");
			case 2:
				// jpush
				db.execSQL("CREATE TABLE IF NOT EXISTS jpush_msg_table ("
						+ "_id INTEGER primary key AUTOINCREMENT, "
						+ "isRead INTEGER DEFAULT(0), "
						+ "extra_businessline INTEGER, "
						+ "extra_orderid text, "
						+ "user_id text, "
						+ "content text, "
						+ "msg_title text, "
						+ "notice_title text, "
						+ "msg_time text, "
						+ "msg_id text"
						+ ") ");
			// Versions 3 to 6 share one step. It drops the all-city, domestic air, train and
			// domestic hotel tables and recreates them empty, discarding any rows they held.
			case 3:
			case 4:
			case 5:
			case 6:
				if (tabIsExist("all_city_table", db)) {
					db.execSQL("drop table all_city_table");
				}
				if (tabIsExist("air_city_table", db)) {
					db.execSQL("drop table air_city_table");
				}
				if (tabIsExist("train_city_table", db)) {
					db.execSQL("drop table train_city_table");
				}
				if (tabIsExist("hotel_city_table", db)) {
					db.execSQL("drop table hotel_city_table");
				}
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS all_city_table (_id INTEGER primary key, "
								+ "city_name text, "
								+ "is_hot INTEGER, "
								+ "city_name_py text, "
								+ "city_id text "
								+ ") ");
				// 国内机票城市表
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS air_city_table (_id INTEGER primary key, "
								+ "city_name text, "
								+ "city_name_py text, "
								+ "airport_name text, "
								+ "airport_code text, "
								+ "area_type INTEGER, "
								+ "is_hot INTEGER "
								+ ") ");
				// 火车城市表
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS train_city_table (_id INTEGER primary key, "
								+ "city_name text, "
								+ "city_name_py text, "
								+ "train_station_name text, "
								+ "train_station_name_py text, "
								+ "is_hot INTEGER "
								+ ") ");
				// 国内酒店城市
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS hotel_city_table (_id INTEGER primary key, "
								+ "city_name text, "
								+ "city_name_py text, "
								+ "lat text, "
								+ "lng text, "
								+ "is_hot INTEGER "
								+ ") ");
			// This is the last step for every older version. It drops the two international city
			// tables and recreates them empty.
			case 7:
				if (tabIsExist("itn_hotel_city_table", db)) {
					db.execSQL("drop table itn_hotel_city_table");
				}
				if (tabIsExist("base_itn_city_table", db)) {
					db.execSQL("drop table base_itn_city_table");
				}
				// 国际酒店城市
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS itn_hotel_city_table (_id INTEGER primary key, "
								+ "city_name text, "
								+ "city_name_py text, "
								+ "country_id text, "
								+ "country_name text, "
								+ "city_id text, "
								+ "is_hot INTEGER "
								+ ") ");

				// 国际城市
				db.execSQL(
						"CREATE TABLE IF NOT EXISTS base_itn_city_table (_id INTEGER primary key, "
								+ "city_name text, "
								+ "is_hot INTEGER, "
								+ "city_name_py text, "
								+ "city_id text "
								+ ") ");
				break;
			// An oldVersion outside 1 to 7 changes nothing.
			default:
				break;
		}
	}

	/**
	 * Counts the sqlite_master rows that have type table and the trimmed name. It returns true
	 * only when that count is above zero. It returns false for a null name or when the query
	 * throws.
	 */
	private static boolean tabIsExist(String tabName, SQLiteDatabase db) {
		boolean result = false;
		if (tabName == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name = ?";
			cursor = db.rawQuery(sql, new String[] { tabName.trim() });
			// The count query yields a single row, so this loop reads at most one value.
			while (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
					break;
				}
			}
		} catch (Exception e) {
			// 查询失败时视为表不存在
		} finally {
			// Closes the cursor on both the success path and the failure path, as long as rawQuery
			// returned one.
			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}
}
