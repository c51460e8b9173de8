/*
 * Handles the train search screen. trainQuery shows a loading state, sends the search body through
 * apiTrain, and reports either the result or the error text. getUmengKey maps a numeric type to an
 * event key string from UmengEvent.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.TrainQueryModel;
import com.talritix.shanglvwuyou.train.view.TrainQueryView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TrainQueryPresenter extends BasePresenter<TrainQueryView> {
    public TrainQueryPresenter(TrainQueryView mvpView) {
        attachView(mvpView);
    }

    /**
     * Code 1 passes the whole TrainQueryModel to trainQuerySuccess; any other code, or a transport
     * failure, ends in trainQueryFail with a message.
     */
    public void trainQuery(@Body RequestBody body) {
        mvpView.trainQueryLoading();
        addSubscription(apiTrain.trainQuery(body), new SubscriberCallBack<>(new ApiCallback<TrainQueryModel>() {
            @Override
            public void onSuccess(TrainQueryModel model) {
                if (model.getCode() == 1) {
                    mvpView.trainQuerySuccess(model);
                } else {
                    mvpView.trainQueryFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.trainQueryFail(msg);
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
     * -1 and 1 each map to their own key, while 0 and 2 both map to the first-load key; e.g.
     * getUmengKey(2) returns the same string as getUmengKey(0). Any other value matches no case,
     * so the empty initial value is returned.
     */
    public String getUmengKey(int uMengType){
        String uMengKey = "";
        switch (uMengType) {
            case -1:
                uMengKey = UmengEvent.Companion.getDURATION_TRAIN_TRAINQUERYLIST_YESTERDAYLOADTIME();
                break;
            case 0:
                uMengKey = UmengEvent.Companion.getDURATION_TRAIN_TRAINQUERYLIST_FIRSTLOADDATATIME();
                break;
            case 1:
                uMengKey = UmengEvent.Companion.getDURATION_TRAIN_TRAINQUERYLIST_TOMORROWLOADTIME();
                break;
            case 2:
                uMengKey = UmengEvent.Companion.getDURATION_TRAIN_TRAINQUERYLIST_FIRSTLOADDATATIME();
                break;
        }
        return uMengKey;
    }
}
