/*
 * Stores hotel destination cities with coordinates in one table and serves them in two bean
 * shapes. add, generate, getAllList and getHotList use AirCityModel.CityInfosBean.ABean, while
 * addForApply, generateFromApply and the FromApply queries use BaseCityModel.DataBean.ABean. Both
 * writers fill the same five columns, so rows from either path show up in every query. lat and lng
 * are text columns: generate reads them as doubles and generateFromApply as strings. The list
 * queries close their cursor in a finally block, and clear empties the table before a reload.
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
 * 酒店 城市 数据库管理类
 */

public class HotelCityDao extends BaseDao {
    public static final String HOTEL_TABLE_NAME = "hotel_city_table";
    /**
     * 表id
     */
    public static final String ID = "_id";

    public static final String CITY_NAME = "city_name";

    public static final String CITY_NAME_PY = "city_name_py";

    public static final String LAT = "lat";

    public static final String LNG = "lng";

    public static final String IS_HOT = "is_hot";


    /**
     * There are no airport or area type columns here, so this class never sets those fields on the
     * beans it builds.
     */
    public final static String SQL_TABLE_HOTEL_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "  + HOTEL_TABLE_NAME +
            " (" + ID + " INTEGER primary key, " +
                CITY_NAME + " text, " +
                CITY_NAME_PY + " text, " +
                LAT + " text, " +
                LNG + " text, " +
                IS_HOT + " INTEGER " +
            ") ";

    private static HotelCityDao instance;

    /**
     * Returns the one shared instance, created on the first call under the class lock.
     */
    public static synchronized HotelCityDao getInstance() {
        if (instance == null) {
            instance = new HotelCityDao();
        }
        return instance;
    }



    /**
     * Returns the whole table as AirCityModel beans in table order, or an empty list when there
     * are no rows.
     */
    public List<AirCityModel.CityInfosBean.ABean> getAllList(){
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME, null);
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

    /**
     * Counts by fetching every row; getListCount gets the same total with count(*), which returns
     * a single row whatever the table size.
     */
    public int countList() {
        int count = 0;
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Reads the same rows as getAllList but builds BaseCityModel beans, with the coordinates kept
     * as strings.
     */
    public List<BaseCityModel.DataBean.ABean> getAllListFromApply(){
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME, null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateFromApply(cursor));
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
     * Both this method and getHotList treat is_hot = 1 as hot, so they return the same rows in
     * different bean types.
     */
    public List<BaseCityModel.DataBean.ABean> getHotListFromApply(){
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME + " where " +
                IS_HOT + " = 1", null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateFromApply(cursor));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    public List<AirCityModel.CityInfosBean.ABean> getHotList(){
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME + " where " +
                IS_HOT + " = 1", null);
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


    /**
     * count(*) yields a single row, so moveToFirst lands on it and getInt(0) reads the total, for
     * example 250 for 250 stored cities.
     */
    public int getListCount() {
        int count = 0;
        Cursor cursor = db.rawQuery("select count(*) from " + HOTEL_TABLE_NAME, null);
        cursor.moveToFirst();
        count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * getLat and getLng go into text columns, and generate later reads them back with getDouble.
     * Returns the new row id, or -1 on failure.
     */
    public long add(AirCityModel.CityInfosBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCN());
        values.put(CITY_NAME_PY, cityInfosBean.getCNPY());
        values.put(IS_HOT, cityInfosBean.getHot());
        values.put(LAT, cityInfosBean.getLat());
        values.put(LNG, cityInfosBean.getLng());

        return db.insert(HOTEL_TABLE_NAME, null, values);
    }

    /**
     * Coordinates come from getLatitude and getLongitude; a row stored here can be read as numbers
     * through generate or as strings through generateFromApply.
     */
    public long addForApply(BaseCityModel.DataBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCityName());
        values.put(CITY_NAME_PY, cityInfosBean.getCityNamePY());
        values.put(IS_HOT, cityInfosBean.getHotCity());
        values.put(LAT, cityInfosBean.getLatitude());
        values.put(LNG, cityInfosBean.getLongitude());

        return db.insert(HOTEL_TABLE_NAME, null, values);
    }

    /**
     * Deletes every row but keeps the table, so add calls can follow at once.
     */
    public void clear() {
        db.execSQL("delete from " + HOTEL_TABLE_NAME);
    }

    /***
     * 获取 CityInfosBean 对象
     * @param cursor 数据库游标
     * @return AirCityModel.CityInfosBean.ABean
     */
    private AirCityModel.CityInfosBean.ABean generate(Cursor cursor) {
        // getDouble on the text lat and lng columns depends on SQLite converting the stored text
        // to a number when it is read.
        AirCityModel.CityInfosBean.ABean item = new AirCityModel.CityInfosBean.ABean();
        item.setCN(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCNPY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setHot(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        item.setLat(cursor.getDouble(cursor.getColumnIndex(LAT)));
        item.setLng(cursor.getDouble(cursor.getColumnIndex(LNG)));

        return item;
    }

    /***
     * 获取 ABean 对象
     * @param cursor 数据库游标
     * @return BaseCityModel.DataBean.ABean
     */
    private BaseCityModel.DataBean.ABean generateFromApply(Cursor cursor) {
        // Reads the coordinates as strings, unlike generate, so the stored text is returned as it
        // is.
        BaseCityModel.DataBean.ABean item = new BaseCityModel.DataBean.ABean();
        item.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCityNamePY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setHotCity(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        item.setLatitude(cursor.getString(cursor.getColumnIndex(LAT)));
        item.setLongitude(cursor.getString(cursor.getColumnIndex(LNG)));
        return item;
    }
}
