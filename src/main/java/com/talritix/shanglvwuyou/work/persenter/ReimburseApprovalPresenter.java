/*
 * Fetches reimbursements waiting for first or final approval and submits approve or reject
 * decisions. Both methods forward a caller-built body to apiTravelOld and read the reply as
 * ReimburseListModel. Both report through the same getTravelJourneySuccess and
 * getTravelJourneyFail callbacks.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseListModel;
import com.talritix.shanglvwuyou.work.view.ReimburseApprovalView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 我的报销审批
 */
public class ReimburseApprovalPresenter extends BasePresenter<ReimburseApprovalView> {
    public ReimburseApprovalPresenter(ReimburseApprovalView mvpView) {
        attachView(mvpView);
    }


    //获取待初审/终审 接口
    public void WaitApprove(@Body RequestBody route){
        //调用封装类中 获取待初审/终审 接口
        addSubscription(apiTravelOld.reimbursemenApprove(route), new SubscriberCallBack<>(new ApiCallback<ReimburseListModel>() {
            @Override
            public void onSuccess(ReimburseListModel model) {
                // Code 1 passes the list model to the view, and any other code passes errorMsg to
                // the failure callback.
                if (model.getCode() == 1) {
                    mvpView.getTravelJourneySuccess(model);
                } else {
                    mvpView.getTravelJourneyFail(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network failures end in the same failure callback as server refusals.
                mvpView.getTravelJourneyFail(msg);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void resetLogin() {
            }
        }));
    }

    //获取审批通过/审批不通过 接口
    public void CompleteApprove(@Body RequestBody route){
        //调用封装类中 获取审批通过/审批不通过 接口
        addSubscription(apiTravelOld.reimbursementCompleteApprove(route), new SubscriberCallBack<>(new ApiCallback<ReimburseListModel>() {
            @Override
            public void onSuccess(ReimburseListModel model) {
                // The decision reply uses the same success and failure callbacks as the
                // pending-list query. The callback itself therefore does not show which of the two
                // requests it answers.
                if (model.getCode() == 1) {
                    mvpView.getTravelJourneySuccess(model);
                } else {
                    mvpView.getTravelJourneyFail(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed decision request is reported through the same failure callback as a
                // failed list query.
                mvpView.getTravelJourneyFail(msg);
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
