/*
 * Carries the order ID, user name and user ID of a train ticket order cancel request. All three
 * are strings with getters and setters that stay null until set. Nothing here checks that the name
 * and ID match.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 火车票订单取消请求
 */
@NotProguard
public class OrderCancelRequestModel {

    private String orderID;
    private String userName;
    private String userID;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
