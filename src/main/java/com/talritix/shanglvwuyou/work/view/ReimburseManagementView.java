/*
 * Callbacks for the finance reimbursement list: loading, success with ReimburseManagementModel,
 * and failure with a message.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ReimburseManagementModel;

/**
 * 报销管理（财务）列表
 */
public interface ReimburseManagementView {

    void queryLoading();

    void querySuccess(ReimburseManagementModel model);

    void queryFailed(String msg);
}
