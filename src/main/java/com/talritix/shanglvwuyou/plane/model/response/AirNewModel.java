/*
 * Models a flight-listing response as a tree of plain Serializable beans. The root holds a status
 * code, a message and a data payload; the payload holds flights, each flight holds cabins, and
 * each cabin holds change rules, refund rules, luggage entries and one price-detail object. No
 * type here validates, parses or derives anything: every method only stores or returns a field.
 * Unset fields keep Java defaults, so a missing list or object reads as null, a number as 0 and a
 * flag as false. Setters keep the exact reference passed in, so a list given to a setter stays
 * shared with its caller.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It and every nested type implement Serializable without declaring a
 * serialVersionUID, so the JVM derives one from each class's shape. Adding, removing or retyping a
 * field changes that value, and an instance serialized before the change then fails to
 * deserialize. The whole tree serializes only if every reachable list object is itself
 * serializable.
 */
@NotProguard
public class AirNewModel  implements Serializable {

    /**
     * Status code exactly as set; nothing here maps it to success or failure, and an explicit 0
     * looks the same as an unset code once stored.
     */
    private int code;
    /**
     * Payload object, null until set, so callers must check it before calling getFlights().
     */
    private DataBean data;
    /**
     * Text that travels with code; null when never set.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
     * Wrapper whose only content is the flight list; it adds no count or paging of its own.
     */
    @NotProguard
    public static class DataBean implements Serializable {
        /**
         * Flight entries in the order they were set; the list may be null, empty or hold
         * duplicates, since nothing here checks it.
         */
        private List<FlightsBean> flights;

        public List<FlightsBean> getFlights() {
            return flights;
        }

        /**
         * Stores the given list itself, not a copy, so later adds or removes on that list by
         * either side show through getFlights().
         */
        public void setFlights(List<FlightsBean> flights) {
            this.flights = flights;
        }

        /**
         * One flight: carrier, airports, dates and times, taxes, fares and the list of bookable
         * cabins. Field declarations are spread between the accessors, so before adding a field,
         * search the whole class for an existing one with that name, because each name may be
         * declared only once per class.
         */
        @NotProguard
        public static class FlightsBean implements Serializable {

            private String airLogo;
            /**
             * The field name starts with "is", while its accessors isTakeOffTimePrompt() and
             * setTakeOffTimePrompt() describe, by JavaBeans rules, a property named
             * takeOffTimePrompt. A mapper that reads fields sees the key isTakeOffTimePrompt, and
             * one that reads accessors sees takeOffTimePrompt, so renaming either side changes
             * which key binds.
             */
            private boolean isTakeOffTimePrompt;

            public boolean isTakeOffTimePrompt() {
                return isTakeOffTimePrompt;
            }

            public void setTakeOffTimePrompt(boolean takeOffTimePrompt) {
                isTakeOffTimePrompt = takeOffTimePrompt;
            }

            /**
             * Flight-level flag. CabinBean has its own showYouHui with the same accessor names;
             * the two are stored independently, so setting one never changes the other.
             */
            public boolean isShowYouHui() {
                return showYouHui;
            }

            public void setShowYouHui(boolean showYouHui) {
                this.showYouHui = showYouHui;
            }

            private boolean showYouHui;
            /**
             * Defaults to false; only setOnClicked changes it, and nothing here resets it when the
             * flight's other fields change.
             */
            private boolean onClicked;

            public boolean isOnClicked() {
                return onClicked;
            }

            public void setOnClicked(boolean onClicked) {
                this.onClicked = onClicked;
            }

            /**
             * Arrival time is kept as text alongside separate arrTimeDisPlay and arrTimeModify
             * strings. None is derived from another here, so updating arrTime leaves the other two
             * untouched.
             */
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

            /**
             * Departure follows the same pattern as arrival: depTime, depTimeDisPlay and
             * depTimeModify are three independent strings, and any ordering or arithmetic on them
             * must parse them first.
             */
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

            public String getFlip() {
                return flip;
            }

