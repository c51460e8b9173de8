/*
 * Carries the company, order and user IDs for a change order detail query. The three are plain
 * strings with getters and setters. Any left unset stays null, and nothing here checks that they
 * belong together.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 改签订单详情查询请求
 */
@NotProguard
public class ChangeSignOrderRequestModel {

    private String companyID;
    private String orderID;
    private String userID;

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
