/*
 * Checks a phone number with the server and reports to a CheckPhoneNumView. checkPhoneNum shows
 * loading, then calls checkPhoneNumSuccess when the reply code is 1. Any other reply code, and any
 * request failure whatever its code, goes to checkPhoneNumFail.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.mvp.view.CheckPhoneNumView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

/**
 * 校验手机号接口
 */
public class CheckPhoneNumPresenter extends BasePresenter<CheckPhoneNumView> {

    public CheckPhoneNumPresenter(CheckPhoneNumView checkPhoneNumView) {
        attachView(checkPhoneNumView);
    }

    public void checkPhoneNum(String phoneNum){
        mvpView.checkPhoneNumLoading();
        // The number is passed to apiStores unchanged; nothing here checks whether it is empty or
        // well formed.
        addSubscription(apiStores.checkPhoneNumber(phoneNum), new SubscriberCallBack<>(new ApiCallback<CheckPhoneNumModel>() {
            @Override
            public void onSuccess(CheckPhoneNumModel model) {
                if (model.getCode() == 1){
                    mvpView.checkPhoneNumSuccess(model);
                }else {
                    mvpView.checkPhoneNumFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // This presenter has no code-666 branch, so every request failure shows msg
                // through checkPhoneNumFail.
                mvpView.checkPhoneNumFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
