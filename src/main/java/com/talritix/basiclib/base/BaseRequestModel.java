/*
 * Plain holder pairing a payload of any type with a partner ID; its setters store values as given.
 */
package com.talritix.basiclib.base;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 请求体外层：{"data": ..., "partnerID": ...}
 */
@NotProguard
public class BaseRequestModel<T> {

    /**
     * Stays null until setData is called.
     */
    private T data;
    private String partnerID;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }
}
