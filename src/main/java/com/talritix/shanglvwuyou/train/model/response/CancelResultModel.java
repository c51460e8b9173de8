/*
 * Holds the response to cancelling a train ticket order: two integer codes, a message and a
 * boolean result, each read and written through plain accessors.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 取消火车票订单结果，data 为是否取消成功
 */
@NotProguard
public class CancelResultModel {

    private int busCode;
    private int code;
    private String message;
    /**
     * As a primitive boolean, this reads as false whenever it is never set, so a missing value
     * looks the same as a failed cancel.
     */
    private boolean data;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
