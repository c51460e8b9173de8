/*
 * Holds a password-change reply with an int code and an errMsg text; each accessor only reads or
 * writes its field.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ModifyPwdModel {

    /**
     * errMsg :
     * code : 0
     */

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
