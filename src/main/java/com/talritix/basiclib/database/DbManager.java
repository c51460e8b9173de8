/*
 * Gathers the app's local database tables behind one lazily created singleton that routes each
 * call to one of ten DAO singletons. Every instance method takes the monitor of the shared
 * DbHelper object, opens the matching DAO, does its work and closes that DAO again, so calls made
 * through one manager run one at a time. Bulk loaders clear a table and re-insert a whole list
 * inside one transaction. Readers return the DAO's full list, hot list or row count. The
 * push-message methods add, update, mark as read, look up and delete single rows.
 */
package com.talritix.basiclib.database;

import android.content.Context;

import com.talritix.basiclib.database.dao.AirCityDao;
import com.talritix.basiclib.database.dao.AirCompanyDao;
import com.talritix.basiclib.database.dao.AllCityDao;
import com.talritix.basiclib.database.dao.BaseItnCityDao;
import com.talritix.basiclib.database.dao.HotelCityDao;
import com.talritix.basiclib.database.dao.ItnAirCityDao;
import com.talritix.basiclib.database.dao.ItnHotelCityDao;
import com.talritix.basiclib.database.dao.JPushMsgDao;
import com.talritix.basiclib.database.dao.TrainCityDao;
import com.talritix.basiclib.database.dao.ZipCodeDao;
import com.talritix.basiclib.database.model.AirCityModel;
import com.talritix.basiclib.database.model.AirCompanyListModel;
import com.talritix.basiclib.database.model.BaseCityModel;
import com.talritix.basiclib.database.model.JPushMsgModel;
import com.talritix.basiclib.database.model.ZipCodeModle;

import java.util.List;

/**
 * 展示对数据库的操作
 */
public class DbManager {
    /**
     * Monitor shared by every instance method. It is the DbHelper instance fetched once in the
     * constructor, so the open, work and close steps on any DAO never interleave between two calls
     * on this manager.
     */
    private final DbHelper lock;
    /**
     * Set on the first getInstance call and then returned by every later call.
     */
    private static DbManager instance;
    /**
     * Each DAO reference is fetched once from its own getInstance in the constructor and reused by
     * every method; this class never reassigns these fields afterwards.
     */
    private AirCityDao airCityDao;
    private ItnAirCityDao itnAirCityDao;
    private ZipCodeDao zipCodeDao;
    private TrainCityDao trainCityDao;
    private AirCompanyDao airCompanyDao;
    private JPushMsgDao jPushMsgDao;
    private HotelCityDao hotelCityDao;
    private ItnHotelCityDao itnHotelCityDao;
    /*获取所有的地区列表*/
    private AllCityDao allCityDao;
    /*所有的base类型的城市的新表*/
    private BaseItnCityDao baseItnCityDao;

    /**
     * Creates the manager on the first call and returns the stored object on each later call.
     */
    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the manager. It gathers the helper and all
     * ten DAO singletons up front, so no method has to look them up again.
     */
    private DbManager() {
        lock = DbHelper.getInstance();
        airCityDao = AirCityDao.getInstance();
        itnAirCityDao = ItnAirCityDao.getInstance();
        zipCodeDao = ZipCodeDao.getInstance();
        trainCityDao = TrainCityDao.getInstance();
        airCompanyDao = AirCompanyDao.getInstance();
        jPushMsgDao = JPushMsgDao.getInstance();
        hotelCityDao = HotelCityDao.getInstance();
        itnHotelCityDao = ItnHotelCityDao.getInstance();
        allCityDao = AllCityDao.getInstance();
        baseItnCityDao = BaseItnCityDao.getInstance();
    }


    /**
     * 判断是否存在火车城市数据
     *
     * @return
     */
    public boolean countHasTrainCityListForApply() {
        // The DAO is opened and closed inside the lock, so no other call on this manager can close
        // it between the count and the return.
        synchronized (lock) {
            trainCityDao.open();
            // Any non-zero row count means data exists: a count of 0 gives false, and a count of
            // 12 gives true.
            boolean isHas = trainCityDao.countList() != 0;
            trainCityDao.close();
            return isHas;
        }
    }

