/*
 * Fetches the refund ("back ticket") detail for one order and reports the outcome to the attached
 * view. The order ID is wrapped in a RequestMode, serialised to JSON and sent through
 * apiStores.getBackTicketDetail. The view hears getBackTicketDetailFirst before the request
 * starts, then either the success or the failure method. A response code of 1 is the only success;
 * any other code, or a transport failure, goes to getBackTicketDetailFail as a message.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.ResponseBackTicketDetailModel;
import com.talritix.shanglvwuyou.plane.view.PlaneBackTicketDetailView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlaneBackTicketDetailPersenter extends BasePresenter<PlaneBackTicketDetailView> {

    public PlaneBackTicketDetailPersenter(PlaneBackTicketDetailView view) {
        attachView(view);

    }

    /***
     * 获取退票详情
     */
    public void requestBackTicketDetail(String OrderId) {
        // Wraps the ID in an object so the body is a JSON object with one key, not a bare string.
        RequestMode orderBody = new RequestMode();
        orderBody.setOrderID(OrderId);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(orderBody));
        // Called before the subscription is added, so the view is told the call has started before
        // any callback can arrive.
        mvpView.getBackTicketDetailFirst();
        addSubscription(apiStores.getBackTicketDetail(body),new SubscriberCallBack<>(new ApiCallback<ResponseBackTicketDetailModel>() {

            @Override
            public void onSuccess(ResponseBackTicketDetailModel model) throws Exception {
                // A parsed reply can still be a business failure; only code 1 reaches the success
                // path, and any other code passes the server's message instead.
                if (model.getCode() == 1) {
                    mvpView.getBackTicketDetailSuc(model);
                } else {
                    mvpView.getBackTicketDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getBackTicketDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            // Left empty: a login reset here reaches neither the view nor any other code, unlike
            // the order-list presenter.
            @Override
            public void resetLogin() {

            }
        }));


    }

    @NotProguard
    class RequestMode {

        String OrderID;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }
    }


}
