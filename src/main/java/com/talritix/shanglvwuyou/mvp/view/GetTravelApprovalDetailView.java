/*
 * Callbacks for a travel application detail screen that loads the application and sends an
 * approval decision on it. Each request has separate loading, success and fail callbacks.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.mvp.model.IsAgreenTravelJourneyModel;

public interface GetTravelApprovalDetailView {

    void getTravelApprovalDetailLoading();
    void getTravelApprovalDetailSuccess(GetTravelApprovalDetailModel model);
    void getTravelApprovalDetailFail(String msg);

    void approvalJourneyLoading();
    void approvalJourneySuccess(IsAgreenTravelJourneyModel model);
    void approvalJourneyFail(String msg);

}
