/*
 * Keeps the hotel city list in one table and maps each row to and from
 * BaseCityModel.DataBean.ABean. addForApply inserts one bean per call, clear removes every row,
 * and countList reports how many rows exist. The two readers return either all rows or only hot
 * ones, and both share generateFromApply for the row-to-bean step. The shared instance comes from
 * getInstance, and all work goes through the inherited db handle.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.BaseCityModel;

import java.util.ArrayList;
import java.util.List;

public class ItnHotelCityDao extends BaseDao {

    public static final String HOTEL_TABLE_NAME = "itn_hotel_city_table";
    public static final String ID = "_id";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_NAME_PY = "city_name_py";
    public static final String COUNTRYID = "country_id";
    public static final String COUNTRYNAME = "country_name";
    public static final String IS_HOT = "is_hot";
    public static final String CITY_ID = "city_id";

    /**
     * country_id and city_id are text columns, so they round-trip as the strings the bean holds;
     * _id is never written by addForApply and SQLite assigns it.
     */
    public static final String SQL_TABLE_ITNHOTEL_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "
            + HOTEL_TABLE_NAME + " (" + ID + " INTEGER primary key, "
            + CITY_NAME + " text, "
            + CITY_NAME_PY + " text, "
            + COUNTRYID + " text, "
            + COUNTRYNAME + " text, "
            + CITY_ID + " text, "
            + IS_HOT + " INTEGER "
            + ") ";

    private static ItnHotelCityDao instance;

    /**
     * Lazily creates the one instance; the synchronized method keeps concurrent first calls from
     * building two.
     */
    public static synchronized ItnHotelCityDao getInstance() {
        if (instance == null) {
            instance = new ItnHotelCityDao();
        }
        return instance;
    }

    public int countList() {
        // Loads every row just to count them; an empty table gives 0, and a null cursor leaves
        // count at its initial 0.
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME, null);
        int count = 0;
        if (cursor != null) {
            // 查询结果的行数即总记录数
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public List<BaseCityModel.DataBean.ABean> getAllListFromApply() {

        // No filter and no ORDER BY, so hot and non-hot cities come back together in whatever
        // order SQLite returns them.
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME, null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<BaseCityModel.DataBean.ABean>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateFromApply(cursor));
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }


    public List<BaseCityModel.DataBean.ABean> getHotListFromApply() {

        // Only rows whose is_hot is exactly 1 are hot; rows with 0, NULL or any other value appear
        // only in getAllListFromApply.
        Cursor cursor = db.rawQuery("select * from " + HOTEL_TABLE_NAME + " where " + IS_HOT + " = 1", null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<BaseCityModel.DataBean.ABean>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateFromApply(cursor));
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Always inserts, so the same bean added twice gives two rows; the hot flag is stored as
     * whatever getHotCity returns.
     */
    public long addForApply(BaseCityModel.DataBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCityName());
        values.put(CITY_NAME_PY, cityInfosBean.getCityNamePY());
        values.put(IS_HOT, cityInfosBean.getHotCity());
        values.put(COUNTRYNAME, cityInfosBean.getCountryName());
        values.put(COUNTRYID, cityInfosBean.getCountryID());
        values.put(CITY_ID, cityInfosBean.getCityID());
        return db.insert(HOTEL_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + HOTEL_TABLE_NAME);
    }


    /**
     * Fills six bean fields by column name; _id is not copied into the bean.
     */
    private BaseCityModel.DataBean.ABean generateFromApply(Cursor cursor) {
        BaseCityModel.DataBean.ABean item = new BaseCityModel.DataBean.ABean();
        item.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCityNamePY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setHotCity(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        item.setCountryID(cursor.getString(cursor.getColumnIndex(COUNTRYID)));
        item.setCountryName(cursor.getString(cursor.getColumnIndex(COUNTRYNAME)));
        item.setCityID(cursor.getString(cursor.getColumnIndex(CITY_ID)));
        return item;
    }

}
