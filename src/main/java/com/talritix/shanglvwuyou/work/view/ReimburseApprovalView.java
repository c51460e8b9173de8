/*
 * Callbacks for the reimbursement approval list; the methods are named getTravelJourney but
 * deliver a ReimburseListModel.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ReimburseListModel;

/**
 * 报销审批列表（待我审批/我已审批）
 */
public interface ReimburseApprovalView {

    void getTravelJourneySuccess(ReimburseListModel model);

    void getTravelJourneyLoading();

    void getTravelJourneyFail(String msg);
}
