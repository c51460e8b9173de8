/*
 * Holds a train ticket order request as plain mutable objects. An outer wrapper carries partner
 * fields and a source number beside a nested data object. That data object groups one order-wide
 * record, a list of per-ticket records, a list of insurance entries and a travel-apply record with
 * a fee. Callers fill it through setters and read it back through getters, and no method computes,
 * checks or converts anything, so every rule about codes, totals and formats belongs to whoever
 * sets the values. Unset object fields stay null, unset numeric fields stay zero, and lists and
 * nested objects are stored and returned by reference.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level request whose payload sits beside the partner and source fields. The class itself
 * requires none of them: a freshly built instance has data, partnerID and partnerType null and
 * sourceID 0.
 */
@NotProguard
public class TrainOrderRequestModel {

    /**
     * The only link to the payload; if it stays null, every nested record is absent, and readers
     * must check it before walking into orderInfo or ticketInfo.
     */
    private DataBean data;
    private String partnerID;
    private String partnerType;
    /**
     * Primitive int, so an unset source reads as 0 and cannot be told apart from a source that is
     * really 0.
     */
    private int sourceID;

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the given object itself rather than a copy, so later edits to that DataBean show
     * through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    /**
     * Payload grouping: orderInfo holds order-wide values and totals, ticketInfo holds one entry
     * per ticket, insurInfoList holds insurance choices and travelApply holds the apply-form fee.
     * The class does not tie list sizes, prices or totals to each other.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Null until set. An empty list and a null list are each kept as given, so readers must
         * handle both cases.
         */
        private List<InsurInfoBean> insurInfoList;
        /**
         * A single order-wide record, unlike the two lists beside it, so all tickets in one
         * request share its payer, payment type and totals.
         */
        private OrderInfoBean orderInfo;
        private List<TicketInfoBean> ticketInfo;
        /**
         * 出行申请单
         */
        private TravelApplyBean travelApply;

        /**
         * The accessor pair is named travelApplyBean while the field is travelApply. A tool that
         * maps names from getters and setters sees travelApplyBean, whereas one that reads fields
         * directly sees travelApply.
         */
        public TravelApplyBean getTravelApplyBean() {
            return travelApply;
        }

        public void setTravelApplyBean(TravelApplyBean travelApplyBean) {
            this.travelApply = travelApplyBean;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public List<TicketInfoBean> getTicketInfo() {
            return ticketInfo;
        }

        /**
         * Keeps the caller's list reference, so adding a ticket to that list afterwards changes
         * this model too, and getTicketInfo hands back the same list.
         */
        public void setTicketInfo(List<TicketInfoBean> ticketInfo) {
            this.ticketInfo = ticketInfo;
        }

        public List<InsurInfoBean> getInsurInfoList() {
            return insurInfoList;
        }

        public void setInsurInfoList(List<InsurInfoBean> insurInfoList) {
            this.insurInfoList = insurInfoList;
        }

        /**
         * The only type here that implements Serializable, and the only one without a no-argument
         * constructor. An instance can only be built with a fee, for example new
         * TravelApplyBean(120.5), and getFee returns 120.5 until setFee replaces it.
         */
        @NotProguard
        public static class TravelApplyBean implements Serializable {
            /**
             * 费用金额
             */
            private double fee;


            public TravelApplyBean(double fee) {
                this.fee = fee;
            }

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }
        }

        /**
         * One insurance choice made of a key and a price, kept in a list so a request can carry
         * zero, one or several of them.
         */
        @NotProguard
        public static class InsurInfoBean {

            /**
             * The field names start with a capital letter, so anything that names values after
             * fields uses InsurKeyID and InsurPrice, while accessor-based naming gives insurKeyID
             * and insurPrice.
             */
            private String InsurKeyID;
            private double InsurPrice;

            public String getInsurKeyID() {
                return InsurKeyID;
            }

