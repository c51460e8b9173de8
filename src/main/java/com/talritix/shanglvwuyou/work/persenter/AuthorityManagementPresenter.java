/*
 * Backs the authority-management screen with two independent requests, a role query and a
 * cashier-permission update, each announced to the view through its own loading callback before
 * subscribing. Both treat response code 1 as success, and any other code or a transport failure
 * hands the message to the matching failed callback.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.AuthorityQueryModel;
import com.talritix.shanglvwuyou.work.model.resp.UpdateCashierModel;
import com.talritix.shanglvwuyou.work.view.AuthorityManagementView;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 权限管理的P层
 */

public class AuthorityManagementPresenter extends BasePresenter<AuthorityManagementView> {
    //绑定
    public AuthorityManagementPresenter(AuthorityManagementView view) {
        this.attachView(view);

    }

    /**
     * 查询权限
     */
    public void queryRoleInfo(Map<String,Object> params){
        // The params map is handed to queryRoleInfo as given; this presenter adds no keys.
        mvpView.queryLoading();
        addSubscription(apiUser.queryRoleInfo(params), new SubscriberCallBack<>(new ApiCallback<AuthorityQueryModel>() {
            @Override
            public void onSuccess(AuthorityQueryModel model) {
                if(model.getCode() == 1){
                    mvpView.querySuccess(model);
                }else{
                    mvpView.queryFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            // An expired session produces no view callback from either request, since both
            // resetLogin overrides are empty.
            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * 修改权限
     */
    public void updateCashier(@Body RequestBody body ){
        // The request body is sent as built by the caller; nothing here inspects or rewrites it.
        mvpView.updateLoading();
        addSubscription(apiUser.updateCashier(body), new SubscriberCallBack<>(new ApiCallback<UpdateCashierModel>() {
            @Override
            public void onSuccess(UpdateCashierModel model) {
                if(model.getCode() == 1){
                    mvpView.updateSuccess(model);
                }else{
                    mvpView.updateFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
