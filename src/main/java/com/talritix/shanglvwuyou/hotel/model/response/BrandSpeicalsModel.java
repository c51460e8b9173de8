/*
 * Response holder with only an int code and a String message, each with a getter and setter; it
 * carries no data payload.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 品牌优惠查询结果
 */
@NotProguard
public class BrandSpeicalsModel {

    private int code;
    private String message;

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

}
