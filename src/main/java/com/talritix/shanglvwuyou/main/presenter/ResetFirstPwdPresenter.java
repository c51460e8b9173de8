/*
 * Sets a new password for an account, given its original password. resetFirstPwdPwd marks the view
 * as loading and fills a ResetFirstPwdRequest with the account, the original password and both
 * new-password entries. It posts the request as JSON through apiLoginBeta. Code 1 passes the whole
 * response to resetFirstPwdSuccess; any other code, or a transport failure, goes to
 * resetFirstPwdFail. A session reset is forwarded to the view.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.request.ResetFirstPwdRequest;
import com.talritix.shanglvwuyou.main.view.ResetFirstPwdView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetFirstPwdPresenter extends BasePresenter<ResetFirstPwdView> {

    public ResetFirstPwdPresenter(ResetFirstPwdView modifyPwdView){
        attachView(modifyPwdView);
    }

    public void resetFirstPwdPwd(final String account, final String newPwd, final String confirmNewPwd,final String originPwd){
        mvpView.resetFirstPwdLoading();
        ResetFirstPwdRequest resetFirstPwdRequest = new ResetFirstPwdRequest();
        // Unlike the change-password flow, the confirmation comes from the caller. A value that
        // differs from newPwd is not checked here and reaches the server as entered.
        resetFirstPwdRequest.setConfirmNewPwd(confirmNewPwd);
        resetFirstPwdRequest.setNewPwd(newPwd);
        resetFirstPwdRequest.setAccount(account);
        resetFirstPwdRequest.setOriginPwd(originPwd);

        addSubscription(apiLoginBeta.firstResetPwd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtil.toJson(resetFirstPwdRequest))),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>(){
                    @Override
                    public void onSuccess(BaseResponseModel model) {
                        if(model.getCode() == 1){
                            mvpView.resetFirstPwdSuccess(model);
                        }else {
                            mvpView.resetFirstPwdFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.resetFirstPwdFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }
}
