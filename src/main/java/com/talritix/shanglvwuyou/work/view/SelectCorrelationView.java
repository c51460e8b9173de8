/*
 * Callbacks for loading the travel applications a reimbursement can link to: loading, success and
 * failure.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.GetReimbursementApplyModel;

/**
 * 报销关联差旅申请
 */
public interface SelectCorrelationView {

    void queryLoading();

    void querySuccess(GetReimbursementApplyModel model);

    void queryFailed(String msg);
}
