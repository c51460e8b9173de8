/*
 * Result of changing a flight ticket order's status, with an int code and two separate text
 * fields, message and errMsg, each set on its own.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 机票订单状态修改结果 */
@NotProguard
public class ModifyPlaneTicketOrderStatusModel {
    private int code;
    private String message;
    private String errMsg;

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

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
