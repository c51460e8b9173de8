/*
 * Request model for itinerary price verification. Partner identifiers sit at the top, and a data
 * block carries a behaviorkeyID plus a list of cabin entries. Each entry is a VerifyCabinsBean
 * describing one flight and seat class with its prices, seat count and source details. Every
 * member is a plain field with a getter and setter, with no validation, defaults or copying, so
 * the caller must fill each entry fully. AirNewVerifySingleModel has the same outer shape but
 * carries exactly one cabin and an extra fareBasis field.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

/**
 * Describe:行程验价（数据验证）
 */
@NotProguard
public class AirNewVerifyModel extends BaseSignModel {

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
         * Null until set. setVerifyCabins keeps the caller's list itself, so later changes to that
         * list are seen here, and nothing limits its size or rejects an empty list.
         */
        private List<VerifyCabinsBean> verifyCabins;

        public String getBehaviorkeyID() {
            return behaviorkeyID;
        }

        public void setBehaviorkeyID(String behaviorkeyID) {
            this.behaviorkeyID = behaviorkeyID;
        }

        public List<VerifyCabinsBean> getVerifyCabins() {
            return verifyCabins;
        }

        public void setVerifyCabins(List<VerifyCabinsBean> verifyCabins) {
            this.verifyCabins = verifyCabins;
        }

        /**
         * This VerifyCabinsBean is a separate type from the one nested in AirNewVerifySingleModel
         * even though the names match, and it lacks fareBasis; an instance of one cannot be passed
         * where the other is declared.
         */
        @NotProguard
        public static class VerifyCabinsBean {

            private String fromCityCode;
            private String toCityCode;
            private String carrier;
            /**
             * arrivetime and takeofftime below are kept as raw strings; no time format is enforced
             * here.
             */
            private String arrivetime;
            private String bstrOffice;
            private String flightNo;
            private String seatclass;
            /**
             * Prices are whole ints, so the caller must drop or round any fractional part before
             * setting them.
             */
            private int salePrice;
            private int sourcePrice;
            private String bigCustomerNumber;
            private String dataSourceTypeRemark;
            /**
             * lastSeat, productType and dataSourceType are ints. When never set they read as 0,
             * which looks the same as an explicit 0.
             */
            private int lastSeat;
            private int productType;
            private int dataSourceType;
            private String takeofftime;
            private String policyID;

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