    /**
     * 判断是否存在国内酒店城市数据
     * 这个数据从apply获取
     *
     * @return
     */
    public boolean countHasHotelCityListForApply() {
        synchronized (lock) {
            hotelCityDao.open();
            // Same existence check as the train table, run against the domestic hotel city table.
            boolean isHas = hotelCityDao.countList() != 0;
            hotelCityDao.close();
            return isHas;
        }
    }

    /**
     * 判断是否存在国际酒店城市数据
     * 这个数据从apply获取
     *
     * @return
     */
    public boolean countHasItnHotelCityListForApply() {
        synchronized (lock) {
            itnHotelCityDao.open();
            // Same check against the international hotel table filled by
            // clearAndAddItnHotelCityListForApply.
            boolean isHas = itnHotelCityDao.countList() != 0;
            itnHotelCityDao.close();
            return isHas;
        }
    }

    /**
     * 判断是否存在飞机城市数据
     * 这个数据从apply获取
     *
     * @return
     */
    public boolean countHasAirCityListForApply() {
        synchronized (lock) {
            airCityDao.open();
            // Counts the table filled by clearAndAddAirCityListForApply; an empty table gives
            // false.
            boolean isHas = airCityDao.countList() != 0;
            airCityDao.close();
            return isHas;
        }
    }

    /**
     * Empties only the air city table, with no transaction and no result; the other nine tables
     * are left untouched.
     */
    public void clear() {
        synchronized (lock) {
            airCityDao.open();
            airCityDao.clear();
            airCityDao.close();
        }
    }


    /**
     * 清空并插入Apply的飞机城市数据
     *
     * @param abeanList
     * @return
     */
    public boolean clearAndAddAirCityListForApply(List<BaseCityModel.DataBean.ABean> abeanList) {
        synchronized (lock) {
            // Stays false only until every step has run. If open, clear or an insert throws, the
            // exception leaves the method after the finally block, so a normal return always
            // carries true.
            boolean isSuccess = false;
            try {
                airCityDao.open();
                // The clear and all the inserts sit between beginTransaction and
                // setTransactionSuccessful, so they are grouped into the one transaction opened
                // here.
                airCityDao.beginTransaction();
                airCityDao.clear();
                // A null list skips the loop, so the call leaves the table cleared and still
                // returns true; an empty list has the same effect.
                if (null != abeanList)
                    for (BaseCityModel.DataBean.ABean obj : abeanList) {
                        airCityDao.addForApply(obj);
                    }
                // Reached only after every row was added. If an insert throws, this line is
                // skipped and endTransaction runs without the transaction having been marked
                // successful.
                airCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                // Runs on both success and failure, so the transaction is ended and the DAO closed
                // before the lock is released.
                airCityDao.endTransaction();
                airCityDao.close();
            }
            return isSuccess;
        }
    }


