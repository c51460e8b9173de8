/*
 * Holds a three-level result: a top-level code, message and data object, whose list holds cabin
 * entries, each with one nested fare-detail object. Every class here only stores values through
 * plain getters and setters, with no validation, defaults or derived values. A reader walks
 * getData, then getCabinInfos, then each entry's getFdinfo. Any of these links is null if never
 * set, so each step needs a null check before the next.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * All four classes in this file carry this same annotation.
 */
@NotProguard
public class AirNewVerifyResponseModel {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a code whose value
     * is 0.
     */
    private int code;
    /**
     * Null until setData is called; callers must check it before reaching the cabin list.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by every
     * holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created without an outer instance and holds no link back
     * to the code and message.
     */
    @NotProguard
    public static class DataBean {
        /**
         * May be null or empty; the getter hands back the same list object the setter received, so
         * mutating that list changes this model.
         */
        private List<CabinInfosBean> cabinInfos;

        public List<CabinInfosBean> getCabinInfos() {
            return cabinInfos;
        }

        public void setCabinInfos(List<CabinInfosBean> cabinInfos) {
            this.cabinInfos = cabinInfos;
        }

        /**
         * One entry per cabin in the list. When unset, the int fields read as 0, the boolean
         * fields as false, and the string and fdinfo fields as null.
         */
        @NotProguard
        public static class CabinInfosBean {

            private String cabinName;
            private int classType;
            private String coupon;
            private String couponContent;
            private int dataSourceType;
            private String dataSourceTypeRemark;
            private FdinfoBean fdinfo;
            /**
             * haveLowPrice and lowestPrice are two independent flags; nothing in this class keeps
             * them in agreement.
             */
            private boolean haveLowPrice;
            /**
             * lastSeat and lastSeatRemark are set separately; the class never derives one from the
             * other.
             */
            private int lastSeat;
            private String lastSeatRemark;
            private boolean lowestPrice;
            private int productType;
            private String productTypeName;
            private boolean showYouHui;
            private int standardType;

            public String getCabinName() {
                return cabinName;
            }

            public void setCabinName(String cabinName) {
                this.cabinName = cabinName;
            }

            public int getClassType() {
                return classType;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }

            public String getCouponContent() {
                return couponContent;
            }

            public void setCouponContent(String couponContent) {
                this.couponContent = couponContent;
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

            /**
             * Null when no detail object was set, so check it before reading any amount from it.
             */
            public FdinfoBean getFdinfo() {
                return fdinfo;
            }

            public void setFdinfo(FdinfoBean fdinfo) {
                this.fdinfo = fdinfo;
            }

            public boolean isHaveLowPrice() {
                return haveLowPrice;
            }

            public void setHaveLowPrice(boolean haveLowPrice) {
                this.haveLowPrice = haveLowPrice;
            }

            public int getLastSeat() {
                return lastSeat;
            }

            public void setLastSeat(int lastSeat) {
                this.lastSeat = lastSeat;
            }

            public String getLastSeatRemark() {
                return lastSeatRemark;
            }

            public void setLastSeatRemark(String lastSeatRemark) {
                this.lastSeatRemark = lastSeatRemark;
            }

            public boolean isLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(boolean lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public boolean isShowYouHui() {
                return showYouHui;
            }

            public void setShowYouHui(boolean showYouHui) {
                this.showYouHui = showYouHui;
            }

            public int getStandardType() {
                return standardType;
            }

            public void setStandardType(int standardType) {
                this.standardType = standardType;
            }

            /**
             * Holds the amounts for one cabin entry. Every amount here is an int, so only whole
             * numbers fit, unlike the double amounts in the fare detail class of AirVerifyModel.
             */
            @NotProguard
            public static class FdinfoBean {

                private int airportFee;
                private String basicCabinType;
                private String contractNumber;
                private int cost;
                /**
                 * Kept as a String rather than a number, so any arithmetic needs the caller to
                 * parse it first.
                 */
                private String discountRate;
                private int fare;
                private int highPrice;
                private int oilFee;
                private int orgTicketPrice;
                private String points;
                private String policeID;
                private String policyCode;
                /**
                 * Stored exactly as given and never recomputed when fare, airportFee or oilFee
                 * change, since no method here sums the other amounts.
                 */
                private int totalSalePrice;
                /**
                 * An int count that reads as 0 when unset.
                 */
                private int totalTicket;

                public int getAirportFee() {
                    return airportFee;
                }

                public void setAirportFee(int airportFee) {
                    this.airportFee = airportFee;
                }

                public String getBasicCabinType() {
                    return basicCabinType;
                }

                public void setBasicCabinType(String basicCabinType) {
                    this.basicCabinType = basicCabinType;
                }

                public String getContractNumber() {
                    return contractNumber;
                }

                public void setContractNumber(String contractNumber) {
                    this.contractNumber = contractNumber;
                }

                public int getCost() {
                    return cost;
                }

                public void setCost(int cost) {
                    this.cost = cost;
                }

                public String getDiscountRate() {
                    return discountRate;
                }

                public void setDiscountRate(String discountRate) {
                    this.discountRate = discountRate;
                }

                public int getFare() {
                    return fare;
                }

                public void setFare(int fare) {
                    this.fare = fare;
                }

                public int getHighPrice() {
                    return highPrice;
                }

                public void setHighPrice(int highPrice) {
                    this.highPrice = highPrice;
                }

                public int getOilFee() {
                    return oilFee;
                }

                public void setOilFee(int oilFee) {
                    this.oilFee = oilFee;
                }

                public int getOrgTicketPrice() {
                    return orgTicketPrice;
                }

                public void setOrgTicketPrice(int orgTicketPrice) {
                    this.orgTicketPrice = orgTicketPrice;
                }

                public String getPoints() {
                    return points;
                }

                public void setPoints(String points) {
                    this.points = points;
                }

                public String getPoliceID() {
                    return policeID;
                }

                public void setPoliceID(String policeID) {
                    this.policeID = policeID;
                }

                public String getPolicyCode() {
                    return policyCode;
                }

                public void setPolicyCode(String policyCode) {
                    this.policyCode = policyCode;
                }

                public int getTotalSalePrice() {
                    return totalSalePrice;
                }

                public void setTotalSalePrice(int totalSalePrice) {
                    this.totalSalePrice = totalSalePrice;
                }

                public int getTotalTicket() {
                    return totalTicket;
                }

                /**
                 * Like every setter here, stores the value with no range check, so zero or
                 * negative values pass through unchanged.
                 */
                public void setTotalTicket(int totalTicket) {
                    this.totalTicket = totalTicket;
                }
            }
        }
    }
}
