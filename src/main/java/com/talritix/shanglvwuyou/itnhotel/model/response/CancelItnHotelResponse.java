/*
 * Holds the result of cancelling an international hotel order: a String status code, a message and
 * an untyped data field. No concrete type is declared for data, so callers must inspect or cast it
 * themselves.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际酒店取消订单结果
 */
@NotProguard
public class CancelItnHotelResponse {

    /**
     * The code is a String here, while the detail and list responses use an int code.
     */
    private String code;
    private String message;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
