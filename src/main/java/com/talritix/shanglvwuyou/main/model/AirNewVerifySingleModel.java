/*
 * Request model for itinerary price verification of a single cabin. Partner identifiers sit at the
 * top, and a data block holds a behaviorkeyID and one VerifyCabinsBean. That nested bean carries
 * the same sixteen fields as the list entries in AirNewVerifyModel, plus fareBasis. Everything is
 * plain getters and setters with no validation and no defaults beyond Java's own (null for
 * strings, 0 for ints). As a result, an unset field cannot be told apart from one set to null or
 * 0.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * Describe:行程验价（数据验证）
 */
@NotProguard
public class AirNewVerifySingleModel extends BaseSignModel {

    /**
     * Null until setData is called.
     */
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

        private String behaviorkeyID;
        /**
         * One cabin, not a list, and it stays null until setVerifyCabin is called. Code moving
         * data from AirNewVerifyModel must pick a single entry and rebuild it as this class's own
         * VerifyCabinsBean.
         */
        private VerifyCabinsBean verifyCabin;

        public String getBehaviorkeyID() {
            return behaviorkeyID;
        }

        public void setBehaviorkeyID(String behaviorkeyID) {
            this.behaviorkeyID = behaviorkeyID;
        }

        public VerifyCabinsBean getVerifyCabin() {
            return verifyCabin;
        }

        public void setVerifyCabin(VerifyCabinsBean verifyCabin) {
            this.verifyCabin = verifyCabin;
        }

        /**
         * Despite its plural name this class holds one cabin. It is a different type from
         * AirNewVerifyModel.DataBean.VerifyCabinsBean, so values must be copied field by field
         * between them.
         */
        @NotProguard
        public static class VerifyCabinsBean {


            private String fromCityCode;
            private String toCityCode;
            private String carrier;
            private String arrivetime;
            private String bstrOffice;
            private String flightNo;
            private String seatclass;
            /**
             * Whole-number prices; the caller must drop or round a fractional amount first.
             */
            private int salePrice;
            private int sourcePrice;
            private String bigCustomerNumber;
            private String dataSourceTypeRemark;
            private int lastSeat;
            private int productType;
            private int dataSourceType;
            /**
             * Times stay raw strings with no format check.
             */
            private String takeofftime;
            private String policyID;
            /**
             * The only field not found in AirNewVerifyModel's cabin entries; null unless set.
             */
            private String fareBasis;

            public String getFareBasis() {
                return fareBasis;
            }

            public void setFareBasis(String fareBasis) {
                this.fareBasis = fareBasis;
            }

            public String getArrivetime() {
                return arrivetime;
            }

            public void setArrivetime(String arrivetime) {
                this.arrivetime = arrivetime;
            }

            public String getBigCustomerNumber() {
                return bigCustomerNumber;
            }

            public void setBigCustomerNumber(String bigCustomerNumber) {
                this.bigCustomerNumber = bigCustomerNumber;
            }

            public String getBstrOffice() {
                return bstrOffice;
            }

            public void setBstrOffice(String bstrOffice) {
                this.bstrOffice = bstrOffice;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public int getDataSourceType() {
                return dataSourceType;
            }

            public void setDataSourceType(int dataSourceType) {
                this.dataSourceType = dataSourceType;
            }

            public String getDataSourceTypeRemark() {
                return dataSourceTypeRemark;
            }

            public void setDataSourceTypeRemark(String dataSourceTypeRemark) {
                this.dataSourceTypeRemark = dataSourceTypeRemark;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getFromCityCode() {
                return fromCityCode;
            }

            public void setFromCityCode(String fromCityCode) {
                this.fromCityCode = fromCityCode;
            }

            public int getLastSeat() {
                return lastSeat;
            }

            public void setLastSeat(int lastSeat) {
                this.lastSeat = lastSeat;
            }

            public String getPolicyID() {
                return policyID;
            }

            public void setPolicyID(String policyID) {
                this.policyID = policyID;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public String getSeatclass() {
                return seatclass;
            }

            public void setSeatclass(String seatclass) {
                this.seatclass = seatclass;
            }

            public int getSourcePrice() {
                return sourcePrice;
            }

            public void setSourcePrice(int sourcePrice) {
                this.sourcePrice = sourcePrice;
            }

            public String getTakeofftime() {
                return takeofftime;
            }

            public void setTakeofftime(String takeofftime) {
                this.takeofftime = takeofftime;
            }

            public String getToCityCode() {
                return toCityCode;
            }

            public void setToCityCode(String toCityCode) {
                this.toCityCode = toCityCode;
            }
        }
    }
}
