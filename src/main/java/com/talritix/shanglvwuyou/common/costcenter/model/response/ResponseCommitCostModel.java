/*
 * Response holder with a numeric code, a business code, a string data payload, an error message
 * and a message; every field is filled through setters whose capitalised parameter names are
 * assigned with this. and read back unchanged.
 */
package com.talritix.shanglvwuyou.common.costcenter.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ResponseCommitCostModel {

    private int code;
    private int busCode;
    private String data;
    private String errorMsg;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int Code) {
        this.code = Code;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int BusCode) {
        this.busCode = BusCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String Data) {
        this.data = Data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.errorMsg = ErrorMsg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String Message) {
        this.message = Message;
    }
}
