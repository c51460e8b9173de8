/*
 * Holds a flat list of cities in one table and converts rows to and from
 * BaseCityModel.DataBean.ABean. add stores the name, pinyin, city id and hot flag, getAllList
 * reads every row back through generate, countList reports how many rows exist and clear removes
 * them all. Callers share the instance from getInstance, and a reload is clear followed by an add
 * for each city.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.BaseCityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 全球 城市 数据库管理类
 */

public class AllCityDao extends BaseDao {
    public static final String ALL_TABLE_NAME = "all_city_table";
    /**
     * 表id
     */
    public static final String ID = "_id";

    public static final String IS_HOT = "is_hot";

    public static final String CITY_NAME = "city_name";

    public static final String CITY_NAME_PY = "city_name_py";

    public static final String CITY_ID = "city_id";

    /**
     * city_id is a text column separate from the INTEGER _id row key, which SQLite assigns on
     * insert, so the two hold different values.
     */
    public final static String SQL_TABLE_ALL_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "  + ALL_TABLE_NAME +
            " (" + ID + " INTEGER primary key, " +
            CITY_NAME + " text, " +
            IS_HOT + " INTEGER, " +
            CITY_NAME_PY + " text, " +
            CITY_ID + " text " +
            ") ";

    private static AllCityDao instance;

    public static synchronized AllCityDao getInstance() {
        if (instance == null) {
            instance = new AllCityDao();
        }
        return instance;
    }

    /**
     * Returns all rows in table order with no filter; an empty table gives an empty list, and the
     * finally block closes the cursor even if generate throws.
     */
    public List<BaseCityModel.DataBean.ABean> getAllList(){
        Cursor cursor = db.rawQuery("select * from " + ALL_TABLE_NAME, null);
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
     * Counts by loading every row and asking the cursor for its size; a null cursor leaves the
     * count at 0.
     */
    public int countList() {
        int count = 0;
        Cursor cursor = db.rawQuery("select * from " + ALL_TABLE_NAME, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    /**
     * Writes only four columns; _id comes from SQLite, and the return value is that new row id, or
     * -1 if the insert fails.
     */
    public long add(BaseCityModel.DataBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCityName());
        values.put(CITY_NAME_PY, cityInfosBean.getCityNamePY());
        values.put(CITY_ID, cityInfosBean.getCityID());
        values.put(IS_HOT, cityInfosBean.getHotCity());

        return db.insert(ALL_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + ALL_TABLE_NAME);
    }

    /***
     * 获取 对象
     * @param cursor 数据库游标
     */
    private BaseCityModel.DataBean.ABean generate(Cursor cursor) {
        BaseCityModel.DataBean.ABean item = new BaseCityModel.DataBean.ABean();
        item.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCityNamePY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        // city_id is read back into setCityID, so a value added from getCityID
        // returns through the city id field.
        item.setCityID(cursor.getString(cursor.getColumnIndex(CITY_ID)));
        item.setHotCity(cursor.getInt(cursor.getColumnIndex(IS_HOT)));

        return item;
    }
}
