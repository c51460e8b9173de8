/*
 * Request body for account cancellation, holding a company ID, a user ID and a list of string ids;
 * all three start null and must be set. The ID capitalisation differs from userId and companyId in
 * DistributionRequestModel, so the two classes are not interchangeable.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 注销账号 */
@NotProguard
public class LogOutRequestModel {
    private String companyID;
    private String userID;
    private List<String> id;

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public List<String> getId() {
        return id;
    }

    public void setId(List<String> id) {
        this.id = id;
    }
}
