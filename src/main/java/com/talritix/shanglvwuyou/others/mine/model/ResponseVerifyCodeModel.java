/*
 * Holds a send-code result as an int code and an error text. The text field is errMsg, not message
 * as in the profile result, so readers call getErrMsg.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

/** 发送验证码结果 */
@NotProguard
public class ResponseVerifyCodeModel {
    private int code;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
