/*
 * One company the current user belongs to, given as an id and a display name; both are strings and
 * both are null until set.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 当前用户所在的企业 */
@NotProguard
public class CompanyListModel {
    private String companyID;
    private String companyName;

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
