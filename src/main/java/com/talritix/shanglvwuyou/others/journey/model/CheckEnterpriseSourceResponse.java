/*
 * Read-only. data is a single string whose meaning depends on code, so callers must branch on code
 * before reading data or message.
 */
package com.talritix.shanglvwuyou.others.journey.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 企业来源校验结果。code：0 提示 message；1 校验通过，data 为企业控制等级；2、3 校验不通过，data 为提示信息。
 */
@NotProguard
public class CheckEnterpriseSourceResponse {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
