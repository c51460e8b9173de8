/*
 * Shows one plane-ticket order and changes its status, reporting both to a GetOrderDetailView.
 * getOrderDetail loads the order by ID. modifyPlaneTicketOrderStatus posts a map of fields to
 * change the status. Each call first shows its own loading state, treats reply code 1 as success
 * and reports any other code through its fail method. Neither call has a code-666 branch, so every
 * request failure is shown as an ordinary failure.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;
import com.talritix.shanglvwuyou.mvp.view.GetOrderDetailView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import java.util.Map;

public class GetOrderDetailPresenter extends BasePresenter<GetOrderDetailView> {

    public GetOrderDetailPresenter(GetOrderDetailView getOrderDetailView) {
        attachView(getOrderDetailView);
    }

    public void getOrderDetail(String orderId){
        mvpView.getOrderDetailLoading();
        // Each call starts a new subscription, so repeated calls may answer out of order.
        addSubscription(apiStores.getOrderDetail(orderId), new SubscriberCallBack<>(new ApiCallback<GetOrderDetailModel>() {
            @Override
            public void onSuccess(GetOrderDetailModel model) {
                if (model.getCode() == 1){
                    mvpView.getOrderDetailSuccess(model);
                }else {
                    // The error text for this model comes from getMessage, not getErrMsg as in the
                    // status change below.
                    mvpView.getOrderDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
    public void modifyPlaneTicketOrderStatus(Map<String,String> map){
        // This does not reload the order detail; the view must call getOrderDetail again if it
        // needs fresh data.
        mvpView.modifyPlaneTicketOrderStatusLoading();
        // The map holds the request fields as given; its keys must match what
        // apiStores.modifyPlaneTicketOrderStatus sends.
        addSubscription(apiStores.modifyPlaneTicketOrderStatus(map), new SubscriberCallBack<>(new ApiCallback<ModifyPlaneTicketOrderStatusModel>() {
            @Override
            public void onSuccess(ModifyPlaneTicketOrderStatusModel model) {
                if (model.getCode() == 1){
                    mvpView.modifyPlaneTicketOrderStatusSuccess(model);
                }else {
                    mvpView.modifyPlaneTicketOrderStatusFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure of any code reaches the view only as a message.
                mvpView.modifyPlaneTicketOrderStatusFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
