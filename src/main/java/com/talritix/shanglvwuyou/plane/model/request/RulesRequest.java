/*
 * Holds a request wrapper with partner identifiers and a payload of adult price, company ID, data
 * source code and price key, all set and read through plain accessors. Unlike the order models, it
 * does not extend BaseSignModel.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class RulesRequest {

    private DataBean data;
    private String partnerID;
    private String partnerType;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    @NotProguard
    public static class DataBean {

        /**
         * Held as a String, so no numeric parsing or rounding happens here; the caller's text
         * passes through unchanged.
         */
        private String adultPrice;
        private String companyID;
        /**
         * Reads as 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int dataSource;
        private String priceKey;

        public String getAdultPrice() {
            return adultPrice;
        }

        public void setAdultPrice(String adultPrice) {
            this.adultPrice = adultPrice;
        }

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public int getDataSource() {
            return dataSource;
        }

        public void setDataSource(int dataSource) {
            this.dataSource = dataSource;
        }

        public String getPriceKey() {
            return priceKey;
        }

        public void setPriceKey(String priceKey) {
            this.priceKey = priceKey;
        }
    }
}