            public void setFlip(String flip) {
                this.flip = flip;
            }

            /**
             * mealDisPlay is text kept apart from the boolean meal field; nothing keeps the two in
             * step, so setting one leaves the other as it was.
             */
            public String getMealDisPlay() {
                return mealDisPlay;
            }

            public void setMealDisPlay(String mealDisPlay) {
                this.mealDisPlay = mealDisPlay;
            }

            /**
             * Kept as a string rather than a number, so any comparison or sorting by it needs a
             * parse step, in whatever format the sender supplies.
             */
            public String getPunctualityRate() {
                return punctualityRate;
            }

            public void setPunctualityRate(String punctualityRate) {
                this.punctualityRate = punctualityRate;
            }

            public boolean isShare() {
                return share;
            }

            public void setShare(boolean share) {
                this.share = share;
            }

            /**
             * Money fields below mix types: airportTax, costFare, fuelTax and priceFare are int,
             * while lowestPrice here and salePrice in CabinBean are double. Adding an int tax to a
             * double price promotes the result to double. For example, airportTax 50 plus
             * lowestPrice 420.5 gives 470.5, while a sum of only int fields stays integral.
             */
            private String airCode;
            private String airLevel;
            private String airName;
            private int airportTax;
            private String arrDate;
            private String arrTime;
            private String arrTimeDisPlay;
            private String carrierShortName;
            private int costFare;
            private String depDate;
            private String depTime;
            private String depTimeDisPlay;
            private String dstAirportName;
            private String dstAirportTerminal;
            private String dstcity;
            private String flightNo;
            /**
             * flightTime is text like the other times; nothing here computes it from depTime and
             * arrTime.
             */
            private String flightTime;
            private String flip;
            private String fromairportShortName;
            private int fuelTax;
            private boolean meal;
            private String mealDisPlay;
            private int officalMaxBookCount;
            private String orgAirportName;
            private String orgAirportTerminal;
            private String planeStyle;
            private int priceFare;
            private String punctualityRate;
            private String stopCity;
            private String timeSlice;
            private String toairportShortName;
            /**
             * Cabins of this flight; null if never set, and setCabin stores the caller's list
             * itself rather than a copy.
             */
            private List<CabinBean> cabin;

            private String orgCity;
            private String arrTimeModify;
            private String depTimeModify;

            private boolean share;

            /**
             * count and lowestPrice sit beside the cabin list but are independent of it. Nothing
             * here recomputes count from cabin.size() or lowestPrice from the cabins' salePrice,
             * so after editing the cabin list a caller must update them itself if they are to
             * agree.
             */
            private int count;
            /**
             * The same name lowestPrice is a double here, a boolean in CabinBean and an int field
             * LowestPrice in FdinfoBean. Code that moves values between these levels must convert;
             * for example, a double 420.5 cast to int gives 420.
             */
            private double lowestPrice;

            public String getOrgCity() {
                return orgCity;
            }

