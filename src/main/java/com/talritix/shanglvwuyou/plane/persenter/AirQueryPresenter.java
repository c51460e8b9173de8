/*
 * Drives the flight change and lowest-price calls for an AirQueryView. Each method signals its own
 * loading callback, registers the API call with addSubscription and routes the result to matching
 * success or failure callbacks. Unlike the other presenters shown, every callback set here
 * forwards resetLogin to the view. Each call uses its own success test.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.shanglvwuyou.common.global.UmengEvent;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.ApplyChangeVerifyResultModel;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;
import com.talritix.shanglvwuyou.plane.view.AirQueryView;

import okhttp3.RequestBody;

public class AirQueryPresenter extends BasePresenter<AirQueryView> {

    public AirQueryPresenter(AirQueryView airQueryView) {
        attachView(airQueryView);
    }


    public void VerifyCabinLastSeat(RequestBody body) {
        mvpView.verifyCabinLastSeatLoading();
        addSubscription(apiStores.VerifyCabinLastSeat(body), new SubscriberCallBack<>(new ApiCallback<AirNewVerifyResponseModel>() {
            @Override
            public void onSuccess(AirNewVerifyResponseModel model) {
                // All three conditions must hold for success: a non-null model, non-null data and
                // a code other than 444. A 444 response fails even when it carries data.
                if (model != null && model.getData() != null && model.getCode() != 444) {
                    mvpView.verifyCabinLastSeatSuccess(model);
                } else {
                    // A null model has no message to read, so a fixed fallback text is passed
                    // instead.
                    mvpView.verifyCabinLastSeatFailed(model == null ? "加载失败" : model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyCabinLastSeatFailed(msg);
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

    public void obtainFlightInfoSingleForChange(RequestBody body) {
        mvpView.getAirQueryLoading();
        // This call uses apiNewPlane, while the other three methods use apiStores.
        addSubscription(apiNewPlane.obtainFlightInfoSingleForChange(body), new SubscriberCallBack<>(new ApiCallback<AirModel>() {
            @Override
            public void onSuccess(AirModel model) {
                if (model.getCode() == 1)
                    mvpView.getAirQuerySuccess(model);
                else mvpView.getAirQueryFail(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAirQueryFail(msg);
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

    public void ApplyChangeVerify(RequestBody body) {
        mvpView.applyChangeVerify();
        addSubscription(apiStores.applyChangeVerify(body), new SubscriberCallBack<>(new ApiCallback<ApplyChangeVerifyResultModel>() {
            @Override
            public void onSuccess(ApplyChangeVerifyResultModel model) {
                // Any code of 1 or more counts as success, so 2 passes as well. Codes of 0 or
                // below send errMsg plus the code to the failure callback.
                if (model.getCode() >= 1) {
                    mvpView.applyChangeVerifySuccess(model);
                    return;
                }
                mvpView.applyChangeVerifyFailed(model.getErrMsg(), model.getCode());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure is reported with code -1. A server response with code -1
                // reaches the view in the same form.
                mvpView.applyChangeVerifyFailed(msg, -1);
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


    public void ObtainLowPriceInfo(RequestBody body) {
        mvpView.obtainLowPrice();
        addSubscription(apiStores.ObtainLowPriceInfo(body), new SubscriberCallBack<>(new ApiCallback<QueryNewLowestModel>() {
            @Override
            public void onSuccess(QueryNewLowestModel model) {
                // Only code 1 is success. Any other code sends the server message to
                // obtainLowPriceFailed.
                if (model.getCode() == 1) mvpView.obtainLowPriceSuccess(model);
                else mvpView.obtainLowPriceFailed(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.obtainLowPriceFailed(msg);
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
     * Offsets -1, 0 and 1 map to the yesterday, first-load and tomorrow keys. Any other offset,
     * for example 2, keeps the initial empty string.
     */
    public String getUmengKey(int uMeng) {
        String uMengKey = "";
        switch (uMeng) {
            case -1: {
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_YESTERDAYLOADTIME();
            }
            break;
            case 0: {
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_FIRSTLOADDATATIME();
            }
            break;
            case 1: {
                uMengKey = UmengEvent.Companion.getDURATION_AIR_AIRQUERYLIST_TOMORROWLOADTIME();
            }
            break;
            default:
                break;
        }
        return uMengKey;
    }

}
