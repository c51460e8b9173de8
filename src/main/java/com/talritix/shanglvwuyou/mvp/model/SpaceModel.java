/*
 * Holds an int code, an error text and a list of entries; each entry holds three strings and one
 * nested fare object of doubles and strings. Nothing here computes or checks a value, and the list
 * and nested object start null and are returned by reference.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

public class SpaceModel {

    private int code;
    private String errMsg;

    /**
     * Null until setCabins is called, so callers must handle a null list as well as an empty one.
     */
    private List<CabinsBean> cabins;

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

    public List<CabinsBean> getCabins() {
        return cabins;
    }

    public void setCabins(List<CabinsBean> cabins) {
        this.cabins = cabins;
    }

    public static class CabinsBean {
        private String cabinName;
        private String cabinInfo;
        /**
         * cabinInfo and cabinInfoDisPlay are separate strings; setting one does not derive or
         * refresh the other.
         */
        private String cabinInfoDisPlay;

        /**
         * Null until setFdinfo is called; calling getFdinfo().getFare() on an entry without one
         * throws NullPointerException.
         */
        private FdinfoBean fdinfo;

        public String getCabinName() {
            return cabinName;
        }

        public void setCabinName(String cabinName) {
            this.cabinName = cabinName;
        }

        public String getCabinInfo() {
            return cabinInfo;
        }

        public void setCabinInfo(String cabinInfo) {
            this.cabinInfo = cabinInfo;
        }

        public String getCabinInfoDisPlay() {
            return cabinInfoDisPlay;
        }

        public void setCabinInfoDisPlay(String cabinInfoDisPlay) {
            this.cabinInfoDisPlay = cabinInfoDisPlay;
        }

        public FdinfoBean getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(FdinfoBean fdinfo) {
            this.fdinfo = fdinfo;
        }

        public static class FdinfoBean {
            /**
             * fare, airportFee, oilFee and cost are independent doubles: cost is not computed from
             * the other three. So a fare of 500.0, an airport fee of 50.0 and an oil fee of 0.0 do
             * not make cost 550.0 unless a caller sets it; unset values read 0.0.
             */
            private double fare;
            private double airportFee;
            private double oilFee;
            private double cost;
            private String policyCode;
            /**
             * discountRate and points are strings, so using them in arithmetic needs parsing, and
             * an unset one is null rather than 0.
             */
            private String discountRate;
            private String points;
            private String basicCabinType;

            public double getFare() {
                return fare;
            }

            public void setFare(double fare) {
                this.fare = fare;
            }

            public double getAirportFee() {
                return airportFee;
            }

            public void setAirportFee(double airportFee) {
                this.airportFee = airportFee;
            }

            public double getOilFee() {
                return oilFee;
            }

            public void setOilFee(double oilFee) {
                this.oilFee = oilFee;
            }

            public double getCost() {
                return cost;
            }

            public void setCost(double cost) {
                this.cost = cost;
            }

            public String getPolicyCode() {
                return policyCode;
            }

            public void setPolicyCode(String policyCode) {
                this.policyCode = policyCode;
            }

            public String getDiscountRate() {
                return discountRate;
            }

            public void setDiscountRate(String discountRate) {
                this.discountRate = discountRate;
            }

            public String getPoints() {
                return points;
            }

            public void setPoints(String points) {
                this.points = points;
            }

            public String getBasicCabinType() {
                return basicCabinType;
            }

            public void setBasicCabinType(String basicCabinType) {
                this.basicCabinType = basicCabinType;
            }
        }
    }
}
