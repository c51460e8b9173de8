/*
 * Lists the company's invoice headers. code and message describe the request, and each Data entry
 * gives one header's keyID, title, taxpayer number and isDefault flag.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 企业的发票抬头列表。
 */
@NotProguard
public class ResponseInvoiceListModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * This is the same kind of key that ResponseAddInvoiceModel returns in data.data for a
         * header.
         */
        private String keyID;
        private String invoiceHeader;
        private String taxPayerNumber;
        /**
         * isDefault is an int rather than a boolean, so callers must compare it with a number.
         */
        private int isDefault;

        public String getKeyID() {
            return keyID;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public String getTaxPayerNumber() {
            return taxPayerNumber;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
