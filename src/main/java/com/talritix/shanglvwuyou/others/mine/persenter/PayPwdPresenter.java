/*
 * Submits a new payment password with the verification code, mobile number and answerKeyID, and
 * reports the outcome to a PayPwdView.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResetPwdModel;
import com.talritix.shanglvwuyou.others.mine.view.PayPwdView;

public class PayPwdPresenter extends BasePresenter<PayPwdView> {

    public PayPwdPresenter(PayPwdView view) {
        attachView(view);
    }

    /**
     * The five strings go positionally to UpdateUserPaymentPwd, so their order must match that
     * call. Code 1 calls onUpdateSuc. Any other code passes getErrMsg to onUpdateFail, and
     * transport failures send the callback's msg to the same method. A re-login signal goes to
     * onResetLogin.
     */
    public void commitPwd(String userID,String payWord,String verifycode,String this_userMobile,String answerKeyID) {
        mvpView.onLoading();
        addSubscription(apiLogin.UpdateUserPaymentPwd(userID,payWord,verifycode,this_userMobile,answerKeyID), new SubscriberCallBack<>(new ApiCallback<ResetPwdModel>() {
            @Override
            public void onSuccess(ResetPwdModel model) {
                if (model.getCode() == 1) {
                    mvpView.onUpdateSuc();

                } else {
                    mvpView.onUpdateFail(model.getErrMsg());
                }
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
}
