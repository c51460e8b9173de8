/*
 * Posts one insurance product id as a JSON body to the apiInsuranceJava service. It reports the
 * resulting AssValidateAddress, an error message, or a re-login signal to an AssValidateView.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.assurance.model.response.AssValidateAddress;
import com.talritix.shanglvwuyou.assurance.view.AssValidateView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AssValidatePresenter extends BasePresenter<AssValidateView> {
    public AssValidatePresenter(AssValidateView view) {
        attachView(view);
    }


    public void getAssValidate(String insurId) {
        mvpView.getFirst();

        // The body is built by hand, e.g. insurId "P1" yields {"insuranceProductID":"P1"}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("insuranceProductID", insurId);
        // The declared UTF-8 charset is the one OkHttp uses to encode the JSON string into the
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());

        addSubscription(apiInsuranceJava.getAssValidateAddress(requestBody), new SubscriberCallBack<>(new ApiCallback<AssValidateAddress>() {
            @Override
            public void onSuccess(AssValidateAddress model) {
                // Code 1 is success; otherwise the failure text comes from getMessage, not getMsg
                // as in most other assurance responses.
                if (model.getCode() == 1) {
                    mvpView.getSuc(model);
                } else mvpView.getFail(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getFail(msg);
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
