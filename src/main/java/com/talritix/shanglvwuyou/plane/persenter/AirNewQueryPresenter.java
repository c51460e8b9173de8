/*
 * Serves a flight query page. getJson turns a route, voyage type and date into a signed
 * RequestBody. flightQuerySingle, ObtainFirstFlightInfo and ObtainSecondFlightInfo each send such
 * a body, signalling loading, then success or failure, to the view. flightQuerySingle judges
 * success by whether data is present, while the two Obtain methods require code 1. The range
 * helpers test a "yyyy-MM-dd HH:mm:ss" time against a bucket code. getUmengKey maps a day offset
 * to an analytics duration key.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.AirNewQueryModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.view.AirNewQueryView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AirNewQueryPresenter extends BasePresenter<AirNewQueryView> {

    public AirNewQueryPresenter(AirNewQueryView airQueryView) {
        attachView(airQueryView);
    }

    public void flightQuerySingle(RequestBody body) {
        mvpView.getAirQueryLoading();
        addSubscription(apiNewPlane.flightQuerySingle(body), new SubscriberCallBack<>(new ApiCallback<AirNewModel>() {
            @Override
            public void onSuccess(AirNewModel model) {
                // Success is judged by non-null data, not by code. A response carrying data counts
                // as success whatever its code, and one with null data fails with the server
                // message.
                if (model.getData() != null)
                    mvpView.getAirQuerySuccess(model);
                else mvpView.getAirQueryFail(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Compares only year, month and day-of-month in the default Calendar time zone, ignoring time
     * of day. For example, 23:59 on one day and 00:01 on the next give false.
     */
    public boolean isSameDay(Date date1, Date date2) {
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTime(date1);
        Calendar calDateB = Calendar.getInstance();
        calDateB.setTime(date2);
        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
                && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Bucket codes: "0" matches any time, "2" is 06:00–12:00, "3" is 12:00–18:00 and "4" is
     * 18:00–24:00 on the same date. Any other code, including "1" or null, returns false. Both
     * ends of each range are inclusive, so a time of exactly 12:00:00 passes for both "2" and "3".
     */
    public boolean isContainInThisRange(String flightTime, String dateTime) {
        if ("0".equals(flightTime)) return true;
        else if ("2".equals(flightTime)) return isBefore12HourAfter6Hour(dateTime);
        else if ("3".equals(flightTime)) return isBefore18HourAfter12Hour(dateTime);
        else if ("4".equals(flightTime)) return isBefore24HourAfter18Hour(dateTime);
        return false;
    }

    public boolean isBefore12HourAfter6Hour(String dateTime) {
        // The time is parsed to millis and then formatted back, so that dateParts[0] holds the
        // yyyy-MM-dd part. That part is used to build the bounds on the same day as the input.
        long currentTime = DateUtil.getLongByFormatTwo(dateTime, "yyyy-MM-dd HH:mm:ss");
        String[] dateParts = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");

        long current6Time = DateUtil.getLongByFormatTwo(dateParts[0]+" 06:00:00", "yyyy-MM-dd HH:mm:ss");
        long current12Time = DateUtil.getLongByFormatTwo(dateParts[0]+" 12:00:00", "yyyy-MM-dd HH:mm:ss");
        return currentTime <= current12Time && currentTime >= current6Time;
    }

    public boolean isBefore18HourAfter12Hour(String dateTime) {
        long currentTime = DateUtil.getLongByFormatTwo(dateTime, "yyyy-MM-dd HH:mm:ss");
        String[] dateParts = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");

        long current12Time = DateUtil.getLongByFormatTwo(dateParts[0]+" 12:00:00", "yyyy-MM-dd HH:mm:ss");
        long current18Time = DateUtil.getLongByFormatTwo(dateParts[0]+" 18:00:00", "yyyy-MM-dd HH:mm:ss");
        return currentTime <= current18Time && currentTime >= current12Time;
    }

    /**
     * This helper is private, so it is reached only through isContainInThisRange with code "4".
     */
    private boolean isBefore24HourAfter18Hour(String dateTime) {
        long currentTime = DateUtil.getLongByFormatTwo(dateTime, "yyyy-MM-dd HH:mm:ss");
        String[] dateParts = DateUtil.getStringByFormat(currentTime, "yyyy-MM-dd HH:mm:ss").split(" ");

        long current18Time = DateUtil.getLongByFormatTwo(dateParts[0]+" 18:00:00", "yyyy-MM-dd HH:mm:ss");
        // The upper bound is built from the text "24:00:00" on the same date. Its value depends on
        // how DateUtil parses hour 24.
        long current24Time = DateUtil.getLongByFormatTwo(dateParts[0]+" 24:00:00", "yyyy-MM-dd HH:mm:ss");
        return currentTime <= current24Time && currentTime >= current18Time;
    }



    /**
     * Uses the same view callbacks as flightQuerySingle, but success here requires code 1, even if
     * data is present.
     */
    public void ObtainFirstFlightInfo(RequestBody body) {
        mvpView.getAirQueryLoading();
        addSubscription(apiNewPlane.ObtainFirstFlightInfo(body), new SubscriberCallBack<>(new ApiCallback<AirNewModel>() {
            @Override
            public void onSuccess(AirNewModel model) {
                if (model.getCode() == 1)
                    mvpView.getAirQuerySuccess(model);
                else mvpView.getAirQueryFail(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Differs from ObtainFirstFlightInfo only in the endpoint called. Results reach the same
     * getAirQuerySuccess and getAirQueryFail callbacks.
     */
    public void ObtainSecondFlightInfo(RequestBody body) {
        mvpView.getAirQueryLoading();
        addSubscription(apiNewPlane.ObtainSecondFlightInfo(body), new SubscriberCallBack<>(new ApiCallback<AirNewModel>() {
            @Override
            public void onSuccess(AirNewModel model) {
                if (model.getCode() == 1)
                    mvpView.getAirQuerySuccess(model);
                else mvpView.getAirQueryFail(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Both branches set the same cities and date. They differ only in voyage type: 1 when isOne is
     * true, otherwise 3 if isThree is true and 4 if it is false. For example, isOne false with
     * isThree false gives type 4. selectTimeOne is a millisecond time reduced to "yyyy-MM-dd", so
     * its time of day is dropped.
     */
    public RequestBody getJson(boolean isOne, boolean isThree, String endCity, String startCity, long selectTimeOne) {
        //一程
        AirNewQueryModel airQueryModel = new AirNewQueryModel();
        AirNewQueryModel.DataBean dataBean = new AirNewQueryModel.DataBean();
        dataBean.setSourceName("APP");
        if (isOne) {
            dataBean.setArrCity(endCity);
            dataBean.setFromCity(startCity);
            dataBean.setTakeOffDate(DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd"));
            dataBean.setVoyageTypeID(1);
        }
        //联程
        else {
            if (isThree) dataBean.setVoyageTypeID(3);
            else dataBean.setVoyageTypeID(4);
            dataBean.setArrCity(endCity);
            dataBean.setFromCity(startCity);
            dataBean.setTakeOffDate(DateUtil.getStringByFormat(selectTimeOne, "yyyy-MM-dd"));
        }
        airQueryModel.setData(dataBean);
        // The partner type is fixed at "01". The partner ID is never set here, so the signed map
        // takes whatever getPartnerID returns by default.
        airQueryModel.setPartnerType("01");

        // The sign map mirrors the three top-level fields of the model. getSignMap receives both
        // the map and the model and builds the returned body from them.
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("data", airQueryModel.getData());
        signMap.put("partnerID", airQueryModel.getPartnerID());
        signMap.put("partnerType", airQueryModel.getPartnerType());
        return getSignMap(signMap, airQueryModel);
    }

    /**
     * -1 gives the yesterday key, 0 the first-load key and 1 the tomorrow key. Any other value
     * falls back to the first-load key, whereas AirQueryPresenter's version returns an empty
     * string for other values.
     */
    public String getUmengKey(int uMeng) {
        String uMengKey ;
        switch (uMeng) {
            case -1: {
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_YESTERDAYLOADTIME();
            }
            break;
            case 0: {
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_FIRSTLOADDATATIME();
            }
            break;
            case 1: {
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_TOMORROWLOADTIME();
            }
            break;
            default:
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_FIRSTLOADDATATIME();
                break;
        }
        return uMengKey;
    }
}
