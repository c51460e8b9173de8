/*
 * Callbacks for the user's reimbursement list: loading, success with ReimburseApplyModel, and
 * failure with a message.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ReimburseApplyModel;

/**
 * 我的报销申请列表
 */
public interface ReimburseApplyView {

    void queryLoading();

    void querySuccess(ReimburseApplyModel model);

    void queryFailed(String msg);
}
