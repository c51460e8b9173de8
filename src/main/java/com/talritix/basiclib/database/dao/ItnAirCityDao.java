/*
 * Stores air city entries as rows of one table and reads them back split by the is_hot flag. add
 * inserts one AirCityModel.CityInfosBean.ABean per call, clear empties the table, and getAllList
 * and getItnHotList each query the inherited db handle and turn every row into a bean through
 * generate. Callers reach the shared instance through getInstance. The create-table string is only
 * exposed as a constant, so the table must already exist before any method here runs.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.AirCityModel;

import java.util.ArrayList;
import java.util.List;

public class ItnAirCityDao extends BaseDao {

    private static ItnAirCityDao instance;

    /**
     * Builds the single instance lazily on first call; the method-level lock stops two threads
     * from each creating one.
     */
    public static synchronized ItnAirCityDao getInstance() {
        if (instance == null) {
            instance = new ItnAirCityDao();
        }
        return instance;
    }

    public static final String ITN_AIR_TABLE_NAME = "itn_air_city_table";
    public static final String ID = "_id";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_NAME_PY = "city_name_py";
    public static final String AIRPORT_NAME = "airport_name";
    public static final String AIRPORT_CODE = "airport_code";
    public static final String AREA_TYPE = "area_type";
    public static final String IS_HOT = "is_hot";
    /**
     * _id is INTEGER primary key and add never supplies it, so SQLite assigns it on insert; no
     * other column is unique, so the same city added twice is kept as two rows.
     */
    public static final String SQL_TABLE_ITN_AIR_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "
            + ITN_AIR_TABLE_NAME + " (" + ID + " INTEGER primary key, "
            + CITY_NAME + " text, "
            + CITY_NAME_PY + " text, "
            + AIRPORT_NAME + " text, "
            + AIRPORT_CODE + " text, "
            + AREA_TYPE + " INTEGER, "
            + IS_HOT + " INTEGER "
            + ") ";

    public List<AirCityModel.CityInfosBean.ABean> getAllList() {

        // Rows whose is_hot is 2 are left out here and returned by getItnHotList instead; a row
        // with NULL in is_hot matches neither query, because NULL != 2 is not true in SQL.
        Cursor cursor = db.rawQuery("select * from " + ITN_AIR_TABLE_NAME + " where " + IS_HOT + " != 2", null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<AirCityModel.CityInfosBean.ABean>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generate(cursor));
                }
            }
        } finally {
            // Closing in finally releases the cursor even when generate throws partway through the
            // rows.
            if (cursor != null) cursor.close();
        }
        return list;
    }

    public List<AirCityModel.CityInfosBean.ABean> getItnHotList() {

        Cursor cursor = db.rawQuery("select * from " + ITN_AIR_TABLE_NAME + " where " + IS_HOT + " = 2", null);
        List<AirCityModel.CityInfosBean.ABean> list = new ArrayList<AirCityModel.CityInfosBean.ABean>();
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

    /**
     * Writes every column except _id and returns db.insert's result; each call adds a new row, so
     * replacing the list needs clear first.
     */
    public long add(AirCityModel.CityInfosBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCN());
        values.put(CITY_NAME_PY, cityInfosBean.getCNPY());
        values.put(AIRPORT_NAME, cityInfosBean.getAN());
        values.put(AIRPORT_CODE, cityInfosBean.getAC());
        values.put(IS_HOT, cityInfosBean.getHot());
        values.put(AREA_TYPE, cityInfosBean.getAreaType());
        return db.insert(ITN_AIR_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + ITN_AIR_TABLE_NAME);
    }

    /**
     * Columns are looked up by name, so the mapping holds for select * whatever order the table's
     * columns are in.
     */
    private AirCityModel.CityInfosBean.ABean generate(Cursor cursor) {
        AirCityModel.CityInfosBean.ABean item = new AirCityModel.CityInfosBean.ABean();
        item.setAC(cursor.getString(cursor.getColumnIndex(AIRPORT_CODE)));
        item.setAN(cursor.getString(cursor.getColumnIndex(AIRPORT_NAME)));
        item.setCN(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCNPY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setAreaType(cursor.getInt(cursor.getColumnIndex(AREA_TYPE)));
        item.setHot(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        return item;
    }
}
