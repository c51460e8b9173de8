/*
 * Result of sending an SMS: an int code and an errMsg string, shaped the same as the SMS check
 * result.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 发送短信结果 */
@NotProguard
public class SendSMSModel {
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
