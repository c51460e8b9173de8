/*
 * List of company delivery addresses with a status code and a message. code is a String, not an
 * int, so compare it with equals. Each entry holds a keyID, the consignee name and phone, and the
 * full address in one dbAddress string, without the province, city and locality split used by the
 * company-default model.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 企业配送地址列表 */
@NotProguard
public class DistributionResponseModel {
    private String code;
    private String message;
    /**
     * May be null or empty; check before iterating.
     */
    private List<DistributionBean> data;

    @NotProguard
    public static class DistributionBean {
        private String keyID;
        private String consigneeName;
        private String consigneeTel;
        private String dbAddress;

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

        public String getDbAddress() {
            return dbAddress;
        }

        public void setDbAddress(String dbAddress) {
            this.dbAddress = dbAddress;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DistributionBean> getData() {
        return data;
    }

    public void setData(List<DistributionBean> data) {
        this.data = data;
    }
}
