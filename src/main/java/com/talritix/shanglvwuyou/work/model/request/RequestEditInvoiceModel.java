/*
 * A signed lookup request whose only field of its own, keyID, is fixed at construction. It has no
 * setter, so each lookup needs a new instance.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * 按 keyID 查询发票抬头详情（签名请求）。
 */
@NotProguard
public class RequestEditInvoiceModel extends BaseSignModel {

    private String keyID;

    public RequestEditInvoiceModel(String keyID) {
        this.keyID = keyID;
    }

    public String getKeyID() {
        return keyID;
    }
}