            public void setOrgCity(String orgCity) {
                this.orgCity = orgCity;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public double getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(double lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public String getAirLogo() {
                return airLogo;
            }

            public void setAirLogo(String airLogo) {
                this.airLogo = airLogo;
            }

            public String getAirCode() {
                return airCode;
            }

            public void setAirCode(String airCode) {
                this.airCode = airCode;
            }

            public String getAirLevel() {
                return airLevel;
            }

            public void setAirLevel(String airLevel) {
                this.airLevel = airLevel;
            }

            public String getAirName() {
                return airName;
            }

            public void setAirName(String airName) {
                this.airName = airName;
            }

            public int getAirportTax() {
                return airportTax;
            }

            public void setAirportTax(int airportTax) {
                this.airportTax = airportTax;
            }

            public String getArrDate() {
                return arrDate;
            }

            public void setArrDate(String arrDate) {
                this.arrDate = arrDate;
            }

            public String getCarrierShortName() {
                return carrierShortName;
            }

            public void setCarrierShortName(String carrierShortName) {
                this.carrierShortName = carrierShortName;
            }

            public int getCostFare() {
                return costFare;
            }

            public void setCostFare(int costFare) {
                this.costFare = costFare;
            }

            public String getDepDate() {
                return depDate;
            }

            public void setDepDate(String depDate) {
                this.depDate = depDate;
            }

            public String getDstAirportName() {
                return dstAirportName;
            }

            public void setDstAirportName(String dstAirportName) {
                this.dstAirportName = dstAirportName;
            }

            public String getDstAirportTerminal() {
                return dstAirportTerminal;
            }

            public void setDstAirportTerminal(String dstAirportTerminal) {
                this.dstAirportTerminal = dstAirportTerminal;
            }

            public String getDstcity() {
                return dstcity;
            }

            public void setDstcity(String dstcity) {
                this.dstcity = dstcity;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getFlightTime() {
                return flightTime;
            }

            public void setFlightTime(String flightTime) {
                this.flightTime = flightTime;
            }

            public String getFromairportShortName() {
                return fromairportShortName;
            }

            public void setFromairportShortName(String fromairportShortName) {
                this.fromairportShortName = fromairportShortName;
            }

            public int getFuelTax() {
                return fuelTax;
            }

            public void setFuelTax(int fuelTax) {
                this.fuelTax = fuelTax;
            }

            public boolean isMeal() {
                return meal;
            }

            public void setMeal(boolean meal) {
                this.meal = meal;
            }

            public int getOfficalMaxBookCount() {
                return officalMaxBookCount;
            }

            public void setOfficalMaxBookCount(int officalMaxBookCount) {
                this.officalMaxBookCount = officalMaxBookCount;
            }

            public String getOrgAirportName() {
                return orgAirportName;
            }

            public void setOrgAirportName(String orgAirportName) {
                this.orgAirportName = orgAirportName;
            }

            public String getOrgAirportTerminal() {
                return orgAirportTerminal;
            }

            public void setOrgAirportTerminal(String orgAirportTerminal) {
                this.orgAirportTerminal = orgAirportTerminal;
            }

            public String getPlaneStyle() {
                return planeStyle;
            }

            public void setPlaneStyle(String planeStyle) {
                this.planeStyle = planeStyle;
            }

            public int getPriceFare() {
                return priceFare;
            }

            public void setPriceFare(int priceFare) {
                this.priceFare = priceFare;
            }

            public String getStopCity() {
                return stopCity;
            }

            public void setStopCity(String stopCity) {
                this.stopCity = stopCity;
            }

            public String getTimeSlice() {
                return timeSlice;
            }

            public void setTimeSlice(String timeSlice) {
                this.timeSlice = timeSlice;
            }

            public String getToairportShortName() {
                return toairportShortName;
            }

            public void setToairportShortName(String toairportShortName) {
                this.toairportShortName = toairportShortName;
            }

            public List<CabinBean> getCabin() {
                return cabin;
            }

            public void setCabin(List<CabinBean> cabin) {
                this.cabin = cabin;
            }

            @NotProguard
            public static class CabinBean implements Serializable {

                public String getFareBasis() {
                    return fareBasis;
                }

                public void setFareBasis(String fareBasis) {
                    this.fareBasis = fareBasis;
                }

                public List<RefundExpObjsBean> getRefundExpObjs() {
                    return refundExpObjs;
                }

                public void setRefundExpObjs(List<RefundExpObjsBean> refundExpObjs) {
                    this.refundExpObjs = refundExpObjs;
                }

                public List<ChangeExpObjsBean> getChangeExpObjs() {
                    return changeExpObjs;
                }

                public void setChangeExpObjs(List<ChangeExpObjsBean> changeExpObjs) {
                    this.changeExpObjs = changeExpObjs;
                }

                private String fareBasis;
                /**
                 * Refund rules and the change rules below use two separate classes with identical
                 * fields. An instance of one cannot be stored in the other's list, so code
                 * handling both must treat them as distinct types.
                 */
                private List<RefundExpObjsBean> refundExpObjs;

                private List<ChangeExpObjsBean> changeExpObjs;

                /**
                 * luggageList holds structured LuggageBean entries, while freeLuggageList further
                 * down is a plain String; the two are not linked here.
                 */
                private List<LuggageBean> luggageList;
                /**
                 * minxExpPrice is text, not a number, unlike salePrice.
                 */
                private String minxExpPrice;

                public List<LuggageBean> getLuggageList() {
                    return luggageList;
                }

                public void setLuggageList(List<LuggageBean> luggageList) {
                    this.luggageList = luggageList;
                }

                public String getMinxExpPrice() {
                    return minxExpPrice;
                }

                public void setMinxExpPrice(String minxExpPrice) {
                    this.minxExpPrice = minxExpPrice;
                }

                /**
                 * One change rule: price and time as strings, a changeType string and an int
                 * isOverdue. Its fields and accessors match RefundExpObjsBean exactly.
                 */
                public static class ChangeExpObjsBean implements Serializable {
                    private String price;
                    private String time;
                    private String changeType;
                    /**
                     * isOverdue is an int, not a boolean. This class defines no constants or check
                     * for its values, so callers compare the raw number.
                     */
                    private int isOverdue;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getIsOverdue() {
                        return isOverdue;
                    }

                    public void setIsOverdue(int isOverdue) {
                        this.isOverdue = isOverdue;
                    }

                    public String getChangeType() {
                        return changeType;
                    }

                    public void setChangeType(String changeType) {
                        this.changeType = changeType;
                    }
                }

                /**
                 * Differs from ChangeExpObjsBean: price is an int instead of a string, and it
                 * carries percent and timeExp rather than time, changeType and isOverdue.
                 */
                public static class ChangeExpBean implements Serializable {
                    private String percent;
                    private int price;
                    private String timeExp;

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public String getTimeExp() {
                        return timeExp;
                    }

                    public void setTimeExp(String timeExp) {
                        this.timeExp = timeExp;
                    }

                    public String getPercent() {
                        return percent;
                    }

                    public void setPercent(String percent) {
                        this.percent = percent;
                    }
                }

                /**
                 * Same layout as ChangeExpObjsBean and the element type of refundExpObjs. The two
                 * classes share no parent type, so a field added to one must be added to the other
                 * separately to keep them alike.
                 */
                public static class RefundExpObjsBean implements Serializable {
                    private String price;
                    private String time;
                    private String changeType;
                    private int isOverdue;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getIsOverdue() {
                        return isOverdue;
                    }

                    public void setIsOverdue(int isOverdue) {
                        this.isOverdue = isOverdue;
                    }

                    public String getChangeType() {
                        return changeType;
                    }

                    public void setChangeType(String changeType) {
                        this.changeType = changeType;
                    }
                }

                /**
                 * Matches ChangeExpBean field for field: a percent string, an int price and a
                 * timeExp string.
                 */
                public static class RefundExpBean implements Serializable {
                    private String percent;
                    private int price;
                    private String timeExp;

                    public String getPercent() {
                        return percent;
                    }

                    public void setPercent(String percent) {
                        this.percent = percent;
                    }

                    public int getPrice() {
                        return price;
                    }

                    public void setPrice(int price) {
                        this.price = price;
                    }

                    public String getTimeExp() {
                        return timeExp;
                    }

                    public void setTimeExp(String timeExp) {
                        this.timeExp = timeExp;
                    }
                }

                /**
                 * Defaults to false and only setCheckedOn changes it. Nothing here clears the flag
                 * on other cabins when one is checked, so any rule across cabins, such as allowing
                 * a single checked cabin, must be enforced by callers.
                 */
                private boolean checkedOn;

                public boolean isCheckedOn() {
                    return checkedOn;
                }

                public void setCheckedOn(boolean checkedOn) {
                    this.checkedOn = checkedOn;
                }

                /**
                 * One luggage entry as three strings: information, luggageMes and type. type is
                 * free text with no allowed set defined here.
                 */
                public static class LuggageBean implements Serializable {
                    private String information;
                    private String luggageMes;
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getInformation() {
                        return information;
                    }

                    public void setInformation(String information) {
                        this.information = information;
                    }

                    public String getLuggageMes() {
                        return luggageMes;
                    }

                    public void setLuggageMes(String luggageMes) {
                        this.luggageMes = luggageMes;
                    }
                }

                /**
                 * endorseCondition, refundCondition and reRouteCondition are free-text strings
                 * kept apart from the structured refundExpObjs and changeExpObjs lists. Nothing
                 * here derives one from the other, so they can disagree.
                 */
                private String endorseCondition;

                public String getEndorseCondition() {
                    return endorseCondition;
                }

                public void setEndorseCondition(String endorseCondition) {
                    this.endorseCondition = endorseCondition;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public int getPortableWeight() {
                    return portableWeight;
                }

                public void setPortableWeight(int portableWeight) {
                    this.portableWeight = portableWeight;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                private String policyId;
                /**
                 * portableWeight is an int with no unit stored beside it, unlike the free luggage
                 * fields, which have freeLuggageUnit.
                 */
                private int portableWeight;
                private String productId;

                public String getReRouteCondition() {
                    return reRouteCondition;
                }

                public void setReRouteCondition(String reRouteCondition) {
                    this.reRouteCondition = reRouteCondition;
                }

                public String getRefundCondition() {
                    return refundCondition;
                }

                public void setRefundCondition(String refundCondition) {
                    this.refundCondition = refundCondition;
                }
                private String refundCondition;
                private String reRouteCondition;

                public double getSalePrice() {
                    return salePrice;
                }

                public void setSalePrice(double salePrice) {
                    this.salePrice = salePrice;
                }

                /**
                 * salePrice is a double. For example, 420.5 is kept exactly here, but a cast to
                 * int, as needed to copy it into FdinfoBean's totalSalePrice, gives 420.
                 */
                private double salePrice;

                private String cabinName;
                /**
                 * classType, dataSourceType, productType and standardType are raw ints with no
                 * constants or checks in this class; 0 is both the default and any value actually
                 * set to 0.
                 */
                private int classType;
                private String coupon;
                private String couponContent;
                private int dataSourceType;
                private String dataSourceTypeRemark;
                /**
                 * freeLuggage is an int while freeLuggageDetail, freeLuggageList and
                 * freeLuggageUnit are strings. Joining the number with its unit text for display
                 * is left to callers.
                 */
                private int freeLuggage;
                private String freeLuggageDetail;
                private String freeLuggageList;
                private String freeLuggageUnit;

                public String getMinPsgCntRemark() {
                    return minPsgCntRemark;
                }

                public void setMinPsgCntRemark(String minPsgCntRemark) {
                    this.minPsgCntRemark = minPsgCntRemark;
                }

                private String minPsgCntRemark;
                /**
                 * Price-detail object for this cabin; null until set, so reads of its amounts must
                 * check it first.
                 */
                private FdinfoBean fdinfo;

                public String getOverloadLuggage() {
                    return overloadLuggage;
                }

                public void setOverloadLuggage(String overloadLuggage) {
                    this.overloadLuggage = overloadLuggage;
                }

                private String overloadLuggage;
                /**
                 * haveLowPrice and lowestPrice are two independent booleans; neither is computed
                 * from salePrice or from the flight's double lowestPrice.
                 */
                private boolean haveLowPrice;

                /**
                 * lastSeat is an int paired with the text lastSeatRemark; setting one does not
                 * update the other.
                 */
                private int lastSeat;
                private String lastSeatRemark;
                private boolean lowestPrice;
                private int productType;
                private String productTypeName;
                private boolean showYouHui;//false表示打折标签不显示，true表示打折标签显示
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

                public int getFreeLuggage() {
                    return freeLuggage;
                }

                public void setFreeLuggage(int freeLuggage) {
                    this.freeLuggage = freeLuggage;
                }

                public String getFreeLuggageDetail() {
                    return freeLuggageDetail;
                }

                public void setFreeLuggageDetail(String freeLuggageDetail) {
                    this.freeLuggageDetail = freeLuggageDetail;
                }

                public String getFreeLuggageList() {
                    return freeLuggageList;
                }

                public void setFreeLuggageList(String freeLuggageList) {
                    this.freeLuggageList = freeLuggageList;
                }

                public String getFreeLuggageUnit() {
                    return freeLuggageUnit;
                }

                public void setFreeLuggageUnit(String freeLuggageUnit) {
                    this.freeLuggageUnit = freeLuggageUnit;
                }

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
                 * Price breakdown for one cabin: int amounts, with fare as a double and
                 * discountRate, points and the codes as strings. Among the types nested in
                 * CabinBean, it is the only one that carries NotProguard, as CabinBean does.
                 */
                @NotProguard
                public static class FdinfoBean implements Serializable {

                    private int adultFacePrice;// 成人正价
                    private int cabinClassFullPrice;// 舱等正价
                    private int fullPrice;// 航班正价
                    /**
                     * LowestPrice and LowestFare start with a capital letter, while their
                     * accessors getLowestPrice and getLowestFare name properties lowestPrice and
                     * lowestFare. A mapper that reads fields binds the capitalised keys, and one
                     * that reads accessors binds the lower-case ones.
                     */
                    private int LowestPrice;// 最低价格
                    private int LowestFare;// 最低价格
                    private int airportFee;// 机建税费
                    private String basicCabinType;// 基础舱位
                    private String contractNumber;// 合约编码
                    private int cost;// 儿童固定基准价
                    private String discountRate;// 儿童固定基准占比
                    /**
                     * fare is the only double among this class's amounts. Adding it to int fields
                     * such as oilFee promotes the sum to double; for example, fare 380.5 plus
                     * oilFee 40 gives 420.5.
                     */
                    private double fare;// 成人被加上第一个折扣基准价
                    private int highPrice;// 儿童特殊价
                    private int oilFee;// 燃油费
                    private int orgTicketPrice;//成人原价
                    private String points;// 政策关键字
                    private String policeID;// 政策ID
                    private String policyCode;// 政策编号
                    /**
                     * totalSalePrice is stored, not computed: nothing here sums fare, airportFee
                     * and oilFee into it, so it holds only what was set.
                     */
                    private int totalSalePrice;// 销售总价
                    /**
                     * int with default 0 and no range check; negative values are stored as given.
                     */
                    private int totalTicket;

                    public int getAdultFacePrice() {
                        return adultFacePrice;
                    }

                    public void setAdultFacePrice(int adultFacePrice) {
                        this.adultFacePrice = adultFacePrice;
                    }

                    public int getCabinClassFullPrice() {
                        return cabinClassFullPrice;
                    }

                    public void setCabinClassFullPrice(int cabinClassFullPrice) {
                        this.cabinClassFullPrice = cabinClassFullPrice;
                    }

                    public int getFullPrice() {
                        return fullPrice;
                    }

                    public void setFullPrice(int fullPrice) {
                        this.fullPrice = fullPrice;
                    }

                    public int getLowestPrice() {
                        return LowestPrice;
                    }

                    /**
                     * Writes the capitalised field LowestPrice. The parameter name differs from it
                     * only in case, so the assignment needs no this prefix to reach the field.
                     */
                    public void setLowestPrice(int lowestPrice) {
                        LowestPrice = lowestPrice;
                    }

                    public int getLowestFare() {
                        return LowestFare;
                    }

                    public void setLowestFare(int lowestFare) {
                        LowestFare = lowestFare;
                    }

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

                    /**
                     * cost is an int while discountRate is a string, so working out one from the
                     * other first requires parsing the rate text.
                     */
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

                    public double getFare() {
                        return fare;
                    }

                    public void setFare(double fare) {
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

                    public void setTotalTicket(int totalTicket) {
                        this.totalTicket = totalTicket;
                    }
                }
            }
        }
    }
}
