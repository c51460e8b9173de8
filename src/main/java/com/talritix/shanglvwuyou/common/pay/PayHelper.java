/*
 * Single shared helper that runs an order payment and reports every outcome to one PayResultView.
 * getPayData turns a Bundle's tag and orderId into a JSON request for PayDataPresenter. The
 * PayDataView and ResultView callbacks this class implements are forwarded to payResultView, and
 * paySuc sorts replies by bus code. pay() then launches Alipay, WeChat or UnionPay, or for types 3
 * and 4 chooses between a password prompt and failure. orderId and BizType stay in fields between
 * calls, and Alipay results return through mHandler.
 */
package com.talritix.shanglvwuyou.common.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.pay.aliPayUtil.PayResult;
import com.talritix.shanglvwuyou.common.pay.model.WXPayModel;
import com.talritix.shanglvwuyou.common.pay.model.request.RequesOrderPay;
import com.talritix.shanglvwuyou.common.pay.model.request.RequestGetPayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.PayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOrderPay;
import com.talritix.shanglvwuyou.common.pay.persenter.PayDataPresenter;
import com.talritix.shanglvwuyou.common.pay.view.PayDataView;
import com.talritix.shanglvwuyou.common.pay.view.PayResultView;
import com.talritix.shanglvwuyou.common.pay.view.ResultView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayHelper implements PayDataView, ResultView {

    /**
     * Shared instance: getInstance keeps the Context from the call that creates it and ignores
     * later ones until onDataUnsubscribe clears this field.
     */
    private static PayHelper helper;

    private Context context;
    private PayDataPresenter payDataPresenter;

    /**
     * Fixed at 2 and sent as the client type in every request body built here.
     */
    private int ClientType = 2;
    /**
     * Set from the Bundle tag during getPayData; it keeps its previous value when the tag matches
     * no case in getBizType.
     */
    private int BizType;
    private String orderId;

    public PayResultView getPayResultView() {
        return payResultView;
    }

    public void setPayResultView(PayResultView payResultView) {
        this.payResultView = payResultView;
    }

    /**
     * Receives every forwarded callback and the Alipay result. None of those paths checks it for
     * null, so it must be set before getPayData or pay runs.
     */
    private PayResultView payResultView;

    /**
     * Payment type codes matched by the switch in pay(); types 3 and 4 are settled by a password
     * prompt or failure rather than by a provider SDK.
     */
    public static final int PAY_ALI = 1;
    public static final int PAY_WECHAT = 2;
    public static final int PAY_SHOU_XIN = 3;
    public static final int PAY_YU_E = 4;
    public static final int PAY_UP = 5;

    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_SHOW = "show";
    private int payType;
    private int busCode;

    private IWXAPI api;
    //支付宝
    private static final int SDK_PAY_FLAG = 1;

    private PayHelper(Context context) {
        this.context = context;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    String resultmessage=payResult.getMemo();
                    // Only 9000 reports success. 6001 and every other status both call payFailed
                    // with the same message, and they differ only in the code passed (the busCode
                    // field versus 0).
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payResultView.paySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        payResultView.payFailed("\u652f\u4ed8\u5931\u8d25",busCode);
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        payResultView.payFailed("\u652f\u4ed8\u5931\u8d25",0);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Lazily creates the shared helper under the class lock; the context argument matters only on
     * the call that actually creates it.
     */
    public static PayHelper getInstance(Context context) {
        if (null == helper) {
            synchronized (PayHelper.class){
                if (null == helper) {
                    helper = new PayHelper(context);
                }
            }
        }
        return helper;
    }

    /**
     * initData must run first because the orderId and BizType it sets are copied into the model.
     * For example, tag "Train" with orderId "A1" gives BizType 2, ClientType 2, OrderID "A1" and
     * the account id stored under "KeyID", serialized as UTF-8 JSON.
     */
    private RequestBody getPaySendModelMap(Bundle data) {
        RequestGetPayDataModel requestGetPayDataModel = new RequestGetPayDataModel();
        initData(data);
        requestGetPayDataModel.setAccountID(SharedUtil.getString(context, "KeyID"));
        requestGetPayDataModel.setBizType(BizType);
        requestGetPayDataModel.setClientType(ClientType);
        requestGetPayDataModel.setOrderID(orderId);

        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtil.toJson(requestGetPayDataModel));
    }

    public void getPayData(Bundle data) {
        // Created once and given this helper as its view.
        if (null == payDataPresenter) {
            payDataPresenter = new PayDataPresenter(this);
        }
        payDataPresenter.getPayData(getPaySendModelMap(data));
    }

    private void  initData(Bundle data){
        // The Bundle must carry a non-null tag, because getBizType switches on it and a switch on
        // a null String throws NullPointerException.
        String tag = data.getString("tag");
        this.orderId = data.getString("orderId");
        this.BizType = getBizType(tag);
    }

    /**
     * Writes the mapped code into the BizType field as well as returning it, and the three car
     * tags share code 5. An unknown tag matches no case, so the previous BizType comes back; for
     * example, a Hotel order followed by an unknown tag still yields 3.
     */
    private int  getBizType(String state){
        switch (state){
            case "Plane":
                BizType = 1;
                break;
            case "interPlane":
                BizType = 10;
                break;
            case "Train":
                BizType = 2;
                break;
            case "Hotel":
                BizType = 3;
                break;
            case "Vip":
                BizType = 4;
                break;
            case "SzCar":
            case "DIDICar":
            case "GDCar":
                BizType = 5;
                break;
            case "Ass":
                BizType = 6;
                break;
            case "ItnHotel":
                BizType = 7;
                break;
            case "PlaneChange":
                BizType = 101;
                break;
        }
        return BizType;
    }

    private RequestBody getPayJsonMap(int payType, String PW) {
        RequesOrderPay requesOrderPay = new RequesOrderPay();
        this.payType = payType;
        requesOrderPay.setOrderID(orderId);
        requesOrderPay.setClientType(ClientType);
        requesOrderPay.setBizType(BizType);
        requesOrderPay.setAccountID(SharedUtil.getString(context, "KeyID"));
        requesOrderPay.setPayType(payType);
        requesOrderPay.setPassword(PW);
        requesOrderPay.setVersion("1016");
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(requesOrderPay));
    }

    /**
     * The callbacks below forward to payResultView, in places under other names: payLoading
     * becomes getPayTypeDataLoading, and payFail becomes getPayTypeDataFail.
     */
    @Override
    public void getPayDataLoading() {
        payResultView.payLoading();
    }

    @Override
    public void getPayDataSuc(PayDataModel payDataModel) {
        payResultView.getPayDataSuc(payDataModel);
    }

    @Override
    public void getPayDataFail(String msg, int busCode) {
        payResultView.getPayDataFail(msg,busCode);
    }

    @Override
    public void payLoading() {
        payResultView.getPayTypeDataLoading();
    }

    @Override
    public void paySuc(ResponseOrderPay responseOrderPay) {
        // 3009、3008、3007 需要处理支付密码
        if (responseOrderPay.getBusCode() == 3009) {
            payResultView.payPsw(responseOrderPay.getBusCode());
        } else if (responseOrderPay.getBusCode() == 3008) {
            payResultView.payPsw(responseOrderPay.getBusCode());
        } else if (responseOrderPay.getBusCode() == 3007) {
            payResultView.payPsw(responseOrderPay.getBusCode());
        } else if (responseOrderPay.getBusCode() == 2001 || responseOrderPay.getBusCode() == 2002 || responseOrderPay.getBusCode() == 2003
                || responseOrderPay.getBusCode() == 2004 || responseOrderPay.getBusCode() == 3002 || responseOrderPay.getBusCode() == 3024
                || responseOrderPay.getBusCode() == 3003 || responseOrderPay.getBusCode() == 3012 || responseOrderPay.getBusCode() == 3001) {
            payResultView.getPayTypeDataFail(responseOrderPay.getMessage(),responseOrderPay.getBusCode());
       }else if (responseOrderPay.getBusCode() == 1000 && (payType == PAY_SHOU_XIN || payType == PAY_YU_E)) {
            payResultView.paySuccess();
        }else {
           payResultView.getPayTypeDataSuc(responseOrderPay);
       }
    }

    @Override
    public void payFail(String msg, int BusCode) {
        payResultView.getPayTypeDataFail(msg, BusCode);
    }

    @Override
    public void payCommitLoading() {
        payResultView.payCommitLoading();
    }

    @Override
    public void paySuccess() {
        payResultView.paySuccess();
    }

    @Override
    public void payFailed(String msg) {
        payResultView.payFailed(msg,0);
    }

    /**
     * Returns without any callback when the response has no data. The worker thread likewise stops
     * silently when the order string is empty.
     */
    private void payAli(final ResponseOrderPay responseOrderPay, final Activity activity) {
        if (null == responseOrderPay.getData()) {
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask aliPay = new PayTask(activity);

                if (StrUtil.isEmpty(responseOrderPay.getObjStr())) {
                    return;
                }
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // true asks the SDK to show its loading indicator.
                Map<String, String> result = aliPay.payV2(responseOrderPay.getObjStr(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler is read once here; if onDataUnsubscribe has already nulled it, the
                // result is dropped.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }

            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payWeChat(ResponseOrderPay responseOrderPay) {
        if (null == responseOrderPay.getData()) {
            return;
        }
        // A fresh IWXAPI is made on every call and registered with the appid parsed from objStr
        // before the request is sent.
        api = WXAPIFactory.createWXAPI(context,"");
        String wxObj = responseOrderPay.getObjStr();
        WXPayModel wxPayModel =  JsonUtil.fromJson(wxObj, WXPayModel.class);
        PayReq request = new PayReq();
        request.appId = wxPayModel.getAppid();
        request.partnerId = wxPayModel.getPartnerid();
        request.prepayId= wxPayModel.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayModel.getNoncestr();
        request.timeStamp = wxPayModel.getTimestamp();
        request.sign= wxPayModel.getSign();
        api.registerApp(wxPayModel.getAppid());
        // sendReq only hands the request to WeChat; nothing in this class receives the payment
        // outcome.
        api.sendReq(request);
    }

    /**
     * Starts UnionPay with only the tn from the response. As with the other providers, empty data
     * returns silently, and the outcome does not come back through this class.
     */
    private void payUp(ResponseOrderPay responseOrderPay){
        if (null == responseOrderPay.getData()) {
            return;
        }
        // 除tn，其它4个参数为非必填项，留null或空字符串
        UPPayAssistEx.startPay(context, null, null, responseOrderPay.getTn(), "00");
        Log.d("bhx", "---startPay---tn:"+responseOrderPay.getTn());
    }


    /**
     * True for any account status other than 1; for example, status 0 or 2 gives true and status 1
     * gives false.
     */
    public boolean isUseShowXinYuE(PayDataModel.DataBean.PayAccountInfosBean data) {
        return data.getPayAccountStatus() != 1;
    }

    /**
     * Types 3 and 4 never reach a provider: 3007 or 3009 opens the password prompt, and any other
     * code is passed to payFailed with the server message. An unlisted payType does nothing.
     */
    public void pay(ResponseOrderPay responseOrderPay, Activity activity, int payType) {
        switch (payType) {
            case PAY_ALI:
                payAli(responseOrderPay, activity);
                break;
            case PAY_WECHAT:
                payWeChat(responseOrderPay);
                break;
            case PAY_SHOU_XIN:
                if (responseOrderPay.getBusCode() == 3007 || responseOrderPay.getBusCode() == 3009) {
                    payResultView.payPsw(responseOrderPay.getBusCode());
                } else {
                    payResultView.payFailed(responseOrderPay.getMessage(),responseOrderPay.getBusCode());
                }
                break;
            case PAY_YU_E:
                if (responseOrderPay.getBusCode() == 3007 || responseOrderPay.getBusCode() == 3009) {
                    payResultView.payPsw(responseOrderPay.getBusCode());
                } else {
                    payResultView.payFailed(responseOrderPay.getMessage(),responseOrderPay.getBusCode());
                }
                break;
            case PAY_UP:
                payUp(responseOrderPay);
                break;
        }
    }

    /**
     * Clearing the static field makes the next getInstance build a new helper. Removing callbacks
     * and then nulling mHandler drops any pending or later Alipay result. This instance must not
     * be used again, since its context and handler are null.
     */
    public void onDataUnsubscribe() {
        context=null;
        helper=null;

        mHandler.removeCallbacksAndMessages(null);
        mHandler=null;
    }

}
