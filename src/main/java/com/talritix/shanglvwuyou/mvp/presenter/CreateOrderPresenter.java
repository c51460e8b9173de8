/*
 * Drives the flight-ticket order confirmation screen through two independent server calls.
 * getDefaultOrderInfo loads default order data for a flight, and createOrder submits the filled-in
 * order body. Each call has its own loading, success and fail methods on CreateOrderView. A reply
 * with code 1 counts as success and any other code reports the server's error text. A request
 * failure with code 666 calls againLogin for both calls.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.CreateOrderModel;
import com.talritix.shanglvwuyou.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.mvp.view.CreateOrderView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import okhttp3.RequestBody;

/**
 * 确认机票订单页面
 */
public class CreateOrderPresenter extends BasePresenter<CreateOrderView> {

    public CreateOrderPresenter(CreateOrderView createOrderView) {
        attachView(createOrderView);
    }

    /**
     * 生成预订单
     */
    public void createOrder(RequestBody body){
        mvpView.createOrderLoading();
        // Each call to createOrder adds a new subscription, so two quick taps send two orders;
        // nothing here stops a repeat.
        addSubscription(apiStores.createOrder(body), new SubscriberCallBack<>(new ApiCallback<CreateOrderModel>() {
            @Override
            public void onSuccess(CreateOrderModel model) {
                if (model.getCode() == 1){
                    mvpView.createOrderSuccess(model);
                }else {
                    mvpView.createOrderFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 666 sends the user to againLogin rather than showing an order failure.
                if (code ==666){
                    mvpView.againLogin();
                }else {
                    mvpView.createOrderFail(msg);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * 获取默认订单信息
     */
    public void getDefaultOrderInfo(String keyId,String airCode,String companyKeyID){
        // Runs apart from createOrder; the two calls share no state in this class, so their
        // replies may arrive in either order.
        mvpView.getDefaultOrderInfoLoading();
        // The flight key, airline code and company key are passed through unchanged in that order.
        addSubscription(apiStores.getDefaultOrderInfo(keyId,airCode,companyKeyID), new SubscriberCallBack<>(new ApiCallback<GetDefaultOrderInfoModel>() {
            @Override
            public void onSuccess(GetDefaultOrderInfoModel model) {
                if (model.getCode() == 1){
                    mvpView.getDefaultOrderInfoSuccess(model);
                }else {
                    mvpView.getDefaultOrderInfoFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // As in createOrder, code 666 means againLogin and any other code becomes
                // getDefaultOrderInfoFail.
                if (code ==666){
                    mvpView.againLogin();
                }else {
                    mvpView.getDefaultOrderInfoFail(msg);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

}
