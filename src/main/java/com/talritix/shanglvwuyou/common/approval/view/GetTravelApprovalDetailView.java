/*
 * Callbacks for two independent requests, each reporting loading, then success or failure:
 * fetching a travel approval detail, whose success delivers a GetTravelApprovalDetailModel, and an
 * approval-journey action, whose success carries no data.
 */
package com.talritix.shanglvwuyou.common.approval.view;

import com.talritix.shanglvwuyou.main.model.response.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface GetTravelApprovalDetailView extends ResetLoginView {
    void getTravelApprovalDetailLoading();
    void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel response);
    void getTravelApprovalDetailFail(String response);

    void approvalJourneyLoading();
    void approvalJourneySuccess();
    void approvalJourneyFail(String response);
}
