/*
 * Keeps a country list with names, codes, phone code and popularity data in one table, mapping
 * each row to and from ZipCodeModle.DataBean. add inserts one bean, clear empties the table,
 * getListCount counts rows with count(*), and getAllList and getHotList read rows back through
 * generate. getHotList is the only reader that filters and sorts. The shared instance comes from
 * getInstance, and all statements run on the inherited db handle.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.ZipCodeModle;

import java.util.ArrayList;
import java.util.List;

public class ZipCodeDao extends BaseDao {
    private static ZipCodeDao instance;

    /**
     * Builds one instance lazily; the synchronized method keeps two threads from each making one.
     */
    public static synchronized ZipCodeDao getInstance() {
        if (instance == null) {
            instance = new ZipCodeDao();
        }
        return instance;
    }

    public static final String ZIP_CODE_TABLE_NAME = "zip_code_table";
    public static final String ID = "_id";
    // 中文国家名
    public static final String CHINESE_NAME = "chinese_name";
    // 中文国家名拼音
    public static final String CHINESE_NAME_PY = "chinese_name_py";
    // 中文国家名拼音 首字母
    public static final String CHINESE_NAME_FIRST_PY = "chinese_name_first_py";
    // 国家编码
    public static final String CITY_CODE = "city_code";
    // 区号
    public static final String PHONE_CODE = "phone_code";
    // 时差
    public static final String DIFF_DATE = "diff_date";
    // 英文国家名
    public static final String ENGLISH_NAME = "english_name";
    // 是否热门
    public static final String HOT = "hot";
    // 热度
    public static final String HEAT = "heat";


    /**
     * hot and heat are INTEGER columns, so getHotList can filter on hot and sort heat numerically;
     * phone code and the other fields are stored as text.
     */
    public static final String SQL_TABLE_ZIP_CODE_CREATE = "CREATE TABLE IF NOT EXISTS "
            + ZIP_CODE_TABLE_NAME + " (" + ID + " INTEGER primary key, "
            + CHINESE_NAME + " text, "
            + CHINESE_NAME_PY + " text,"
            + CHINESE_NAME_FIRST_PY + " text,"
            + CITY_CODE + " text, "
            + PHONE_CODE + " text,"
            + DIFF_DATE + " text,"
            + ENGLISH_NAME + " text,"
            + HOT + " INTEGER,"
            + HEAT + " INTEGER "
            + ") ";

    public List<ZipCodeModle.DataBean> getAllList() {
        // No ORDER BY, so rows come back in whatever order SQLite returns them; an empty table
        // gives an empty list.
        Cursor cursor = db.rawQuery("select * from " + ZIP_CODE_TABLE_NAME, null);
        List<ZipCodeModle.DataBean> list = new ArrayList<ZipCodeModle.DataBean>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generate(cursor));
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    public List<ZipCodeModle.DataBean> getHotList() {
        // Keeps only rows with hot equal to 1 and orders them by heat, highest first: heats 50, 90
        // and 10 come back as 90, 50, 10.
        Cursor cursor = db.rawQuery("select * from " + ZIP_CODE_TABLE_NAME + " where " + HOT + " = 1" + " order by " + HEAT + " desc", null);
        List<ZipCodeModle.DataBean> list = new ArrayList<ZipCodeModle.DataBean>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generate(cursor));
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }


    public int getListCount() {
        // count(*) always returns exactly one row, so moving to it and reading column 0 gives the
        // total, 0 for an empty table.
        Cursor cursor = db.rawQuery("select count(*) from " + ZIP_CODE_TABLE_NAME, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }


    /**
     * Each call inserts a new row even for a country already stored; the row id is left to SQLite,
     * and the method returns db.insert's result.
     */
    public long add(ZipCodeModle.DataBean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CHINESE_NAME, cityInfosBean.getChineseName());
        values.put(CHINESE_NAME_PY, cityInfosBean.getChineseNamePY());
        values.put(CHINESE_NAME_FIRST_PY, cityInfosBean.getChineseNameFirstPY());
        values.put(CITY_CODE, cityInfosBean.getCityCode());
        values.put(PHONE_CODE, cityInfosBean.getPhoneCode());
        values.put(DIFF_DATE, cityInfosBean.getDiffDate());
        values.put(ENGLISH_NAME, cityInfosBean.getEnglishName());
        values.put(HOT, cityInfosBean.getHot());
        values.put(HEAT, cityInfosBean.getHeat());
        return db.insert(ZIP_CODE_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + ZIP_CODE_TABLE_NAME);
    }

    /**
     * Reads columns by name, so the mapping does not depend on column order in the select *
     * result; _id is not copied into the bean.
     */
    private ZipCodeModle.DataBean generate(Cursor cursor) {
        ZipCodeModle.DataBean item = new ZipCodeModle.DataBean();
        item.setChineseName(cursor.getString(cursor.getColumnIndex(CHINESE_NAME)));
        item.setChineseNamePY(cursor.getString(cursor.getColumnIndex(CHINESE_NAME_PY)));
        item.setChineseNameFirstPY(cursor.getString(cursor.getColumnIndex(CHINESE_NAME_FIRST_PY)));
        item.setCityCode(cursor.getString(cursor.getColumnIndex(CITY_CODE)));
        item.setPhoneCode(cursor.getString(cursor.getColumnIndex(PHONE_CODE)));
        item.setEnglishName(cursor.getString(cursor.getColumnIndex(ENGLISH_NAME)));
        item.setHot(cursor.getInt(cursor.getColumnIndex(HOT)));
        item.setHeat(cursor.getInt(cursor.getColumnIndex(HEAT)));
        return item;
    }
}
