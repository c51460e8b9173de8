/*
 * Holds one flight search response as a tree of plain beans: AirModel carries a numeric code, a
 * message and a DataBean, DataBean carries the list of AirBean flights, each AirBean carries its
 * list of CabinBean cabins, and each cabin may carry one FdinfoBean of price details. The classes
 * hold no logic beyond getters and setters, so a caller reaches a price by walking
 * getData().getFlights(), then getCabin(), then getFdinfo(). Every type in the tree implements
 * Serializable, so a whole AirModel can go through Java serialization as long as each list and
 * Object value placed in it is serializable too. Nothing is checked on set, and no setter copies
 * its argument.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope of the response: the status fields sit beside the payload, so a caller can read
 * code and message even when data was never set.
 */
@NotProguard
public class AirModel implements Serializable {

    /**
     * Payload holder with no default, so it is null until setData runs and every path into the
     * flight list must check it first.
     */
    private DataBean data;
    /**
     * A primitive int, so it reads 0 rather than null when no value was ever set; a caller cannot
     * tell an unset code from a real 0.
     */
    private int code;
    private String message;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Single-field wrapper whose only job is to hold the flight list one level below the envelope.
     */
    @NotProguard
    public static class DataBean implements Serializable {
        /**
         * Stored and returned as the same List reference, so adding or removing flights through
         * the getter changes this DataBean directly; it stays null until setFlights is called.
         */
        private List<AirBean> flights;

        public List<AirBean> getFlights() {
            return flights;
        }

        public void setFlights(List<AirBean> flights) {
            this.flights = flights;
        }

    }

    /**
     * One flight row: route, times, carrier, fares and taxes as received, plus its cabins, with no
     * field computed from another inside this class.
     */
    @NotProguard
    public static class AirBean implements Serializable {

        /**
         * Plain boolean flags that default to false; nothing in AirBean sets them, so they change
         * only through their setters.
         */
        private boolean isTakeOffTimePrompt;
        private boolean isExpend;
        private String airLogo;
        private String airCode;
        private String airName;
        private String carrier;
        private String carrierCode;
        private String carrierName;
        private String carrierShortName;
        /**
         * Set independently of the cabin list, so nothing here keeps it equal to cabin.size(); a
         * flight can report a cabinCount of 3 while holding a list of 2.
         */
        private int cabinCount;
        /**
         * Departure is kept in three separate strings (depTime, depTimeDisPlay, depTimeModify),
         * and no setter derives one from another, so updating one leaves the other two as they
         * were.
         */
        private String depTimeDisPlay;
        private String depTime;
        private String flightNo;
        private String orgCity;
        /**
         * Arrival follows the same three-string pattern as departure; arrTime, arrTimeDisPlay and
         * arrTimeModify are each written only by their own setter.
         */
        private String arrTimeModify;
        private boolean isetkt;
        private boolean asr;
        private String flightTimeDisPlay;
        private String arrTime;
        private String arrTimeDisPlay;
        private String depTimeModify;
        private String stopNumber;
        private String flightTime;
        /**
         * Taxes are Strings at this level while the fares below are ints, so combining them, for
         * example costFare plus airportTax, needs parsing the tax first.
         */
        private String airportTax;
        private boolean isShowYouHui;
        /**
         * Flight-level fares are ints, so they hold whole numbers only, unlike the double amounts
         * in FdinfoBean; copying a cabin fare of 650.5 into priceFare needs a cast that drops it
         * to 650.
         */
        private int costFare;
        private String fuelTax;
        private String dstAirportName;
        private String punctualityRateDisPlay;
        private String punctualityRate;
        private String dstcity;
        private String airLevel;
        private String orgAirportName;
        private int priceFare;
        private String flip;

        /**
         * Cabins of this flight, stored by reference and null until setCabin runs.
         */
        private List<CabinBean> cabin;
        private String fromAirportShortName;
        private String toAirportShortName;
        private int officalMaxBookCount;
        /**
         * The only field here with an initializer, so getStopCity returns an empty string rather
         * than null when the response never set it.
         */
        private String stopCity = "";
        private boolean isCodeShare;
        private boolean onClicked;// 是否被点击

        public boolean isOnClicked() {
            return onClicked;
        }

        public void setOnClicked(boolean onClicked) {
            this.onClicked = onClicked;
        }

