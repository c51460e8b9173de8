/*
 * Assembles one international ticket order from seven parts: air order details, base order info,
 * extension info, a goods description, a passenger list with per-passenger insurance, a voyage
 * segment list, and travel-apply amounts. Each part is a nested bean of private fields filled
 * through setters. The outer class has getters only for air order info, base info, passengers and
 * voyages. Nothing here computes or cross-checks values, so amounts, names and codes that repeat
 * across parts agree only if the filling code keeps them in step.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 国际机票创单请求（createOrderSingle）
 */
@NotProguard
public class InterCreateOrderModel {

    /**
     * Every part starts null, and a part that is never set stays null in the assembled model.
     */
    private AirOrderInfoBean airOrderInfo;
    private BaseInfoBean baseInfo;
    private ExtensionInfoBean extensionInfo;
    private OrderDetailsBean orderDetails;
    private List<PassengerInfoBean> passengerInfo;
    private List<VoyageInfoBean> voyageInfo;
    private TravelApplyBean travelApply;

    public AirOrderInfoBean getAirOrderInfo() {
        return airOrderInfo;
    }

    public void setAirOrderInfo(AirOrderInfoBean airOrderInfo) {
        this.airOrderInfo = airOrderInfo;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Inside this class the name ExtensionInfoBean resolves to the nested class below, which
     * shadows the top-level ExtensionInfoBean in the same package. Only
     * InterCreateOrderModel.ExtensionInfoBean can be passed here.
     */
    public void setExtensionInfo(ExtensionInfoBean extensionInfo) {
        this.extensionInfo = extensionInfo;
    }

    public void setOrderDetails(OrderDetailsBean orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * Returns the list object stored by setPassengerInfo, not a copy, so adding or removing
     * through it changes this model.
     */
    public List<PassengerInfoBean> getPassengerInfo() {
        return passengerInfo;
    }

    public void setPassengerInfo(List<PassengerInfoBean> passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    /**
     * Likewise returns the stored voyage list itself, which is null until setVoyageInfo runs.
     */
    public List<VoyageInfoBean> getVoyageInfo() {
        return voyageInfo;
    }

    public void setVoyageInfo(List<VoyageInfoBean> voyageInfo) {
        this.voyageInfo = voyageInfo;
    }

    public void setTravelApply(TravelApplyBean travelApply) {
        this.travelApply = travelApply;
    }

    /**
     * Order-level flight fields. Only setters exist, so none can be read back through this class.
     */
    @NotProguard
    public static class AirOrderInfoBean {
        private String data;
        private String priceKey;
        /**
         * productTagID and productTagName are set separately, like the ID and name pairs in
         * BaseInfoBean.
         */
        private int productTagID;
        private String productTagName;
        /**
         * One of three separate service-charge fields, next to ExtensionInfoBean.serviceMoney and
         * PassengerInfoBean.serviceFee; setting one does not change the others.
         */
        private double serviceFee;
        /**
         * Independent of VoyageInfoBean.takeOffTime; both are plain strings and each needs its own
         * setter call.
         */
        private String takeOffTime;
        private double taxation;
        /**
         * voyageType (text) and voyageTypeID (int) are set separately, and an unset voyageTypeID
         * reads 0.
         */
        private String voyageType;
        private int voyageTypeID;

        public void setData(String data) {
            this.data = data;
        }

        public void setPriceKey(String priceKey) {
            this.priceKey = priceKey;
        }

        public void setProductTagID(int productTagID) {
            this.productTagID = productTagID;
        }

        public void setProductTagName(String productTagName) {
            this.productTagName = productTagName;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setTakeOffTime(String takeOffTime) {
            this.takeOffTime = takeOffTime;
        }

        public void setTaxation(double taxation) {
            this.taxation = taxation;
        }

        public void setVoyageType(String voyageType) {
            this.voyageType = voyageType;
        }

        public void setVoyageTypeID(int voyageTypeID) {
            this.voyageTypeID = voyageTypeID;
        }
    }

    /**
     * Order-level payment, booking and contact fields, again with setters only.
     */
    @NotProguard
    public static class BaseInfoBean {
        /**
         * Each ID has a matching name field: payType/payTypeName, bookType/bookTypeName and
         * firstOutTicketInterfaceID/firstOutTicketInterfaceName. No code maps one to the other, so
         * changing an ID without its name leaves the two disagreeing.
         */
        private int payType;
        private String payTypeName;
        private int bookType;
        private String bookTypeName;
        private String contactName;
        private String contactTel;
        private int firstOutTicketInterfaceID;
        private String firstOutTicketInterfaceName;
        /**
         * A double, so a total summed before setting carries binary rounding; for example, 0.1 +
         * 0.2 gives 0.30000000000000004. Nothing here rounds it.
         */
        private double orderAmount;
        private int orderSourceID;
        /**
         * A plain string, and no date format is enforced.
         */
        private String travelTime;

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public void setBookTypeName(String bookTypeName) {
            this.bookTypeName = bookTypeName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setFirstOutTicketInterfaceID(int firstOutTicketInterfaceID) {
            this.firstOutTicketInterfaceID = firstOutTicketInterfaceID;
        }

        public void setFirstOutTicketInterfaceName(String firstOutTicketInterfaceName) {
            this.firstOutTicketInterfaceName = firstOutTicketInterfaceName;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderSourceID(int orderSourceID) {
            this.orderSourceID = orderSourceID;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }
    }

    /**
     * Smaller than the top-level ExtensionInfoBean: it holds only a distribute flag, service
     * money, and the distribute ID and name.
     */
    @NotProguard
    public static class ExtensionInfoBean {
        /**
         * Held as a String rather than a boolean, so whatever text the caller sets is stored
         * unchecked.
         */
        private String isNeedDistribute;
        private double serviceMoney;
        private String distributeID;
        private String distributeName;

        public void setIsNeedDistribute(String isNeedDistribute) {
            this.isNeedDistribute = isNeedDistribute;
        }

        public void setServiceMoney(double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public void setDistributeID(String distributeID) {
            this.distributeID = distributeID;
        }

        public void setDistributeName(String distributeName) {
            this.distributeName = distributeName;
        }
    }

    /**
     * A goods-style description of the order as four free-text strings.
     */
    @NotProguard
    public static class OrderDetailsBean {
        private String goodsName;
        private String goodsNameAttach;
        private String goodsContent;
        /**
         * A single string, not a list, so the caller must join several passengers into one text.
         */
        private String travelPeople;

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNameAttach(String goodsNameAttach) {
            this.goodsNameAttach = goodsNameAttach;
        }

        public void setGoodsContent(String goodsContent) {
            this.goodsContent = goodsContent;
        }

        public void setTravelPeople(String travelPeople) {
            this.travelPeople = travelPeople;
        }
    }

    /**
     * One traveller: identity and card details, contact, per-passenger amounts and an optional
     * insurance list.
     */
    @NotProguard
    public static class PassengerInfoBean {
        private String passengerName;
        private int passengerTypeID;
        private int sex;
        private String birthday;
        private String nationality;
        private String cardIssuePlace;
        /**
         * IDCardNo and idcardNo, like the two pairs below, are distinct fields that differ only in
         * case, each with its own setter. setIDCardNo leaves idcardNo null, so a caller who wants
         * both filled calls both setters.
         */
        private String IDCardNo;
        private String idcardNo;
        private String IDCardTypeName;
        private String idcardTypeName;
        /**
         * In this int pair, an unset field reads 0 even when the other one is set.
         */
        private int IDCardTypeID;
        private int idcardTypeID;
        /**
         * A plain string, unparsed; the expiry is not compared with any date here.
         */
        private String cardExpired;
        private String phoneNumber;
        private String userID;
        /**
         * serviceFee, airTicketAmount and airTaxAmount are doubles that nothing links to
         * VoyageInfoBean's ticketPrice and taxAmount or to TravelApplyBean's fee, taxAmount and
         * ticketPrice.
         */
        private double serviceFee;
        private double airTicketAmount;
        private double airTaxAmount;
        /**
         * Null until setInsurCreateOrderList runs; the list passed in is stored as it is.
         */
        private List<InsurCreateOrderListBean> insurCreateOrderList;

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public void setPassengerTypeID(int passengerTypeID) {
            this.passengerTypeID = passengerTypeID;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setCardIssuePlace(String cardIssuePlace) {
            this.cardIssuePlace = cardIssuePlace;
        }

        public void setIDCardNo(String IDCardNo) {
            this.IDCardNo = IDCardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public void setIDCardTypeName(String IDCardTypeName) {
            this.IDCardTypeName = IDCardTypeName;
        }

        public void setIdcardTypeName(String idcardTypeName) {
            this.idcardTypeName = idcardTypeName;
        }

        public void setIDCardTypeID(int IDCardTypeID) {
            this.IDCardTypeID = IDCardTypeID;
        }

        public void setIdcardTypeID(int idcardTypeID) {
            this.idcardTypeID = idcardTypeID;
        }

        public void setCardExpired(String cardExpired) {
            this.cardExpired = cardExpired;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setAirTicketAmount(double airTicketAmount) {
            this.airTicketAmount = airTicketAmount;
        }

        public void setAirTaxAmount(double airTaxAmount) {
            this.airTaxAmount = airTaxAmount;
        }

        public void setInsurCreateOrderList(List<InsurCreateOrderListBean> insurCreateOrderList) {
            this.insurCreateOrderList = insurCreateOrderList;
        }

        /**
         * One insurance product for the passenger. insurProductPrice and unit are stored
         * separately, so nothing here computes a line total such as 20.0 × 2 = 40.0.
         */
        @NotProguard
        public static class InsurCreateOrderListBean {
            private String insurProductKeyID;
            private double insurProductPrice;
            /**
             * insurTypeID and unit read 0 if never set.
             */
            private int insurTypeID;
            private int unit;

            public void setInsurProductKeyID(String insurProductKeyID) {
                this.insurProductKeyID = insurProductKeyID;
            }

            public void setInsurProductPrice(double insurProductPrice) {
                this.insurProductPrice = insurProductPrice;
            }

            public void setInsurTypeID(int insurTypeID) {
                this.insurTypeID = insurTypeID;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * Three travel-apply amounts, each a double that reads 0.0 until set.
     */
    @NotProguard
    public static class TravelApplyBean {
        private double fee;
        private double taxAmount;
        private double ticketPrice;

        public void setFee(double fee) {
            this.fee = fee;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }

        public void setTicketPrice(double ticketPrice) {
            this.ticketPrice = ticketPrice;
        }
    }

    /**
     * Carries one segment's carrier, flight, codeshare, endpoints, times, cabin and prices.
     * Nothing sorts the voyageInfo list, so voyageSequence is the only order value the model
     * holds.
     */
    @NotProguard
    public static class VoyageInfoBean {
        private int voyageSequence;
        /**
         * roundORTrip and isTransfer are ints, not booleans, so any number the caller sets is
         * kept; both read 0 when unset.
         */
        private int roundORTrip;
        private int isTransfer;
        private String airCode;
        private String airName;
        private String flightNo;
        private String planeType;
        /**
         * Setting codeShare does not fill sharingCarrier or sharingFlightNumber, which stay null
         * until set.
         */
        private boolean codeShare;
        private String sharingCarrier;
        private String sharingFlightNumber;
        private String fromCityCode;
        private String fromCityName;
        /**
         * depAirport and fromAirport are two independent fields, as are arrAirport and toAirPort
         * below, and each needs its own setter call.
         */
        private String depAirport;
        private String fromAirport;
        private String fromTerminal;
        /**
         * Times are plain strings, and nothing here checks that arriveTime comes after
         * takeOffTime.
         */
        private String takeOffTime;
        private String toCityCode;
        private String toCityName;
        private String arrAirport;
        private String toAirPort;
        private String arriveTerminal;
        private String arriveTime;
        /**
         * An int, so a fractional duration cannot be held, and this class fixes no unit.
         */
        private int duration;
        private String seatClass;
        private String seatClassName;
        /**
         * seatCount reads 0 if never set.
         */
        private int seatCount;
        /**
         * These segment prices are separate from the passenger and travel-apply amounts, and
         * nothing sums segments into BaseInfoBean.orderAmount.
         */
        private double ticketPrice;
        private double taxAmount;

        public void setVoyageSequence(int voyageSequence) {
            this.voyageSequence = voyageSequence;
        }

        public void setRoundORTrip(int roundORTrip) {
            this.roundORTrip = roundORTrip;
        }

        public void setIsTransfer(int isTransfer) {
            this.isTransfer = isTransfer;
        }

        public void setAirCode(String airCode) {
            this.airCode = airCode;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public void setPlaneType(String planeType) {
            this.planeType = planeType;
        }

        public void setCodeShare(boolean codeShare) {
            this.codeShare = codeShare;
        }

        public void setSharingCarrier(String sharingCarrier) {
            this.sharingCarrier = sharingCarrier;
        }

        public void setSharingFlightNumber(String sharingFlightNumber) {
            this.sharingFlightNumber = sharingFlightNumber;
        }

        public void setFromCityCode(String fromCityCode) {
            this.fromCityCode = fromCityCode;
        }

        public void setFromCityName(String fromCityName) {
            this.fromCityName = fromCityName;
        }

        public void setDepAirport(String depAirport) {
            this.depAirport = depAirport;
        }

        public void setFromAirport(String fromAirport) {
            this.fromAirport = fromAirport;
        }

        public void setFromTerminal(String fromTerminal) {
            this.fromTerminal = fromTerminal;
        }

        public void setTakeOffTime(String takeOffTime) {
            this.takeOffTime = takeOffTime;
        }

        public void setToCityCode(String toCityCode) {
            this.toCityCode = toCityCode;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public void setToAirPort(String toAirPort) {
            this.toAirPort = toAirPort;
        }

        public void setArriveTerminal(String arriveTerminal) {
            this.arriveTerminal = arriveTerminal;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public void setSeatClassName(String seatClassName) {
            this.seatClassName = seatClassName;
        }

        public void setSeatCount(int seatCount) {
            this.seatCount = seatCount;
        }

        public void setTicketPrice(double ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public void setTaxAmount(double taxAmount) {
            this.taxAmount = taxAmount;
        }
    }
}
