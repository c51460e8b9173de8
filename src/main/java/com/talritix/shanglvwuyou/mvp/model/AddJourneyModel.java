/*
 * Read-only result of adding a travel application; it exposes getters only, with no setters.
 */
package com.talritix.shanglvwuyou.mvp.model;

/**
 * 添加差旅申请的结果：code 1 成功，否则errMsg为原因
 */
public class AddJourneyModel {
    private int code;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
