/*
 * Handles two steps of company registration: checking a verification code and submitting the
 * company details. Each step reports success or failure to the attached CompanyRegistView.
 * verifyCode gets its service from RetrofitHelper using the API_JAVA base, while companyCommit
 * uses the inherited apiUser service. Neither method checks that the other has already run, so the
 * view decides the order of the steps.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.google.gson.JsonObject;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResponseCompanyRegisterModel;
import com.talritix.shanglvwuyou.main.view.CompanyRegistView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CompanyRegistPresenter extends BasePresenter<CompanyRegistView> {
    public CompanyRegistPresenter(CompanyRegistView companyAccountView) {
        attachView(companyAccountView);
    }


    /**
     * The view is notified before the request starts. The JsonObject is turned into a string and
     * sent as a UTF-8 JSON body.
     */
    public void verifyCode(JsonObject jsonObject) {
        mvpView.verifyCode();
        // The service is obtained from RetrofitHelper here rather than from an inherited field
        // like the other requests.
        addSubscription(RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class).verifyCode(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
                    @Override
                    public void onSuccess(BaseResponseModel model) {
                        // Code 1 means the code was accepted; any other code shows the server's
                        // message.
                        if (model.getCode() == 1) {
                            mvpView.verifyCodeSucc();
                        } else {
                            mvpView.verifyCodeFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.verifyCodeFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // A login-reset signal does nothing for this request.
                    @Override
                    public void resetLogin() {

                    }
                }));
    }

    //企业注册
    public void companyCommit(@Body RequestBody requestBody) {
        // Unlike verifyCode, no start notice is sent to the view before this request.
        addSubscription(apiUser.companyRegister(requestBody),
                new SubscriberCallBack<>(new ApiCallback<ResponseCompanyRegisterModel>() {
                    @Override
                    public void onSuccess(ResponseCompanyRegisterModel responseCompanyRegisterModel) {
                        // A null reply is also treated as failure; instead of the server's message
                        // it shows a fixed fallback text.
                        if (responseCompanyRegisterModel != null && responseCompanyRegisterModel.getCode() == 1) {
                            mvpView.registSucc(responseCompanyRegisterModel);
                        } else {
                            mvpView.registFail(responseCompanyRegisterModel == null ? "服务器异常" : responseCompanyRegisterModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.registFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // As with verifyCode, a login-reset signal is ignored here.
                    @Override
                    public void resetLogin() {

                    }
                }));
    }


}