    /**
     * 添加国际酒店到新表中
     *
     * @param abeanList
     * @return
     */
    public boolean clearAndAddItnHotelCityListForApply(List<BaseCityModel.DataBean.ABean> abeanList) {
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                itnHotelCityDao.open();
                itnHotelCityDao.beginTransaction();
                // Same clear-then-insert flow as the air city loader, applied to the international
                // hotel table. For example, three ABean rows in the list become three addForApply
                // calls after the clear.
                itnHotelCityDao.clear();
                if (null != abeanList)
                    for (BaseCityModel.DataBean.ABean obj : abeanList) {
                        itnHotelCityDao.addForApply(obj);
                    }
                itnHotelCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                itnHotelCityDao.endTransaction();
                itnHotelCityDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * 插入酒店城市数据
     *
     * @param hotelCityList
     * @return
     */
    public boolean clearAndAddHotelCityListForApply(List<BaseCityModel.DataBean.ABean> hotelCityList) {
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                hotelCityDao.open();
                hotelCityDao.beginTransaction();
                hotelCityDao.clear();
                if (null != hotelCityList)
                    for (int i = 0; i < hotelCityList.size(); i++) {
                        hotelCityDao.addForApply(hotelCityList.get(i));
                    }
                hotelCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                hotelCityDao.endTransaction();
                hotelCityDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * Reloads the international air city table from AirCityModel beans rather than BaseCityModel
     * ones, so rows go in through add instead of addForApply.
     */
    public boolean clearAndAddItnCityList(List<AirCityModel.CityInfosBean.ABean> itnAirCityList) {
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                itnAirCityDao.open();
                itnAirCityDao.beginTransaction();
                itnAirCityDao.clear();
                if (null != itnAirCityList)
                    for (int i = 0; i < itnAirCityList.size(); i++) {
                        itnAirCityDao.add(itnAirCityList.get(i));
                    }
                itnAirCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                itnAirCityDao.endTransaction();
                itnAirCityDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * 从apply 的接口获取的数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getHotelCityListFromApply() {
        // Reads run without a transaction. The list is taken while the DAO is open and returned
        // after close, so callers get whatever object getAllListFromApply built.
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            hotelCityDao.open();
            resultList = hotelCityDao.getAllListFromApply();
            hotelCityDao.close();
            return resultList;
        }
    }

    /**
     * 从apply 的接口获取的数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getItnHotelCityListFromApply() {
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            itnHotelCityDao.open();
            resultList = itnHotelCityDao.getAllListFromApply();
            itnHotelCityDao.close();
            return resultList;
        }
    }


    /**
     * 从apply 的接口获取的热门数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getHotelHotCityListFromApply() {
        // Reads the same table as getHotelCityListFromApply but asks the DAO only for its hot
        // subset.
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            hotelCityDao.open();
            resultList = hotelCityDao.getHotListFromApply();
            hotelCityDao.close();
            return resultList;
        }
    }

    /**
     * 从apply 的接口获取的热门数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getItnHotelHotCityListFromApply() {
        // Hot subset of the international hotel table, read the same way as the domestic one.
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            itnHotelCityDao.open();
            resultList = itnHotelCityDao.getHotListFromApply();
            itnHotelCityDao.close();
            return resultList;
        }
    }

    /**
     * 获取Apply的飞机城市数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getAirCityListForApply() {
        // Returns the rows stored by clearAndAddAirCityListForApply; before any load, it returns
        // whatever the DAO reads from an empty table.
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            airCityDao.open();
            resultList = airCityDao.getAllListForApply();
            airCityDao.close();
            return resultList;
        }
    }

    /**
     * 获取Apply的热门飞机城市数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getAirCityHotListForApply() {
        // Hot subset of the air city table, read under the same lock as the full list.
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            airCityDao.open();
            resultList = airCityDao.getHotListForApply();
            airCityDao.close();
            return resultList;
        }
    }


    /**
     * Reads the table filled by clearAndAddItnCityList, in the AirCityModel shape the rows were
     * stored with.
     */
    public List<AirCityModel.CityInfosBean.ABean> getItnAirCityList() {
        synchronized (lock) {
            List<AirCityModel.CityInfosBean.ABean> resultList;
            itnAirCityDao.open();
            resultList = itnAirCityDao.getAllList();
            itnAirCityDao.close();
            return resultList;
        }
    }

    /**
     * Hot subset of the international air city table, taken through getItnHotList.
     */
    public List<AirCityModel.CityInfosBean.ABean> getItnAirCityHotList() {
        synchronized (lock) {
            List<AirCityModel.CityInfosBean.ABean> resultList;
            itnAirCityDao.open();
            resultList = itnAirCityDao.getItnHotList();
            itnAirCityDao.close();
            return resultList;
        }
    }

    /**
     * Zip codes live in their own table and are read back in the ZipCodeModle.DataBean shape used
     * by clearAndAddZipCodeList.
     */
    public List<ZipCodeModle.DataBean> getZipCodeList() {
        synchronized (lock) {
            List<ZipCodeModle.DataBean> resultList;
            zipCodeDao.open();
            resultList = zipCodeDao.getAllList();
            zipCodeDao.close();
            return resultList;
        }
    }

    /**
     * 获取热门的ZipCode数据
     *
     * @return
     */
    public List<ZipCodeModle.DataBean> getZipCodeHotList() {
        // Hot subset of the zip code table, read in the same way.
        synchronized (lock) {
            List<ZipCodeModle.DataBean> resultList;
            zipCodeDao.open();
            resultList = zipCodeDao.getHotList();
            zipCodeDao.close();
            return resultList;
        }
    }

    /**
     * Reloads zip codes with the shared pattern: open, begin, clear, add each bean, mark
     * successful, then end and close in finally. A null list leaves the table cleared.
     */
    public boolean clearAndAddZipCodeList(List<ZipCodeModle.DataBean> zipList) {
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                zipCodeDao.open();
                zipCodeDao.beginTransaction();
                zipCodeDao.clear();
                if (null != zipList)
                    for (int i = 0; i < zipList.size(); i++) {
                        zipCodeDao.add(zipList.get(i));
                    }
                zipCodeDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                zipCodeDao.endTransaction();
                zipCodeDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * 获取Apply的火车城市数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getTrainCityListForApply() {
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            trainCityDao.open();
            // Returns the rows stored by clearAndAddTrainCityListForApply.
            resultList = trainCityDao.getAllListForApply();
            trainCityDao.close();
            return resultList;
        }
    }

    /**
     * 获取Apply的热门火车城市数据
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getTrainCityHotListForApply() {
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            trainCityDao.open();
            // Hot subset of the train city table.
            resultList = trainCityDao.getHotListForApply();
            trainCityDao.close();
            return resultList;
        }
    }


    /**
     * 清空并插入Apply的火车城市数据
     *
     * @param abeanList
     * @return
     */
    public boolean clearAndAddTrainCityListForApply(List<BaseCityModel.DataBean.ABean> abeanList) {
        // Train cities go in through addForApply, like the air and hotel cities built from the
        // same BaseCityModel beans.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                trainCityDao.open();
                trainCityDao.beginTransaction();
                trainCityDao.clear();
                if (null != abeanList)
                    for (int i = 0; i < abeanList.size(); i++) {
                        trainCityDao.addForApply(abeanList.get(i));
                    }
                trainCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                trainCityDao.endTransaction();
                trainCityDao.close();
            }
            return isSuccess;
        }
    }


