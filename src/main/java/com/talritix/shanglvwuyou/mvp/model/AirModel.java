/*
 * Data holders for a flight search reply: the top level holds a result code, an error message and
 * a map from airline key to a list of AirBean flights, each flight holds its route, times, fares
 * and a list of CabinBean cabins, and each cabin holds one FdinfoBean of fees and policy data. The
 * types carry no logic and only store what a JSON reply fills in or what callers set. Nothing
 * links counts or totals across levels, so callers check each level for null.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;
import java.util.Map;

/**
 * “Dic” : {
 航空公司1: [
 航班1
 、航班2
 、航班3
 ],
 航空公司2: [
 航班1
 、航班2
 、航班3
 ]
 ],
 “code” : 1
 “errMsg” : ""
 }
 */
public class AirModel {
    /**
     * Dic : {"航空公司1":[{"航班1":""},{"航班2":""},{"航班3":""}],"航空公司2":[{"航班1":""},{"航班2":""},{"航班3":""}]}
     * code : 1
     * errMsg :
     */

    private Map<String, List<AirBean>> dic;
    /**
     * A primitive int, so it reads 0 whenever no value has been set; the sample pairs code 1 with
     * an empty errMsg.
     */
    private int code;
    private String errMsg;

    /**
     * Returns the stored map itself, keyed as in the sample above by airline and mapping to that
     * airline's flights; it is null until setDic runs, and nothing here stops a key from mapping
     * to an empty list.
     */
    public Map<String, List<AirBean>> getDic() {
        return dic;
    }

    public void setDic(Map<String, List<AirBean>> dic) {
        this.dic = dic;
    }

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


    /**
     * One flight row. Raw values and their DisPlay counterparts are separate fields (depTime and
     * depTimeDisPlay, arrTime and arrTimeDisPlay, flightTime and flightTimeDisPlay,
     * punctualityRate and punctualityRateDisPlay), and nothing here derives one from the other, so
     * a change to one must be mirrored by the caller.
     */
    public static class AirBean {
        /**
         * "isExpend":false,
         "airLogo": "url",
         "flightNo": "",
         "airCode": "",
         "airName": "",
         "orgCity": "",
         "orgAirportName": "",
         "dstcity": "",
         "dstAirportName": "",
         "orgAirportTerminal": "",
         "dstAirportTerminal": "",
         "depDate": "",
         "depTime": "",
         "depTimeDisPlay": "",
         "depTimeModify": "",
         "arrDate": "",
         "arrTime": "",
         "arrTimeDisPlay": "",
         "arrTimeModify": "",
         "flightTime": "",
         "flightTimeDisPlay": "",
         "isAsr": false,
         "IsETKT":  false,
         "link": "",
         "isMeaL": false,
         "mealDisPlay": "",
         "planeStyle": "波音737-800",
         "stopNumber": "经停二次",
         "isCodeShare": true,
         "carrierCode": "",
         "carrier": "",
         "carrierName": "",
         "punctualityRate": "",
         "punctualityRateDisPlay","",

         "source": "1",
         "airportTax": "",
         "fuelTax": "",
         "priceFare": 0,
         "costFare": 0,
         "timeSlice": "20180308092000_201803081450",
         "cabinCount": 1,
         "cabin": [{

         "cabinName": "经济舱",
         "cabinInfo": "经济舱",
         "cabinInfoDisPlay": "经济舱（三折）",
         "fdinfo": {
         "fare": 0,
         "airportFee": 0,
         "oilFee": 0,
         "cost": 0,
         "policyCode": "CGQSAVE",
         "discountRate": "0.2",
         "points": "",
         "basicCabinType": "C"
         },
         }]
         }


         */
        private String airLogo;
        private String flightNo;
        private String airCode;
        private String airName;
        private String orgCity;
        private String orgAirportName;
        /**
         * Spelled dstcity with a lower-case c, unlike orgCity; the getter and setter keep that
         * spelling, so code must call getDstcity and setDstcity.
         */
        private String dstcity;
        private String dstAirportName;
        private String orgAirportTerminal;
        private String dstAirportTerminal;
        /**
         * Dates and times are kept as strings, so ordering or arithmetic on them needs parsing
         * first.
         */
        private String depDate;
        private String depTime;
        private String depTimeDisPlay;
        private String depTimeModify;
        private String arrDate;
        private String arrTime;
        private String arrTimeDisPlay;
        private String arrTimeModify;
        private String flightTime;
        private String flightTimeDisPlay;
        /**
         * Flags follow bean naming: fields asr and meal give isAsr and isMeal, while isetkt and
         * isCodeShare give isIsetkt and isIsCodeShare, so a bean-based mapper sees the properties
         * asr, meal, isetkt and isCodeShare.
         */
        private boolean asr;
        private boolean isetkt;
        private String link;
        private boolean meal;
        private String mealDisPlay;
        private String planeStyle;
        /**
         * Text, not a count: the sample holds a phrase, so it cannot be parsed as a number.
         */
        private String stopNumber;
        private boolean isCodeShare;
        private String carrierCode;
        private String carrier;
        private String carrierName;
        private String punctualityRate;
        private String punctualityRateDisPlay;

