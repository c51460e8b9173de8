/*
 * Holds only the status code and message returned when a change order is cancelled; there is no
 * data payload.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 取消改签单结果（cancelChangeOrder）
 */
@NotProguard
public class ChangeSignCancelModel {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
