/*
 * Holds just an int code and an error text, each with a getter and setter; unset values read 0 and
 * null.
 */
package com.talritix.shanglvwuyou.mvp.model;

public class ModifyPwdModel {

    private int code;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int Code) {
        this.code = Code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.errMsg = ErrMsg;
    }
}
