/*
 * Handles the change-sign order detail screen, which makes two separate requests: loading the
 * detail and cancelling the change order. Each one calls its own loading hook on the view first,
 * then maps a server code of 1 to success and any other code, or a request failure, to a
 * message-only failure callback. The detail query turns a parameter map into a JSON body and sends
 * it through apiNewPlane. The cancel call takes a body the caller has already built and sends it
 * through apiStores.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignCancelModel;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderDetailModel;
import com.talritix.shanglvwuyou.plane.view.ChangeSignOrderDetailView;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangeSignOrderDetailPresenter extends BasePresenter<ChangeSignOrderDetailView> {
    public ChangeSignOrderDetailPresenter(ChangeSignOrderDetailView mView){
        attachView(mView);
    }
    public void obtainChangeOrderDetailByChangeID(Map<String, Object> mRequestBody){
        mvpView.queryChangeLoading();
        // The map is serialized to JSON here, so callers supply plain key-value pairs rather than
        // a body.
        RequestBody mBody = RequestBody.create(MediaType.get( "application/json; charset=utf-8" ),
                JsonUtil.toJson(mRequestBody));
        addSubscription(apiNewPlane.obtainChangeOrderDetailByChangeID(mBody),
                new SubscriberCallBack<>(new ApiCallback<ChangeSignOrderDetailModel>() {
                    @Override
                    public void onSuccess(ChangeSignOrderDetailModel mModel) {
                        // Only code 1 passes the whole model on. Other codes send only the server
                        // message.
                        if(mModel.getCode() == 1) {
                            mvpView.queryChangeSuccess(mModel);
                        }else{
                            mvpView.queryChangeFailed(mModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both the request failure and a server rejection reach the view as a
                        // single message, and the code is not kept.
                        mvpView.queryChangeFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));
    }
    public void cancelChangeOrder(RequestBody mRequestBody){
        mvpView.cancelLoading();
        // Unlike the detail query, this request goes through apiStores, and the body is sent
        // exactly as the caller built it.
        addSubscription(apiStores.cancelChangeOrder(mRequestBody),
                new SubscriberCallBack<>(new ApiCallback<ChangeSignCancelModel>() {
                    @Override
                    public void onSuccess(ChangeSignCancelModel mModel) {
                        if(mModel.getCode() == 1) {
                            // Success carries no data, so the view must reload itself if it needs
                            // the updated order state.
                            mvpView.cancelSuccess();
                        }else{
                            mvpView.cancelFailed(mModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Request failures and non-1 codes end in the same cancelFailed call,
                        // which gets only a message.
                        mvpView.cancelFailed(msg);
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
