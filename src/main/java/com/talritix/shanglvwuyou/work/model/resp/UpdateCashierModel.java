/*
 * Holds the result of setting the cashier: a code and a message, nothing else.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 设置出纳人（updateCashier）的结果。
 */
@NotProguard
public class UpdateCashierModel {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
