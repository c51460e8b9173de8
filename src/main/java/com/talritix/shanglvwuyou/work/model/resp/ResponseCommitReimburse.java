/*
 * Holds the result of a reimbursement submission; callers read Code, then Message on success or
 * ErrorMsg on failure.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 提交报销申请的结果：Code 1 成功（Message 为提示，Data 为报销单号），否则 ErrorMsg 为原因。
 */
@NotProguard
public class ResponseCommitReimburse {

    /**
     * An unset Code stays 0, which is not the success value 1.
     */
    private int Code;
    private int BusCode;
    private String ErrorMsg;
    private String Message;
    private String Data;

    public int getCode() {
        return Code;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }
}
