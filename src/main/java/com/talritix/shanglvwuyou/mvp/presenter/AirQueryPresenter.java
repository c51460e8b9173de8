/*
 * Queries flights with a prebuilt request body and passes the result to an AirQueryView. A reply
 * with code 1 reaches getAirQuerySuccess and any other code reaches getAirQueryFail with the
 * server's error text. A request failure with code 666 triggers againLogin instead.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.AirModel;
import com.talritix.shanglvwuyou.mvp.view.AirQueryView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import okhttp3.RequestBody;

/**
 * 航空查询页面
 */
public class AirQueryPresenter extends BasePresenter<AirQueryView> {


    public AirQueryPresenter(AirQueryView airQueryView) {
        attachView(airQueryView);
    }

    /**
     * 查询航班
     */
    public void airQuery(final RequestBody body) {
        // No loading callback comes before this request, so the view hears nothing until success
        // or failure.
        addSubscription(apiStores.airQuery(body), new SubscriberCallBack<>(new ApiCallback<AirModel>() {
            @Override
            public void onSuccess(AirModel model) {
                if (model.getCode() == 1){
                    mvpView.getAirQuerySuccess(model);
                }else {
                    mvpView.getAirQueryFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 666 goes to againLogin; any other code passes the failure message straight
                // to the view.
                if (code == 666){
                    mvpView.againLogin();
                }else {
                    mvpView.getAirQueryFail(msg);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
