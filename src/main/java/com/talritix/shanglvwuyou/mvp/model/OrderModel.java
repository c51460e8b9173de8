/*
 * Groups one order into four parts: a single info object, a single extension object, a list of
 * passengers and a list of flight legs, each a static nested type of plain fields with getters and
 * setters. The outer object only holds references to these parts, and none of its methods builds,
 * validates or totals anything, so totals, counts and consistency between parts are left to the
 * code that fills the object. Several facts appear in more than one part, such as carrier code and
 * name and take-off and arrival times in both the info object and each leg, and nothing keeps
 * those copies in step.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

public class OrderModel {

    /**
     * Null until set, so readers of getOrderInfo or getExtension must handle an order built
     * without them.
     */
    private OrderInfoBean orderInfo;
    private ExtensionBean extension;
    /**
     * Both lists are stored and returned by reference with no copy, so edits through a getter's
     * result alter the order itself; they start null rather than empty.
     */
    private List<PassengerListBean> passengerList;
    private List<VoyageListBean> voyageList;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public ExtensionBean getExtension() {
        return extension;
    }

    public void setExtension(ExtensionBean extension) {
        this.extension = extension;
    }

    public List<PassengerListBean> getPassengerList() {
        return passengerList;
    }

    public void setPassengerList(List<PassengerListBean> passengerList) {
        this.passengerList = passengerList;
    }

    public List<VoyageListBean> getVoyageList() {
        return voyageList;
    }

    public void setVoyageList(List<VoyageListBean> voyageList) {
        this.voyageList = voyageList;
    }

    /**
     * Order-wide details: payment, times, amounts, contact data and the set of fields ending in
     * CG. Amounts use mixed types, which matters when adding them: orderAmount is a double,
     * freeMoney an int, and oilFee and constructionFee are strings. So a total such as orderAmount
     * 1000.0 plus oilFee "50" needs the string parsed first; otherwise string concatenation gives
     * "1000.050" instead of 1050.0.
     */
    public static class OrderInfoBean {

        /**
         * payType and payTypeID, like voyageType and voyageTypeID, are stored apart; setting one
         * leaves the other unchanged, so both must be set to keep them matching.
         */
        private String payType;
        private String payTypeID;
        private String takeOffTime;
        private String arriveTime;
        /**
         * A double, so sums of amounts follow binary floating-point arithmetic; for example, 0.1
         * plus 0.2 gives 0.30000000000000004 and shows that way unless formatted.
         */
        private double orderAmount;
        /**
         * An int, so any fractional part is gone before it reaches this field; passing 12.5 needs
         * a cast, which yields 12.
         */
        private int freeMoney;
        private String oilFee;
        private int voyageTypeID;
        private String voyageType;
        private String constructionFee;
        private String linkMan;
        private String linkTel;
        private String linkPhone;
        private String linkMail;
        /**
         * Separate from passengerList: nothing updates this count when the list changes, so a
         * count of 2 can sit beside a list of 3 entries or a null list.
         */
        private int passengerCount;
        private String airName;
        /**
         * airCode and airName here duplicate the fields of the same names in VoyageListBean; an
         * order with two legs on different carriers can hold only one pair at this level.
         */
        private String airCode;
        /**
         * The fields ending in CG are kept under those names as they stand; each is set and read
         * on its own, with no link between an id and its name.
         */
        private String userIDCG;
        private String userNameCG;
        private String userAccountCG;
        private String companyIDCG;
        private String companyNameCG;
        private String departmentIDCG;
        private String departmentNameCG;
        /**
         * Unlike the other fields in this type, it starts with a capital letter; a
         * reflection-based mapper matching on field names sees OrderSource, not orderSource.
         */
        private String OrderSource;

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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeID() {
            return payTypeID;
        }

        public void setPayTypeID(String payTypeID) {
            this.payTypeID = payTypeID;
        }

        public String getTakeOffTime() {
            return takeOffTime;
        }

        public void setTakeOffTime(String takeOffTime) {
            this.takeOffTime = takeOffTime;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getFreeMoney() {
            return freeMoney;
        }

        public void setFreeMoney(int freeMoney) {
            this.freeMoney = freeMoney;
        }

        public String getOilFee() {
            return oilFee;
        }

        public void setOilFee(String oilFee) {
            this.oilFee = oilFee;
        }

        public int getVoyageTypeID() {
            return voyageTypeID;
        }

        public void setVoyageTypeID(int voyageTypeID) {
            this.voyageTypeID = voyageTypeID;
        }

        public String getVoyageType() {
            return voyageType;
        }

        public void setVoyageType(String voyageType) {
            this.voyageType = voyageType;
        }

        public String getConstructionFee() {
            return constructionFee;
        }

        public void setConstructionFee(String constructionFee) {
            this.constructionFee = constructionFee;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public String getLinkMail() {
            return linkMail;
        }

        public void setLinkMail(String linkMail) {
            this.linkMail = linkMail;
        }

        public int getPassengerCount() {
            return passengerCount;
        }

        public void setPassengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
        }


        public String getOrderSource() {
            return OrderSource;
        }

        public void setOrderSource(String OrderSource) {
            this.OrderSource = OrderSource;
        }

        public String getUserIDCG() {
            return userIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            this.userIDCG = userIDCG;
        }

        public String getUserNameCG() {
            return userNameCG;
        }

        public void setUserNameCG(String userNameCG) {
            this.userNameCG = userNameCG;
        }

        public String getUserAccountCG() {
            return userAccountCG;
        }

        public void setUserAccountCG(String userAccountCG) {
            this.userAccountCG = userAccountCG;
        }

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }

        public String getCompanyNameCG() {
            return companyNameCG;
        }

        public void setCompanyNameCG(String companyNameCG) {
            this.companyNameCG = companyNameCG;
        }

        public String getDepartmentIDCG() {
            return departmentIDCG;
        }

        public void setDepartmentIDCG(String departmentIDCG) {
            this.departmentIDCG = departmentIDCG;
        }

        public String getDepartmentNameCG() {
            return departmentNameCG;
        }

        public void setDepartmentNameCG(String departmentNameCG) {
            this.departmentNameCG = departmentNameCG;
        }
    }

    /**
     * Extra order details: remark, delivery, invoice and consignee fields. expressMoney is a
     * string while serviceMoney is a double, so adding the two needs the string parsed first.
     */
    public static class ExtensionBean {

        private String userRemark;
        private String expressMoney;
        private double serviceMoney;
        /**
         * An int flag that reads 0 when unset; no field here is cleared or required based on it,
         * so the distribute and consignee fields can be filled whatever it holds.
         */
        private int isNeedDistribute;
        private String distributeName;
        private String distributeID;
        private String invoiceHeader;
        private String consigneeName;
        private String consigneeTel;
        private String dbAddress;

        public String getUserRemark() {
            return userRemark;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public String getExpressMoney() {
            return expressMoney;
        }

        public void setExpressMoney(String expressMoney) {
            this.expressMoney = expressMoney;
        }

        public double getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(double serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public int getIsNeedDistribute() {
            return isNeedDistribute;
        }

        public void setIsNeedDistribute(int isNeedDistribute) {
            this.isNeedDistribute = isNeedDistribute;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public void setDistributeName(String distributeName) {
            this.distributeName = distributeName;
        }

        public String getDistributeID() {
            return distributeID;
        }

        public void setDistributeID(String distributeID) {
            this.distributeID = distributeID;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public void setInvoiceHeader(String invoiceHeader) {
            this.invoiceHeader = invoiceHeader;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneeTel() {
            return consigneeTel;
        }

        public void setConsigneeTel(String consigneeTel) {
            this.consigneeTel = consigneeTel;
        }

        public String getDbAddress() {
            return dbAddress;
        }

        public void setDbAddress(String dbAddress) {
            this.dbAddress = dbAddress;
        }
    }

    /**
     * One traveller. Every field, ids included, is a string, so passengerTypeID "1" and "01"
     * compare as different values under equals.
     */
    public static class PassengerListBean {

        private String passengerName;
        /**
         * idCardTypeID and idCardTypeName form a pair that the setters do not keep in step.
         */
        private String idCardTypeID;
        private String idCardTypeName;
        private String idCardNo;
        /**
         * The frequent flyer carrier code and card number are independent strings; either may be
         * null without the other.
         */
        private String frequentFlyerAirCode;
        private String frequentFlyerCardNo;
        private String passengerTypeID;

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getIdCardTypeID() {
            return idCardTypeID;
        }

        public void setIdCardTypeID(String idCardTypeID) {
            this.idCardTypeID = idCardTypeID;
        }

        public String getIdCardTypeName() {
            return idCardTypeName;
        }

        public void setIdCardTypeName(String idCardTypeName) {
            this.idCardTypeName = idCardTypeName;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getFrequentFlyerAirCode() {
            return frequentFlyerAirCode;
        }

        public void setFrequentFlyerAirCode(String frequentFlyerAirCode) {
            this.frequentFlyerAirCode = frequentFlyerAirCode;
        }

        public String getFrequentFlyerCardNo() {
            return frequentFlyerCardNo;
        }

        public void setFrequentFlyerCardNo(String frequentFlyerCardNo) {
            this.frequentFlyerCardNo = frequentFlyerCardNo;
        }

        public String getPassengerTypeID() {
            return passengerTypeID;
        }

        public void setPassengerTypeID(String passengerTypeID) {
            this.passengerTypeID = passengerTypeID;
        }
    }

    /**
     * One flight leg. Legs sit in voyageList in the order the list was given; voyageSequence is
     * stored, but nothing here sorts by it. For example, legs with sequences 2 then 1 stay in that
     * order until a caller sorts them.
     */
    public static class VoyageListBean {

        private String airCode;
        private String airName;
        private String flightNo;
        private String fromCityCode;
        private String toCityCode;
        /**
         * fulFee is a string while ticketPrice is a double, so comparing a full fare of "1200"
         * with a ticket price of 840.0 needs the string parsed first.
         */
        private String fulFee;
        private String fromCityName;
        private String toCityName;
        /**
         * toAirPort and fromAirport differ in capitalisation, and each getter follows its field's
         * spelling, so getToAirPort and getFromAirport differ in case too.
         */
        private String toAirPort;
        private String fromAirport;
        private String airBuild;
        /**
         * seatClass and seatClassName are stored apart and can drift if only one is set.
         */
        private String seatClass;
        private String seatClassName;
        private String terminal;
        private String arriveTerminal;
        private String planeType;
        /**
         * Reads 0 when never set, which is also a possible sequence value, so an unset leg cannot
         * be told apart from one numbered 0.
         */
        private int voyageSequence;
        private double ticketPrice;
        /**
         * Take-off and arrival are raw strings with no check that arrival follows take-off, and
         * they are not linked to the same fields on OrderInfoBean.
         */
        private String takeOffTime;
        private String arriveTime;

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

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public String getTakeOffTime() {
            return takeOffTime;
        }

        public void setTakeOffTime(String takeOffTime) {
            this.takeOffTime = takeOffTime;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getFromCityCode() {
            return fromCityCode;
        }

        public void setFromCityCode(String fromCityCode) {
            this.fromCityCode = fromCityCode;
        }

        public String getToCityCode() {
            return toCityCode;
        }

        public void setToCityCode(String toCityCode) {
            this.toCityCode = toCityCode;
        }

        public String getFulFee() {
            return fulFee;
        }

        public void setFulFee(String fulFee) {
            this.fulFee = fulFee;
        }

        public String getFromCityName() {
            return fromCityName;
        }

        public void setFromCityName(String fromCityName) {
            this.fromCityName = fromCityName;
        }

        public String getToCityName() {
            return toCityName;
        }

        public void setToCityName(String toCityName) {
            this.toCityName = toCityName;
        }

        public String getToAirPort() {
            return toAirPort;
        }

        public void setToAirPort(String toAirPort) {
            this.toAirPort = toAirPort;
        }

        public String getFromAirport() {
            return fromAirport;
        }

        public void setFromAirport(String fromAirport) {
            this.fromAirport = fromAirport;
        }

        public String getAirBuild() {
            return airBuild;
        }

        public void setAirBuild(String airBuild) {
            this.airBuild = airBuild;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public String getSeatClassName() {
            return seatClassName;
        }

        public void setSeatClassName(String seatClassName) {
            this.seatClassName = seatClassName;
        }

        public String getTerminal() {
            return terminal;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public String getArriveTerminal() {
            return arriveTerminal;
        }

        public void setArriveTerminal(String arriveTerminal) {
            this.arriveTerminal = arriveTerminal;
        }

        public String getPlaneType() {
            return planeType;
        }

        public void setPlaneType(String planeType) {
            this.planeType = planeType;
        }

        public int getVoyageSequence() {
            return voyageSequence;
        }

        public void setVoyageSequence(int voyageSequence) {
            this.voyageSequence = voyageSequence;
        }

        public double getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(double ticketPrice) {
            this.ticketPrice = ticketPrice;
        }
    }
}
