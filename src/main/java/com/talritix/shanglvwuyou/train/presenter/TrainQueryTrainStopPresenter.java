/*
 * Sends a train stop-info query and routes the outcome to a QueryTrainStopView. The request model
 * is serialized to JSON and sent through apiTrain, with the subscription registered via
 * addSubscription. The view first hears that the query started, then gets either the parsed model
 * or an error message.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.TrainInfoRequestModel;
import com.talritix.shanglvwuyou.train.model.response.TrainStopModel;
import com.talritix.shanglvwuyou.train.view.QueryTrainStopView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainQueryTrainStopPresenter extends BasePresenter<QueryTrainStopView> {

    /**
     * The view is attached once here, and queryAndShowTrainStopInfo and its callbacks report
     * through mvpView.
     */
    public TrainQueryTrainStopPresenter(QueryTrainStopView view) {
        attachView(view);
    }

    public void queryAndShowTrainStopInfo(TrainInfoRequestModel trainInfoRequestModel) {
        // onQuery runs before the body is built, so the view hears of the query ahead of any
        // success or failure callback.
        mvpView.onQuery();
        // The request model is serialized with JsonUtil and sent as a UTF-8 JSON body.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(trainInfoRequestModel));
        addSubscription(apiTrain.getTrainStopInfo(body),
                new SubscriberCallBack<>(new ApiCallback<TrainStopModel>() {
                    @Override
                    public void onSuccess(TrainStopModel queryModel) {
                        // A response that arrives is still treated as a failure unless its code is
                        // 1; for example, 0 or -1 sends the model's message to onQueryFail.
                        if (queryModel.getCode() == 1) {
                            mvpView.onQuerySucc(queryModel);
                        } else {
                            mvpView.onQueryFail(queryModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Request-level failures pass only the message to the view, and the
                        // numeric code is dropped.
                        mvpView.onQueryFail(msg);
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
