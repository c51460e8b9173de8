/*
 * Requests the reimbursement payment management list with a caller-built body and hands the reply
 * to the view. Code 1 goes to querySuccess, while any other code and any network failure go to
 * queryFailed.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.ReimburseManagementModel;
import com.talritix.shanglvwuyou.work.view.ReimburseManagementView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 报销管理
 */
public class ReimburseManagementPresenter extends BasePresenter<ReimburseManagementView> {
    public ReimburseManagementPresenter(ReimburseManagementView mvpView) {
        attachView(mvpView);
    }


    //获取报销管理 接口
    public void queryReimbursementPaymentList(@Body RequestBody route){
        //调用封装类中 reimbursementPaymentList方法（报销管理接口）
        addSubscription(apiTravelOld.reimbursementPaymentList(route), new SubscriberCallBack<>(new ApiCallback<ReimburseManagementModel>() {
            @Override
            public void onSuccess(ReimburseManagementModel model) {
                // Only code 1 counts as success. Otherwise the server's errorMsg is shown.
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    mvpView.queryFailed(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures carry only msg to queryFailed, and the numeric code is not
                // passed on.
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
