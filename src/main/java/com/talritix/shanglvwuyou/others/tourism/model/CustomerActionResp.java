/*
 * Holds a submission result as an int code and a message string; code reads 0 if never set, and
 * message stays null.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 定制需求提交结果.
 */
@NotProguard
public class CustomerActionResp {

    private int code;
    private String message;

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
