/*
 * Models a response made of an integer code, a message and a data value, together with a nested
 * DataBean tree that groups order, contact, charge, passenger, voyage and money beans. Every class
 * here is a mutable bean: private fields with public accessors that store and return values
 * directly, with no validation, calculation or copying, so a getter returns exactly what its
 * setter last received. Unset fields keep Java defaults: null for strings, beans and lists, 0 for
 * ints, 0.0 for doubles and false for booleans. Fields are named with a leading capital, while
 * accessors use get, set and is prefixes.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * A new instance reads code 0 and null data and message until the setters run, so a code of 0
 * cannot be told apart from one that was never set.
 */
@NotProguard
public class BackOrderInfoModel {

    private int code;
    /**
     * Kept as a String: getData returns text, never a DataBean, and nothing in this class fills
     * the nested structure below from this field.
     */
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups one OrderInfoBean, LinkPersonBean, ChargeInfoBean and OrderMoneyInfoBean with two
     * lists. Each part is null until its setter is called, so reading
     * getChargeInfo().getRefundFee() on a fresh instance throws a NullPointerException.
     */
    @NotProguard
    public static class DataBean {

        private OrderInfoBean OrderInfo;
        private LinkPersonBean LinkPerson;
        private ChargeInfoBean ChargeInfo;
        /**
         * Lists are held by reference: each getter returns the same list object its setter
         * received. Changes made through it, such as adding entries or calling setSelect on an
         * element, therefore show up in this bean.
         */
        private List<PassengerListBean> PassengerList;
        private List<VoyageListBean> VoyageList;

        private OrderMoneyInfoBean OrderMoneyInfo;
        /**
         * Null unless set. The spelling carries into getRefundFaildReason and
         * setRefundFaildReason, so callers must use those names.
         */
        private String RefundFaildReason;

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