        private String source;
        /**
         * Taxes are strings while priceFare and costFare are ints, so adding them needs a parse,
         * e.g. Integer.parseInt("50") + 800 gives 850; an empty string makes parseInt throw
         * NumberFormatException.
         */
        private String airportTax;
        private String fuelTax;
        /**
         * Whole-number ints, whereas the cabin-level FdinfoBean amounts are doubles; a value taken
         * from a double must be cast, and (int) 799.5 gives 799.
         */
        private int priceFare;
        private int costFare;
        /**
         * Opaque string kept as received; nothing here splits or checks it.
         */
        private String timeSlice;
        /**
         * Set independently of cabin, so cabinCount can differ from cabin.size(); in the sample
         * both are 1.
         */
        private int cabinCount;
        /**
         * With a boolean field named isExpend, bean naming gives the pair isExpend() and
         * setExpend(), so the property a mapper sees is expend.
         */
        private boolean isExpend;

        /**
         * Null until setCabin runs; the getter returns this same list, not a copy.
         */
        private List<CabinBean> cabin;

        public boolean isExpend() {
            return isExpend;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
        }

        public String getAirLogo() {
            return airLogo;
        }

        public void setAirLogo(String airLogo) {
            this.airLogo = airLogo;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getAirCode() {
            return airCode;
        }

        public void setAirCode(String airCode) {
            this.airCode = airCode;
        }

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public String getOrgCity() {
            return orgCity;
        }

        public void setOrgCity(String orgCity) {
            this.orgCity = orgCity;
        }

        public String getOrgAirportName() {
            return orgAirportName;
        }

        public void setOrgAirportName(String orgAirportName) {
            this.orgAirportName = orgAirportName;
        }

        public String getDstcity() {
            return dstcity;
        }

        public void setDstcity(String dstcity) {
            this.dstcity = dstcity;
        }

        public String getDstAirportName() {
            return dstAirportName;
        }

        public void setDstAirportName(String dstAirportName) {
            this.dstAirportName = dstAirportName;
        }

        public String getOrgAirportTerminal() {
            return orgAirportTerminal;
        }

        public void setOrgAirportTerminal(String orgAirportTerminal) {
            this.orgAirportTerminal = orgAirportTerminal;
        }

        public String getDstAirportTerminal() {
            return dstAirportTerminal;
        }

        public void setDstAirportTerminal(String dstAirportTerminal) {
            this.dstAirportTerminal = dstAirportTerminal;
        }

        public String getDepDate() {
            return depDate;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public String getDepTime() {
            return depTime;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public String getDepTimeDisPlay() {
            return depTimeDisPlay;
        }

        public void setDepTimeDisPlay(String depTimeDisPlay) {
            this.depTimeDisPlay = depTimeDisPlay;
        }

        public String getDepTimeModify() {
            return depTimeModify;
        }

        public void setDepTimeModify(String depTimeModify) {
            this.depTimeModify = depTimeModify;
        }

        public String getArrDate() {
            return arrDate;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public String getArrTime() {
            return arrTime;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public String getArrTimeDisPlay() {
            return arrTimeDisPlay;
        }

        public void setArrTimeDisPlay(String arrTimeDisPlay) {
            this.arrTimeDisPlay = arrTimeDisPlay;
        }

        public String getArrTimeModify() {
            return arrTimeModify;
        }

        public void setArrTimeModify(String arrTimeModify) {
            this.arrTimeModify = arrTimeModify;
        }

        public String getFlightTime() {
            return flightTime;
        }

        public void setFlightTime(String flightTime) {
            this.flightTime = flightTime;
        }

        public String getFlightTimeDisPlay() {
            return flightTimeDisPlay;
        }

        public void setFlightTimeDisPlay(String flightTimeDisPlay) {
            this.flightTimeDisPlay = flightTimeDisPlay;
        }

        public boolean isAsr() {
            return asr;
        }

        public void setAsr(boolean asr) {
            this.asr = asr;
        }

        public boolean isIsetkt() {
            return isetkt;
        }

        public void setIsetkt(boolean isetkt) {
            this.isetkt = isetkt;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean isMeal() {
            return meal;
        }

        public void setMeal(boolean meal) {
            this.meal = meal;
        }

        public String getMealDisPlay() {
            return mealDisPlay;
        }

        public void setMealDisPlay(String mealDisPlay) {
            this.mealDisPlay = mealDisPlay;
        }

        public String getPlaneStyle() {
            return planeStyle;
        }

        public void setPlaneStyle(String planeStyle) {
            this.planeStyle = planeStyle;
        }

        public String getStopNumber() {
            return stopNumber;
        }

        public void setStopNumber(String stopNumber) {
            this.stopNumber = stopNumber;
        }

        public boolean isIsCodeShare() {
            return isCodeShare;
        }

        public void setIsCodeShare(boolean isCodeShare) {
            this.isCodeShare = isCodeShare;
        }

        public String getCarrierCode() {
            return carrierCode;
        }

        public void setCarrierCode(String carrierCode) {
            this.carrierCode = carrierCode;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getPunctualityRate() {
            return punctualityRate;
        }

        public void setPunctualityRate(String punctualityRate) {
            this.punctualityRate = punctualityRate;
        }

        public String getPunctualityRateDisPlay() {
            return punctualityRateDisPlay;
        }

        public void setPunctualityRateDisPlay(String punctualityRateDisPlay) {
            this.punctualityRateDisPlay = punctualityRateDisPlay;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getAirportTax() {
            return airportTax;
        }

        public void setAirportTax(String airportTax) {
            this.airportTax = airportTax;
        }

        public String getFuelTax() {
            return fuelTax;
        }

        public void setFuelTax(String fuelTax) {
            this.fuelTax = fuelTax;
        }

        public int getPriceFare() {
            return priceFare;
        }

        public void setPriceFare(int priceFare) {
            this.priceFare = priceFare;
        }

        public int getCostFare() {
            return costFare;
        }

        public void setCostFare(int costFare) {
            this.costFare = costFare;
        }

        public String getTimeSlice() {
            return timeSlice;
        }

        public void setTimeSlice(String timeSlice) {
            this.timeSlice = timeSlice;
        }

        public int getCabinCount() {
            return cabinCount;
        }

        public void setCabinCount(int cabinCount) {
            this.cabinCount = cabinCount;
        }

        public List<CabinBean> getCabin() {
            return cabin;
        }

        public void setCabin(List<CabinBean> cabin) {
            this.cabin = cabin;
        }

        /**
         * One cabin offer for a flight: names and display text plus the FdinfoBean holding its
         * fees.
         */
        public static class CabinBean {
            /**
             * cabinName : 经济舱
             * cabinInfo : 经济舱
             * cabinInfoDisPlay : 经济舱（三折）
             * fdinfo : {"fare":0,"airportFee":0,"oilFee":0,"cost":0,"policyCode":"CGQSAVE","discountRate":"0.2","points":"","basicCabinType":"C"}
             */

            private String cabinName;
            private String cabinInfo;
            private String cabinInfoDisPlay;
            /**
             * Null until setFdinfo runs, so reading fees needs a null check on this reference
             * first.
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

            /**
             * Declared without static, so every instance belongs to an enclosing CabinBean, and
             * code outside that class creates one as cabin.new FdinfoBean().
             */
            public class FdinfoBean {
                /**
                 * fare : 0.0
                 * airportFee : 0.0
                 * oilFee : 0.0
                 * cost : 0.0
                 * policyCode : CGQSAVE
                 * discountRate : 0.2
                 * points :
                 * basicCabinType : C
                 */

                private double fare;
                /**
                 * Fees are doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double airportFee;
                private double oilFee;
                private double cost;
                private String policyCode;
                /**
                 * Kept as text, so use needs a parse, e.g. Double.parseDouble("0.2") gives 0.2; an
                 * empty string throws NumberFormatException.
                 */
                private String discountRate;
                /**
                 * points and basicCabinType are stored as received strings; points is empty in the
                 * sample.
                 */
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
}
