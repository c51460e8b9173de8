/*
 * Callbacks for loading one invoice header's detail: start, success with InvoiceDetailModel, and
 * failure.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.InvoiceDetailModel;

/**
 * 发票抬头详情
 */
public interface InvoiceDetailView {

    void getDetailFirst();

    void getDetailSuc(InvoiceDetailModel model);

    void getDetailFailed(String msg);
}
