/*
 * Holds the reply to a new-staff audit submission: two integer codes plus an error text and a
 * message, set and read through plain accessors with no checks.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 新员工审核提交结果。
 */
@NotProguard
public class StaffCommitSucModel {

    /**
     * These field names are capitalised, unlike the other models here. A mapper that binds by
     * field name needs the keys spelled exactly this way.
     */
    private int Code;
    private int BusCode;
    private String ErrorMsg;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int busCode) {
        BusCode = busCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
