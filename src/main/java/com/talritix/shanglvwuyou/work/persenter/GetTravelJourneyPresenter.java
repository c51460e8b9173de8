/*
 * Loads one page of a user's travel applications for the journey list. getTravelJourney fills a
 * request model with company, user and paging values, serializes it to JSON and posts it to
 * getMyTravelApplyList. The response is judged by both code and busCode, and the result, a failure
 * message or a session reset is passed to GetTravelJourneyView.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.request.MyApplyListRequestModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.work.view.GetTravelJourneyView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetTravelJourneyPresenter extends BasePresenter<GetTravelJourneyView> {
    public GetTravelJourneyPresenter(GetTravelJourneyView getTravelJourneyView) {
        this.attachView(getTravelJourneyView);
    }

    public void getTravelJourney(String companyId, String employeeNo, int pageIndex, int pageSize) {
        MyApplyListRequestModel jsonParam = new MyApplyListRequestModel();
        // The employee number is sent in the userId field, and pageIndex and pageSize are passed
        // through without range checks.
        MyApplyListRequestModel.DataBean dataBean = new MyApplyListRequestModel.DataBean();
        dataBean.setUserId(employeeNo);
        dataBean.setCompanyID(companyId);
        dataBean.setPageSize(pageSize);
        dataBean.setPageIndex(pageIndex);
        // isover is always sent as the fixed string -1, so callers cannot change it.
        dataBean.setIsover("-1");
        jsonParam.setData(dataBean);
        String json = JsonUtil.toJson(jsonParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        addSubscription(apiApprovalJava.getMyTravelApplyList(requestBody), new SubscriberCallBack<>(new ApiCallback<GetTravelJourneyModel>() {
            @Override
            public void onSuccess(GetTravelJourneyModel model) {
                // Success is decided by busCode: busCode 1 counts as success with code 1 or 0.
                // Every other pair, such as code 0 or code 1 with busCode 0, reports failure
                // to the view.
                if (model.getCode() == 1 && model.getBusCode() == 1) {
                    mvpView.getTravelJourneySuccess(model);
                } else if (model.getCode() == 0 && model.getBusCode() == 1) {
                    mvpView.getTravelJourneySuccess(model);
                } else {
                    mvpView.getTravelJourneyFail(model.getMessage());
                }
            }

            // Transport failures carry only the callback's message and no response model, so they
            // never reach the busCode check.
            @Override
            public void onFailure(int code, String msg) {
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