            /**
             * The parameter is lowercase and the field uppercase, so the plain assignment reaches
             * the field without needing this.
             */
            public void setInsurKeyID(String insurKeyID) {
                InsurKeyID = insurKeyID;
            }

            public double getInsurPrice() {
                return InsurPrice;
            }

            public void setInsurPrice(double insurPrice) {
                InsurPrice = insurPrice;
            }
        }

        /**
         * Order-wide values: how payment is split and how much each side pays, who books and for
         * which company and department, seat preferences, contact details, payment type and the
         * amounts for all tickets together.
         */
        @NotProguard
        public static class OrderInfoBean {
            /**
             * 1.公务出行 2.因私出行 3.风险预控
             */
            private int travelType;

            public int getTravelType() {
                return travelType;
            }

            public void setTravelType(int travelType) {
                this.travelType = travelType;
            }

            /**
             * The personal and company shares are text, while orderAmount, serviceFee and
             * ticketAmount are doubles. Nothing here parses these strings or checks that the two
             * shares add up to the order amount.
             */
            private String personalPayAmount;//个人支付价格
            private String companyPayAmount;//公司支付价格
            /**
             * 0:企业支付；1:个人支付；2:部分企业支付部分个人支付
             */
            private int companyPayType;

            public String getPersonalPayAmount() {
                return personalPayAmount;
            }

            public void setPersonalPayAmount(String personalPayAmount) {
                this.personalPayAmount = personalPayAmount;
            }

            public String getCompanyPayAmount() {
                return companyPayAmount;
            }

            public void setCompanyPayAmount(String companyPayAmount) {
                this.companyPayAmount = companyPayAmount;
            }

            /**
             * An unset companyPayType reads 0, the same as the code for company payment, so a
             * missing value and an explicit company-pay choice look identical to any reader.
             */
            public int getCompanyPayType() {
                return companyPayType;
            }

            public void setCompanyPayType(int companyPayType) {
                this.companyPayType = companyPayType;
            }

            private String orderSourceID;//渠道ID
            private String account; //账户
            private String channelID;//渠道ID
            /**
             * Several seats travel in one string joined by semicolons. This class stores the
             * joined text as it is and never splits or counts it.
             */
            private String chooseSeats;//选择座位 多个用“;”分开
            private String companyID;
            private String companyIDCG;//所属公司ID公司超管码
            private String companyNameCG;//所属公司名
            private String departmentIDCG;//所属部门ID     公司超管码
            private String departmentNameCG;//所属部门名    公司超管码
            /**
             * Both seat flags are strings, not booleans, so a reader compares against the text
             * true or false and gets null when nothing was set.
             */
            private String isAlternativeSeats;//如果不能对应座位，是否可以调为其他座位    true 和false  才去查询火车票接口返回的
            private String isChooseSeats;//是否选择座位 true 和false  才去查询火车票接口返回的
            private String linkManEmail;
            private String linkManName;
            private String linkManPhone;
            /**
             * The totals are doubles, unlike the string pay shares above. This class stores each
             * total as given and derives none of them from the ticket list.
             */
            private double orderAmount;//所有订单的总价
            /**
             * When unset, this reads 0 rather than the documented value 1, so an order counts as
             * needing a change only when 1 is set explicitly.
             */
            private int orderDescribe;//选填 若是火车订单，orderDescribe有值 1 需要改签
            private String partnerCode;
            private String partnerName;
            /**
             * Stores whichever payment type identifier is set, without checking it against the
             * listed ones. paymentTypeName is kept in its own field, so the two hold independent
             * values if only one is updated.
             */
            private String paymentTypeID;//支付类型ID 员工信用支付：0B68773E118C2501D5BE5F8BD51F0CA9  网上自动支付:F491229234D7E694AE6B6884365F890E 协议单位支付：0AFE33730502DC55CFA04F44AD46D38A
            private String paymentTypeName;
            private String queryKey;
            private double serviceFee;//OrderInfo 返回的服务费 （所有订单服务费）
            private double ticketAmount;//票价（所有订单的总价）
            private String toborderID;//订单ID
            /**
             * The three user fields, like the company and department ones above, are all separate
             * strings, and none of them is filled from another.
             */
            private String userAccountCG;//超管下属员工的登录账号
            private String userIDCG;//员工ID
            private String userNameCG;//员工姓名
            private String captchaCode;//验证码

