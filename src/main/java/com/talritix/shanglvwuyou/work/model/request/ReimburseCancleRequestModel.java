/*
 * Extends BaseSignModel with five string fields: UserID, CompanyID, applyId, ApplyRemarks and
 * ModifyUser. It is a plain holder filled through setters, with no checks, so any field left unset
 * stays null. The field names keep their mixed casing, and applyId starts lower-case unlike the
 * rest.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class ReimburseCancleRequestModel extends BaseSignModel {

    private String UserID;
    private String CompanyID;
    private String applyId;
    private String ApplyRemarks;
    private String ModifyUser;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyRemarks() {
        return ApplyRemarks;
    }

    public void setApplyRemarks(String ApplyRemarks) {
        this.ApplyRemarks = ApplyRemarks;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }
}
