/*
 * Stores airport city rows in one local table and converts them to and from two bean shapes:
 * AirCityModel's ABean through add, generate and getHotList, and BaseCityModel's ABean through
 * addForApply, generateForApply and the ForApply queries. Both writers fill the same six columns,
 * so a row added through either path can be read back through either. Each list query selects on
 * the db handle inherited from BaseDao, turns each cursor row into a bean through a generate
 * method and closes the cursor in a finally block. Callers share the instance from getInstance,
 * and a full reload is clear followed by repeated add calls.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.database.model.BaseCityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 机票航班 数据库管理类
 */

public class AirCityDao extends BaseDao {

    public static final String AIR_TABLE_NAME = "air_city_table";
    /**
     * 表id
     */
    public static final String ID = "_id";

    public static final String CITY_NAME = "city_name";

    public static final String CITY_NAME_PY = "city_name_py";

    public static final String AIRPORT_NAME = "airport_name";

    public static final String AIRPORT_CODE = "airport_code";

    public static final String AREA_TYPE = "area_type";

    public static final String IS_HOT = "is_hot";


    /**
     * IF NOT EXISTS makes repeating this statement harmless once the table exists, and because _id
     * is an INTEGER primary key SQLite fills it in when add leaves it out.
     */
    public final static String SQL_TABLE_AIR_CITY_CREATE = "CREATE TABLE IF NOT EXISTS " + AIR_TABLE_NAME +
            " (" + ID + " INTEGER primary key, " +
            CITY_NAME + " text, " +
            CITY_NAME_PY + " text, " +
            AIRPORT_NAME + " text, " +
            AIRPORT_CODE + " text, " +
            AREA_TYPE + " INTEGER, " +
            IS_HOT + " INTEGER " +
            ") ";

    private static AirCityDao instance;

    /**
     * Lazy singleton: synchronized keeps two threads calling at once from both seeing null and
     * building two instances.
     */
    public static synchronized AirCityDao getInstance() {
        if (instance == null) {
            instance = new AirCityDao();
        }
        return instance;
    }


    /**
     * Reads every row as BaseCityModel beans in table order; an empty table or a null cursor
     * yields an empty list rather than null.
     */
    public List<BaseCityModel.DataBean.ABean> getAllListForApply() {
        Cursor cursor = db.rawQuery("select * from " + AIR_TABLE_NAME, null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateForApply(cursor));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    /**
     * Counts by fetching all rows and taking the cursor's row count, so 3 stored cities give 3; a
     * null cursor leaves the result at 0.
     */
    public int countList() {
        int count = 0;
        Cursor cursor = db.rawQuery("select * from " + AIR_TABLE_NAME, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    /**
     * The hot filter here matches is_hot = 2, while getHotListForApply matches 1, so a row stored
     * with 1 appears only in the ForApply list and a row with 2 only in this one.
     */
    public List<AirCityModel.CityInfosBean.ABean> getHotList() {
        Cursor cursor = db.rawQuery("select * from " + AIR_TABLE_NAME + " where " +
                IS_HOT + " = " + 2, null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generate(cursor));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public List<BaseCityModel.DataBean.ABean> getHotListForApply() {
        Cursor cursor = db.rawQuery("select * from " + AIR_TABLE_NAME + " where " +
                IS_HOT + " = " + 1, null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateForApply(cursor));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    /**
     * count(*) returns one row with one column, so moveToFirst followed by getInt(0) reads the
     * total, which is 0 for an empty table.
     */
    public int getListCount() {
        int count = 0;
        Cursor cursor = db.rawQuery("select count(*) from " + AIR_TABLE_NAME, null);
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Maps AirCityModel's short getters onto columns (CN to city_name, AC to airport_code and so
     * on) and leaves _id out so SQLite assigns it; returns the new row id, or -1 if the insert
     * fails.
     */
    public long add(AirCityModel.CityInfosBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCN());
        values.put(CITY_NAME_PY, cityInfosBean.getCNPY());
        values.put(AIRPORT_NAME, cityInfosBean.getAN());
        values.put(AIRPORT_CODE, cityInfosBean.getAC());
        values.put(IS_HOT, cityInfosBean.getHot());
        values.put(AREA_TYPE, cityInfosBean.getAreaType());

        return db.insert(AIR_TABLE_NAME, null, values);
    }

    /**
     * Writes the same six columns as add but from BaseCityModel's getters; airport_code takes
     * getAirportLogogram, and generateForApply maps it back through setAirportLogogram.
     */
    public long addForApply(BaseCityModel.DataBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCityName());
        values.put(CITY_NAME_PY, cityInfosBean.getCityNamePY());
        values.put(AIRPORT_NAME, cityInfosBean.getAirportName());
        values.put(AIRPORT_CODE, cityInfosBean.getAirportLogogram());
        values.put(IS_HOT, cityInfosBean.getHotCity());
        values.put(AREA_TYPE, cityInfosBean.getAreaType());

        return db.insert(AIR_TABLE_NAME, null, values);
    }

    /**
     * Deletes every row but keeps the table, so add calls can follow immediately.
     */
    public void clear() {
        db.execSQL("delete from " + AIR_TABLE_NAME);
    }

    /***
     * 获取 CityInfosBean 对象
     * @param cursor 数据库游标
     */
    private AirCityModel.CityInfosBean.ABean generate(Cursor cursor) {
        // Column indexes are looked up by name for each row, which relies on the select * queries
        // returning every column; area_type and is_hot come back as ints.
        AirCityModel.CityInfosBean.ABean item = new AirCityModel.CityInfosBean.ABean();
        item.setAC(cursor.getString(cursor.getColumnIndex(AIRPORT_CODE)));
        item.setAN(cursor.getString(cursor.getColumnIndex(AIRPORT_NAME)));
        item.setCN(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCNPY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setAreaType(cursor.getInt(cursor.getColumnIndex(AREA_TYPE)));
        item.setHot(cursor.getInt(cursor.getColumnIndex(IS_HOT)));

        return item;
    }

    /***
     * 获取 ABean 对象
     * @param cursor 数据库游标
     */
    private BaseCityModel.DataBean.ABean generateForApply(Cursor cursor) {
        // Builds the BaseCityModel counterpart of generate from the same columns, so a row written
        // by add or addForApply reads back here with the same values.
        BaseCityModel.DataBean.ABean item = new BaseCityModel.DataBean.ABean();
        item.setAirportLogogram(cursor.getString(cursor.getColumnIndex(AIRPORT_CODE)));
        item.setAirportName(cursor.getString(cursor.getColumnIndex(AIRPORT_NAME)));
        item.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCityNamePY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setAreaType(cursor.getInt(cursor.getColumnIndex(AREA_TYPE)));
        item.setHotCity(cursor.getInt(cursor.getColumnIndex(IS_HOT)));

        return item;
    }
}
