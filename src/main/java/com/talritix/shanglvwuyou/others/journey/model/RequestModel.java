/*
 * Holds a paged request for one user in one company: company and user IDs plus a page index and
 * page size. All four are set together by the only constructor and can be changed later through
 * setters.
 */
package com.talritix.shanglvwuyou.others.journey.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class RequestModel {
    private String CompanyID;
    private String UserID;
    private int PageIndex;
    private int PageSize;

    /**
     * Stores values as given, with no check on zero or negative page or size.
     */
    public RequestModel(String comId, String UserId, int page, int pageSize) {
        CompanyID = comId;
        UserID = UserId;
        PageIndex = page;
        PageSize = pageSize;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
