/*
 * Holds the result of placing an international hotel order: a String code, a message and a data
 * field whose type depends on the code. A caller must check the code before casting data.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际酒店下单结果
 */
@NotProguard
public class CreateItnHotelOrderModel {

    /**
     * The code is a String, unlike the int code of the detail and list responses.
     */
    private String code;
    private String message;
    /**
     * code 1 时为订单号(String)，code 2 时为变价后的房费(Double)
     */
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
