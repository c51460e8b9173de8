/*
 * Backs the train order detail screen, which reads an order and acts on it: it can cancel the
 * order, cancel or confirm a change, fetch the refund charge, check whether a ticket can be
 * changed, apply for a refund and poll the ticket-issue status. Each action calls its own loading
 * method on the view and subscribes to a single request through addSubscription. It then maps code
 * 1 to success, and other codes or transport errors to the matching failed callback.
 * getOrderSeatResult differs: it shows no loading state and picks its callback by ticket status
 * instead of by response code.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatStatusModel;
import com.talritix.shanglvwuyou.train.view.TrainOrderDetailView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TrainOrderDetailPresenter extends BasePresenter<TrainOrderDetailView> {
    /**
     * Every callback in this class reports to the view passed here.
     */
    public TrainOrderDetailPresenter(TrainOrderDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * Success requires code 1, non-null data and non-null order info, so the view's success path
     * can read getData().getOrderInfo() without null checks. A code-1 reply missing either one
     * goes to the failed callback with whatever message came back.
     */
    public void getTrainOrderDetail(@Body RequestBody body) {
        mvpView.getTrainOrderDetailLoading();
        addSubscription(apiTrain.getTrainOrderDetail(body), new SubscriberCallBack<>(new ApiCallback<TrainOrderDetailModel>() {
            @Override
            public void onSuccess(TrainOrderDetailModel model) {
                if (model.getCode() == 1&&model.getData()!=null&&model.getData().getOrderInfo()!=null) {
                    mvpView.getTrainOrderDetailSuccess(model);
                } else {
                    mvpView.getTrainOrderDetailFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getTrainOrderDetailFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void cancelOrder(RequestBody requestBody){
        mvpView.cancelOrderLoading();
        addSubscription(apiTrain.cancelTrainOrder(requestBody), new SubscriberCallBack<>(new ApiCallback<CancelResultModel>() {
            @Override
            public void onSuccess(CancelResultModel model) {
                // Both conditions must hold: a reply with code 1 whose data flag is false counts
                // as a failed cancel.
                if (model.getCode() == 1&&model.isData()){
                    mvpView.cancelOrderSuccess(model);
                } else {
                    mvpView.cancelOrderFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelOrderFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
    /**
     * Calls the ChangeOrderCancel endpoint; on code 1 the whole response goes to
     * cancelChangeOrderSuccess.
     */
    public void cancelChangeOrder(@Body RequestBody body){
        mvpView.cancelChangeOrderLoading();
        addSubscription(apiTrain.ChangeOrderCancel(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.cancelChangeOrderSuccess(model);
                } else {
                    mvpView.cancelChangeOrderFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelChangeOrderFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));

    }

    public void ConfirmTheChange(@Body RequestBody body){
        mvpView.confirmChangeLoading();
        // Unlike the other methods, this one does not take its service from apiTrain.
        // RetrofitHelper.createTrain builds it on each call against API_SERVER_URL_TRAIN.
        addSubscription(RetrofitHelper.createTrain(ApiStores.API_SERVER_URL_TRAIN,ApiStores.class)
                .ConfirmTheChange(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.confirmChangeSuccess(model);
                } else {
                    mvpView.confirmChangeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.confirmChangeFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getRefundCharge(@Body RequestBody body){
        mvpView.getRefundChargeLoading();
        addSubscription(apiTrain.getRefundCharge(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    // Data is cast to Double, so the refund charge must arrive as a Double or
                    // null, or the cast throws ClassCastException.
                    mvpView.getRefundChargeSuccess((Double) model.getData());
                } else {
                    mvpView.getRefundChargeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getRefundChargeFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * On code 1 the view gets the raw response and must read any change details from its data
     * itself.
     */
    public void checkTicketInfo(@Body RequestBody body){
        mvpView.checkCanChangeing();
        addSubscription(apiTrain.checkTicketInfo(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.checkCanChangeSuccess(model);
                } else {
                    mvpView.checkCanChangeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.checkCanChangeFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * applyRefunding is shown before the request. The view has to clear it in applyRefundSuccess
     * or applyRefundFailed, because onCompleted does nothing.
     */
    public void applyRefundOrder(@Body RequestBody body){
        mvpView.applyRefunding();
        addSubscription(apiTrain.applyRefundOrder(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1){
                    mvpView.applyRefundSuccess(model);
                } else {
                    // Refund failures pass the server code, the business code and the message, but
                    // no data.
                    mvpView.applyRefundFailed(model.getCode(), model.getBusCode(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Here the transport error code is forwarded and the business code is 0; e.g. a
                // failure reported with code 500 arrives as applyRefundFailed(500, 0, msg).
                mvpView.applyRefundFailed(code, 0, msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    //查询订单出票状态
    public void getOrderSeatResult(String orderID) {
        // This method takes an order ID rather than a request body, and calls no loading method
        // beforehand.
        addSubscription(apiTrain.getOrderSeatResult(orderID), new SubscriberCallBack<>(new ApiCallback<TrainSeatStatusModel>() {
            // The callback is picked from the ticket status alone, and the response code is not
            // checked. Statuses other than 1, 11, 0 and 99 call nothing on the view; e.g. status 5
            // leaves the view as it was.
            @Override
            public void onSuccess(TrainSeatStatusModel model) {
                //代表当前这张订单有票
                if (model.getTicketStatusID() == 1||model.getTicketStatusID() == 11) {
                    mvpView.querySeatSuccess(model);
                }
                //查询中：排队中
                else if (model.getTicketStatusID() ==0) {
                    mvpView.querySeatLoading();
                }
                //代表当前这张订单没票
                else if (model.getTicketStatusID() == 99) {
                    // On status 99 the view receives the fail remark rather than the response
                    // message.
                    mvpView.querySeatFailed(model.getFailRemark());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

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
