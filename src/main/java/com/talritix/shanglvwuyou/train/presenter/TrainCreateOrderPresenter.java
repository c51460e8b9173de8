/*
 * Serves the order-creation screen with two requests: fetching a train order's details and
 * cancelling the order. Both show a loading state first, subscribe to the apiTrain call through
 * addSubscription, and route the reply to the view's success or failed callback.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;
import com.talritix.shanglvwuyou.train.view.TrainCreateOrderView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TrainCreateOrderPresenter extends BasePresenter<TrainCreateOrderView> {
    public TrainCreateOrderPresenter(TrainCreateOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * Only code 1 is checked here. A code-1 reply without data still reaches querySuccess, unlike
     * TrainOrderDetailPresenter.getTrainOrderDetail, which also requires data and order info.
     */
    public void getTrainOrderDetail(@Body RequestBody body) {
        mvpView.querying();
        addSubscription(apiTrain.getTrainOrderDetail(body), new SubscriberCallBack<>(new ApiCallback<TrainOrderDetailModel>() {
            @Override
            public void onSuccess(TrainOrderDetailModel model) {
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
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

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void cancelOrder(RequestBody requestBody) {
        mvpView.cancelOrderLoading();
        addSubscription(apiTrain.cancelTrainOrder(requestBody), new SubscriberCallBack<>(new ApiCallback<CancelResultModel>() {
            @Override
            public void onSuccess(CancelResultModel model) {
                // Cancelling needs both code 1 and a true data flag; e.g. code 1 with data false
                // is treated as a failure and shows the server's message.
                if (model.getCode() == 1&&model.isData()) {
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
}
