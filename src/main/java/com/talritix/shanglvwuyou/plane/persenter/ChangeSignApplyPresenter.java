/*
 * Asks the server for change-sign details for a ticket and passes the result to the view.
 * queryChangeSignDetail first shows the view's loading state, then sends the parameter map as a
 * JSON body through apiNewPlane. It calls queryChangeSuccess or queryChangeFailed depending on the
 * response code, or on a request failure.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignApplyModel;
import com.talritix.shanglvwuyou.plane.view.ChangeSignApplyView;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeSignApplyPresenter extends BasePresenter<ChangeSignApplyView> {
    public ChangeSignApplyPresenter(ChangeSignApplyView mView){
        attachView(mView);
    }
    public void queryChangeSignDetail(Map<String, Object> mRequestBody){
        mvpView.queryChangeLoading();
        // MediaType.get throws IllegalArgumentException for a malformed type string, while parse
        // returns null instead.
        RequestBody postBody = RequestBody.create(MediaType.get( "application/json; charset=utf-8" ),
                JsonUtil.toJson(mRequestBody));
        addSubscription(apiNewPlane.queryChangeSignDetail(postBody),
                new SubscriberCallBack<>(new ApiCallback<ChangeSignApplyModel>() {
                    @Override
                    public void onSuccess(ChangeSignApplyModel model) {
                        // Any code of 0 or more counts as success here. A null model is reported
                        // as code -2 with a fixed "load failed" message.
                        if(model!=null&&model.getCode()>=0){
                            mvpView.queryChangeSuccess(model);
                        }else{
                            mvpView.queryChangeFailed(model==null?-2:model.getCode(),model==null?"加载失败":model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Request failures keep their code, so the view gets the same
                        // code-and-message pair as on the server-error path.
                        mvpView.queryChangeFailed(code,msg);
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
