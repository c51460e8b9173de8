/*
 * Resets a forgotten password and reports to a ForgetPwdView. resetPwd shows loading and sends the
 * receiving number and new password to the server. A reply with code 1 calls resetPwdSuccess; any
 * other code calls resetPwdFail with the server's error text. Every request failure is also shown
 * through resetPwdFail, because this presenter has no code-666 branch.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.main.model.response.ResetPwdModel;
import com.talritix.shanglvwuyou.mvp.view.ForgetPwdView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

/**
 * 忘记密码页面
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {
    public ForgetPwdPresenter(ForgetPwdView forgetPwdView) {
        attachView(forgetPwdView);
    }

    public void resetPwd(String recieveNum,String pwd){
        mvpView.resetPwdLoading();
        // The arguments go to apiStores.resetPwd in the same order, number first, then password.
        addSubscription(apiStores.resetPwd(recieveNum,pwd), new SubscriberCallBack<>(new ApiCallback<ResetPwdModel>() {
            @Override
            public void onSuccess(ResetPwdModel model) {
                if (model.getCode() == 1){
                    mvpView.resetPwdSuccess(model);
                }else {
                    mvpView.resetPwdFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures of every code, including 666, reach the view as an ordinary reset
                // failure.
                mvpView.resetPwdFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

}
