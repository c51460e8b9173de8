/*
 * Response holder that exposes only code and message through getters. data has no getter, so
 * callers cannot read the returned id through this class.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 提交差旅申请（及国际酒店入住时间校验）的结果：code 1 成功，否则 message 为原因；data 为申请单号。
 */
@NotProguard
public class AddJourneyModel {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
