/*
 * Changes the current password and reports to a ModifyPwdView. modifyPwd shows loading and sends
 * the phone number, new password and old password to the server. A reply with code 1 calls
 * modifyPwdSuccess and any other code calls modifyPwdFail with the server's error text. Every
 * request failure also calls modifyPwdFail, because this presenter has no code-666 branch.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.ModifyPwdModel;
import com.talritix.shanglvwuyou.mvp.view.ModifyPwdView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

/**
 * 修改密码页面
 */
public class ModifyPwdPresenter extends BasePresenter<ModifyPwdView> {

    public ModifyPwdPresenter(ModifyPwdView modifyPwdView) {
        attachView(modifyPwdView);
    }
    public void modifyPwd(String phoneNum,String newPwd,String oldPwd){
        mvpView.modifyPwdLoading();
        // The new password comes before the old one, matching the parameter order of
        // apiStores.modifyPwd.
        addSubscription(apiStores.modifyPwd(phoneNum, newPwd, oldPwd), new SubscriberCallBack<>(new ApiCallback<ModifyPwdModel>() {
            @Override
            public void onSuccess(ModifyPwdModel model) {
                if (model.getCode() == 1){
                    mvpView.modifyPwdSuccess(model);
                }else {
                    mvpView.modifyPwdFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures of any code, including 666, are shown as an ordinary password-change
                // failure.
                mvpView.modifyPwdFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
