/*
 * Keeps a table of cities with a hot flag and maps its rows to and from
 * BaseCityModel.DataBean.ABean. add writes the name, pinyin, city id and hot flag, and getAllList
 * and getHotList read rows back through generate, the latter only rows flagged 1. countList gives
 * the row total, and clear deletes every row while keeping the table. Schema and bean mapping
 * match AllCityDao column for column but use a table of their own, so the two hold separate data.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.BaseCityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际 城市 数据库管理类
 */

public class BaseItnCityDao extends BaseDao {
    public static final String BASE_ITN_TABLE_NAME = "base_itn_city_table";
    /**
     * 表id
     */
    public static final String ID = "_id";

    public static final String IS_HOT = "is_hot";

    public static final String CITY_NAME = "city_name";

    public static final String CITY_NAME_PY = "city_name_py";

    public static final String CITY_ID = "city_id";

    public final static String SQL_TABLE_BASE_ITN_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "  + BASE_ITN_TABLE_NAME +
            " (" + ID + " INTEGER primary key, " +
            CITY_NAME + " text, " +
            IS_HOT + " INTEGER, " +
            CITY_NAME_PY + " text, " +
            CITY_ID + " text " +
            ") ";

    private static BaseItnCityDao instance;

    /**
     * Returns the one shared instance, created on the first call under the class lock.
     */
    public static synchronized BaseItnCityDao getInstance() {
        if (instance == null) {
            instance = new BaseItnCityDao();
        }
        return instance;
    }

    public List<BaseCityModel.DataBean.ABean> getAllList(){
        Cursor cursor = db.rawQuery("select * from " + BASE_ITN_TABLE_NAME, null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<>();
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
     * A row counts as hot only when is_hot is exactly 1, that is, when add stored 1 from
     * getHotCity.
     */
    public List<BaseCityModel.DataBean.ABean> getHotList(){
        Cursor cursor = db.rawQuery("select * from " + BASE_ITN_TABLE_NAME + " where " +
                IS_HOT + " = 1" , null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<>();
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
     * Loads all rows just to read their count, so 12 stored cities give 12; a null cursor gives 0.
     */
    public int countList() {
        int count = 0;
        Cursor cursor = db.rawQuery("select * from " + BASE_ITN_TABLE_NAME, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * _id is left out so SQLite assigns it; returns that row id, or -1 on failure.
     */
    public long add(BaseCityModel.DataBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCityName());
        values.put(CITY_NAME_PY, cityInfosBean.getCityNamePY());
        values.put(CITY_ID, cityInfosBean.getCityID());
        values.put(IS_HOT, cityInfosBean.getHotCity());

        return db.insert(BASE_ITN_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + BASE_ITN_TABLE_NAME);
    }

    /**
     * Reads by column name, relying on select * to return all five columns; _id is not copied into
     * the bean.
     */
    private BaseCityModel.DataBean.ABean generate(Cursor cursor) {
        BaseCityModel.DataBean.ABean item = new BaseCityModel.DataBean.ABean();
        item.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCityNamePY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setCityID(cursor.getString(cursor.getColumnIndex(CITY_ID)));
        item.setHotCity(cursor.getInt(cursor.getColumnIndex(IS_HOT)));

        return item;
    }
}
