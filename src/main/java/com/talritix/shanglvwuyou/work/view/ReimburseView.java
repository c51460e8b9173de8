/*
 * Callbacks for two requests when submitting a reimbursement: loading department and approval
 * data, and committing. Each has start, success and failure, and commitSuc passes
 * ResponseCommitReimburse.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.DepartmentAndApprovalModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseCommitReimburse;

/**
 * 提交报销申请
 */
public interface ReimburseView {

    void getDepartmentAndApprovalFirst();

    void getDepartmentAndApprovalSuc(DepartmentAndApprovalModel model);

    void getDepartmentAndApprovalErr(String msg);

    void commitFirst();

    void commitSuc(ResponseCommitReimburse model);

    void commitFail(String msg);
}
