/*
 * Response of the travel payment-type check. Two status codes and a message sit beside a String
 * data field and a separate check code with its message.
 */
package com.talritix.shanglvwuyou.common.approval.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 差旅支付方式查询结果：busCode 决定能否公司支付/是否需关联审批；data 为公司支付须知的 H5 地址；
 * checkCode 303 为酒店慎重提醒，提醒内容在 checkMessage。
 */
@NotProguard
public class ResponseTravelPayTypeNew {

    /**
     * code, busCode and checkCode are ints, so each reads 0 until set.
     */
    private int code;
    private int busCode;
    private String message;
    /**
     * A plain String here, not a nested object as in other responses.
     */
    private String data;
    /**
     * Separate from busCode, so a response can allow a payment mode and still carry the 303
     * reminder.
     */
    private int checkCode;
    private String checkMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }
}