    /**
     * 获取航空公司列表
     *
     * @return
     */
    public List<AirCompanyListModel.CarrierInfoBean> getAirCompanyList() {
        // Carrier rows are read back in the AirCompanyListModel.CarrierInfoBean shape used by
        // clearAndAddAirCompanyList.
        synchronized (lock) {
            List<AirCompanyListModel.CarrierInfoBean> resultList;
            airCompanyDao.open();
            resultList = airCompanyDao.getAllList();
            airCompanyDao.close();
            return resultList;
        }
    }


    /**
     * Hot subset of the carrier table.
     */
    public List<AirCompanyListModel.CarrierInfoBean> getAirCompanyHotList() {
        synchronized (lock) {
            List<AirCompanyListModel.CarrierInfoBean> resultList;
            airCompanyDao.open();
            resultList = airCompanyDao.getHotList();
            airCompanyDao.close();
            return resultList;
        }
    }

    /**
     * 重新加入数据
     *
     * @param airCompanyList
     * @return
     */
    public boolean clearAndAddAirCompanyList(List<AirCompanyListModel.CarrierInfoBean> airCompanyList) {
        // Same reload as the city tables, applied to carrier rows. For example, a list of 40
        // carriers means one clear followed by 40 add calls inside one transaction.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                airCompanyDao.open();
                airCompanyDao.beginTransaction();
                airCompanyDao.clear();
                if (null != airCompanyList)
                    for (int i = 0; i < airCompanyList.size(); i++) {
                        airCompanyDao.add(airCompanyList.get(i));
                    }
                airCompanyDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                airCompanyDao.endTransaction();
                airCompanyDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * 插入一个新的推送消息内容
     *
     * @param model
     * @return
     */
    public boolean addJpushMsg(JPushMsgModel model) {
        // Unlike the loaders, this method makes no clear call: one message row is added inside its
        // own transaction.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                jPushMsgDao.open();
                jPushMsgDao.beginTransaction();
                jPushMsgDao.add(model);
                jPushMsgDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return isSuccess;
        }
    }

