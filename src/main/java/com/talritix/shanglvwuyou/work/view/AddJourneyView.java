/*
 * Callbacks the travel-application screen implements for its requests: submitting the application,
 * loading the approval flow, loading an existing application, loading preset travel reasons,
 * loading cost-center data and choosing a cost center. A separate argument-free resetLogin
 * completes the set.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;
import com.talritix.shanglvwuyou.work.model.resp.ApprovalProcessModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseApplyReason;

/**
 * 创建/编辑差旅申请页（AddJourneyAty）的回调
 */
public interface AddJourneyView {

    void addJourneySuccess(AddJourneyModel model);

    void addJourneyFail(String msg);

    void addJourneyLoading();

    void getApprovalSucc(ApprovalProcessModel info);

    void startGetApproval();

    void getApprovaFail(String msg);

    /**
     * This callback receives only the inner DataBean, whereas the reason callback gets the whole
     * response so its code can choose between a list and free text.
     */
    void getApplyInfoSuc(GetTravelApprovalDetailModel.DataBean dataBean);

    /**
     * Both failure callbacks for the application and the reasons take the numeric code as well as
     * the message, so the screen can react to specific codes.
     */
    void getApplyInfoFail(int code, String errMsg);

    void getApplyReasonSuc(ResponseApplyReason dataBean);

    void getApplyReasonFail(int code, String errMsg);

    void getCostCenterDataSuc(ResponseCostDataModel.DataBean dataBean);

    void getCostCenterDataFailed(String errMsg);

    void onChoiceCostCenterSuc(ResponseCostChoiceModel model);

    void onChoiceCostCenterFailed(String msg);

    void resetLogin();
}
