/*
 * Holds a cabin-list reply: an int code, an errMsg and a list of CabinsBean entries. Each cabin
 * has a name, an info text, a display text and one FdinfoBean. The FdinfoBean holds fare, airport
 * fee, oil fee, cost, policy code, discount rate, points and base cabin type. Unlike several
 * sibling replies, the message here is named errMsg, and the list sits at top level rather than
 * inside a data object.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class SpaceModel {

    /**
     * cabins : [{"cabinName":"标准经济舱T","cabinInfo":"","cabinInfoDisPlay":"标准经济舱T<mark class='fcab'>¥ </mark>220","fdinfo":{"fare":0,"airportFee":0,"oilFee":0,"cost":0,"policyCode":"","discountRate":"","points":"0","basicCabinType":"G"}},{"cabinName":"标准经济舱E","cabinInfo":"","cabinInfoDisPlay":"标准经济舱E<mark class='fcab'>¥ </mark>200","fdinfo":{"fare":0,"airportFee":0,"oilFee":0,"cost":0,"policyCode":"","discountRate":"","points":"0","basicCabinType":"G"}}]
     * code : 0
     * errMsg :
     */

    private int code;
    private String errMsg;
    /**
     * Null until set; the sample holds two cabins, T and E, each with its own fare details.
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

    @NotProguard
    public static class CabinsBean {
        /**
         * cabinName : 标准经济舱T
         * cabinInfo :
         * cabinInfoDisPlay : 标准经济舱T<mark class='fcab'>¥ </mark>220
         * fdinfo : {"fare":0,"airportFee":0,"oilFee":0,"cost":0,"policyCode":"","discountRate":"","points":"0","basicCabinType":"G"}
         */

        private String cabinName;
        private String cabinInfo;
        /**
         * Display text with markup embedded. In the sample, it is the cabin name, then a mark
         * element with class fcab around the ¥ sign, then the amount 220. Render it as markup, or
         * strip the tags before showing it as plain text.
         */
        private String cabinInfoDisPlay;
        /**
         * Each cabin owns its own fare-detail object. Its amounts are separate values from the
         * amount in the display text: in the sample, fare is 0 while the display shows 220.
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

        @NotProguard
        public static class FdinfoBean {
            /**
             * fare : 0.0
             * airportFee : 0.0
             * oilFee : 0.0
             * cost : 0.0
             * policyCode :
             * discountRate :
             * points : 0
             * basicCabinType : G
             */

            private double fare;
            private double airportFee;
            private double oilFee;
            private double cost;
            private String policyCode;
            /**
             * discountRate and points are Strings even when numeric, as with points "0" in the
             * sample, so parse them before arithmetic.
             */
            private String discountRate;
            private String points;
            /**
             * basicCabinType is a code string, G for both sample cabins.
             */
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
