/*
 * Request holder for cancelling an order: the order id, a force flag, a numeric reason id and a
 * free-text reason. The boolean field isforce is exposed as isIsforce() and setIsforce(), and it
 * defaults to false, as reasonId defaults to 0.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 取消订单请求.
 */
@NotProguard
public class CancelOrderModel {

    private String orderId;
    private boolean isforce;
    private int reasonId;
    private String reason;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isIsforce() {
        return isforce;
    }

    public void setIsforce(boolean isforce) {
        this.isforce = isforce;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
