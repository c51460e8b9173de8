/*
 * Answers whether the current user may add invoice headers: check code first, then isData gives
 * the permission.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 当前用户是否有新增发票抬头的权限：data。
 */
@NotProguard
public class ResponseJurisdicInvoiceModel {

    private int code;
    private String message;
    /**
     * An unset boolean stays false, so a missing answer denies adding.
     */
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
