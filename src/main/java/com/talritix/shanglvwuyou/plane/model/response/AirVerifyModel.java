/*
 * Holds a flat result with the code, a success flag, a message and the cabin list all on the
 * top-level object, with no intermediate data wrapper. Each cabin entry holds one fare-detail
 * object whose amounts are doubles, so fractional values are kept. All three classes are plain
 * getter and setter holders with no checks or derived values.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class AirVerifyModel {

    /**
     * code and success are stored separately; nothing here keeps one consistent with the other, so
     * callers decide which to test.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<CabinInfosBean> cabinInfos;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<CabinInfosBean> getCabinInfos() {
        return cabinInfos;
    }

    public void setCabinInfos(List<CabinInfosBean> cabinInfos) {
        this.cabinInfos = cabinInfos;
    }

    /**
     * A distinct type from the cabin entry in AirNewVerifyResponseModel, with fewer fields but two
     * extra strings, cabinInfo and cabinInfoDisPlay. The two cannot be assigned to each other.
     */
    @NotProguard
    public static class CabinInfosBean {

        private String cabinName;
        private String cabinInfo;
        private int lastSeat;
        private String cabinInfoDisPlay;
        private int productType;
        /**
         * Null when unset, so callers must check it before reading any amount.
         */
        private FdinfoBean fdinfo;
        private int classType;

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

        public int getLastSeat() {
            return lastSeat;
        }

        public void setLastSeat(int lastSeat) {
            this.lastSeat = lastSeat;
        }

        public String getCabinInfoDisPlay() {
            return cabinInfoDisPlay;
        }

        public void setCabinInfoDisPlay(String cabinInfoDisPlay) {
            this.cabinInfoDisPlay = cabinInfoDisPlay;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public FdinfoBean getFdinfo() {
            return fdinfo;
        }

        public void setFdinfo(FdinfoBean fdinfo) {
            this.fdinfo = fdinfo;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        /**
         * Amounts read as 0.0 when unset. Being doubles, they carry binary rounding, so adding 0.1
         * and 0.2 gives 0.30000000000000004 rather than 0.3.
         */
        @NotProguard
        public static class FdinfoBean {

            private double orgTicketPrice;
            private double fare;
            private double airportFee;
            private double oilFee;
            private double cost;
            private String policyCode;
            private String discountRate;
            private String points;
            private String basicCabinType;
            /**
             * Typed as Object, unlike the String field of the same name in
             * AirNewVerifyResponseModel, so readers must check its runtime type before casting.
             */
            private Object policeID;

            public double getOrgTicketPrice() {
                return orgTicketPrice;
            }

            public void setOrgTicketPrice(double orgTicketPrice) {
                this.orgTicketPrice = orgTicketPrice;
            }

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

            public Object getPoliceID() {
                return policeID;
            }

            /**
             * Accepts any object, including null, and stores it unchanged.
             */
            public void setPoliceID(Object policeID) {
                this.policeID = policeID;
            }
        }
    }
}
