/*
 * Checks a payment password and closes an account, reporting each outcome to a PayPwdJudgeView.
 * Both requests show a loading state first and route a re-login signal to onResetLogin. The check
 * uses the presenter's apiLogin. The account close builds its own ApiStores client for
 * ApiStores.API_JAVA through RetrofitHelper on every call.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResetPwdModel;
import com.talritix.shanglvwuyou.others.mine.model.LogOutResponseModel;
import com.talritix.shanglvwuyou.others.mine.view.PayPwdJudgeView;

import okhttp3.RequestBody;

public class PayPwdJudgePresenter extends BasePresenter<PayPwdJudgeView> {

    public PayPwdJudgePresenter(PayPwdJudgeView view) {
        attachView(view);
    }

    /**
     * Success here is code 2, not 1. Code 2 calls onUpdateSuc(true), and any other reply code,
     * including 1, calls onUpdateSuc(false), so a server rejection never reaches onUpdateFail.
     * onUpdateFail receives only failures delivered to onFailure.
     */
    public void payPwdJudge(String keyID,String pay) {
        mvpView.onLoading();
        addSubscription(apiLogin.CheckPayPassWord(keyID,pay), new SubscriberCallBack<>(new ApiCallback<ResetPwdModel>() {
            @Override
            public void onSuccess(ResetPwdModel model) {
                if (model.getCode() == 2)
                    mvpView.onUpdateSuc(true);
                else
                    mvpView.onUpdateSuc(false);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onUpdateFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.onResetLogin();
            }
        }));
    }

    /**
     * Code 1 calls logOutSuc. Any other code passes getMessage to logOutFail, without the
     * getErrorMsg preference used in DistributionPresenter and EditContactPresenter.
     */
    public void logOutAccount(RequestBody requestBody) {
        mvpView.logOutLoading();
        addSubscription(RetrofitHelper.create(ApiStores.API_JAVA, ApiStores.class).LogOutAccount(requestBody), new SubscriberCallBack<>(new ApiCallback<LogOutResponseModel>() {
            @Override
            public void onSuccess(LogOutResponseModel responseModel) throws Exception {
                if(responseModel.getCode() == 1){
                    mvpView.logOutSuc();
                }else {
                    mvpView.logOutFail(responseModel.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.logOutFail(msg);
            }

            @Override
            public void resetLogin() {
                mvpView.onResetLogin();
            }
        }));
    }
}
