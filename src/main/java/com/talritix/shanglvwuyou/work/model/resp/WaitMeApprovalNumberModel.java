/*
 * Holds the number of items waiting for the user's approval in data; message is parsed but not
 * exposed.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 待我审批的数量：data。
 */
@NotProguard
public class WaitMeApprovalNumberModel {

    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
