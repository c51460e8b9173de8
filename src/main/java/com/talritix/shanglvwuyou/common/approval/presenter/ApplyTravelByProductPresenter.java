/*
 * Submits a travel application through apiJava and tells an ApplyTravelByProductView how it went.
 * The view gets loading first, then success with the whole reply when code is 1, or failure with
 * the reply or transport message otherwise; resetLogin is forwarded to the view.
 */
package com.talritix.shanglvwuyou.common.approval.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class ApplyTravelByProductPresenter extends BasePresenter<ApplyTravelByProductView> {

    public ApplyTravelByProductPresenter(ApplyTravelByProductView mvpView) {
        attachView(mvpView);
    }


    public void applyTravelByProduct(@Body RequestBody body) {
        // The loading callback fires before the request is queued; this and every callback call
        // mvpView directly, so a view must be attached both when this runs and when the reply
        // arrives.
        mvpView.applyTravelByProductLoading();
        addSubscription(apiJava.applyTravelByProduct(body),
            new SubscriberCallBack<BaseResponseModel<String>>(new ApiCallback<BaseResponseModel<String>>() {
                @Override
                public void onSuccess(BaseResponseModel<String> model) {
                    if (model.getCode() == 1) {
                        mvpView.applyTravelByProductSuccess(model);
                    } else {
                        mvpView.applyTravelByProductFail(model.getMessage());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    mvpView.applyTravelByProductFail(msg);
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
}
