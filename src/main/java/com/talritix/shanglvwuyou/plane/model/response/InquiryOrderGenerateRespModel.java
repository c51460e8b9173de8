/*
 * Holds the inquiry order creation reply. Its payload is a single string in data, with code and
 * message reporting the outcome.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 询价单生成结果（createInquiryOrder）
 */
@NotProguard
public class InquiryOrderGenerateRespModel {

    private int code;
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
