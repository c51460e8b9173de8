/*
 * Extends BaseSignModel with the fields for one audit record: company and key ids, an int Status,
 * auditor name and id, remarks and a user name. It has plain getters and setters, and String
 * fields stay null and Status stays 0 until set.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class ReimburseRefuseRequestModel extends BaseSignModel {


    /**
     * Status : 1
     * AuditName : 张三
     * AuditPersonId : 0
     * Remarks : 11
     * UserName : 张三
     */

    private String CompanyID;
    private String KeyID;
    /**
     * No range is enforced; the int is sent as whatever value the setter received.
     */
    private int Status;
    private String AuditName;
    /**
     * Held as a String even though the sample in the comment above shows the value 0, so callers
     * pass numeric ids in text form.
     */
    private String AuditPersonId;
    private String Remarks;
    private String UserName;

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getAuditName() {
        return AuditName;
    }

    public void setAuditName(String AuditName) {
        this.AuditName = AuditName;
    }

    public String getAuditPersonId() {
        return AuditPersonId;
    }

    public void setAuditPersonId(String AuditPersonId) {
        this.AuditPersonId = AuditPersonId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
