/*
 * Carries the company's default invoice header. Only Data is exposed, and its bean gives the
 * header title, taxpayer number, address, phone, bank name and account, all as strings.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 企业的默认发票抬头。
 */
@NotProguard
public class ResponseInvoiceDefaultModel {

    /**
     * code and message are parsed but have no getters, so callers judge the result from Data
     * alone.
     */
    private int code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @NotProguard
    public static class DataBean {

        private String invoiceHeader;
        /**
         * The taxpayer number is kept as a string so that leading zeros and letters in it survive.
         */
        private String taxPayerNumber;
        private String companyAddress;
        private String companyPhone;
        private String bankName;
        private String bankAccount;

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public String getTaxPayerNumber() {
            return taxPayerNumber;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }
    }
}
