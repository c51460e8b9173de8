/*
 * Holds the inquiry config reply. data is a primitive boolean, so when it is absent it reads
 * false, which under the class comment lets the flight query go ahead.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际机票询价配置（inquiryConfig）：data 为 true 时只提示 message，不查询航班
 */
@NotProguard
public class InquiryConfigRespModel {

    private int code;
    private boolean data;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
