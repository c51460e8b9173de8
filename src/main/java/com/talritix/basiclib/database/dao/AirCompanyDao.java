/*
 * Caches airline carrier records in a local table and converts them to and from
 * AirCompanyListModel.CarrierInfoBean. add writes one bean per row, getAllList and getHotList read
 * rows back through generate, and clear empties the table, so a refresh is clear followed by an
 * add for each carrier. Both reads walk their cursor in a try block and close it in finally,
 * returning an empty list when nothing matches. The bean's getHeat value goes into the hot column
 * and getCarrierHeat into the heat column, and generate reverses exactly that mapping.
 */
package com.talritix.basiclib.database.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talritix.basiclib.database.BaseDao;
import com.talritix.basiclib.database.model.AirCompanyListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 航空公司
 */

public class AirCompanyDao extends BaseDao {

    public static final String AIR_COMPANY_TABLE_NAME = "air_company_table";

    /**
     * 表id
     */
    public static final String ID = "_id";

    public static final String AIR_COMPANY_NAME = "company_name";

    public static final String AIR_COMPANY_SHORT_NAME =  "company_short_name";

    public static final String AIR_COMPANY_CODE =  "company_code";

    public static final String AIR_COMPANY_URL =  "url";

    public static final String AIR_PINYIN =  "pinyin";

    public static final String HEAT =  "heat";

    public static final String HOT =  "hot";



    /**
     * hot and heat are both INTEGER; getHotList uses hot as the filter and heat as the sort key.
     */
    public final static String SQL_TABLE_AIR_COMPANY_CREATE
            = "CREATE TABLE IF NOT EXISTS " + AIR_COMPANY_TABLE_NAME +
            " (" + ID + " INTEGER primary key, " +
            AIR_COMPANY_NAME + " text, " +
            AIR_COMPANY_SHORT_NAME + " text, " +
            AIR_COMPANY_CODE + " text, " +
            AIR_COMPANY_URL + " text, " +
            AIR_PINYIN + " text, " +
            HEAT + " INTEGER, " +
            HOT + " INTEGER " +
            ") ";

    private static AirCompanyDao instance;

    /**
     * Returns the one shared instance, created on the first call under the class lock.
     */
    public static synchronized AirCompanyDao getInstance() {
        if (instance == null) {
            instance = new AirCompanyDao();
        }
        return instance;
    }

    public List<AirCompanyListModel.CarrierInfoBean> getAllList(){
        Cursor cursor = db.rawQuery("select * from " + AIR_COMPANY_TABLE_NAME, null);
        List<AirCompanyListModel.CarrierInfoBean> list = new ArrayList<>();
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
     * Keeps rows whose hot equals 1 and orders them by heat from highest down, so heats 5, 9 and 2
     * come back as 9, 5, 2; rows with equal heat have no fixed order among themselves.
     */
    public List<AirCompanyListModel.CarrierInfoBean> getHotList(){
        Cursor cursor = db.rawQuery("select * from " + AIR_COMPANY_TABLE_NAME + " where " +
                HOT + " = 1 " + " ORDER BY " + HEAT + " desc", null);
        List<AirCompanyListModel.CarrierInfoBean> list = new ArrayList<>();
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
     * Cross mapping: hot receives getHeat and heat receives getCarrierHeat, so the getHotList
     * filter tests getHeat and its sort uses getCarrierHeat. Returns the new row id, or -1 on
     * failure.
     */
    public long add(AirCompanyListModel.CarrierInfoBean model) {
        ContentValues values = new ContentValues();
        values.put(AIR_COMPANY_NAME, model.getCarrierName());
        values.put(AIR_COMPANY_SHORT_NAME, model.getCarrierShortName());
        values.put(AIR_COMPANY_CODE, model.getCarrierCode());
        values.put(AIR_COMPANY_URL, model.getCheckInAddress());
        values.put(AIR_PINYIN, model.getCarrierPinYin());
        values.put(HOT, model.getHeat());
        values.put(HEAT, model.getCarrierHeat());

        return db.insert(AIR_COMPANY_TABLE_NAME, null, values);
    }

    public void clear() {
        db.execSQL("delete from " + AIR_COMPANY_TABLE_NAME);
    }



    /***
     * 获取 航空公司 对象
     * @param cursor 数据库游标
     */
    private AirCompanyListModel.CarrierInfoBean generate(Cursor cursor) {
        // Reads each column by name, relying on select * to supply all of them; setHeat takes the
        // hot column and setCarrierHeat the heat column, matching add.
        AirCompanyListModel.CarrierInfoBean item = new AirCompanyListModel.CarrierInfoBean();
        item.setCarrierName(cursor.getString(cursor.getColumnIndex(AIR_COMPANY_NAME)));
        item.setCarrierShortName(cursor.getString(cursor.getColumnIndex(AIR_COMPANY_SHORT_NAME)));
        item.setCarrierCode(cursor.getString(cursor.getColumnIndex(AIR_COMPANY_CODE)));
        item.setCheckInAddress(cursor.getString(cursor.getColumnIndex(AIR_COMPANY_URL)));
        item.setCarrierHeat(cursor.getInt(cursor.getColumnIndex(HEAT)));
        item.setHeat(cursor.getInt(cursor.getColumnIndex(HOT)));
        item.setCarrierPinYin(cursor.getString(cursor.getColumnIndex(AIR_PINYIN)));
        return item;
    }
}
