/*
 * Changes the signed-in user's password. modifyPwd tells the view a request is starting,
 * serializes a ModifyPwdRequest to JSON, posts it through apiLoginBeta and routes the reply to the
 * view's success, failure or resetLogin methods. The constructor must attach the view first, since
 * every callback goes through mvpView.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.request.ModifyPwdRequest;
import com.talritix.shanglvwuyou.main.view.ModifyPwdView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdView> {

    public ModifyPwdPresenter(ModifyPwdView modifyPwdView){
        attachView(modifyPwdView);
    }

    public void modifyPwd(final String newPwd, final String oldPwd){
        mvpView.modifyPwdLoading();
        ModifyPwdRequest modifyPwdRequest = new ModifyPwdRequest();
        // The confirmation field is filled from newPwd as well, so the confirm value sent always
        // equals the new password and callers pass only one copy.
        modifyPwdRequest.setConfirmNewPwd(newPwd);
        modifyPwdRequest.setNewPwd(newPwd);
        modifyPwdRequest.setOriginPwd(oldPwd);

        // The body is raw JSON with a UTF-8 content type, not form fields. It is handed to
        // addSubscription together with the callback that receives the reply.
        addSubscription(apiLoginBeta.modifyPwd(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),JsonUtil.toJson(modifyPwdRequest))),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>(){
                    @Override
                    public void onSuccess(BaseResponseModel<String> model) {
                        // A reply counts as success only when its code is exactly 1. Any other
                        // code shows the server's message through modifyPwdFail, the same view
                        // method used for transport failures.
                        if(model.getCode() == 1){
                            mvpView.modifyPwdSuccess(model);
                        }else {
                            mvpView.modifyPwdFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.modifyPwdFail(msg);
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
