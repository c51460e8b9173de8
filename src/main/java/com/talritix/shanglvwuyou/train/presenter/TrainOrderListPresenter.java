/*
 * Loads the train order list for its view: getTrainOrderList posts the request body through
 * apiTrain, tracks it with addSubscription, and reports either the model or an error message.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;
import com.talritix.shanglvwuyou.train.view.TrainOrderListView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TrainOrderListPresenter extends BasePresenter<TrainOrderListView> {
    public TrainOrderListPresenter(TrainOrderListView mvpView) {
        attachView(mvpView);
    }
    /**
     * No loading callback is sent before the request, so any loading indicator is the caller's to
     * show. Success needs code 1 and non-null data. A code-1 reply with null data goes to
     * getTrainOrderListFailed with the server message, so the success path can use getData()
     * directly.
     */
    public void getTrainOrderList(@Body RequestBody body) {
        addSubscription(apiTrain.getTrainOrderList(body), new SubscriberCallBack<>(new ApiCallback<TrainOrderListModel>() {
            @Override
            public void onSuccess(TrainOrderListModel model) {
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.getTrainOrderListSuccess(model);
                } else {
                    mvpView.getTrainOrderListFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure uses the same failed callback, with only the error text and
                // no code.
                mvpView.getTrainOrderListFailed(msg);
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
