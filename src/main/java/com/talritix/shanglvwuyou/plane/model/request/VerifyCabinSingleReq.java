/*
 * Carries a request with partner identifiers and a payload whose four fields match those of
 * RulesRequest.DataBean: adult price, company ID, data source code and price key. The nested types
 * are separate classes, so one payload cannot be assigned to the other without copying field by
 * field. It does not extend BaseSignModel.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class VerifyCabinSingleReq {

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
         * Held as text and passed on unchanged, with no numeric check.
         */
        private String adultPrice;
        private String companyID;
        private int dataSource;
        /**
         * Returned exactly as set, and null if it was never assigned.
         */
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
