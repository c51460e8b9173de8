/*
 * Request model for a flight itinerary query. The outer object holds partner identifiers and a
 * data block, and data describes the trip (route, take-off date, voyage type) with an optional
 * first-leg flight in FirstVoyageInfoBean. All members are plain fields with getters and setters.
 * Nothing here validates or converts values, so callers must fill each field in the form the
 * receiving side expects. Anything else the request carries is inherited from BaseSignModel.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * Describe:机票-空查（行程查询)
 */
@NotProguard
public class AirNewQueryModel extends BaseSignModel {

    /**
     * Null until setData is called; the outer getters and setters never create it.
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
        /**
         * Each new DataBean starts with sourceName "APP"; only setSourceName changes it, and
         * passing null there clears it.
         */
        private String sourceName="APP";
        /**
         * An int, so an unset voyage type reads as 0 and cannot be told apart from an explicit 0.
         */
        private int voyageTypeID;
        private String fromCity;
        private String arrCity;
        /**
         * Kept as a raw string; no date format is checked or applied here, and the same holds for
         * takeOffTime and arriveTime below.
         */
        private String takeOffDate;

        /**
         * Optional leg details; stays null unless setFirstVoyageInfo is called.
         */
        private FirstVoyageInfoBean firstVoyageInfo;

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getArrCity() {
            return arrCity;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public FirstVoyageInfoBean getFirstVoyageInfo() {
            return firstVoyageInfo;
        }

        public void setFirstVoyageInfo(FirstVoyageInfoBean firstVoyageInfo) {
            this.firstVoyageInfo = firstVoyageInfo;
        }

        public String getFromCity() {
            return fromCity;
        }

        public void setFromCity(String fromCity) {
            this.fromCity = fromCity;
        }

        public String getTakeOffDate() {
            return takeOffDate;
        }

        public void setTakeOffDate(String takeOffDate) {
            this.takeOffDate = takeOffDate;
        }

        public int getVoyageTypeID() {
            return voyageTypeID;
        }

        public void setVoyageTypeID(int voyageTypeID) {
            this.voyageTypeID = voyageTypeID;
        }

        @NotProguard
        public static class FirstVoyageInfoBean {
            /**
             * Both amounts are whole ints here, while AirQueryModel keeps the same-named values as
             * doubles. Copying between the two needs a cast, so a price of 1280.5 would become
             * 1280.
             */
            private int airTicket;
            private int salePrice;
            private String fromAirport;
            private String toAirport;
            private String takeOffTime;
            private String arriveTime;
            private String flightNo;
            private String cabinCode;
            private String carrier;
            private String orgAirportTerminal;
            private String dstAirportTerminal;

            public int getAirTicket() {
                return airTicket;
            }

            public void setAirTicket(int airTicket) {
                this.airTicket = airTicket;
            }

            public String getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(String arriveTime) {
                this.arriveTime = arriveTime;
            }

            public String getCabinCode() {
                return cabinCode;
            }

            public void setCabinCode(String cabinCode) {
                this.cabinCode = cabinCode;
            }

            public String getCarrier() {
                return carrier;
            }

            public void setCarrier(String carrier) {
                this.carrier = carrier;
            }

            public String getDstAirportTerminal() {
                return dstAirportTerminal;
            }

            public void setDstAirportTerminal(String dstAirportTerminal) {
                this.dstAirportTerminal = dstAirportTerminal;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getFromAirport() {
                return fromAirport;
            }

            public void setFromAirport(String fromAirport) {
                this.fromAirport = fromAirport;
            }

            public String getOrgAirportTerminal() {
                return orgAirportTerminal;
            }

            public void setOrgAirportTerminal(String orgAirportTerminal) {
                this.orgAirportTerminal = orgAirportTerminal;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public String getTakeOffTime() {
                return takeOffTime;
            }

            public void setTakeOffTime(String takeOffTime) {
                this.takeOffTime = takeOffTime;
            }

            public String getToAirport() {
                return toAirport;
            }

            public void setToAirport(String toAirport) {
                this.toAirport = toAirport;
            }
        }

    }
}
