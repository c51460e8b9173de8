/*
 * Queries the reimbursement applications for a user and passes the result to the view. The caller
 * builds the request body. Code 1 goes to querySuccess, while any other code and any network
 * failure go to queryFailed.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseApplyModel;
import com.talritix.shanglvwuyou.work.view.ReimburseApplyView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 报销申请
 */
public class ReimburseApplyPresenter extends BasePresenter<ReimburseApplyView> {
    public ReimburseApplyPresenter(ReimburseApplyView mvpView) {
        attachView(mvpView);
    }


    //根据userId查询指定的报销申请记录
    public void queryReimbursemenByUserId(@Body RequestBody route) {
        // The @Body annotation on this presenter parameter changes nothing here. route is
        // forwarded unchanged to apiTravelOld.
        addSubscription(apiTravelOld.queryReimbursemenByUserId(route), new SubscriberCallBack<>(new ApiCallback<ReimburseApplyModel>() {

            @Override
            public void onSuccess(ReimburseApplyModel model) {
                // Only code 1 counts as success, and the failure text comes from errorMsg.
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else
                    mvpView.queryFailed(model.getErrorMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures reuse queryFailed, so the view shows them like server
                // refusals.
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
