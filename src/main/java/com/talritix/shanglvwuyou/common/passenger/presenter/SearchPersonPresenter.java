/*
 * Fetches travel applications for a passenger-search screen. queryPassengerTravelApply signals
 * loading, sends a body the caller built, and reports the outcome to the view. Any non-null
 * response counts as success whatever its code, so the view has to inspect the model's code
 * itself. A null response goes to the fail method with a fixed fallback message, and transport
 * failures go there with the supplied message.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import com.talritix.shanglvwuyou.common.passenger.view.SearchPersonView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class SearchPersonPresenter extends BasePresenter<SearchPersonView> {

    public SearchPersonPresenter(SearchPersonView view) {
        attachView(view);
    }

    /* 4.获取差旅申请单  */
    public void queryPassengerTravelApply(@Body RequestBody body) {

        mvpView.queryPassengerTravelApplyLoading();

        // The caller supplies the full request body, so its JSON shape is set outside this class.
        addSubscription(apiJava.queryPassengerTravelApply(body),
                new SubscriberCallBack<>(new ApiCallback<GetTravelApplicationModel>() {
                    @Override
                    public void onSuccess(GetTravelApplicationModel model) {
                        if (model != null) {
                            mvpView.queryPassengerTravelApplySuccess(model);
                        } else {
                            mvpView.queryPassengerTravelApplyFail("系统异常，请稍候再试");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.queryPassengerTravelApplyFail(msg);
                    }

                    // Completion and login reset produce no view call here.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));
    }
}
