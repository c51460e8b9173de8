/*
 * Posts a JSON body holding a sub-order ID and an operating user to the inherited
 * apiInsuranceJava.applyInsurance call, and reports the outcome to the attached InsuranceBackView.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResultModel;
import com.talritix.shanglvwuyou.plane.view.InsuranceBackView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InsuranceBackPresenter extends BasePresenter<InsuranceBackView> {

    public InsuranceBackPresenter(InsuranceBackView view) {
        attachView(view);
    }

    public void applyBack(String insurSubOrderID, String userName) {
        // applyFirst fires before the body is built and the call is made.
        mvpView.applyFirst();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("subOrderID", insurSubOrderID);
        jsonObject.addProperty("operateUser", userName);
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString());
        addSubscription(apiInsuranceJava.applyInsurance(requestBody), new SubscriberCallBack<>(new ApiCallback<ResultModel>() {
            @Override
            public void onSuccess(ResultModel model) {
                // Code 1 goes to apply. Any other code sends the server message to applyFail, and
                // transport failures send their msg there as well.
                if (model.getCode() == 1) {
                    mvpView.apply(model);
                } else {
                    mvpView.applyFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.applyFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // Unlike FlightCabinDetailPresenter and InterAirCabinPresenter, this presenter
                // forwards a login reset to the view.
                mvpView.resetLogin();
            }
        }));
    }
}
