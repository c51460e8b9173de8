/*
 * Serves an insurance order detail screen with two calls: loading the detail of one sub-order and
 * submitting an apply request for it. The detail load notifies the view first, then reports
 * success on code 1 or failure with a message. The apply call instead builds its own client, runs
 * on an IO thread and delivers on the Android main thread. It hands every result to a Subscriber
 * that the caller supplies.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.assurance.model.response.InsuranceDetailModel;
import com.talritix.shanglvwuyou.assurance.view.InsuranceOrderDetailView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.HttpConfig;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResultModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsuranceOrderDetailPresenter extends BasePresenter<InsuranceOrderDetailView> {
    public InsuranceOrderDetailPresenter(InsuranceOrderDetailView view) {
        attachView(view);
    }


    public void getInsuranceInfo(String subOrderId, int productCode) {
        mvpView.getFirst();
        // The sub-order id and product code are passed to the API unchanged.
        addSubscription(apiInsurance.getInsuranceDetailModel(subOrderId,productCode), new SubscriberCallBack<>(new ApiCallback<InsuranceDetailModel>() {
            @Override
            public void onSuccess(InsuranceDetailModel model) {
                if (model.getCode() == 1) {
                    mvpView.getSuc(model);
                } else mvpView.getFail(model.getMsg());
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

            }
        }));
    }

    /**
     * Sends {"subOrderID": ..., "operateUser": ...} as JSON without addSubscription or view
     * callbacks, so the caller's Subscriber alone receives the ResultModel or the error and must
     * check its code.
     */
    public void applyBack(String insurSubOrderID, String username, Subscriber<ResultModel> sub) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("subOrderID", insurSubOrderID);
        jsonObject.addProperty("operateUser", username);
        // subscribeOn puts the network call on Schedulers.io() even though it comes after
        // observeOn, while observeOn delivers results on the Android main thread.
        RetrofitHelper.create(HttpConfig.API_JAVA,ApiStores.class)
                .applyInsurance(RequestBody.create(MediaType.get("application/json; charset=utf-8"), jsonObject.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sub);
    }






}