        /**
         * The parameter begins lower-case and the field upper-case, so this plain assignment
         * writes the field. If the parameter were renamed to RefundFaildReason, the line would
         * assign the parameter to itself and leave the field null. The other setters written this
         * way rely on the same difference.
         */
        public void setRefundFaildReason(String refundFaildReason) {
            RefundFaildReason = refundFaildReason;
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

        public OrderMoneyInfoBean getOrderMoneyInfo() {
            return OrderMoneyInfo;
        }

        public void setOrderMoneyInfo(OrderMoneyInfoBean orderMoneyInfo) {
            OrderMoneyInfo = orderMoneyInfo;
        }

        /**
         * Order-level summary. Its amounts are doubles that read 0.0 when absent, so a missing
         * amount looks the same as a zero one, while OrderId, OrderIdState and RefundTime stay
         * null.
         */
        @NotProguard
        public static class OrderInfoBean {

            private String OrderId;
            private String OrderIdState;
            private double TotalOrderAmount;
            /**
             * Stored as given. Nothing compares it with the size of DataBean's PassengerList, so
             * the two can disagree.
             */
            private int PassengerCount;
            /**
             * Kept as raw text with no parsing, so its format is whatever the setter received.
             */
            private String RefundTime;
            /**
             * Separate from ChargeInfoBean's ShippingFee and OrderMoneyInfoBean's ShippingFees;
             * setting one leaves the others unchanged.
             */
            private double ShippingFee;
            private double ActuallyFreeMoney;

            public double getActuallyFreeMoney() {
                return ActuallyFreeMoney;
            }

            public void setActuallyFreeMoney(double actuallyFreeMoney) {
                ActuallyFreeMoney = actuallyFreeMoney;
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

            public void setOrderIdState(String OrderIdState) {
                this.OrderIdState = OrderIdState;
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

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double ShippingFee) {
                this.ShippingFee = ShippingFee;
            }
        }

        /**
         * Contact details held as three strings with no format checks. LinkTel is text, so a
         * leading zero or a plus sign is kept exactly as stored.
         */
        @NotProguard
        public static class LinkPersonBean {

            private String LinkMan;
            private String LinkTel;
            private String LinkRemark;

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String LinkMan) {
                this.LinkMan = LinkMan;
            }

            public String getLinkTel() {
                return LinkTel;
            }

            public void setLinkTel(String LinkTel) {
                this.LinkTel = LinkTel;
            }

            public String getLinkRemark() {
                return LinkRemark;
            }

            public void setLinkRemark(String LinkRemark) {
                this.LinkRemark = LinkRemark;
            }
        }

        /**
         * Each amount has a matching remark string, such as RefundFee with RefundFeeRemark. The
         * pairing exists only in the names; nothing keeps a remark in step with its amount.
         */
        @NotProguard
        public static class ChargeInfoBean {

            private double RefundFee;
            private String RefundFeeRemark;
            private double ServiceFee;
            private String ServiceFeeRemark;
            private double ShippingFee;
            private String ShippingFeeRemark;
            /**
             * Not computed from the fees above. After only setRefundFee(50) and setServiceFee(10),
             * getRefundMoney still returns 0.0 until setRefundMoney is called.
             */
            private double RefundMoney;
            private String RefundMoneyRemark;

            public double getRefundFee() {
                return RefundFee;
            }

            public void setRefundFee(double RefundFee) {
                this.RefundFee = RefundFee;
            }

            public String getRefundFeeRemark() {
                return RefundFeeRemark;
            }

            public void setRefundFeeRemark(String RefundFeeRemark) {
                this.RefundFeeRemark = RefundFeeRemark;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public String getServiceFeeRemark() {
                return ServiceFeeRemark;
            }

            public void setServiceFeeRemark(String ServiceFeeRemark) {
                this.ServiceFeeRemark = ServiceFeeRemark;
            }

            public double getShippingFee() {
                return ShippingFee;
            }

            public void setShippingFee(double ShippingFee) {
                this.ShippingFee = ShippingFee;
            }

            public String getShippingFeeRemark() {
                return ShippingFeeRemark;
            }

            public void setShippingFeeRemark(String ShippingFeeRemark) {
                this.ShippingFeeRemark = ShippingFeeRemark;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double RefundMoney) {
                this.RefundMoney = RefundMoney;
            }

            public String getRefundMoneyRemark() {
                return RefundMoneyRemark;
            }

            public void setRefundMoneyRemark(String RefundMoneyRemark) {
                this.RefundMoneyRemark = RefundMoneyRemark;
            }
        }

        /**
         * One passenger entry. OrderID, TicketOutPassengerID and KeyID are plain strings stored
         * without checks.
         */
        @NotProguard
        public static class PassengerListBean {

            private String OrderID;
            private String PassengerName;
            private String IDCardNo;
            /**
             * IDCardTypeName and IDCardTypeID are set separately, and neither is looked up from
             * the other. The int reads 0 when unset.
             */
            private String IDCardTypeName;
            private int IDCardTypeID;  //证件类型
            /**
             * Per-passenger amounts held apart from ChargeInfoBean's RefundMoney and ServiceFee.
             * No code here sums passenger values into those totals or copies between them.
             */
            private double RefundMoney;
            private double ServiceFee;
            /**
             * Served by two accessor pairs, isIsAllowRefund with setIsAllowRefund and
             * isAllowRefund with setAllowRefund, and all four read or write this one field. A
             * value set through either pair is therefore seen by both getters. It reads false when
             * never set.
             */
            private boolean IsAllowRefund;
            private String TicketOutPassengerID;
            /**
             * Lower-case, unlike its neighbours, and false by default; only setSelect changes it.
             */
            private boolean isSelect;
            private String KeyID;
            /**
             * The status name and the int status are set separately, so changing one does not
             * update the other.
             */
            private String RefundTicketStatusName;//（退票状态中文名）
            private int RefundTicketStatus;//（退票状态）

            public String getRefundTicketStatusName() {
                return RefundTicketStatusName;
            }

            public void setRefundTicketStatusName(String refundTicketStatusName) {
                RefundTicketStatusName = refundTicketStatusName;
            }

            public int getRefundTicketStatus() {
                return RefundTicketStatus;
            }

            public void setRefundTicketStatus(int refundTicketStatus) {
                RefundTicketStatus = refundTicketStatus;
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

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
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

            /**
             * Second getter for IsAllowRefund; it returns the same value as isIsAllowRefund above.
             */
            public boolean isAllowRefund() {
                return IsAllowRefund;
            }

            public void setAllowRefund(boolean allowRefund) {
                IsAllowRefund = allowRefund;
            }

            /**
             * The method and the field share the name isSelect. Java keeps methods and fields in
             * separate namespaces, so isSelect() calls this method while isSelect alone names the
             * field.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * One flight segment. Prices are doubles defaulting to 0.0, and codes, times and city
         * names are strings. No rule links values such as SalesPrice, TaxFee and TicketPrice.
         */
        @NotProguard
        public static class VoyageListBean {

            private String KeyID;

            /**
             * AirCode, FlightNo and FlightNameStr are stored independently; FlightNameStr is not
             * assembled from the other two here.
             */
            private String AirCode;
            private String FlightNo;
            private String SeatClassName;
            private double SalesPrice;
            private double TaxFee;
            private String FromAirportCode;
            /**
             * The capital P carries into getToAirPortCode and setToAirPortCode, unlike
             * getFromAirportCode, so the two codes are read through differently cased names.
             */
            private String ToAirPortCode;
            private double TicketPrice;
            private String Cabin;
            /**
             * Only an identifier string; this bean holds no reference to a PassengerListBean.
             */
            private String PassengerID;
            /**
             * Held as a String, so comparing sequences as text would place "10" before "2".
             */
            private String Sequence;
            private String TakeOffTime;
            /**
             * Same pattern as in PassengerListBean: false by default, changed only through
             * setSelect and read by isSelect().
             */
            private boolean isSelect;

            private String DeptCity;
            private String ArrCity;
            private String FlightNameStr;
            /**
             * Separate from TakeOffTime, with its own accessors; setting one leaves the other as
             * it was.
             */
            private String TakeOffTimes;
            private String TPRule;//退改签规则
            private String OutTicketTime;

            public String getTPRule() {
                return TPRule;
            }

            public void setTPRule(String TPRule) {
                this.TPRule = TPRule;
            }

            public String getFlightNameStr() {
                return FlightNameStr;
            }

            public void setFlightNameStr(String flightNameStr) {
                FlightNameStr = flightNameStr;
            }

            public String getTakeOffTimes() {
                return TakeOffTimes;
            }

            public void setTakeOffTimes(String takeOffTimes) {
                TakeOffTimes = takeOffTimes;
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

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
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

            public double getSalesPrice() {
                return SalesPrice;
            }

            public void setSalesPrice(double SalesPrice) {
                this.SalesPrice = SalesPrice;
            }

            public double getTaxFee() {
                return TaxFee;
            }

            public void setTaxFee(double TaxFee) {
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

            public double getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(double TicketPrice) {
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

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * Most amounts here are Strings, returned as text and null when unset; ParAddBuild alone
         * is a double that reads 0.0 when absent. The string amounts must be parsed before any
         * arithmetic, and Double.parseDouble throws on a null or non-numeric value.
         */
        @NotProguard
        public static class OrderMoneyInfoBean {

            private String ParPrice;
            /**
             * Only stored, never derived: AllParPrice is not computed from ParPrice, nor AllPrice
             * from the other amounts, so totals stay whatever the setters received.
             */
            private String AllParPrice;
            private String FaxMoney;
            private String AllFaxMoney;
            private String ServerMoney;
            private String AllServerMoney;
            private String ShippingFees;
            private String FreeMoney;
            private double ParAddBuild;
            private String AllPrice;

            public String getParPrice() {
                return ParPrice;
            }

            public void setParPrice(String ParPrice) {
                this.ParPrice = ParPrice;
            }

            public String getAllParPrice() {
                return AllParPrice;
            }

            public void setAllParPrice(String AllParPrice) {
                this.AllParPrice = AllParPrice;
            }

            public String getFaxMoney() {
                return FaxMoney;
            }

            public void setFaxMoney(String FaxMoney) {
                this.FaxMoney = FaxMoney;
            }

            public String getAllFaxMoney() {
                return AllFaxMoney;
            }

            public void setAllFaxMoney(String AllFaxMoney) {
                this.AllFaxMoney = AllFaxMoney;
            }

            public String getServerMoney() {
                return ServerMoney;
            }

            public void setServerMoney(String ServerMoney) {
                this.ServerMoney = ServerMoney;
            }

            public String getAllServerMoney() {
                return AllServerMoney;
            }

            public void setAllServerMoney(String AllServerMoney) {
                this.AllServerMoney = AllServerMoney;
            }

            public String getShippingFees() {
                return ShippingFees;
            }

            public void setShippingFees(String ShippingFees) {
                this.ShippingFees = ShippingFees;
            }

            public String getFreeMoney() {
                return FreeMoney;
            }

            public void setFreeMoney(String FreeMoney) {
                this.FreeMoney = FreeMoney;
            }

            public double getParAddBuild() {
                return ParAddBuild;
            }

            public void setParAddBuild(double parAddBuild) {
                ParAddBuild = parAddBuild;
            }

            public String getAllPrice() {
                return AllPrice;
            }

            public void setAllPrice(String allPrice) {
                AllPrice = allPrice;
            }
        }
    }
}
