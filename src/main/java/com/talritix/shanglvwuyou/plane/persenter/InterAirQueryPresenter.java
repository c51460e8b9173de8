/*
 * Runs the international flight search for a view and supplies helpers for its filters. Each query
 * method first puts the view into a loading state, then registers an API call through the
 * inherited addSubscription. When the call returns, the response is routed to one of the view's
 * success, empty or failure callbacks. The go-trip and back-trip queries share the same checks but
 * report to separate view callbacks, except for the empty case, which both send to queryEmpty. The
 * remaining methods are stateless helpers for time-range filtering, cabin code mapping, popup
 * option lists and same-day comparison.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.InterAirModel;
import com.talritix.shanglvwuyou.plane.model.response.InterAirSingleModel;
import com.talritix.shanglvwuyou.plane.view.InterAirQueryView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

public class InterAirQueryPresenter extends BasePresenter<InterAirQueryView> {

    public InterAirQueryPresenter(InterAirQueryView view) {
        // The view is handed to attachView; every query method below reports through the inherited
        // mvpView, so it calls into the view as soon as it starts.
        attachView(view);
    }

    public void searchIntelAir(RequestBody body) {
        // The loading state is cleared only by querySuccess, queryEmpty or queryFail, because
        // onCompleted below does nothing.
        mvpView.querying();
        addSubscription(apiInterPlane.interAirSearch(body), new SubscriberCallBack<>(new ApiCallback<InterAirSingleModel>() {
            @Override
            public void onSuccess(InterAirSingleModel model) {
                if (model.getCode() == 1) {
                    // A code of 1 alone is not enough: a missing data object, a null result list
                    // and a zero-size list all count as empty, and are reported with the server
                    // message rather than passed on.
                    if (model.getData() == null || model.getData().getResultList() == null || model.getData().getResultList().size() == 0) {
                        mvpView.queryEmpty(model.getMessage());
                    } else {
                        mvpView.querySuccess(model);
                    }
                } else {

                    mvpView.queryFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFail(msg);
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
     * Only a busCode of 0 leads on to the code and result checks; 888, 999 and every other busCode
     * go to queryGoFail with the response's errMsg.
     */
    public void obtainGoTripFlightInfo(RequestBody body) {
        mvpView.queryGoLoading();
        addSubscription(apiStores.obtainGoTripFlightInfo(body),
                new SubscriberCallBack<>(
                        new ApiCallback<InterAirModel>() {
                            @Override
                            public void onSuccess(InterAirModel model) throws Exception {
                                switch (model.getBusCode()) {
                                    case 888:
                                        mvpView.queryGoFail(model.getErrMsg());
                                        break;
                                    case 0:
                                        if (model.getCode() == 1) {
                                            if (model.getData() == null || model.getData().getResultList() == null || model.getData().getResultList().size() == 0) {
                                                // Empty results here use the shared queryEmpty, the
                                                // same callback the back-trip and plain searches
                                                // use, and pass getErrMsg rather than getMessage.
                                                mvpView.queryEmpty(model.getErrMsg());
                                            } else {
                                                mvpView.queryGoSuccess(model);
                                            }
                                        } else {
                                            mvpView.queryGoFail(model.getErrMsg());
                                        }

                                        break;
                                    case 999:
                                        mvpView.queryGoFail(model.getErrMsg());
                                        break;
                                    default:
                                        mvpView.queryGoFail(model.getErrMsg());
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                // Transport or HTTP failures arrive here instead of onSuccess and
                                // take the same queryGoFail path, using the callback's msg.
                                mvpView.queryGoFail(msg);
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
     * Mirrors obtainGoTripFlightInfo against obtainBackTripFlightInfo, reporting through the
     * back-trip loading, success and fail callbacks.
     */
    public void obtainBackTripFlightInfo(RequestBody body) {

        mvpView.queryBackLoading();

        addSubscription(apiStores.obtainBackTripFlightInfo(body),
                new SubscriberCallBack<>(
                        new ApiCallback<InterAirModel>() {
                            @Override
                            public void onSuccess(InterAirModel model) throws Exception {
                                switch (model.getBusCode()) {
                                    case 888:
                                        mvpView.queryBackFail(model.getErrMsg());
                                        break;
                                    case 0:
                                        if (model.getCode() == 1) {
                                            if (model.getData() == null || model.getData().getResultList() == null || model.getData().getResultList().size() == 0) {
                                                mvpView.queryEmpty(model.getErrMsg());
                                            } else {
                                                mvpView.queryBackSuccess(model);
                                            }
                                        } else {

                                            mvpView.queryBackFail(model.getErrMsg());
                                        }

                                        break;
                                    case 999:
                                        mvpView.queryBackFail(model.getErrMsg());
                                        break;
                                    default:
                                        mvpView.queryBackFail(model.getErrMsg());

                                        break;
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                mvpView.queryBackFail(msg);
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
     * Checks whether the time lies in one of the comma separated "HH:mm-HH:mm" ranges.
     */
    public boolean isContainInThisRange(String flightTime, String time) {
        // An empty range list or an empty time means no filter is applied, so the flight is
        // treated as matching.
        if (StrUtil.isEmpty(flightTime)) {
            return true;
        }
        if (StrUtil.isEmpty(time)) {
            return true;
        }
        boolean has = false;
        String arrPoint[] = flightTime.split(",");
        for (String s : arrPoint) {
            // Each entry is split on "-"; an entry without a dash gives a single element and is
            // skipped by the length check below.
            String[] arr = s.split("-");
            String currDate = DateUtil.getCurrentDate("yyyy-MM-dd");
            if (arr.length > 1) {
                // Both bounds and the tested time are prefixed with today's date so that
                // DateUtil.compareTime can compare them in one "yyyy-MM-dd HH:mm" format. Whether
                // the endpoints themselves match depends on compareTime.
                String one = currDate + " " + arr[0];
                String two = currDate + " " + arr[1];
                String curr = currDate + " " + time;
                has = DateUtil.compareTime(curr, one, "yyyy-MM-dd HH:mm") && DateUtil.compareTime(two, curr, "yyyy-MM-dd HH:mm");
                // Returns on the first matching range. For example, with "08:00-12:00,18:00-22:00"
                // and time "19:30", the first range fails and the second is then tested.
                if (has) return has;
            }
        }
        return has;
    }

    /**
     * Maps a cabin name to a one-letter class code, for example "商务舱" gives "B". Any unlisted name
     * falls back to "Y". typeName must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public String getCabinClass(String typeName) {
        String cabinClass;
        switch (typeName) {
            case "经济舱":
                cabinClass = "Y";
                break;
            case "高端经济舱":
                cabinClass = "P";
                break;
            case "商务舱":
                cabinClass = "B";
                break;
            case "头等舱":
                cabinClass = "F";
                break;
            default:
                cabinClass = "Y";
                break;
        }
        return cabinClass;
    }

    public List<PopuModel> strListToPopList(List<String> strList) {
        // Delegates with a null default, so no option starts checked.
        return strListToPopList(strList, null);
    }

    /**
     * A null list yields an empty, modifiable list rather than null.
     */
    public List<PopuModel> strListToPopList(List<String> strList, String defaultValue) {
        List<PopuModel> models = new ArrayList<>();
        if (strList == null) return models;
        for (String item : strList) {
            PopuModel popuModel = new PopuModel();
            popuModel.setName(item);
            // This is a substring test on defaultValue, not an equality test. With defaultValue
            // "08:00-12:00", the item "08:00" is checked. An empty item is always checked whenever
            // defaultValue is non-null, since any string contains "".
            if (defaultValue != null && defaultValue.contains(item)) popuModel.setChecked(true);
            models.add(popuModel);
        }
        return models;
    }

    /**
     * Unlike strListToPopList, an item is checked only when it exactly equals one of the
     * defaultValue entries.
     */
    public List<PopuModel> strListToPopListFromArr(List<String> strList, String[] defaultValue) {
        List<PopuModel> models = new ArrayList<>();
        if (strList == null) return models;
        for (String item : strList) {
            PopuModel popuModel = new PopuModel();
            popuModel.setName(item);
            if (defaultValue != null) {
                for (String s : defaultValue) {
                    // Stops scanning at the first exact match, since one match is enough to check
                    // the item.
                    if (s.equals(item)) {
                        popuModel.setChecked(true);
                        break;
                    }
                }
            }

            models.add(popuModel);
        }
        return models;
    }

    /**
     * 判断是否同一天
     */
    public boolean isSameDay(Date date1, Date date2) {

        // Calendar.getInstance uses the default time zone and locale, so two instants near
        // midnight can count as the same day or not depending on the device zone.
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTime(date1);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTime(date2);

        // Comparing only year, month and day of month ignores time of day. For example, 00:05 and
        // 23:50 on the same date return true.
        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
                && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
                && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(
                Calendar.DAY_OF_MONTH);

    }
}
