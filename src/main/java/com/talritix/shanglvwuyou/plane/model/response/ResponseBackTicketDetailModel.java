/*
 * Models the reply that describes a refund-ticket detail as nested plain objects. The outer object
 * holds an int code, a message and one data object. Inside the data are nested beans for app
 * display info, order info, contact person, charges, a money breakdown, passengers and voyages,
 * plus a few loose strings. Every member is a private field with a getter and setter that only
 * read or write that field, so nothing here checks, converts or computes a value, and whatever
 * fills the object decides every value. Unset numbers stay 0 or 0.0, unset booleans stay false,
 * and unset strings, beans and lists stay null.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class ResponseBackTicketDetailModel {

    /**
     * Reads 0 when nothing sets it, so a code of 0 cannot be told apart from an absent one using
     * this class alone.
     */
    private int Code;
    /**
     * Holds every detail of the reply and is null when unset, so a chain such as
     * getData().getOrderInfo() throws NullPointerException unless Data is checked first.
     */
    private DataBean Data;
    /**
     * Message text kept apart from Code; nothing in this class ties a message to a particular
     * code.
     */
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @NotProguard
    public static class DataBean {

        private AppInfoBean AppInfo;
        private OrderInfoBean OrderInfo;
        private LinkPersonBean LinkPerson;
        private ChargeInfoBean ChargeInfo;
        /**
         * Kept apart from RefundReason and RefundInstructions, and each has its own setter. The
         * name's spelling carries into getRefundFaildReason and setRefundFaildReason, so callers
         * must use that exact spelling.
         */
        private String RefundFaildReason;
        private OrderMoneyInfoBean OrderMoneyInfo;
        /**
         * Plain strings with no format check here. getImageInfo returns this same list object and
         * does not copy it, so adding to or removing from the returned list changes the bean.
         */
        private List<String> ImageInfo;
        /**
         * Null when unset rather than empty, so a loop over getPassengerList() needs a null test
         * first.
         */
        private List<PassengerListBean> PassengerList;
        /**
         * Follows the same null-versus-empty rule as PassengerList. The getter returns the stored
         * list, not a copy.
         */
        private List<VoyageListBean> VoyageList;

        public String getRefundInstructions() {
            return RefundInstructions;
        }

        public void setRefundInstructions(String refundInstructions) {
            RefundInstructions = refundInstructions;
        }

        /**
         * Declared after its accessors. Together with RefundReason below, it is easy to miss when
         * reading DataBean's field list at the top.
         */
        private String RefundInstructions;

        public String getRefundReason() {
            return RefundReason;
        }

        public void setRefundReason(String refundReason) {
            RefundReason = refundReason;
        }

        /**
         * Stored independently of RefundFaildReason and RefundInstructions; no method chooses
         * between the three texts.
         */
        private String RefundReason;


        public OrderMoneyInfoBean getOrderMoneyInfo() {
            return OrderMoneyInfo;
        }

        public void setOrderMoneyInfo(OrderMoneyInfoBean orderMoneyInfo) {
            OrderMoneyInfo = orderMoneyInfo;
        }

        public AppInfoBean getAppInfo() {
            return AppInfo;
        }

        public void setAppInfo(AppInfoBean AppInfo) {
            this.AppInfo = AppInfo;
        }

        public OrderInfoBean getOrderInfo() {
            return OrderInfo;
        }

        public void setOrderInfo(OrderInfoBean OrderInfo) {
            this.OrderInfo = OrderInfo;
        }

        public LinkPersonBean getLinkPerson() {
            return LinkPerson;
        }

        public void setLinkPerson(LinkPersonBean LinkPerson) {
            this.LinkPerson = LinkPerson;
        }

        public ChargeInfoBean getChargeInfo() {
            return ChargeInfo;
        }

        public void setChargeInfo(ChargeInfoBean ChargeInfo) {
            this.ChargeInfo = ChargeInfo;
        }

        public String getRefundFaildReason() {
            return RefundFaildReason;
        }

        public void setRefundFaildReason(String refundFaildReason) {
            RefundFaildReason = refundFaildReason;
        }

        public List<String> getImageInfo() {
            return ImageInfo;
        }

        public void setImageInfo(List<String> ImageInfo) {
            this.ImageInfo = ImageInfo;
        }

        public List<PassengerListBean> getPassengerList() {
            return PassengerList;
        }

        public void setPassengerList(List<PassengerListBean> PassengerList) {
            this.PassengerList = PassengerList;
        }

        public List<VoyageListBean> getVoyageList() {
            return VoyageList;
        }

        public void setVoyageList(List<VoyageListBean> VoyageList) {
            this.VoyageList = VoyageList;
        }

        /**
         * Flat strings and ints: order ids, a status id and status name, a flight string, city
         * names and a passenger name. The ids are strings, so leading zeros or non-digit
         * characters pass through unchanged.
         */
        @NotProguard
        public static class AppInfoBean {
            private String OutTicketOrderId;
            private String RefundOrderID;
            private String Square;
            /**
             * Numeric status that pairs with OrderStatusName. The two setters are independent, so
             * nothing keeps the pair consistent, and an unset id reads 0.
             */
            private int OrderStatusID;
            private String OrderStatusName;
            /**
             * A separate field from VoyageListBean's FlightNameStr; setting one never changes the
             * other.
             */
            private String FlightNameStr;
            /**
             * An int rather than a boolean, so any test on it compares numbers, and an unset value
             * reads 0.
             */
            private int ShowReturn;
            private String FromCityName;
            private String ToCityName;
            private String PassengerName;

            public String getRefundOrderID() {
                return RefundOrderID;
            }

            public void setRefundOrderID(String refundOrderID) {
                RefundOrderID = refundOrderID;
            }

            public String getOutTicketOrderId() {
                return OutTicketOrderId;
            }

            public void setOutTicketOrderId(String outTicketOrderId) {
                OutTicketOrderId = outTicketOrderId;
            }

            public String getSquare() {
                return Square;
            }

            public void setSquare(String square) {
                Square = square;
            }

            public String getPassengerName() {
                return PassengerName;
            }

            public void setPassengerName(String passengerName) {
                PassengerName = passengerName;
            }

            public String getFlightNameStr() {
                return FlightNameStr;
            }

            public void setFlightNameStr(String FlightNameStr) {
                this.FlightNameStr = FlightNameStr;
            }

            public String getFromCityName() {
                return FromCityName;
            }

            public void setFromCityName(String FromCityName) {
                this.FromCityName = FromCityName;
            }

            public String getToCityName() {
                return ToCityName;
            }

            public void setToCityName(String ToCityName) {
                this.ToCityName = ToCityName;
            }

            public int getShowReturn() {
                return ShowReturn;
            }

            public void setShowReturn(int ShowReturn) {
                this.ShowReturn = ShowReturn;
            }

            public int getOrderStatusID() {
                return OrderStatusID;
            }

            public void setOrderStatusID(int OrderStatusID) {
                this.OrderStatusID = OrderStatusID;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }
        }

        /**
         * Order-level facts: state, id, total, passenger count, refund times and two amounts.
         * Every value is stored exactly as set.
         */
        @NotProguard
        public static class OrderInfoBean {
            /**
             * Numeric state that pairs with the OrderIdState text. A caller that changes one must
             * change the other itself, since no setter touches both.
             */
            private int OrderIdStateID;
            private String OrderId;
            private String OrderIdState;
            /**
             * Reads 0.0 when unset, which looks the same as a real zero total.
             */
            private double TotalOrderAmount;
            /**
             * Stored as given, not derived from the size of PassengerList, so the two can differ.
             */
            private int PassengerCount;
            /**
             * RefundTimes and RefundTime are two separate strings with separate accessors; writing
             * one leaves the other untouched.
             */
            private String RefundTimes;
            private String RefundTime;
            /**
             * A double here, while OrderMoneyInfoBean has a String field with the same name. The
             * two are unrelated fields and are read differently, one as a number and one as text.
             */
            private double FreeMoney;
            /**
             * ChargeInfoBean also has a double ShippingFee, and OrderMoneyInfoBean has a String
             * ShippingFees. None of the three is copied from or computed from another.
             */
            private double ShippingFee;

            public int getOrderIdStateID() {
                return OrderIdStateID;
            }

            public void setOrderIdStateID(int orderIdStateID) {
                OrderIdStateID = orderIdStateID;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public String getOrderIdState() {
                return OrderIdState;
            }

            public void setOrderIdState(String orderIdState) {
                OrderIdState = orderIdState;
            }

            public double getTotalOrderAmount() {
                return TotalOrderAmount;
            }

            public void setTotalOrderAmount(double TotalOrderAmount) {
                this.TotalOrderAmount = TotalOrderAmount;
            }

            public int getPassengerCount() {
                return PassengerCount;
            }

            public void setPassengerCount(int PassengerCount) {
                this.PassengerCount = PassengerCount;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public double getFreeMoney() {
                return FreeMoney;
            }

            public void setFreeMoney(double freeMoney) {
                FreeMoney = freeMoney;
            }

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double shippingFee) {
                ShippingFee = shippingFee;
            }

            public String getRefundTimes() {
                return RefundTimes;
            }

            public void setRefundTimes(String refundTimes) {
                RefundTimes = refundTimes;
            }
        }

        /**
         * Contact name, phone and remark as plain strings. The phone keeps whatever text was set,
         * with no format check.
         */
        @NotProguard
        public static class LinkPersonBean {
            private String LinkMan;
            private String LinkTel;
            private String LinkRemark;

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String linkMan) {
                LinkMan = linkMan;
            }

            public String getLinkTel() {
                return LinkTel;
            }

            public void setLinkTel(String linkTel) {
                LinkTel = linkTel;
            }

            public String getLinkRemark() {
                return LinkRemark;
            }

            public void setLinkRemark(String linkRemark) {
                LinkRemark = linkRemark;
            }
        }

        /**
         * Pairs each charge with a remark string: refund fee, service fee, shipping fee and refund
         * money. RefundMoney is stored, not computed. With RefundFee 20.0 and ServiceFee 5.0 set,
         * RefundMoney still holds only what was set, or 0.0. Only RefundFeeRemark is declared
         * above the accessors; the other seven fields sit at the bottom of the class.
         */
        @NotProguard
        public static class ChargeInfoBean {
            private String RefundFeeRemark;

            public String getRefundFeeRemark() {
                return RefundFeeRemark;
            }

            public void setRefundFeeRemark(String refundFeeRemark) {
                RefundFeeRemark = refundFeeRemark;
            }

            public String getServiceFeeRemark() {
                return ServiceFeeRemark;
            }

            public void setServiceFeeRemark(String serviceFeeRemark) {
                ServiceFeeRemark = serviceFeeRemark;
            }

            public String getShippingFeeRemark() {
                return ShippingFeeRemark;
            }

            public void setShippingFeeRemark(String shippingFeeRemark) {
                ShippingFeeRemark = shippingFeeRemark;
            }

            public String getRefundMoneyRemark() {
                return RefundMoneyRemark;
            }

            public void setRefundMoneyRemark(String refundMoneyRemark) {
                RefundMoneyRemark = refundMoneyRemark;
            }

            public double getRefundFee() {
                return RefundFee;
            }

            public void setRefundFee(double refundFee) {
                RefundFee = refundFee;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double serviceFee) {
                ServiceFee = serviceFee;
            }

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double shippingFee) {
                ShippingFee = shippingFee;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                RefundMoney = refundMoney;
            }

            /**
             * Remaining fields of ChargeInfoBean. Unset doubles read 0.0 and unset remarks read
             * null.
             */
            private String ServiceFeeRemark;
            private String ShippingFeeRemark;
            private String RefundMoneyRemark;
            private double RefundFee;
            private double ServiceFee;
            private double ShippingFee;
            private double RefundMoney;
        }

        /**
         * Money breakdown held mostly as strings, so getters return text that a caller must parse
         * before any arithmetic. A value such as "12.50" comes back exactly as set, and null or an
         * empty string reaches the caller unchanged.
         */
        @NotProguard
        public static class OrderMoneyInfoBean {
            private String AllParPrice;
            private String FaxMoney;
            private String AllFaxMoney;
            private String ServerMoney;
            private String AllServerMoney;
            private String ShippingFees;
            private String FreeMoney;
            /**
             * The only int in this class, so it is the only member here that reads 0 instead of
             * null when unset.
             */
            private int ParAddBuild;
            private String AllPrice;
            /**
             * Declared last, while its accessors come first in the class.
             */
            private String ParPrice;

            public String getParPrice() {
                return ParPrice;
            }

            public void setParPrice(String parPrice) {
                ParPrice = parPrice;
            }

            public String getAllParPrice() {
                return AllParPrice;
            }

            public void setAllParPrice(String allParPrice) {
                AllParPrice = allParPrice;
            }

            public String getFaxMoney() {
                return FaxMoney;
            }

            public void setFaxMoney(String faxMoney) {
                FaxMoney = faxMoney;
            }

            public String getAllFaxMoney() {
                return AllFaxMoney;
            }

            public void setAllFaxMoney(String allFaxMoney) {
                AllFaxMoney = allFaxMoney;
            }

            public String getServerMoney() {
                return ServerMoney;
            }

            public void setServerMoney(String serverMoney) {
                ServerMoney = serverMoney;
            }

            public String getAllServerMoney() {
                return AllServerMoney;
            }

            public void setAllServerMoney(String allServerMoney) {
                AllServerMoney = allServerMoney;
            }

            public String getShippingFees() {
                return ShippingFees;
            }

            public void setShippingFees(String shippingFees) {
                ShippingFees = shippingFees;
            }

            public String getFreeMoney() {
                return FreeMoney;
            }

            public void setFreeMoney(String freeMoney) {
                FreeMoney = freeMoney;
            }

            public int getParAddBuild() {
                return ParAddBuild;
            }

            public void setParAddBuild(int parAddBuild) {
                ParAddBuild = parAddBuild;
            }

            public String getAllPrice() {
                return AllPrice;
            }

            public void setAllPrice(String allPrice) {
                AllPrice = allPrice;
            }
        }

        /**
         * One passenger row: identity document, ticket link, refund amount, service fee, refund
         * flag and order id.
         */
        @NotProguard
        public static class PassengerListBean {

            private String KeyID;
            private String PassengerName;
            private String IDCardNo;
            private String IDCardTypeName;
            /**
             * Numeric document type kept beside IDCardTypeName. The setters are independent, so
             * nothing here keeps the number and the name in step.
             */
            private int IDCardTypeID;
            private String TicketOutPassengerID;
            private double RefundMoney;
            private double ServiceFee;
            /**
             * Reached through two accessor pairs, isAllowRefund/setAllowRefund and
             * isIsAllowRefund/setIsAllowRefund. Both pairs read and write this one field, so a
             * value set through one name is seen through the other. Defaults to false.
             */
            private boolean IsAllowRefund;
            private String OrderID;
            /**
             * The only lower-case field name in the class. It is read and written through its own
             * accessor pair and reads 0 when unset.
             */
            private int personPosition;
            /**
             * Held as an int with getIsExecutive/setIsExecutive rather than a boolean pair, so a
             * stored 0 and an unset value look the same.
             */
            private int IsExecutive;

            public int getIsExecutive() {
                return IsExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                IsExecutive = isExecutive;
            }

            public boolean isAllowRefund() {
                return IsAllowRefund;
            }

            public void setAllowRefund(boolean allowRefund) {
                IsAllowRefund = allowRefund;
            }

            public int getPersonPosition() {
                return personPosition;
            }

            public void setPersonPosition(int personPosition) {
                this.personPosition = personPosition;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String orderID) {
                OrderID = orderID;
            }

            public String getPassengerName() {
                return PassengerName;
            }

            public void setPassengerName(String PassengerName) {
                this.PassengerName = PassengerName;
            }

            public String getIDCardNo() {
                return IDCardNo;
            }

            public void setIDCardNo(String IDCardNo) {
                this.IDCardNo = IDCardNo;
            }

            public String getIDCardTypeName() {
                return IDCardTypeName;
            }

            public void setIDCardTypeName(String IDCardTypeName) {
                this.IDCardTypeName = IDCardTypeName;
            }

            public int getIDCardTypeID() {
                return IDCardTypeID;
            }

            public void setIDCardTypeID(int IDCardTypeID) {
                this.IDCardTypeID = IDCardTypeID;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double RefundMoney) {
                this.RefundMoney = RefundMoney;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public boolean isIsAllowRefund() {
                return IsAllowRefund;
            }

            public void setIsAllowRefund(boolean IsAllowRefund) {
                this.IsAllowRefund = IsAllowRefund;
            }

            public String getTicketOutPassengerID() {
                return TicketOutPassengerID;
            }

            public void setTicketOutPassengerID(String TicketOutPassengerID) {
                this.TicketOutPassengerID = TicketOutPassengerID;
            }
        }

        /**
         * One flight segment: cities, airport codes, airline and flight number, cabin, prices, a
         * rule text and times.
         */
        @NotProguard
        public static class VoyageListBean {
            /**
             * A separate field from TakeOffTime, which is declared further down; each has its own
             * accessors, and setting one leaves the other unchanged.
             */
            private String TakeOffTimes;

            public String getFlightNameStr() {
                return FlightNameStr;
            }

            public void setFlightNameStr(String flightNameStr) {
                FlightNameStr = flightNameStr;
            }

            public String getTPRule() {
                return TPRule;
            }

            public void setTPRule(String TPRule) {
                this.TPRule = TPRule;
            }

            public String getTakeOffTimes() {
                return TakeOffTimes;
            }

            public void setTakeOffTimes(String takeOffTimes) {
                TakeOffTimes = takeOffTimes;
            }

            /**
             * Main field block, declared after the first three accessor pairs.
             */
            private String KeyID;
            private String FlightNameStr;
            private String Sequence;
            private String DeptCity;
            private String ArrCity;
            private String TakeOffTime;
            private String AirCode;
            private String FlightNo;
            private String SeatClassName;
            /**
             * SalesPrice, TaxFee and TicketPrice are ints and hold whole numbers only, while the
             * amounts in ChargeInfoBean and PassengerListBean are doubles. A value such as 99.5
             * cannot be stored in these three fields.
             */
            private int SalesPrice;
            private int TaxFee;
            private String FromAirportCode;
            /**
             * Spelled with a capital P, unlike FromAirportCode. Each accessor name follows its own
             * field, so the getters are getToAirPortCode and getFromAirportCode.
             */
            private String ToAirPortCode;
            private int TicketPrice;
            private String Cabin;
            /**
             * No code here links this id to a PassengerListBean entry; matching a voyage to a
             * passenger is left to the caller.
             */
            private String PassengerID;
            /**
             * Rule text held exactly as set. setTPRule writes through this.TPRule because its
             * parameter has the same name as the field.
             */
            private String TPRule;
            private String OutTicketTime;

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String takeOffTime) {
                TakeOffTime = takeOffTime;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getSequence() {
                return Sequence;
            }

            public void setSequence(String Sequence) {
                this.Sequence = Sequence;
            }

            public String getDeptCity() {
                return DeptCity;
            }

            public void setDeptCity(String DeptCity) {
                this.DeptCity = DeptCity;
            }

            public String getArrCity() {
                return ArrCity;
            }

            public void setArrCity(String ArrCity) {
                this.ArrCity = ArrCity;
            }

            public String getAirCode() {
                return AirCode;
            }

            public void setAirCode(String AirCode) {
                this.AirCode = AirCode;
            }

            public String getFlightNo() {
                return FlightNo;
            }

            public void setFlightNo(String FlightNo) {
                this.FlightNo = FlightNo;
            }

            public String getSeatClassName() {
                return SeatClassName;
            }

            public void setSeatClassName(String SeatClassName) {
                this.SeatClassName = SeatClassName;
            }

            public int getSalesPrice() {
                return SalesPrice;
            }

            public void setSalesPrice(int SalesPrice) {
                this.SalesPrice = SalesPrice;
            }

            public int getTaxFee() {
                return TaxFee;
            }

            public void setTaxFee(int TaxFee) {
                this.TaxFee = TaxFee;
            }

            public String getFromAirportCode() {
                return FromAirportCode;
            }

            public void setFromAirportCode(String FromAirportCode) {
                this.FromAirportCode = FromAirportCode;
            }

            public String getToAirPortCode() {
                return ToAirPortCode;
            }

            public void setToAirPortCode(String ToAirPortCode) {
                this.ToAirPortCode = ToAirPortCode;
            }

            public int getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(int TicketPrice) {
                this.TicketPrice = TicketPrice;
            }

            public String getCabin() {
                return Cabin;
            }

            public void setCabin(String Cabin) {
                this.Cabin = Cabin;
            }

            public String getPassengerID() {
                return PassengerID;
            }

            public void setPassengerID(String PassengerID) {
                this.PassengerID = PassengerID;
            }

            public String getOutTicketTime() {
                return OutTicketTime;
            }

            public void setOutTicketTime(String outTicketTime) {
                OutTicketTime = outTicketTime;
            }
        }
    }
}