            public String getOrderSourceID() {
                return orderSourceID;
            }

            public void setOrderSourceID(String orderSourceID) {
                this.orderSourceID = orderSourceID;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getChannelID() {
                return channelID;
            }

            public void setChannelID(String channelID) {
                this.channelID = channelID;
            }

            public String getChooseSeats() {
                return chooseSeats;
            }

            public void setChooseSeats(String chooseSeats) {
                this.chooseSeats = chooseSeats;
            }

            public String getCompanyID() {
                return companyID;
            }

            public void setCompanyID(String companyID) {
                this.companyID = companyID;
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

            public String getIsAlternativeSeats() {
                return isAlternativeSeats;
            }

            public void setIsAlternativeSeats(String isAlternativeSeats) {
                this.isAlternativeSeats = isAlternativeSeats;
            }

            public String getIsChooseSeats() {
                return isChooseSeats;
            }

            public void setIsChooseSeats(String isChooseSeats) {
                this.isChooseSeats = isChooseSeats;
            }

            public String getLinkManEmail() {
                return linkManEmail;
            }

            public void setLinkManEmail(String linkManEmail) {
                this.linkManEmail = linkManEmail;
            }

            public String getLinkManName() {
                return linkManName;
            }

            public void setLinkManName(String linkManName) {
                this.linkManName = linkManName;
            }

            public String getLinkManPhone() {
                return linkManPhone;
            }

            public void setLinkManPhone(String linkManPhone) {
                this.linkManPhone = linkManPhone;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getPartnerCode() {
                return partnerCode;
            }

            public void setPartnerCode(String partnerCode) {
                this.partnerCode = partnerCode;
            }

            public String getPartnerName() {
                return partnerName;
            }

            public void setPartnerName(String partnerName) {
                this.partnerName = partnerName;
            }

            public String getPaymentTypeID() {
                return paymentTypeID;
            }

            public void setPaymentTypeID(String paymentTypeID) {
                this.paymentTypeID = paymentTypeID;
            }

            public String getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }

            public String getQueryKey() {
                return queryKey;
            }

            public void setQueryKey(String queryKey) {
                this.queryKey = queryKey;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(double serviceFee) {
                this.serviceFee = serviceFee;
            }

            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public String getToborderID() {
                return toborderID;
            }

            public void setToborderID(String toborderID) {
                this.toborderID = toborderID;
            }

            public String getUserAccountCG() {
                return userAccountCG;
            }

            public void setUserAccountCG(String userAccountCG) {
                this.userAccountCG = userAccountCG;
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

            public int getOrderDescribe() {
                return orderDescribe;
            }

            public void setOrderDescribe(int orderDescribe) {
                this.orderDescribe = orderDescribe;
            }

            public String getCaptchaCode() {
                return captchaCode;
            }

            public void setCaptchaCode(String captchaCode) {
                this.captchaCode = captchaCode;
            }
        }

        /**
         * One entry per ticket, carrying the passenger's identity, document and contact data
         * together with the train, stations, times, seat and price of that ticket.
         */
        @NotProguard
        public static class TicketInfoBean {

            /**
             * Times and dates are strings, so their format comes from whoever sets them. No
             * parsing happens here, and nothing checks that departureTime comes before
             * arrivalTime.
             */
            private String arrivalTime;
            private String birthDate;
            private String cardNum;
            private String cardTypeID;
            private String cardTypeName;
            private String country;
            private String departureTime;
            private String fromStationName;
            private String passagerName;
            private String runTime;
            private String seatingID;
            private String seatingName;
            private String sexID;
            /**
             * ticketAmount is a double while personalPayAmount below is text, the same split
             * between number and string as in the order-wide record.
             */
            private double ticketAmount;
            private String toStationName;
            private String trainNum;
            private String trainTypeID;
            private String tripPeoPleID;
            private String tripPeoPlePhone;
            private String tripPeoPleType;
            /**
             * Each ticket can name its own apply-form ID, separate from the single travelApply fee
             * held on the data object.
             */
            private String travelApplyId;
            private String personalPayAmount;//个人支付价格
            private String idValidity;
            /**
             *0非可变 1 可变
             */
            private int approveType;

            public String getTravelApplyId() {
                return travelApplyId;
            }

            public void setTravelApplyId(String travelApplyId) {
                this.travelApplyId = travelApplyId;
            }

            public String getPersonalPayAmount() {
                return personalPayAmount;
            }

            public void setPersonalPayAmount(String personalPayAmount) {
                this.personalPayAmount = personalPayAmount;
            }

            public String getIdValidity() {
                return idValidity;
            }

            public void setIdValidity(String idValidity) {
                this.idValidity = idValidity;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getCardTypeID() {
                return cardTypeID;
            }

            public void setCardTypeID(String cardTypeID) {
                this.cardTypeID = cardTypeID;
            }

            public String getCardTypeName() {
                return cardTypeName;
            }

            public void setCardTypeName(String cardTypeName) {
                this.cardTypeName = cardTypeName;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getFromStationName() {
                return fromStationName;
            }

            public void setFromStationName(String fromStationName) {
                this.fromStationName = fromStationName;
            }

            public String getPassagerName() {
                return passagerName;
            }

            public void setPassagerName(String passagerName) {
                this.passagerName = passagerName;
            }

            public String getRunTime() {
                return runTime;
            }

            public void setRunTime(String runTime) {
                this.runTime = runTime;
            }

            public String getSeatingID() {
                return seatingID;
            }

            public void setSeatingID(String seatingID) {
                this.seatingID = seatingID;
            }

            public String getSeatingName() {
                return seatingName;
            }

            public void setSeatingName(String seatingName) {
                this.seatingName = seatingName;
            }

            public String getSexID() {
                return sexID;
            }

            public void setSexID(String sexID) {
                this.sexID = sexID;
            }

            public double getTicketAmount() {
                return ticketAmount;
            }

            /**
             * Stores the per-ticket price as given; the order-wide ticketAmount is not updated
             * from it.
             */
            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public String getToStationName() {
                return toStationName;
            }

            public void setToStationName(String toStationName) {
                this.toStationName = toStationName;
            }

            public String getTrainNum() {
                return trainNum;
            }

            public void setTrainNum(String trainNum) {
                this.trainNum = trainNum;
            }

            public String getTrainTypeID() {
                return trainTypeID;
            }

            public void setTrainTypeID(String trainTypeID) {
                this.trainTypeID = trainTypeID;
            }

            public String getTripPeoPleID() {
                return tripPeoPleID;
            }

            public void setTripPeoPleID(String tripPeoPleID) {
                this.tripPeoPleID = tripPeoPleID;
            }

            public String getTripPeoPlePhone() {
                return tripPeoPlePhone;
            }

            public void setTripPeoPlePhone(String tripPeoPlePhone) {
                this.tripPeoPlePhone = tripPeoPlePhone;
            }

            public String getTripPeoPleType() {
                return tripPeoPleType;
            }

            public void setTripPeoPleType(String tripPeoPleType) {
                this.tripPeoPleType = tripPeoPleType;
            }

            public int getApproveType() {
                return approveType;
            }

            /**
             * Accepts any int, so values other than 0 and 1 are stored as they are and passed on
             * with the rest of the ticket.
             */
            public void setApproveType(int approveType) {
                this.approveType = approveType;
            }
        }
    }
}
