/*
 * Handles the SMS steps around the payment password: sending a code, checking an entered code and
 * checking a phone number, each reporting to an SMSView2. The three requests are built
 * differently. sendSMS signs a map through getSignMap and sends it via apiSms, checkSMS signs its
 * map through sign, and checkPhoneNum passes the phone directly to apiStores. In all three, code 1
 * is success, any other code sends getErrMsg to the matching fail method, and a re-login signal
 * goes to resetLogin.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.main.view.SMSView2;
import com.talritix.shanglvwuyou.others.mine.model.RequestVerifyCodeModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseVerifyCodeModel;

import java.util.HashMap;
import java.util.Map;

public class PayPwdSMSPresenter extends BasePresenter<SMSView2> {

    public PayPwdSMSPresenter(SMSView2 view) {
        attachView(view);
    }

    public void sendSMS(String phone, String imgCode, String imgKeyId) {
        mvpView.sendSMSLoading();
        // The model is built with type 2, and its values are copied into a map under the keys
        // recieveNum, type, answer and answerKeyID. The map and the model are both handed to
        // getSignMap, and its result is what sendVerifyCode receives.
        RequestVerifyCodeModel model = new RequestVerifyCodeModel(phone,imgCode,imgKeyId,2);
        Map<String,Object> map = new HashMap<>();
        map.put("recieveNum",model.getRecieveNum());
        map.put("type",model.getType());
        map.put("answer",model.getAnswer());
        map.put("answerKeyID",model.getAnswerKeyID());
        addSubscription(apiSms.sendVerifyCode(getSignMap(map,model)), new SubscriberCallBack<>(new ApiCallback<ResponseVerifyCodeModel>() {
            // Inside this method the parameter named model hides the outer RequestVerifyCodeModel,
            // so model here always means the response.
            @Override
            public void onSuccess(ResponseVerifyCodeModel model) {
                if (model.getCode() == 1) {
                    //成功发送验证码
                    mvpView.sendSMSSuccess(model);
                } else {
                    mvpView.sendSMSFail(model.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.sendSMSFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * Only the phone and the entered code go into the map, and the map returned by sign is what
     * checkCode receives. Signing runs before checkSMSLoading, so the view's loading state starts
     * after the signed map is ready.
     */
    public void checkSMS(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("recieveNum", phone);
        map.put("code", code);
        Map<String, Object> signMap = sign(map);
        mvpView.checkSMSLoading();
        addSubscription(apiStores.checkCode(signMap), new SubscriberCallBack<>(new ApiCallback<CheckSMSModel>() {
            @Override
            public void onSuccess(CheckSMSModel model) {
                if (model.getCode() == 1) {
                    mvpView.checkSMSSuccess(model);
                } else {
                    mvpView.checkSMSFail(model.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.checkSMSFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * The sample reply shown at onSuccess carries Code, ErrMsg and Data. Success is judged on the
     * code alone, and the whole model, including Data, goes to checkPhoneNumSuccess for the view
     * to read.
     */
    public void checkPhoneNum(String phone) {
        mvpView.checkPhoneNumLoading();
        addSubscription(apiStores.checkPhoneNumber(phone), new SubscriberCallBack<>(new ApiCallback<CheckPhoneNumModel>() {
            @Override
            public void onSuccess(CheckPhoneNumModel model) {//{"Code":1,"ErrMsg":"","Data":false}
                if (model.getCode() == 1) {
                    mvpView.checkPhoneNumSuccess(model);
                } else {
                    mvpView.checkPhoneNumFail(model.getErrMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.checkPhoneNumFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }
}
