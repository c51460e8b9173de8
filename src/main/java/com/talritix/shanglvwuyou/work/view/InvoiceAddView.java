/*
 * A single start, success and failure set serves adding, editing and deleting an invoice header.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.ResponseAddInvoiceModel;

/**
 * 新增/修改/删除发票抬头
 */
public interface InvoiceAddView {

    void addFirst();

    void addSuc(ResponseAddInvoiceModel model);

    void addFailed(String msg);
}
