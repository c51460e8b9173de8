/*
 * Carries the result of adding, editing or deleting an invoice header, nested two deep. Check the
 * outer code first, then data.code, and read data.data for the header's keyID.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 新增/修改/删除发票抬头的结果：外层 code 为请求结果，data.code 为业务结果。
 */
@NotProguard
public class ResponseAddInvoiceModel {

    private int code;
    private String message;
    /**
     * Read this only after checking the outer code; getData returns whatever was parsed, which may
     * be null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 业务结果：code 1 成功；data 为发票抬头的 keyID
     */
    @NotProguard
    public static class DataBean {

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
}
