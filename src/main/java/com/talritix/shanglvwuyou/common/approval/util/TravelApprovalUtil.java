/*
 * Asks the travel server which approval and payment rule applies to a booking, then opens the next
 * booking screen with extras that describe the answer. queryTravelPermission builds an
 * ApprovalRequest from stored company and user ids plus the trip data, and posts it as JSON while
 * a progress dialog is showing. It turns a code-1 reply into an ApprovalPayType. dealResultTravel
 * then picks one of the go... routers from the stored applyRelationType and the reply's busCode.
 * Each router writes bundle keys and launches a screen through the private helpers on the Activity
 * held by this instance. Hotel replies with checkCode 303 first pass through a warning dialog.
 */
package com.talritix.shanglvwuyou.common.approval.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.ui.aty.WriteInsuranceOrderActivity;
import com.talritix.shanglvwuyou.common.approval.model.response.ResponseTravelPayTypeNew;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelListAty;
import com.talritix.shanglvwuyou.hotel.ui.aty.WriteHotelOrderAty;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnWriteHotelOrderAty;
import com.talritix.shanglvwuyou.main.aty.CommonWebViewActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.QueryCorrelationAty;
import com.talritix.shanglvwuyou.plane.ui.aty.WriteIntelPlaneOrderActivity;
import com.talritix.shanglvwuyou.plane.ui.aty.WritePlaneOrderActivity;
import com.talritix.shanglvwuyou.train.ui.aty.WriteTrainOrderAty;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;
import com.talritix.shanglvwuyou.vip.ui.aty.VipSpaceInfosAty;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TravelApprovalUtil {

    /**
     * These order-type codes arrive as orderType and are copied into the "applyScence" extra. The
     * four car codes, 6008 to 6011, match no branch of any router in this file, so no screen opens
     * for them.
     */
    public static final int APP_PLANE = 1;
    public static final int APP_TRAIN = 2;
    public static final int APP_HOTEL = 3;
    public static final int APP_VIP = 4;
    public static final int APP_INSURANCE = 5;
    public static final int APP_ITN_HOTEL = 7;
    public static final int APP_ITN_PLANE = 8;
    public static final int APP_USER_CAR_DIDI = 6008;
    public static final int APP_USER_CAR_SZ = 6009;
    public static final int APP_USER_CAR_SQ = 6010;
    public static final int APP_USER_CAR_GD = 6011;

    /**
     * These are the keys under which values are put into the Bundle that becomes the opened
     * screen's Intent extras.
     */
    public static final String KEY_FROM_ATY = "fromAty";

    public static final String KEY_IS_PROXY_BOOK = "is_proxy_book";

    public static final String KEY_TRAVEL_APPROVAL_TYPE = "travalApprovalType";

    /**
     * Every router sets KEY_ALLOW_COMPANY_PAY. The message and URL keys carry the server's text
     * and link. KEY_BUS_CODE carries the raw busCode.
     */
    public static final String KEY_ALLOW_COMPANY_PAY = "isAllowCompanyPay";
    public static final String KEY_PAY_TYPE_MESSAGE = "notAllowCompanyPayMessage";
    public static final String KEY_SET_APP_URL = "setAllowCompanyPay";
    public static final String KEY_BUS_CODE = "busCode";

    public static final int TYPE_MULT_PRODUCT = 2;
    public static final int TYPE_SINGLE_PRODUCT = 1;
    public static final int TYPE_WITHOUT_PRODUCT = 0;

    public static final int FROM_WRITE_ORDER = 0X01;

    private Activity activity;

    /**
     * dealResultTravel routes busCode 302 exactly like 300.
     */
    public static final int TRAVEL_BUS_CODE_302 = 302;

    /**
     * The stored Activity is the one both launch helpers start screens from. getInstance builds a
     * fresh instance on each call, so nothing carries over between lookups.
     */
    private TravelApprovalUtil(Activity activity) {
        this.activity = activity;
    }

    public static TravelApprovalUtil getInstance(Activity activity) {
        return new TravelApprovalUtil(activity);
    }

    /**
     * The dialog must be non-null. It is shown before the request and dismissed on completion or
     * error. Its dismiss listener unsubscribes the call, so closing it before the reply arrives
     * means onNext never runs and no screen opens. Stored ids and toasts use the activity
     * parameter, while launches use the field.
     */
    public void queryTravelPermission(Dialog dialog, Activity activity, String reserveDate, String endDate,
                                      int orderType, String cityFrom, String cityArrive, String reservationLabel, Bundle bundle) {
        // Both ids are read from SharedUtil storage under these keys.
        String mCompanyID = SharedUtil.getString(activity, "CompanyID");
        String mUserID = SharedUtil.getString(activity, "KeyID");

        ApprovalRequest request = new ApprovalRequest();
        request.setApplyUserId(mUserID);
        request.setCompanyId(mCompanyID);
        request.setEndDate(endDate);
        request.setReserveDate(reserveDate);
        request.setOrderType(orderType);
        request.setCityNameArrive(cityArrive);
        request.setCityNameFrom(cityFrom);
        // Only hotel orders carry the reservation label. reservationLabelType stays 0 unless the
        // label equals the fixed text, ignoring case, in which case it becomes 1.
        if(orderType == APP_HOTEL){
            request.setReservationLabel(reservationLabel);
            if ("立即确认".equalsIgnoreCase(reservationLabel)) {
                request.setReservationLabelType(1);
            }
        }

        dialog.show();
        // The call runs on the io scheduler and is observed on the main thread. Because map comes
        // after observeOn, both map and the subscriber run on the main thread, where the dialog
        // and activity launches need to be.
        Subscription sub = RetrofitHelper.create(HttpConfig.API_TRAVEL_JAVA, ApiStores.class).QuerytravelPayTypeNew
                (RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<ResponseTravelPayTypeNew, ApprovalPayType>() {
                    @Override
                    public ApprovalPayType call(ResponseTravelPayTypeNew responseTravelPayType) {
                        // Only a reply with code 1 becomes an ApprovalPayType. Any other code maps
                        // to null, and dealResultTravel turns that into the error toast. For
                        // example, code 0 gives null, a toast and no screen.
                        ApprovalPayType app = null;
                        if (responseTravelPayType.getCode() == 1) {
                            app = new ApprovalPayType();
                            app.setBusCode(responseTravelPayType.getBusCode());
                            app.setMessage(responseTravelPayType.getMessage());
                            // The reply's data field becomes the URL that routers put under
                            // KEY_SET_APP_URL.
                            app.setUrl(responseTravelPayType.getData());
                            app.setCheckCode(responseTravelPayType.getCheckCode());
                            app.setCheckMessage(responseTravelPayType.getCheckMessage());
                        }
                        return app;
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<ApprovalPayType>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport or parse failure, the toast is shown and the dialog
                        // closed; no routing takes place.
                        ToastUtil.show(activity, "网络异常");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(ApprovalPayType approvalPayType) {
                        // checkCode 303 sends hotel orders to the warning dialog, which routes
                        // only after the user accepts. Every other case, including a null result,
                        // goes straight to dealResultTravel.
                        if(approvalPayType != null && approvalPayType.getCheckCode() == 303){
                            if(orderType == APP_HOTEL){
                                showRemindDialog(approvalPayType, activity,
                                        bundle, orderType, reserveDate, endDate, request);
                                return;
                            }else {
                                dealResultTravel(approvalPayType, activity, bundle, orderType, reserveDate, endDate, request);
                            }
                        }else {
                            dealResultTravel(approvalPayType, activity, bundle, orderType, reserveDate, endDate, request);
                        }
                    }
                });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (sub != null && !sub.isUnsubscribed()) {
                    sub.unsubscribe();
                }
            }
        });
    }

    /**
     * This is public and is also called again from the warning dialog. busCode is put into the
     * bundle before any branch, so every opened screen receives it. When the stored
     * applyRelationType is 1, busCode does not choose the route: the request is saved as JSON and
     * company pay is allowed. Otherwise busCode picks the router. For example, 401 opens the query
     * screen with no URL, and an unlisted code such as 999 is handled like 100.
     */
    public void dealResultTravel(ApprovalPayType approvalPayType, Activity activity, Bundle bundle, int orderType,
                                 String reserveDate, String endDate, ApprovalRequest request) {
        if (approvalPayType == null) {
            ToastUtil.show(activity, "网络异常");
            return;
        }

        int applyRelationType = SharedUtil.getInt(activity, "applyRelationType");
        int busCode = approvalPayType.getBusCode();
        bundle.putInt(KEY_BUS_CODE, busCode);
        if (applyRelationType == 1) {
            // The old APPROVAL_DATA entry is removed and the new JSON is put in the same editor.
            // apply updates memory at once and writes to disk in the background.
            SharedPreferences sp = activity.getSharedPreferences(SharedUtil.SHARED_PATH, Context.MODE_PRIVATE);
            sp.edit();
            SharedPreferences.Editor et = sp.edit();
            et.remove("APPROVAL_DATA");
            Gson gson = new Gson();
            String jsonStr = gson.toJson(request);
            et.putString("APPROVAL_DATA", jsonStr);
            et.apply();
            goAtyNotOpenApprovalUseCompanyPay(orderType, bundle);
        } else {
            // 100, 201, 301 and unlisted codes refuse company pay and pass the message and URL.
            // 200 allows it with nothing more. 300 and 302 allow it with the message. 400 and 500
            // open the query screen with the URL, 401 opens it without one, and 402 allows pay and
            // marks single-product approval.
            if (busCode == 100 || busCode == 201 || busCode == 301) {
                goAtyNotOpenApprovalNotUseCompanyPay(orderType, bundle, approvalPayType);
            } else if (busCode == 200) {
                goAtyNotOpenApprovalUseCompanyPay(orderType, bundle);
            } else if (busCode == 300 || busCode == TRAVEL_BUS_CODE_302) {
                goAtyOpenUseCompanyPay(orderType, bundle, approvalPayType.getMessage());
            } else if (busCode == 400 || busCode == 500) {
                goQueryAty(orderType, bundle, reserveDate, endDate, approvalPayType);
            } else if (busCode == 401) {
                goQueryAtyOther(orderType, bundle, reserveDate, endDate, approvalPayType);
            } else if (busCode == 402) {
                goAtyWithSingleProductApproval(orderType, bundle);
            } else {
                goAtyNotOpenApprovalNotUseCompanyPay(orderType, bundle, approvalPayType);
            }
        }
    }


    /**
     * The body text is checkMessage turned into a String by concatenation. The negative button
     * opens HotelListAty with no extras and skips routing. The positive button dismisses the
     * dialog and then calls dealResultTravel with the same arguments, continuing the normal flow.
     */
    private void showRemindDialog(ApprovalPayType approvalPayType, Activity activity, Bundle bundle, int orderType,
                                  String reserveDate,String endDate, ApprovalRequest request) {
        String contentText = "";
        contentText += approvalPayType.getCheckMessage();
        DialogUtil.showWarnDialog(activity, "慎重提醒", contentText, "返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(HotelListAty.class, null);
            }
        }, "我已知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dealResultTravel(approvalPayType, activity, bundle, orderType, reserveDate, endDate,request);
            }
        });
    }


    /**
     * This is reached for busCode 402. It allows company pay and sets KEY_TRAVEL_APPROVAL_TYPE to
     * 1, which is the only place that key is written. Domestic and international plane orders
     * start for a result with request code 1; the other types use plain startActivity. An
     * orderType outside these branches opens nothing.
     */
    private void goAtyWithSingleProductApproval(int orderType, Bundle bundle) {
        bundle.putBoolean(KEY_ALLOW_COMPANY_PAY, true);
        bundle.putInt(KEY_TRAVEL_APPROVAL_TYPE, 1);
        if (orderType == APP_PLANE) {
            startActivityForResult(WritePlaneOrderActivity.class, bundle, 1);
        } else if (orderType == APP_TRAIN) {
            startActivity(WriteTrainOrderAty.class, bundle);
        } else if (orderType == APP_HOTEL) {
            startActivity(WriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_INSURANCE) {
            startActivity(WriteInsuranceOrderActivity.class, bundle);
        } else if (orderType == APP_VIP) {
            startActivity(VipSpaceInfosAty.class, bundle);
        } else if (orderType == APP_ITN_HOTEL) {
            startActivity(ItnWriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_ITN_PLANE) {
            startActivityForResult(WriteIntelPlaneOrderActivity.class, bundle, 1);
        }
    }

    /**
     * Every product type opens QueryCorrelationAty. Only the "applyScence" value, which equals
     * orderType, and the launch style differ, and plane orders start for a result with code 1.
     * Dates, the server message and the URL are written first, so they reach the screen whichever
     * branch runs.
     */
    private void goQueryAty(int orderType, Bundle bundle, String startDate, String endDate,
                            ApprovalPayType approvalPayType) {
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString(KEY_PAY_TYPE_MESSAGE, approvalPayType.getMessage());
        bundle.putString(KEY_SET_APP_URL, approvalPayType.getUrl());
        if (orderType == APP_PLANE) {
            bundle.putInt("applyScence", APP_PLANE);
            startActivityForResult(QueryCorrelationAty.class, bundle, 1);
        } else if (orderType == APP_TRAIN) {
            bundle.putInt("applyScence", APP_TRAIN);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_HOTEL) {
            bundle.putInt("applyScence", APP_HOTEL);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_INSURANCE) {
            bundle.putInt("applyScence", APP_INSURANCE);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_VIP) {
            bundle.putInt("applyScence", APP_VIP);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_ITN_HOTEL) {
            bundle.putInt("applyScence", APP_ITN_HOTEL);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_ITN_PLANE) {
            bundle.putInt("applyScence", APP_ITN_PLANE);
            startActivityForResult(QueryCorrelationAty.class, bundle, 1);
        }

    }

    /**
     * This is reached for busCode 401. It matches goQueryAty in every step except the URL extra.
     */
    private void goQueryAtyOther(int orderType, Bundle bundle, String startDate, String endDate,
                                 ApprovalPayType approvalPayType) {
        bundle.putString("startDate", startDate);
        bundle.putString("endDate", endDate);
        bundle.putString(KEY_PAY_TYPE_MESSAGE, approvalPayType.getMessage());
        //如果是定囗审批,不需要传跳转URL,把KEY置为空字符串即可
        bundle.putString(KEY_SET_APP_URL, "");
        if (orderType == APP_PLANE) {
            bundle.putInt("applyScence", APP_PLANE);
            startActivityForResult(QueryCorrelationAty.class, bundle, 1);
        } else if (orderType == APP_TRAIN) {
            bundle.putInt("applyScence", APP_TRAIN);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_HOTEL) {
            bundle.putInt("applyScence", APP_HOTEL);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_INSURANCE) {
            bundle.putInt("applyScence", APP_INSURANCE);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_VIP) {
            bundle.putInt("applyScence", APP_VIP);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_ITN_HOTEL) {
            bundle.putInt("applyScence", APP_ITN_HOTEL);
            startActivity(QueryCorrelationAty.class, bundle);
        } else if (orderType == APP_ITN_PLANE) {
            bundle.putInt("applyScence", APP_ITN_PLANE);
            startActivityForResult(QueryCorrelationAty.class, bundle, 1);
        }

    }

    /**
     * This is reached for busCode 300 and 302. It allows company pay and passes the server
     * message. It writes no URL, so a URL already present in the caller's bundle stays as it was.
     */
    private void goAtyOpenUseCompanyPay(int orderType, Bundle bundle, String messege) {
        bundle.putBoolean(KEY_ALLOW_COMPANY_PAY, true);
        bundle.putString(KEY_PAY_TYPE_MESSAGE, messege);
        if (orderType == APP_PLANE) {
            startActivityForResult(WritePlaneOrderActivity.class, bundle, 1);
        } else if (orderType == APP_TRAIN) {
            startActivity(WriteTrainOrderAty.class, bundle);
        } else if (orderType == APP_HOTEL) {
            startActivity(WriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_INSURANCE) {
            startActivity(WriteInsuranceOrderActivity.class, bundle);
        } else if (orderType == APP_VIP) {
            startActivity(VipSpaceInfosAty.class, bundle);
        } else if (orderType == APP_ITN_HOTEL) {
            startActivity(ItnWriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_ITN_PLANE) {
            startActivityForResult(WriteIntelPlaneOrderActivity.class, bundle, 1);
        }
    }

    /**
     * This is reached for busCode 200 and for every reply when applyRelationType is 1. It allows
     * company pay without adding a message or URL.
     */
    private void goAtyNotOpenApprovalUseCompanyPay(int orderType, Bundle bundle) {
        bundle.putBoolean(KEY_ALLOW_COMPANY_PAY, true);
        if (orderType == APP_PLANE) {
            startActivityForResult(WritePlaneOrderActivity.class, bundle, 1);
        } else if (orderType == APP_TRAIN) {
            startActivity(WriteTrainOrderAty.class, bundle);
        } else if (orderType == APP_HOTEL) {
            startActivity(WriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_INSURANCE) {
            startActivity(WriteInsuranceOrderActivity.class, bundle);
        } else if (orderType == APP_VIP) {
            startActivity(VipSpaceInfosAty.class, bundle);
        } else if (orderType == APP_ITN_HOTEL) {
            startActivity(ItnWriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_ITN_PLANE) {
            startActivityForResult(WriteIntelPlaneOrderActivity.class, bundle, 1);
        }
    }

    /**
     * This refuses company pay and passes the server message and URL. guideSetCompangPay can later
     * use that URL to show a link to the web page.
     */
    private void goAtyNotOpenApprovalNotUseCompanyPay(int orderType, Bundle bundle, ApprovalPayType approvalPayType) {
        bundle.putBoolean(KEY_ALLOW_COMPANY_PAY, false);
        bundle.putString(KEY_PAY_TYPE_MESSAGE, approvalPayType.getMessage());
        bundle.putString(KEY_SET_APP_URL, approvalPayType.getUrl());
        if (orderType == APP_PLANE) {
            startActivityForResult(WritePlaneOrderActivity.class, bundle, 1);
        } else if (orderType == APP_TRAIN) {
            startActivity(WriteTrainOrderAty.class, bundle);
        } else if (orderType == APP_HOTEL) {
            startActivity(WriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_INSURANCE) {
            startActivity(WriteInsuranceOrderActivity.class, bundle);
        } else if (orderType == APP_VIP) {
            startActivity(VipSpaceInfosAty.class, bundle);
        } else if (orderType == APP_ITN_HOTEL) {
            startActivity(ItnWriteHotelOrderAty.class, bundle);
        } else if (orderType == APP_ITN_PLANE) {
            startActivityForResult(WriteIntelPlaneOrderActivity.class, bundle, 1);
        }
    }

    /**
     * 设置使用公司支付按钮
     *
     * @param isAllowCompanyPay
     * @param iv
     * @param grideUrl          是否显示 使用公司支付跳转URL
     */
    public void guideSetCompangPay(boolean isAllowCompanyPay, ImageView iv, final String grideUrl) {
        // The image shows only when company pay is refused and a URL is present. Tapping it opens
        // CommonWebViewActivity with a fixed title and the URL. Otherwise the image is hidden; for
        // example, isAllowCompanyPay true hides it even when a URL is given.
        if (!isAllowCompanyPay && !TextUtils.isEmpty(grideUrl)) {
            iv.setVisibility(View.VISIBLE);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(grideUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Title", "使用企业支付须知");
                        bundle.putString("WebUrl", grideUrl);
                        TravelApprovalUtil.this.startActivity(CommonWebViewActivity.class, bundle);
                    }
                }
            });
        } else {
            iv.setVisibility(View.GONE);
        }
    }


    /**
     * This launches from the stored Activity, and a null Bundle means no extras. Unlike
     * startActivityForResult below, it does not override the transition.
     */
    private void startActivity(Class<?> className, Bundle options) {
        Intent intent = new Intent(activity, className);
        if (options != null)
            intent.putExtras(options);
        activity.startActivity(intent);
    }


    /**
     * The result returns to the stored Activity under requestCode. The slide animation is set
     * right after the start call so that it applies to this transition.
     */
    private void startActivityForResult(Class<?> className, Bundle options, int requestCode) {
        Intent intent = new Intent(activity, className);
        if (options != null)
            intent.putExtras(options);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * 传给服务端请求类
     */
    @NotProguard
    public static class ApprovalRequest implements Serializable {

        /**
         * Gson uses these field names as JSON keys for the APPROVAL_DATA copy, and JsonUtil
         * serialises the same object for the request body, so renaming a field changes what is
         * sent and stored.
         */
        private String applyUserId;
        private String cityNameArrive;
        private String cityNameFrom;
        private String companyId;
        private String endDate;
        private int orderType;
        private String reserveDate;
        private String reservationLabel;
        /**
         * This defaults to 0 and is set to 1 only for hotel orders carrying the fixed label.
         */
        private int reservationLabelType;

        public String getReservationLabel() {
            return reservationLabel;
        }

        public void setReservationLabel(String reservationLabel) {
            this.reservationLabel = reservationLabel;
        }

        public int getReservationLabelType() {
            return reservationLabelType;
        }

        public void setReservationLabelType(int reservationLabelType) {
            this.reservationLabelType = reservationLabelType;
        }

        public String getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(String applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getCityNameArrive() {
            return cityNameArrive;
        }

        public void setCityNameArrive(String cityNameArrive) {
            this.cityNameArrive = cityNameArrive;
        }

        public String getCityNameFrom() {
            return cityNameFrom;
        }

        public void setCityNameFrom(String cityNameFrom) {
            this.cityNameFrom = cityNameFrom;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getReserveDate() {
            return reserveDate;
        }

        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }
    }

    @NotProguard
    public static class ApprovalPayType {

        /**
         * allowCompanyPay : 是否使用公司支付
         * busCode : 使用什么样的支付方式
         * message : 提示信息 当使用公司支付的时候可能会有一些提示信息
         * url : 设置公司支付跳转的的H5的URL
         */
        private Object checkMessage;
        /**
         * The only checkCode value acted on here is 303, which triggers the hotel warning dialog.
         */
        private int checkCode;
        /**
         * This is read by dealResultTravel to choose a router and is copied into the bundle under
         * KEY_BUS_CODE.
         */
        private int busCode;
        private boolean isAllowCompanyPay;
        /**
         * Message and URL start as empty strings, but the map step overwrites both with whatever
         * the reply holds.
         */
        private String message = "";
        private String url = "";

        public Object getCheckMessage() {
            return checkMessage;
        }

        public void setCheckMessage(Object checkMessage) {
            this.checkMessage = checkMessage;
        }

        public int getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(int checkCode) {
            this.checkCode = checkCode;
        }

        public int getBusCode() {
            return busCode;
        }

        public void setBusCode(int busCode) {
            this.busCode = busCode;
        }

        public boolean isAllowCompanyPay() {
            return isAllowCompanyPay;
        }

        public void setAllowCompanyPay(boolean allowCompanyPay) {
            isAllowCompanyPay = allowCompanyPay;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
