/*
 * Request to revoke an approval application by its id, with optional remarks and a flag that
 * forces revocation. Like AddReOrderModel, it inherits from BaseSignModel.
 */
package com.talritix.shanglvwuyou.common.approval.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * 撤销申请请求参数
 * applyID	string	是	申请ID
 * remarks	string	否	备注
 */
@NotProguard
public class RevokeApplyRequest extends BaseSignModel {
    private String applyID;
    private String remarks;
    //强制撤销（申请单已经变成核算中）
    private boolean forceRevock;

    public String getApplyID() {
        return applyID;
    }

    public void setApplyID(String applyID) {
        this.applyID = applyID;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * forceRevock is false unless set, so a plain request never asks for forced revocation.
     */
    public boolean isForceRevock() {
        return forceRevock;
    }

    public void setForceRevock(boolean forceRevock) {
        this.forceRevock = forceRevock;
    }
}
