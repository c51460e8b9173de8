/*
 * Fetches flight status data through two endpoints and reports the outcome to an AirDynamicView.
 * Each method first puts the view into its loading state. It then registers the API call with
 * addSubscription. A response with code 1 goes to querySuccess. Any other code, or a transport
 * failure, goes to queryFailed with a message.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.AirDynamicModel;
import com.talritix.shanglvwuyou.plane.view.AirDynamicView;

import java.util.Map;

public class AirDynamicPresenter extends BasePresenter<AirDynamicView> {

    public AirDynamicPresenter(AirDynamicView view) {
        attachView(view);
    }

    public void queryFlightState(Map<String, Object> map) {
        // The loading call comes before the subscription, so the view is already in its loading
        // state when any callback fires.
        mvpView.queryLoading();
        addSubscription(apiStores.queryFlightState(map), new SubscriberCallBack<>(new ApiCallback<AirDynamicModel>() {
            @Override
            public void onSuccess(AirDynamicModel model) {
                // Only code 1 counts as success. For example, a response with code 0 sends its own
                // message to queryFailed.
                if (model.getCode() == 1)
                    mvpView.querySuccess(model);
                else mvpView.queryFailed(model.getMessage());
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

    /**
     * The flow is the same as queryFlightState but uses a different endpoint. Both report through
     * the same view callbacks, so the view cannot tell which query produced a result.
     */
    public void queryFlightStateByCityCode(Map<String, Object> map) {
        mvpView.queryLoading();
        addSubscription(apiStores.queryFlightStateByCityCode(map), new SubscriberCallBack<>(new ApiCallback<AirDynamicModel>() {
            @Override
            public void onSuccess(AirDynamicModel model) {
                if (model.getCode() == 1)
                    mvpView.querySuccess(model);
                else mvpView.queryFailed(model.getMessage());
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

}
