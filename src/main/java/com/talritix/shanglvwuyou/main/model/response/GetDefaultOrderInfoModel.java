/*
 * Default delivery details offered when placing an order. Besides code and errMsg it carries a
 * flag that says whether personal delivery is allowed. It also holds two DistributionInfo blocks,
 * one for personal delivery and one for company delivery, which share one nested type. Each block
 * holds a record key, the consignee name and phone, province, city, locality, street address,
 * invoice title and an int dbtype.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 下单默认配送信息 */
@NotProguard
public class GetDefaultOrderInfoModel {
    private int code;
    private String errMsg;
    /**
     * This is a string, not an int: personal delivery is supported when it equals "1", so compare
     * it with equals rather than ==, and null means the flag was never set.
     */
    private String isSupportPerDistri; //1:支持个人配送
    /**
     * Null until set, like companyDistributionInfo, so check both before reading their fields.
     */
    private DistributionInfo personDistributionInfo;
    private DistributionInfo companyDistributionInfo;

    @NotProguard
    public static class DistributionInfo {
        private String keyID;
        private String consigneeName;
        private String consigneeTel;
        private String province;
        private String cityName;
        private String locality;
        private String dbaddress;
        private String invoiceTitle;
        /**
         * An int, so it reads 0 when not set.
         */
        private int dbtype;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeTel() {
            return consigneeTel;
        }

        public void setConsigneeTel(String consigneeTel) {
            this.consigneeTel = consigneeTel;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getLocality() {
            return locality;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public String getDbaddress() {
            return dbaddress;
        }

        public void setDbaddress(String dbaddress) {
            this.dbaddress = dbaddress;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public int getDbtype() {
            return dbtype;
        }

        public void setDbtype(int dbtype) {
            this.dbtype = dbtype;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getIsSupportPerDistri() {
        return isSupportPerDistri;
    }

    public void setIsSupportPerDistri(String isSupportPerDistri) {
        this.isSupportPerDistri = isSupportPerDistri;
    }

    public DistributionInfo getPersonDistributionInfo() {
        return personDistributionInfo;
    }

    public void setPersonDistributionInfo(DistributionInfo personDistributionInfo) {
        this.personDistributionInfo = personDistributionInfo;
    }

    public DistributionInfo getCompanyDistributionInfo() {
        return companyDistributionInfo;
    }

    public void setCompanyDistributionInfo(DistributionInfo companyDistributionInfo) {
        this.companyDistributionInfo = companyDistributionInfo;
    }
}
