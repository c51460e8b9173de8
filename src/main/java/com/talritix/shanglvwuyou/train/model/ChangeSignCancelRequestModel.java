/*
 * Carries the order ID and user ID of a change order cancel or confirm request. Both stay null
 * until set, and nothing here checks them.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 改签单取消/确认请求
 */
@NotProguard
public class ChangeSignCancelRequestModel {

    private String orderID;
    private String userID;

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
