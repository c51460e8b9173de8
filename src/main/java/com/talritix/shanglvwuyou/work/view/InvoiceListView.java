/*
 * Two independent sets of request callbacks, one for the invoice header list and one for whether
 * the user may add headers, each with start, success and failure.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ResponseInvoiceListModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseJurisdicInvoiceModel;

/**
 * 发票抬头列表，以及是否有新增权限
 */
public interface InvoiceListView {

    void getInvoiceListFirst();

    void getInvoiceListSuc(ResponseInvoiceListModel model);

    void getInvoiceListFail(String msg);

    void getAddPowerFirst();

    void getAddPowerSuc(ResponseJurisdicInvoiceModel model);

    void getAddPowerFailed(String msg);
}
