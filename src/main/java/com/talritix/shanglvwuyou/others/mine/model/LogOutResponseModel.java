/*
 * Result of the cancellation request: an int code and a message, both settable and defaulting to 0
 * and null until filled.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

/** 注销账号结果 */
@NotProguard
public class LogOutResponseModel {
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
