/*
 * Result holder for a response: a code and an error message, stored and returned unchanged by its
 * accessors.
 */
package com.talritix.basiclib.common.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 只关心结果码和错误信息的返回体：{"code": 1, "errorMsg": ""}
 */
@NotProguard
public class BaseModel {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String errorMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
