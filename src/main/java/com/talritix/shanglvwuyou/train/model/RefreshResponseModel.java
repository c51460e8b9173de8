/*
 * Result of a refresh call: a business code, a result code and a message, each stored and returned
 * unchanged through plain accessors.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 刷新12306常旅客结果
 */
@NotProguard
public class RefreshResponseModel {

    /**
     * Both codes default to 0 when never set.
     */
    private int busCode;
    private int code;
    private String message;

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
}
