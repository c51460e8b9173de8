/*
 * Request fields for fetching pay data: an account ID, an order ID and two integer codes for
 * business type and client type, exposed through plain getters and setters.
 */
package com.talritix.shanglvwuyou.common.pay.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class RequestGetPayDataModel {


    /**
     * accountID : string
     * bizType : 0
     * clientType : 0
     * orderID : string
     */

    private String accountID;
    /**
     * Unset int fields stay 0, so a request built without calling setBizType or setClientType
     * carries 0 for both.
     */
    private int bizType;
    private int clientType;
    private String orderID;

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
}