    /**
     * Writes a changed model back through the DAO's update inside a transaction, and returns true
     * when update returns without throwing.
     */
    public boolean updateJpushMsg(JPushMsgModel model) {
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                jPushMsgDao.open();
                jPushMsgDao.beginTransaction();
                jPushMsgDao.update(model);
                jPushMsgDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return isSuccess;
        }
    }

    /**
     * 获取消息历史
     *
     * @return
     */
    public List<JPushMsgModel> getJpushMsgList(Context context) {
        synchronized (lock) {
            List<JPushMsgModel> resp;
            jPushMsgDao.open();
            // The Context is only handed on to the DAO; this method uses it for nothing else.
            resp = jPushMsgDao.getAllList(context);
            jPushMsgDao.close();
            return resp;
        }
    }

    /**
     * Looks up one message by msgID and passes back whatever getMsgById returns, unchanged,
     * including for an ID it does not find.
     */
    public JPushMsgModel getJpushMsg(Context context, String msgID) {
        synchronized (lock) {
            JPushMsgModel resp;
            jPushMsgDao.open();
            resp = jPushMsgDao.getMsgById(context, msgID);
            jPushMsgDao.close();
            return resp;
        }
    }

    /**
     * 获取未读消息数量
     *
     * @return
     */
    public int getMsgNotReadCount(Context context) {
        synchronized (lock) {
            int resNumber;
            jPushMsgDao.open();
            // Returns the DAO's unread count directly, so 0 means no unread messages were counted.
            resNumber = jPushMsgDao.getNotReadCount(context);
            jPushMsgDao.close();
            return resNumber;
        }
    }

    /**
     * 更改状态为已读状态
     *
     * @param context
     * @param msgID
     * @return
     */
    public boolean updateToRead(Context context, String msgID) {
        // Marks the single message chosen by msgID as read inside a transaction, with the same
        // true-or-throw result as addJpushMsg.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                jPushMsgDao.open();
                jPushMsgDao.beginTransaction();
                jPushMsgDao.updateToRead(context, msgID);
                jPushMsgDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return isSuccess;
        }
    }

    /**
     * 全部已读
     *
     * @param context
     * @return
     */
    public boolean updateAllToRead(Context context) {
        // Same flow as updateToRead but with no ID, so the DAO's updateAllToRead runs as one
        // transaction.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                jPushMsgDao.open();
                jPushMsgDao.beginTransaction();
                jPushMsgDao.updateAllToRead(context);
                jPushMsgDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                jPushMsgDao.endTransaction();
                jPushMsgDao.close();
            }
            jPushMsgDao.close();
            return isSuccess;
        }
    }

    /**
     * Deletes by msgID directly under the lock, with no transaction and no result for the caller.
     */
    public void deleteJpushMsg(Context context, String msgID) {
        synchronized (lock) {
            jPushMsgDao.open();
            jPushMsgDao.clear(context, msgID);
            jPushMsgDao.close();
        }
    }

    /**
     * Deletes the current user's messages older than the time string, like deleteJpushMsg without
     * a transaction or result.
     */
    public void deleteJpushMsgOutTime(Context context, String time) {
        synchronized (lock) {
            jPushMsgDao.open();
            // The time string is handed to clearOutTime unchanged, so its format is whatever that
            // DAO method reads.
            jPushMsgDao.clearOutTime(context, time);
            jPushMsgDao.close();
        }
    }

    /**
     * 重新加入数据
     *
     * @param itnCityList
     * @return
     */
    public boolean clearAndAddAllCityList(List<BaseCityModel.DataBean.ABean> itnCityList) {
        // Reloads the table read back by getAllCityList and counted by countHasCityListForApply;
        // rows go in through add rather than addForApply.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                allCityDao.open();
                allCityDao.beginTransaction();
                allCityDao.clear();
                if (null != itnCityList)
                    for (int i = 0; i < itnCityList.size(); i++) {
                        allCityDao.add(itnCityList.get(i));
                    }
                allCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                allCityDao.endTransaction();
                allCityDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * 获取目前所有的城市列表
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getAllCityList() {
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            allCityDao.open();
            // Returns every row stored by the last clearAndAddAllCityList call.
            resultList = allCityDao.getAllList();
            allCityDao.close();
            return resultList;
        }
    }

    /**
     * 判断是否存在城市了
     *
     * @return
     */
    public boolean countHasCityListForApply() {
        // Checks the table filled by clearAndAddAllCityList rather than any of the travel-mode
        // tables; an empty table gives false.
        synchronized (lock) {
            allCityDao.open();
            boolean isHas = allCityDao.countList() != 0;
            allCityDao.close();
            return isHas;
        }
    }

    /**
     * 判断是否存在BaseItn城市了
     *
     * @return
     */
    public boolean countHasBaseItnCityList() {
        // Counts the BaseItn table filled by clearAndAddBaseItnCityList: 0 rows gives false, and
        // any positive count gives true.
        synchronized (lock) {
            baseItnCityDao.open();
            boolean isHas = baseItnCityDao.countList() != 0;
            baseItnCityDao.close();
            return isHas;
        }
    }

    /**
     * 添加国际的城目
     *
     * @param itnCityList
     * @return
     */
    public boolean clearAndAddBaseItnCityList(List<BaseCityModel.DataBean.ABean> itnCityList) {
        // Same clear-then-add transaction as clearAndAddAllCityList, applied to the BaseItn table;
        // a null list leaves it cleared and returns true.
        synchronized (lock) {
            boolean isSuccess = false;
            try {
                baseItnCityDao.open();
                baseItnCityDao.beginTransaction();
                baseItnCityDao.clear();
                if (null != itnCityList)
                    for (int i = 0; i < itnCityList.size(); i++) {
                        baseItnCityDao.add(itnCityList.get(i));
                    }
                baseItnCityDao.setTransactionSuccessful();
                isSuccess = true;
            } finally {
                baseItnCityDao.endTransaction();
                baseItnCityDao.close();
            }
            return isSuccess;
        }
    }

    /**
     * 获取所有的国际城市
     *
     * @return
     */
    public List<BaseCityModel.DataBean.ABean> getBaseItnCityList() {
        // Returns the rows loaded by clearAndAddBaseItnCityList.
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            baseItnCityDao.open();
            resultList = baseItnCityDao.getAllList();
            baseItnCityDao.close();
            return resultList;
        }
    }

    /**
     * Asks the BaseItn DAO for its hot subset, read from the same table as getBaseItnCityList.
     */
    public List<BaseCityModel.DataBean.ABean> getBaseItnHotCityList() {
        synchronized (lock) {
            List<BaseCityModel.DataBean.ABean> resultList;
            baseItnCityDao.open();
            resultList = baseItnCityDao.getHotList();
            baseItnCityDao.close();
            return resultList;
        }
    }
}
