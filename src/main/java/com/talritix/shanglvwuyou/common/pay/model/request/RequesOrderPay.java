/*
 * Carries one pay-order request as plain get/set pairs with no validation. Until a setter runs,
 * the ints stay 0 and the Strings stay null, so serialising the whole object sends those defaults
 * for any field a caller skipped.
 */
package com.talritix.shanglvwuyou.common.pay.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 支付请求：订单、业务类型、支付方式与支付密码（MD5）。
 */
@NotProguard
public class RequesOrderPay {

    private String accountID;
    private int bizType;
    private int clientType;
    private String orderID;
    private int payType;
    private String password;
    private String version;

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
