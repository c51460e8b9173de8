package com.talritix.basiclib.base;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 接口返回的外层：{"code": 1, "busCode": 0, "message": "", "data": ...}
 * code为1表示请求成功，busCode为具体业务结果码，data为业务数据
 */
@NotProguard
public class BaseResponseModel<T> {

    /**
     * Per the class comment, 1 means the request itself succeeded. `busCode` then carries the
     * business outcome.
     */
    private int code;
    private int busCode;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
