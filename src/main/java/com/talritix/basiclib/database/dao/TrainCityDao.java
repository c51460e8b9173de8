/*
 * Holds train city and station entries in one table and converts rows to and from
 * BaseCityModel.DataBean.ABean. addForApply inserts a bean, clear deletes all rows, countList
 * counts them, and the two readers return all rows or only hot ones through generateForApply.
 * getInstance supplies the single shared instance, and every query runs on the inherited db
 * handle. The create-table string is only exposed as a constant, so the table must exist before
 * these methods are used.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.BaseCityModel;

import java.util.ArrayList;
import java.util.List;

public class TrainCityDao extends BaseDao {

    private static TrainCityDao instance;

    /**
     * Creates the instance on first use; the method lock keeps concurrent callers from building
     * two.
     */
    public static synchronized TrainCityDao getInstance() {
        if (instance == null) {
            instance = new TrainCityDao();
        }
        return instance;
    }


    public static final String TRAIN_TABLE_NAME = "train_city_table";
    public static final String ID = "_id";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_NAME_PY = "city_name_py";
    public static final String TRAIN_STATION_NAME = "train_station_name";
    public static final String TRAIN_STATION_NAME_PY = "train_station_name_py";
    public static final String IS_HOT = "is_hot";
    /**
     * _id is INTEGER primary key and never written by addForApply, so SQLite fills it in; station
     * name and its py form are separate text columns next to the city ones.
     */
    public static final String SQL_TABLE_TRAIN_CITY_CREATE = "CREATE TABLE IF NOT EXISTS "
            + TRAIN_TABLE_NAME + " (" + ID + " INTEGER primary key, "
            + CITY_NAME + " text, "
            + CITY_NAME_PY + " text, "
            + TRAIN_STATION_NAME + " text, "
            + TRAIN_STATION_NAME_PY + " text, "
            + IS_HOT + " INTEGER "
            + ") ";

    public int countList() {

        // Fetches every row only to count them; with no rows, or a null cursor, the method returns
        // 0.
        Cursor cursor = db.rawQuery("select * from " + TRAIN_TABLE_NAME, null);
        int count = 0;
        if (cursor != null) {
            // 查询结果的行数即总记录数
            count = cursor.getCount();
            cursor.close();
        }

        return count;
    }


    public List<BaseCityModel.DataBean.ABean> getAllListForApply() {

        // No filter, so hot and ordinary cities come back together, each passed through
        // generateForApply before the cursor is closed.
        Cursor cursor = db.rawQuery("select * from " + TRAIN_TABLE_NAME, null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<BaseCityModel.DataBean.ABean>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(generateForApply(cursor));
            }
            cursor.close();
        }
        return list;
    }

    public List<BaseCityModel.DataBean.ABean> getHotListForApply() {

        // Only rows whose is_hot is exactly 1 are included; 0, NULL and other values are left to
        // getAllListForApply.
        Cursor cursor = db.rawQuery("select * from " + TRAIN_TABLE_NAME + " where " + IS_HOT + " = 1", null);
        List<BaseCityModel.DataBean.ABean> list = new ArrayList<BaseCityModel.DataBean.ABean>();
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    list.add(generateForApply(cursor));
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Always inserts a fresh row, so re-adding a bean duplicates it; replacing the list needs
     * clear first.
     */
    public long addForApply(BaseCityModel.DataBean.ABean cityInfosBean) {
        ContentValues values = new ContentValues();
        values.put(CITY_NAME, cityInfosBean.getCityName());
        values.put(CITY_NAME_PY, cityInfosBean.getCityNamePY());
        values.put(TRAIN_STATION_NAME, cityInfosBean.getTrainStationName());
        values.put(TRAIN_STATION_NAME_PY, cityInfosBean.getTrainStationNamePY());
        values.put(IS_HOT, cityInfosBean.getHotCity());
        return db.insert(TRAIN_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + TRAIN_TABLE_NAME);
    }


    /**
     * Fills five bean fields by column name; _id is not carried into the bean.
     */
    private BaseCityModel.DataBean.ABean generateForApply(Cursor cursor) {
        BaseCityModel.DataBean.ABean item = new BaseCityModel.DataBean.ABean();
        item.setCityName(cursor.getString(cursor.getColumnIndex(CITY_NAME)));
        item.setCityNamePY(cursor.getString(cursor.getColumnIndex(CITY_NAME_PY)));
        item.setHotCity(cursor.getInt(cursor.getColumnIndex(IS_HOT)));
        item.setTrainStationName(cursor.getString(cursor.getColumnIndex(TRAIN_STATION_NAME)));
        item.setTrainStationNamePY(cursor.getString(cursor.getColumnIndex(TRAIN_STATION_NAME_PY)));
        return item;
    }
}
