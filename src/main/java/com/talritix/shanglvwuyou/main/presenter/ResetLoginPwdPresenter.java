/*
 * Handles a forgotten-password request. getVerifyCodeOrVerifyCode builds a JSON object from the
 * SMS code, answer, answerKeyID, phone number and password, posts it through apiNewPlane.forgetPwd
 * and reports to the view. The same call serves whether or not an SMS code is given, and the
 * boolean passed to sendSMSSuccess tells the view which case it was. Both kinds of failure go to
 * sendSMSFail, and resetLogin and onCompleted do nothing.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.google.gson.JsonObject;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.view.ResetLoginPwdView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetLoginPwdPresenter extends BasePresenter<ResetLoginPwdView> {

    public ResetLoginPwdPresenter(ResetLoginPwdView smsView) {
        attachView(smsView);
    }


    public void getVerifyCodeOrVerifyCode(final String smsCode,
                                          String answer,
                                          String answerKeyID,
                                          String phoneNumber,
                                          String password) {
        mvpView.sendSMSLoading();
        JsonObject jsonObject = getJsonObject(smsCode,answer,answerKeyID,phoneNumber,password);
        // smsCode is final because this anonymous callback captures it to compute the success flag
        // after the reply arrives.
        SubscriberCallBack<BaseResponseModel> subscriber = new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    // The flag is the negation of StrUtil.isEmpty(smsCode). For example, "1234"
                    // gives true, and the view uses it to tell a call made with an SMS code from
                    // one made without.
                    mvpView.sendSMSSuccess(model,!StrUtil.isEmpty(smsCode));
                } else {
                    mvpView.sendSMSFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.sendSMSFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        });
        addSubscription(apiNewPlane.forgetPwd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())),
                subscriber);
    }

    /**
     * Builds the body with Gson's JsonObject, where a null argument is stored as JSON null. The
     * parameter named verifyCode is written under "answerKeyID" and receives the caller's
     * answerKeyID by position.
     */
    private JsonObject getJsonObject(String smsCode,
                                String answer,
                                String verifyCode,
                                String phoneNumber,
                                String password){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("answer",answer);
        jsonObject.addProperty("answerKeyID",verifyCode);
        jsonObject.addProperty("phoneNumber",phoneNumber);
        jsonObject.addProperty("smsCode",smsCode);
        jsonObject.addProperty("password",password);
        return jsonObject;
    }
}
