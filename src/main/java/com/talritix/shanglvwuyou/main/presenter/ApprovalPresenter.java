/*
 * Fetches paged approval lists for one user in one company and passes each result to the attached
 * ApprovalView. WaitApprove and CompleteApprove build the same JSON request and apply the same
 * result rules. They differ only in the endpoint they call: getMyApprovalList or
 * getMyApprovedList. Both report through getTravelJourneySuccess and getTravelJourneyFail, so a
 * view that starts both at once gets both results through the same two methods. The view is
 * attached in the constructor, and the inherited apiApprovalJava service sends every request.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.view.ApprovalView;
import com.talritix.shanglvwuyou.work.model.request.MyApplyListRequestModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApprovalPresenter extends BasePresenter<ApprovalView> {
    /**
     * Attaching here sets mvpView before any request can start, so the callbacks can reach the
     * view.
     */
    public ApprovalPresenter(ApprovalView mvpView) {
        attachView(mvpView);
    }
    /**
     * Fetches the page of items still waiting for approval; pageIndex and pageSize go into the
     * request unchanged, so how pages are numbered is agreed between the caller and the server.
     */
    public void WaitApprove(String companyId,String userId,int pageIndex,int pageSize) {
        MyApplyListRequestModel myApplyListRequestModel = new MyApplyListRequestModel();
        MyApplyListRequestModel.DataBean dataBean=new MyApplyListRequestModel.DataBean();
        dataBean.setUserId(userId);
        dataBean.setCompanyID(companyId);
        dataBean.setPageSize(pageSize);
        dataBean.setPageIndex(pageIndex);
        myApplyListRequestModel.setData(dataBean);
        // The fields are wrapped in a data bean, so the JSON has them under one nested object and
        // not at the top level.
        String jsonStr = JsonUtil.toJson(myApplyListRequestModel);
        // The body is sent as UTF-8 JSON, the form the approval endpoints are given here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        addSubscription(apiApprovalJava.getMyApprovalList(requestBody),
                new SubscriberCallBack<>(new ApiCallback<GetTravelJourneyModel>() {
                    @Override
                    public void onSuccess(GetTravelJourneyModel model) {
                        // If no view is attached, the reply is dropped and nothing else runs.
                        if (mvpView == null) return;
                        // Code 0 with busCode 1 counts as success just like code 1 with busCode 1;
                        // any other pair, such as code 0 or code 1 with busCode 0, shows the
                        // server message.
                        if (model.getCode() == 1 && model.getBusCode() == 1) {
                            mvpView.getTravelJourneySuccess(model);
                        } else if (model.getCode() == 0 && model.getBusCode() == 1) {
                            mvpView.getTravelJourneySuccess(model);
                        } else {
                            mvpView.getTravelJourneyFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure code is ignored; only the message reaches the view.
                        if(mvpView!=null)
                            mvpView.getTravelJourneyFail(msg);
                    }

                    // Nothing runs on completion, because success and failure have already reached
                    // the view.
                    @Override
                    public void onCompleted() {

                    }

                    // Passes the login-reset signal from the callback layer straight on to the
                    // view.
                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }
    /**
     * Fetches the page of items already approved; apart from the endpoint it is the same as
     * WaitApprove, so any change to the success rule must be made in both methods.
     */
    public void CompleteApprove(String companyId,String userId,int pageIndex,int pageSize) {
        MyApplyListRequestModel myApplyListRequestModel = new MyApplyListRequestModel();
        MyApplyListRequestModel.DataBean dataBean=new MyApplyListRequestModel.DataBean();
        dataBean.setUserId(userId);
        dataBean.setCompanyID(companyId);
        dataBean.setPageSize(pageSize);
        dataBean.setPageIndex(pageIndex);
        myApplyListRequestModel.setData(dataBean);
        String jsonStr = JsonUtil.toJson(myApplyListRequestModel);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        addSubscription(apiApprovalJava.getMyApprovedList(requestBody),
                new SubscriberCallBack<>(new ApiCallback<GetTravelJourneyModel>() {
                    @Override
                    public void onSuccess(GetTravelJourneyModel model) {
                        if (mvpView == null) return;
                        // Same rule as the waiting list: busCode 1 with code 1 or code 0 counts as
                        // success.
                        if (model.getCode() == 1 && model.getBusCode() == 1) {
                            mvpView.getTravelJourneySuccess(model);
                        } else if (model.getCode() == 0 && model.getBusCode() == 1) {
                            mvpView.getTravelJourneySuccess(model);
                        } else {
                            mvpView.getTravelJourneyFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Like the waiting list, only the message is forwarded and the code is
                        // dropped.
                        if(mvpView!=null)
                            mvpView.getTravelJourneyFail(msg);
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
