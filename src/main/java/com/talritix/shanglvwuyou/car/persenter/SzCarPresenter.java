/*
 * Backs the ride-hailing order view: price lookup, order creation, company-pay and travel-standard
 * checks, unfilled orders, order detail and price detail, plus the data for the departure-time
 * picker. Each network method calls a start method on the SzCarView and subscribes a request
 * through addSubscription. It then maps the server's code, and for the approval checks its
 * busCode, to one success or failure method on the view. Requests use the shared apiUseCar and
 * apiJava services or clients that RetrofitHelper builds for a given base URL. initDialogData
 * works locally and fills three caller-owned lists that a three-column picker reads in parallel.
 */
package com.talritix.shanglvwuyou.car.persenter;

import android.content.Context;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.car.model.CreateOrderRequest;
import com.talritix.shanglvwuyou.car.model.PickeViewBean;
import com.talritix.shanglvwuyou.car.model.SzSpaceLatLngModel;
import com.talritix.shanglvwuyou.car.model.response.CarOrderDetailModel;
import com.talritix.shanglvwuyou.car.model.response.CarPriceModel;
import com.talritix.shanglvwuyou.car.model.response.CreateOrderSucModel;
import com.talritix.shanglvwuyou.car.model.response.ResponseAppointment;
import com.talritix.shanglvwuyou.car.model.response.UnfilledOrdersModel;
import com.talritix.shanglvwuyou.car.view.SzCarView;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.approval.model.response.ResponseTravelPayTypeNew;
import com.talritix.shanglvwuyou.common.approval.util.TravelApprovalUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SzCarPresenter extends BasePresenter<SzCarView> {



    public SzCarPresenter(SzCarView view) {
        attachView(view);
    }


    /**
     * 创建订单
     *
     * @param model
     */
    public void createOrder(CreateOrderRequest model) {
        mvpView.createFirst();
        // Builds a client for the use-car base URL with createTrain instead of using apiUseCar,
        // and posts the order serialized to JSON.
        addSubscription(RetrofitHelper.createTrain(ApiStores.API_SERVER_URL_USE_CAR, ApiStores.class).createSzOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model))),
                new SubscriberCallBack<>(new ApiCallback<CreateOrderSucModel>() {

                    @Override
                    public void onSuccess(CreateOrderSucModel model) {
                        // Code 1 is success only when data is present; code 1 without data is
                        // reported as a failure with the server message. Code 2 hands the whole
                        // model to createHasMore, code 3 passes only the message to
                        // createNotAllow, and every other code goes to createFail.
                        if (model.getCode() == 1) {
                            if (model.getData() == null) {
                                mvpView.createFail(model.getMessage());
                            } else {
                                mvpView.createSuc(model);
                            }
                        } else if (model.getCode() == 2) {
                            mvpView.createHasMore(model);

                        } else if (model.getCode() == 3) {
                            mvpView.createNotAllow(model.getMessage());
                        } else {
                            mvpView.createFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.createFail(msg);
                    }

                    // Completion and re-login need no handling here, because results reach the
                    // view from onSuccess or onFailure.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));
    }

    /**
     * 获取网约车价格详情
     *
     * @param req
     */
    public void getCarTypeAndPrice(SzSpaceLatLngModel req) {
        mvpView.getCarTypeAndPriceFirst();
        // The request model is signed and turned into a body by getBodyWithSign from the base
        // presenter.
        addSubscription(apiUseCar.getCarTypeAndPrice(getBodyWithSign(req)),
                new SubscriberCallBack<>(new ApiCallback<ResponseAppointment>() {
                    @Override
                    public void onSuccess(ResponseAppointment model) {
                        // Success needs code 1 and a non-empty data list. An empty list is
                        // reported as a failure with the server message, even when the code is 1.
                        if (model.getCode() == 1 && !ListUtils.isEmpty(model.getData())) {
                            mvpView.getCarTypeAndPriceSuc(model);
                        } else {
                            mvpView.getCarTypeAndPriceFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Transport failures ignore the error text and show a fixed prompt asking
                        // the user to tap to refresh.
                        mvpView.getCarTypeAndPriceFail("价格获取失败,点击刷新");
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
     * 查询是否允许公对公支付
     *
     * @param context     上下文
     * @param reserveDate 预约时间
     * @param orderType   订单类型
     * @param cityFrom    出发城市
     * @param cityTo      到达城市
     */
    public void queryIsAllowCompanyPay(Context context, String reserveDate, int orderType, String cityFrom,
                                       String cityTo) {
        TravelApprovalUtil.ApprovalRequest request = new TravelApprovalUtil.ApprovalRequest();
        // The applicant and company ids are read from shared preferences under the KeyID and
        // CompanyID keys, using the caller's context.
        request.setApplyUserId(SharedUtil.getString(context, "KeyID"));
        request.setCompanyId(SharedUtil.getString(context, "CompanyID"));
        request.setReserveDate(reserveDate);
        request.setOrderType(orderType);
        request.setCityNameArrive(cityTo);
        request.setCityNameFrom(cityFrom);
        request.setEndDate("");
        addSubscription(RetrofitHelper.create(HttpConfig.API_TRAVEL_JAVA, ApiStores.class).QuerytravelPayTypeNew(RequestBody.create(MediaType.get("application/json; charset=utf-8"), JsonUtil.toJson(request))), new SubscriberCallBack<>(new ApiCallback<ResponseTravelPayTypeNew>() {
            @Override
            public void onSuccess(ResponseTravelPayTypeNew model) {
                // Under code 1, the busCode chooses the allow flag passed to the view: 200 and 300
                // allow company payment, while 100, 201, 301, 400, 401 and 500 do not. A busCode
                // of 600 goes to the failure method with the outer code, and any other busCode
                // produces no view call. reserveDate is echoed back with every success so the view
                // can tie the answer to its time.
                if (model.getCode() == 1) {
                    if (model.getBusCode() == 100 || model.getBusCode() == 201 || model.getBusCode() == 301) {
                        mvpView.queryIsAllowCompanyPaySuc(model.getBusCode(), false, model.getMessage(), reserveDate);
                    } else if (model.getBusCode() == 200) {
                        mvpView.queryIsAllowCompanyPaySuc(model.getBusCode(), true, model.getMessage(), reserveDate);
                    } else if (model.getBusCode() == 300) {
                        mvpView.queryIsAllowCompanyPaySuc(model.getBusCode(), true, model.getMessage(), reserveDate);
                    } else if (model.getBusCode() == 400 || model.getBusCode() == 401) {
                        mvpView.queryIsAllowCompanyPaySuc(model.getBusCode(), false, model.getMessage(), reserveDate);
                    } else if (model.getBusCode() == 500) {
                        mvpView.queryIsAllowCompanyPaySuc(model.getBusCode(), false, model.getMessage(), reserveDate);
                    } else if (model.getBusCode() == 600) {
                        mvpView.queryIsAllowCompanyPayFail(model.getCode(), model.getMessage());
                    }
                } else {
                    mvpView.queryIsAllowCompanyPayFail(model.getCode(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures pass on the code given to onFailure, while server refusals
                // above pass the response code instead.
                mvpView.queryIsAllowCompanyPayFail(code, msg);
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
     * Checks the trip against the travel standard through apiJava, using a request body the caller
     * has already built.
     */
    public void matching(RequestBody requestBody) {
        mvpView.onMatchStandardStart();
        addSubscription(apiJava.travelStandardMatching(requestBody),
                new SubscriberCallBack<>(new ApiCallback<BeyondStandardModel>() {
                    @Override
                    public void onSuccess(BeyondStandardModel beyondStandardModel) throws Exception {
                        // A null model or any code other than 1 gets a fixed server-error message.
                        // Under code 1, busCode 100 or 200 goes to onMatchStandardNot, 300 to
                        // onMatchStandardNeedReason and 400 to onMatchStandardNotAllow; other
                        // busCodes reach no view method.
                        if (beyondStandardModel != null && beyondStandardModel.getCode() == 1) {
                            if (beyondStandardModel.getBusCode() == 100 || beyondStandardModel.getBusCode() == 200) {
                                mvpView.onMatchStandardNot(beyondStandardModel);
                            } else if (beyondStandardModel.getBusCode() == 300) {
                                mvpView.onMatchStandardNeedReason(beyondStandardModel);
                            } else if (beyondStandardModel.getBusCode() == 400) {
                                mvpView.onMatchStandardNotAllow(beyondStandardModel);
                            }
                        } else {
                            mvpView.onMatchStandardFail("服务器异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onMatchStandardFail(msg);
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
     * Fills three parallel lists for a cascading picker: options1Items holds one entry per day for
     * three days, options2Items[d] holds the hours of day d, and options3Items[d][h] holds the
     * ten-minute slots of hour h on day d. Each PickeViewBean carries a display label plus a bare
     * value in allDateStr: "yyyy-MM-dd" for days, and a two-digit hour or minute otherwise. The
     * lists belong to the caller and are cleared first, so repeated calls rebuild them rather than
     * append.
     */
    public void initDialogData(ArrayList<PickeViewBean> options1Items,
                               ArrayList<ArrayList<PickeViewBean>> options2Items, ArrayList<ArrayList<ArrayList<PickeViewBean>>> options3Items) {
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        Calendar today = Calendar.getInstance();
        int mins = today.get(Calendar.MINUTE);

        int k = 0;
        int j = 0;
        // The first selectable time is the next ten-minute mark plus twenty minutes, which is 21
        // to 30 minutes ahead, with seconds ignored. At 14:37, timeM is 3.7 and NextOrderTime_M is
        // (1+3)*10+20 = 60, so 23 minutes are added to give 15:00. At 14:40 it is (1+4)*10+20 =
        // 70, so 30 are added to reach 15:10. Adding to the calendar rolls the hour and day over,
        // so at 23:45 the picker starts at 00:10 the next day.
        float timeM = (1.0f * mins / 10.0f);
        int NextOrderTime_M = (1 + (int) timeM) * 10 + 20;
        today.add(Calendar.MINUTE, (NextOrderTime_M - mins));
        // k and j hold the minute and hour of the first slot; only the first day starts from them.
        k = today.get(Calendar.MINUTE);
        j = today.get(Calendar.HOUR_OF_DAY);
        Calendar newDate;
        for (int i = 0; i < 3; i++) {
            newDate = new GregorianCalendar();
            newDate.setTime(today.getTime());
            // Each day's date string comes from the adjusted start time with offset i, then is
            // reformatted to month and day for the label.
            String allDate = DateUtil.getDateByOffset("yyyy-MM-dd", Calendar.DAY_OF_MONTH, newDate, i);
            String shanDate = DateUtil.getStringByFormat(allDate, "yyyy-MM-dd", "MM月dd日");
            int day = newDate.get(Calendar.DAY_OF_MONTH);
            String dayText;
            // The label says today when this day of month matches the current clock's; other days
            // get a weekday name from DateUtil.
            if (Calendar.getInstance()
                    .get(Calendar.DAY_OF_MONTH) == day) {
                dayText = shanDate + " " + "今天";

            } else {
                dayText = shanDate + " " + DateUtil.getWeekNumber(allDate, "yyyy-MM-dd", "星期");
            }
            // Later days reset to 00:00 so they list all 24 hours.
            if (i != 0) {
                j = 0;
                k = 0;
            }
            PickeViewBean dayBean = new PickeViewBean(dayText);
            dayBean.setAllDateStr(allDate);
            ArrayList<PickeViewBean> hourList = new ArrayList<>();
            ArrayList<ArrayList<PickeViewBean>> minList = new ArrayList<>();
            // j continues from its current value, so day 0 lists only the hours from the start
            // hour through 23.
            for (; j < 24; j++) {
                String HourData;
                PickeViewBean timeBean;
                // Hours and minutes below 10 get a leading zero so labels and stored values are
                // always two digits; for example, 7 becomes "07".
                if (j < 10) {
                    HourData = "0" + j;
                    timeBean = new PickeViewBean(HourData + "点");
                } else {
                    HourData = j + "";
                    timeBean = new PickeViewBean(HourData + "点");
                }
                timeBean.setAllDateStr(HourData);
                hourList.add(timeBean);
                ArrayList<PickeViewBean> minsBean = new ArrayList<>();
                // Minutes step by 10 from k, which is the start minute only for day 0's first
                // hour. With a start of 15:10, that hour offers 10 to 50, which is five slots.
                for (; k < 60; k += 10) {
                    PickeViewBean minsBean01;
                    String MinData;
                    if (k < 10) {
                        MinData = "0" + k;
                        minsBean01 = new PickeViewBean(MinData + "分");
                    } else {
                        MinData = k + "";
                        minsBean01 = new PickeViewBean(MinData + "分");
                    }
                    minsBean01.setAllDateStr(MinData);
                    minsBean.add(minsBean01);
                }
                // Resetting k after each hour makes every later hour offer all six slots from 00
                // to 50.
                k = 0;
                minList.add(minsBean);
            }
            options3Items.add(minList);
            options2Items.add(hourList);
            options1Items.add(dayBean);
        }

    }


    /**
     * 获取未填订单请求参数
     */
    @NotProguard
    class RequestUnfilledOrders extends BaseSignModel {

        /**
         * Company and user ids for the unfilled-orders query; getUnfilledOrders fills them from
         * shared preferences, and the BaseSignModel parent lets getSignMap take this object.
         */
        private String companyIDCG;
        private String userIDCG;

        public String getUserIDCG() {
            return userIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            this.userIDCG = userIDCG;
        }

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }
    }

    //获取未填订单
    public void getUnfilledOrders(Context conntext) {
        RequestUnfilledOrders request = new RequestUnfilledOrders();
        request.setCompanyIDCG(SharedUtil.getString(conntext,"CompanyID"));
        request.setUserIDCG(SharedUtil.getString(conntext,"KeyID"));

        // The map repeats the same two ids under their field names, and getSignMap in the base
        // presenter receives both the map and the request object.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userIDCG", request.getUserIDCG());
        paramsMap.put("companyIDCG", request.getCompanyIDCG());

        mvpView.onGetUnfilledOrdersStart();
        // Uses a client from createTimeOut for the use-car base URL, with 20 as its third
        // argument, instead of the shared apiUseCar.
        addSubscription(RetrofitHelper.createTimeOut(ApiStores.API_SERVER_URL_USE_CAR, ApiStores.class, 20).getUnfilledOrders(getSignMap(paramsMap, request)),
                new SubscriberCallBack<>(new ApiCallback<UnfilledOrdersModel>() {
                    @Override
                    public void onSuccess(UnfilledOrdersModel model) {
                        // Success needs code 1 and non-null data; otherwise the server message
                        // goes to onGetUnfilledOrdersFail.
                        if (model.getCode() == 1 && model.getData() != null) {
                            mvpView.onGetUnfilledOrdersSuccess(model);
                        } else {
                            mvpView.onGetUnfilledOrdersFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onGetUnfilledOrdersFail(msg);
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
     * 获取订单详情
     */
    public void getOrderDetailData(Map<String, Object> orderNo) {
        mvpView.getOrderDetailing();
        // The caller's map is passed to the order-detail call unchanged, and success needs code 1
        // and non-null data.
        addSubscription(apiUseCar.getCarOrderDetailData(orderNo), new SubscriberCallBack<>(new ApiCallback<CarOrderDetailModel>() {
            @Override
            public void onSuccess(CarOrderDetailModel model) {
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.getOrderDetailSuccess(model);
                } else {
                    mvpView.getOrderDetailFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderDetailFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    //获取订单价格明细
    public void getOrderPriceDetail(String orderId) {
        mvpView.getOrderPriceDetailing();
        // Follows the same pattern for price detail keyed by the order id: the start hook runs
        // first, then success comes only with code 1 and non-null data, and otherwise the view
        // gets the server or transport message.
        addSubscription(apiUseCar.getOrderPriceDetail(orderId), new SubscriberCallBack<>(new ApiCallback<CarPriceModel>() {
            @Override
            public void onSuccess(CarPriceModel model) {
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.getOrderPriceDetailSuccess(model);
                } else {
                    mvpView.getOrderPriceDetailFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderPriceDetailFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

}