        public String getAirLevel() {
            return airLevel;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        public String getStopCity() {
            return stopCity;
        }

        public void setStopCity(String stopCity) {
            this.stopCity = stopCity;
        }

        public int getOfficalMaxBookCount() {
            return officalMaxBookCount;
        }

        public void setOfficalMaxBookCount(int officalMaxBookCount) {
        }

        /**
         * Flight-level lowest price, a separate field from the lowestPrice and lowestFare held in
         * each cabin's FdinfoBean; setting one never updates the others.
         */
        private double lowestPrice;

        public double getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        /**
         * Reads the same isetkt field as isIsetkt below, so either name returns the value stored
         * by setIsetkt.
         */
        public boolean isetkt() {
            return isetkt;
        }

        /**
         * This getter and setCodeShare share the isCodeShare field with isIsCodeShare and
         * setIsCodeShare further down, so a write through either setter is seen by both getters.
         */
        public boolean isCodeShare() {
            return isCodeShare;
        }

        public void setCodeShare(boolean codeShare) {
            isCodeShare = codeShare;
        }

        public String getFromAirportShortName() {
            return fromAirportShortName;
        }

        public void setFromAirportShortName(String fromAirportShortName) {
            this.fromAirportShortName = fromAirportShortName;
        }

        public String getToAirportShortName() {
            return toAirportShortName;
        }

        public void setToAirportShortName(String toAirportShortName) {
            this.toAirportShortName = toAirportShortName;
        }

        public String getCarrierShortName() {
            return carrierShortName;
        }

        public void setCarrierShortName(String carrierShortName) {
            this.carrierShortName = carrierShortName;
        }

        public String getFlip() {
            return flip;
        }

        /**
         * Stores the argument as given; the parameter name differs from the field but the
         * assignment targets flip.
         */
        public void setFlip(String filip) {
            this.flip = filip;
        }

        /**
         * Defaults to false and is changed only by setExpend, so it reflects whatever a caller
         * last stored rather than anything in the flight data.
         */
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

        public boolean isTakeOffTimePrompt() {
            return isTakeOffTimePrompt;
        }

        public void setTakeOffTimePrompt(boolean takeOffTimePrompt) {
            isTakeOffTimePrompt = takeOffTimePrompt;
        }

        public boolean isShowYouHui() {
            return isShowYouHui;
        }

        public void setShowYouHui(boolean showYouHui) {
            isShowYouHui = showYouHui;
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

        /**
         * Backed by a field declared near the end of AirBean; Java lets members use fields
         * declared later in the class body, so this getter works the same as the others.
         */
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

        /**
         * Date and time are held in separate fields (depDate here, depTime above) with nothing
         * joining them, so a full departure moment needs both read together.
         */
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

        /**
         * Second getter for isetkt, returning exactly what isetkt() returns.
         */
        public boolean isIsetkt() {
            return isetkt;
        }

        public void setIsetkt(boolean isetkt) {
            this.isetkt = isetkt;
        }

        /**
         * Like the terminal, date and meal accessors nearby, this reads one of the fields declared
         * together at the end of the class.
         */
        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * meal is a primitive boolean and reads false when never set, while mealDisPlay is a
         * separate String that stays null until set.
         */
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

        /**
         * Alias of isCodeShare(); both read the single isCodeShare field.
         */
        public boolean isIsCodeShare() {
            return isCodeShare;
        }

        /**
         * Writes the same field as setCodeShare, so the two setters are interchangeable.
         */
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

        /**
         * Kept as a String, as is its display variant, so any comparison or sort by punctuality
         * has to parse the text first.
         */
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

        /**
         * Returns the int fare as stored; a flight built without setPriceFare reports 0.
         */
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

        /**
         * Returns the stored cabin list itself, so edits through it change this flight's cabins.
         */
        public List<CabinBean> getCabin() {
            return cabin;
        }

        public void setCabin(List<CabinBean> cabin) {
            this.cabin = cabin;
        }

        /**
         * These fields belong to AirBean even though they come after its methods; they default to
         * null, or false for meal, like the fields at the top.
         */
        private String orgAirportTerminal;
        private String dstAirportTerminal;
        private String depDate;
        private String arrDate;
        private String link;
        private String planeStyle;
        private String timeSlice;
        private String mealDisPlay;
        private String source;
        private boolean meal;

        /**
         * One bookable cabin of a flight, holding seat count, product and data source codes,
         * luggage details and an optional FdinfoBean with the price breakdown.
         */
        @NotProguard
        public static class CabinBean implements Serializable {

            /**
             * The three luggage values typed as Object (freeLuggage, overloadLuggage,
             * freeLuggageUnit) carry no fixed type, so a caller must check the runtime type before
             * casting.
             */
            private Object freeLuggage;
            private String freeLuggageDetail;
            private String dataSourceTypeRemark;
            private String cabinInfoDisPlay;
            /**
             * Primitive int, so an unset count reads 0, the same value as a cabin with no seats
             * left.
             */
            private int lastSeat;
            private Object overloadLuggage;
            private String cabinInfo;
            /**
             * The numeric type and its remark string are set separately, so nothing here keeps
             * dataSourceTypeRemark matching dataSourceType.
             */
            private int dataSourceType;
            private int productType;
            private String cabinName;
            private FdinfoBean fdinfo;
            private Object freeLuggageUnit;
            private String freeLuggageList;
            /**
             * Cabin-level flag, separate from AirBean's isShowYouHui; setting one on a cabin does
             * not change the flight's flag or the reverse.
             */
            private boolean showYouHui;
            private boolean haveLowPrice;
            private String productTypeName;
            /**
             * Stored as a double like the FdinfoBean amounts, not as an int like the flight-level
             * fares.
             */
            private double changeTotalFee;

            public Object getFreeLuggage() {
                return freeLuggage;
            }

            public void setFreeLuggage(Object freeLuggage) {
                this.freeLuggage = freeLuggage;
            }

            public Object getFreeLuggageUnit() {
                return freeLuggageUnit;
            }

            public void setFreeLuggageUnit(Object freeLuggageUnit) {
                this.freeLuggageUnit = freeLuggageUnit;
            }

            public Object getOverloadLuggage() {
                return overloadLuggage;
            }

            public void setOverloadLuggage(Object overloadLuggage) {
                this.overloadLuggage = overloadLuggage;
            }

            public String getFreeLuggageList() {
                return freeLuggageList;
            }

            public void setFreeLuggageList(String freeLuggageList) {
                this.freeLuggageList = freeLuggageList;
            }

            public String getFreeLuggageDetail() {
                return freeLuggageDetail;
            }

            public void setFreeLuggageDetail(String freeLuggageDetail) {
                this.freeLuggageDetail = freeLuggageDetail;
            }

            public boolean isShowYouHui() {
                return showYouHui;
            }

            public void setShowYouHui(boolean showYouHui) {
                this.showYouHui = showYouHui;
            }

            public boolean isHaveLowPrice() {
                return haveLowPrice;
            }

            public void setHaveLowPrice(boolean haveLowPrice) {
                this.haveLowPrice = haveLowPrice;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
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

            public double getChangeTotalFee() {
                return changeTotalFee;
            }

            public void setChangeTotalFee(double changeTotalFee) {
                this.changeTotalFee = changeTotalFee;
            }

            public int getLastSeat() {
                return lastSeat;
            }

            public void setLastSeat(int lastSeat) {
                this.lastSeat = lastSeat;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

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


            /**
             * Returns the stored price detail, which is null until setFdinfo runs, so price reads
             * through a cabin must check it.
             */
            public FdinfoBean getFdinfo() {
                return fdinfo;
            }

            public void setFdinfo(FdinfoBean fdinfo) {
                this.fdinfo = fdinfo;
            }

            /**
             * A non-static inner class, so each instance keeps a reference to an enclosing
             * CabinBean and must be created through one, as in cabin.new FdinfoBean(); serializing
             * it also writes that enclosing cabin.
             */
            public class FdinfoBean implements Serializable {

                private double TotalSalePrice;//销售总价
                /**
                 * Separate from TotalSalePrice with its own setter, so the two totals are not kept
                 * in step by this class.
                 */
                private double TotalTicket;
                private double airportFee;//机建
                private String basicCabinType;
                private double oilFee;//燃油
                private double cost;
                /**
                 * discountRate and points are Strings even though they read like numbers, so
                 * arithmetic on them needs parsing.
                 */
                private String discountRate;
                private String points;//积分
                /**
                 * lowestPrice and lowestFare are two independent doubles, each with its own getter
                 * and setter; neither is derived from fare or fullPrice.
                 */
                private double lowestPrice;
                private String policeID;
                private double lowestFare;
                private double orgTicketPrice;
                private double fare;//票面价
                private String contractNumber;//协议（账号)
                private double fullPrice;
                private String policyCode;//政策


                public double getLowestFare() {
                    return lowestFare;
                }

                public void setLowestFare(double lowestFare) {
                    this.lowestFare = lowestFare;
                }

                public double getTotalSalePrice() {
                    return TotalSalePrice;
                }

                /**
                 * The field name is capitalised, so it differs from the parameter by case alone
                 * and the assignment needs no "this." qualifier.
                 */
                public void setTotalSalePrice(double totalSalePrice) {
                    TotalSalePrice = totalSalePrice;
                }

                public double getTotalTicket() {
                    return TotalTicket;
                }

                /**
                 * Same pattern as setTotalSalePrice: the capitalised field is assigned directly
                 * from the lowercase parameter.
                 */
                public void setTotalTicket(double totalTicket) {
                    TotalTicket = totalTicket;
                }

                public double getLowestPrice() {
                    return lowestPrice;
                }

                public void setLowestPrice(double lowestPrice) {
                    this.lowestPrice = lowestPrice;


                }

                public double getOrgTicketPrice() {
                    return orgTicketPrice;
                }

                public void setOrgTicketPrice(double orgTicketPrice) {
                    this.orgTicketPrice = orgTicketPrice;
                }

                public String getContractNumber() {
                    return contractNumber;
                }

                public void setContractNumber(String contractNumber) {
                    this.contractNumber = contractNumber;
                }

                public double getFullPrice() {
                    return fullPrice;
                }

                /**
                 * Stored as given; nothing here relates fullPrice to fare or discountRate, so a
                 * discount has to be computed by the caller.
                 */
                public void setFullPrice(double fullPrice) {
                    this.fullPrice = fullPrice;
                }

                public String getPoliceID() {
                    return policeID;
                }

                public void setPoliceID(String policeID) {
                    this.policeID = policeID;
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

                /**
                 * A String code for the cabin class, kept apart from CabinBean's cabinName and
                 * cabinInfo, which are set on their own.
                 */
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
