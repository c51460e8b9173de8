/*
 * Callbacks for one reimbursement's detail and for finance confirming payment. confirmSuccess
 * carries no model, so the screen receives no new data from it.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;

/**
 * 报销单详情；财务确认付款
 */
public interface ReimburseOrderDetailView {

    void getReimburseOrderDetailFirst();

    void getReimburseOrderDetailSuc(ResponseReimburseOrderDetail model);

    void getReimburseOrderDetailFail(String msg);

    void confirmLoading();

    void confirmSuccess();

    void confirmFailed(String msg);
}
