/*
 * Read-only result holder: it has no setters, so code and errMsg stay 0 and null unless filled
 * from outside the class.
 */
package com.talritix.shanglvwuyou.mvp.model;

/**
 * 审批差旅申请（同意/拒绝）的结果：code 1 成功，否则errMsg为原因
 */
public class IsAgreenTravelJourneyModel {
    private int code;
    private String errMsg;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
