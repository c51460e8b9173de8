/*
 * Extends BaseSignModel with three fields: ApplyIdList, Remarks and an int SettlementMethod.
 * ApplyIdList is typed as one String, not a collection, so several ids must already be combined
 * into that single string before setApplyIdList is called. SettlementMethod stays 0 until it is
 * set.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class ReimburseConfirmRequestModel extends BaseSignModel {
    /**
     * SettlementMethod : 2
     * Remarks : Confirm
     */

    private String ApplyIdList;
    private int SettlementMethod;
    private String Remarks;

    public String getApplyIdList() {
        return ApplyIdList;
    }

    public void setApplyIdList(String ApplyIdList) {
        this.ApplyIdList = ApplyIdList;
    }

    public int getSettlementMethod() {
        return SettlementMethod;
    }

    public void setSettlementMethod(int SettlementMethod) {
        this.SettlementMethod = SettlementMethod;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }
}
