/*
 * Wraps one company delivery address: code and msg describe the outcome, and data holds the
 * address itself. code is an int here, whereas DistributionResponseModel keeps its code as a
 * String, so the two cannot share one status check. The address is split into province, cityName,
 * locality and a street-level dbaddress, with keyID identifying the record.
 * DistributionRequestModel carries a keyID of the same String type to name the address to set.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

/** 企业默认配送地址 */
@NotProguard
public class DistributionCompanyResponseModel {
    private int code;
    private String msg;
    private DataBean data;

    /**
     * All fields are strings and are null when absent, so guard each one before joining them into
     * a full address.
     */
    @NotProguard
    public static class DataBean {
        private String keyID;
        private String consigneeName;
        private String consigneeTel;
        private String province;
        private String cityName;
        private String locality;
        /**
         * Lower-case spelling dbaddress; the list model uses dbAddress and the personal model uses
         * DBAddress, so each class must keep its own spelling.
         */
        private String dbaddress;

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
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
