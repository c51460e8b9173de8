/*
 * Result of setting or checking the payment password: an int code and an errMsg string, which are
 * 0 and null until set.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 支付密码设置/校验结果 */
@NotProguard
public class ResetPwdModel {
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
