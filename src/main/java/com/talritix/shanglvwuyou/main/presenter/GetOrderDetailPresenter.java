/*
 * Backs the domestic flight order detail screen with three independent requests: load the order,
 * change its status, and cancel a change order. Each request sets its own loading state on the
 * view and subscribes through the base class. Code 1 maps to a success call; any other code, or a
 * transport failure, maps to the matching fail call with a message. All three forward login expiry
 * to the view's resetLogin.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;
import com.talritix.shanglvwuyou.main.view.GetOrderDetailView;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignCancelModel;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 国内机票订单详情：加载订单、取消订单（修改订单状态）、取消改签单
 */
public class GetOrderDetailPresenter extends BasePresenter<GetOrderDetailView> {

    public GetOrderDetailPresenter(GetOrderDetailView getOrderDetailView) {
        attachView(getOrderDetailView);
    }

    public void getOrderDetail(String orderId) {
        mvpView.getOrderDetailLoading();
        // Order detail and status changes go through apiNewPlane, while the change-order cancel
        // uses apiStores. Both come from the base class.
        addSubscription(apiNewPlane.getOrderDetail(orderId), new SubscriberCallBack<>(new ApiCallback<GetOrderDetailModel>() {
            @Override
            public void onSuccess(GetOrderDetailModel model) {
                // Unlike the notice list, data is not null-checked here: code 1 alone passes the
                // whole model to the view.
                if (model.getCode() == 1) {
                    mvpView.getOrderDetailSuccess(model);
                } else {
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

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * The map is sent as-is, and the caller chooses its keys and the target status.
     */
    public void modifyPlaneTicketOrderStatus(Map<String, Object> map) {
        mvpView.modifyPlaneTicketOrderStatusLoading();
        addSubscription(apiNewPlane.modifyPlaneTicketOrderStatus(map), new SubscriberCallBack<>(new ApiCallback<ModifyPlaneTicketOrderStatusModel>() {
            @Override
            public void onSuccess(ModifyPlaneTicketOrderStatusModel model) {
                if (model.getCode() == 1) {
                    mvpView.modifyPlaneTicketOrderStatusSuccess(model);
                } else {
                    mvpView.modifyPlaneTicketOrderStatusFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.modifyPlaneTicketOrderStatusFail(msg);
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

    /**
     * The request body arrives ready-made from the caller. On code 1 the view gets cancelSuccess
     * with no model, so it learns only that the cancel succeeded.
     */
    public void cancelChangeOrder(RequestBody body) {
        mvpView.cancelLoading();
        addSubscription(apiStores.cancelChangeOrder(body), new SubscriberCallBack<>(new ApiCallback<ChangeSignCancelModel>() {
            @Override
            public void onSuccess(ChangeSignCancelModel model) {
                if (model.getCode() == 1) {
                    mvpView.cancelSuccess();
                } else {
                    mvpView.cancelFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelFailed(msg);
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
