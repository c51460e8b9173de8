/*
 * Models a train order's detail as a tree of plain mutable holders: the outer object carries two
 * int codes, a message string and one DataBean, and DataBean branches into order, ticket,
 * cost-center, insurance, over-standard and change data. Values go in only through setters and
 * come out only through getters. No method computes, checks or copies anything, so a getter
 * returns exactly the value or reference last set, or the Java default (0, 0.0 or null).
 * OriginalTicketInfoBean and every ChangeTicketBeans entry both keep a groupTicket list of the
 * same ChangeTicketInfosBean type, and each nested class is static.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.common.beyond.model.ExceedStandardInfo;

import java.util.List;

@NotProguard
public class TrainOrderDetailModel {

    /**
     * Held apart from code, with nothing here relating the two; an unset int reads 0, so a 0 from
     * getBusCode cannot show whether the value was absent or explicitly 0.
     */
    private int busCode;
    private int code;
    /**
     * Null until setData is called, so a chain such as getData().getOrderInfo() throws
     * NullPointerException on a model whose data was never filled; check the result first.
     */
    private DataBean data;
    /**
     * Null when unset; no default text is supplied.
     */
    private String message;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, not a copy, so edits made through the returned object
     * are visible to anyone else holding this model.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference, null included; nothing from the previous DataBean is
     * merged or kept.
     */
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
     * Groups every part of the order detail under one object. Two single holders (orderInfo,
     * originalTicketInfos) sit beside four lists, and all of them start as null, so a caller must
     * tell a missing branch from an empty one. The flag fields are plain ints, and the reason and
     * person strings are stored separately from them, so nothing here keeps the flag and its texts
     * consistent.
     */
    @NotProguard
    public static class DataBean {

        /**
         * One OrderInfoBean for the whole order; null until setOrderInfo runs.
         */
        private OrderInfoBean orderInfo;
        /**
         * Holds one OriginalTicketInfoBean, not a list, despite the plural in its name; the
         * per-ticket rows live inside it in groupTicket.
         */
        private OriginalTicketInfoBean originalTicketInfos;
        /**
         * An int rather than a boolean, so any int is accepted; the class never limits it to 0 or
         * 1, and an unset value reads 0.
         */
        private int isHaveRefundInfo;
        /**
         * Free text with no parsing or check; null when unset.
         */
        private String refundChangeIdentify;
        /**
         * Another int flag, separate from overStandardReason and overStandardPerson: setting it
         * leaves those two strings as they were, and setting them leaves it unchanged.
         */
        private int isOverStandard;
        private String overStandardReason;
        private String overStandardPerson;
        private String reminder;
        /**
         * Null until set, and an empty list stays distinct from null; duplicate entries, including
         * repeated keyID values, are accepted without complaint.
         */
        private List<CostCenterInfoBean> costCenterInfo;
        /**
         * One entry per insurance line as delivered; nothing here sums their prices into any
         * OrderInfoBean amount.
         */
        private List<OutInsurOrderInfoBean> outInsurOrderInfo;
        /**
         * The element type comes from the common beyond-model package; this class only stores the
         * list reference and never reads its entries.
         */
        private List<ExceedStandardInfo> exceedStandardInfoList;
        /**
         * A list of ChangeTicketBeans, unlike originalTicketInfos, so several change records can
         * sit side by side, each with its own buttons, amount result and groupTicket rows.
         */
        private List<ChangeTicketBeans> changeTicketInfos;

        /**
         * The getIs prefix follows from the field name starting with is; because the return type
         * is int, bean introspection reports a property named isHaveRefundInfo rather than a
         * boolean haveRefundInfo.
         */
        public int getIsHaveRefundInfo() {
            return isHaveRefundInfo;
        }

        public void setIsHaveRefundInfo(int isHaveRefundInfo) {
            this.isHaveRefundInfo = isHaveRefundInfo;
        }

        /**
         * Returns the stored string as is, null if never set; callers comparing it should guard
         * against null.
         */
        public String getRefundChangeIdentify() {
            return refundChangeIdentify;
        }

        public void setRefundChangeIdentify(String refundChangeIdentify) {
            this.refundChangeIdentify = refundChangeIdentify;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Returns the single original-ticket holder; callers that want its ticket rows go one
         * level further through getGroupTicket.
         */
        public OriginalTicketInfoBean getOriginalTicketInfos() {
            return originalTicketInfos;
        }

        public void setOriginalTicketInfos(OriginalTicketInfoBean originalTicketInfos) {
            this.originalTicketInfos = originalTicketInfos;
        }

        /**
         * Hands back the live list, so adding or removing through it changes this DataBean's
         * contents directly.
         */
        public List<ChangeTicketBeans> getChangeTicketInfos() {
            return changeTicketInfos;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes the caller makes to
         * that list show up here too.
         */
        public void setChangeTicketInfos(List<ChangeTicketBeans> changeTicketInfos) {
            this.changeTicketInfos = changeTicketInfos;
        }

        /**
         * Returns the raw int; any mapping of its values to meaning happens outside this class.
         */
        public int getIsOverStandard() {
            return isOverStandard;
        }

        public void setIsOverStandard(int isOverStandard) {
            this.isOverStandard = isOverStandard;
        }

        public String getOverStandardReason() {
            return overStandardReason;
        }

        public void setOverStandardReason(String overStandardReason) {
            this.overStandardReason = overStandardReason;
        }

        public String getOverStandardPerson() {
            return overStandardPerson;
        }

        public void setOverStandardPerson(String overStandardPerson) {
            this.overStandardPerson = overStandardPerson;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        /**
         * Returns null when no cost-center list was set, so loop code must guard before iterating.
         */
        public List<CostCenterInfoBean> getCostCenterInfo() {
            return costCenterInfo;
        }

        public void setCostCenterInfo(List<CostCenterInfoBean> costCenterInfo) {
            this.costCenterInfo = costCenterInfo;
        }

        /**
         * Null until set; a caller wanting a total premium must add up each entry's insurancePrice
         * or insurancePriceCount itself.
         */
        public List<OutInsurOrderInfoBean> getOutInsurOrderInfo() {
            return outInsurOrderInfo;
        }

        public void setOutInsurOrderInfo(List<OutInsurOrderInfoBean> outInsurOrderInfo) {
            this.outInsurOrderInfo = outInsurOrderInfo;
        }

        /**
         * Only exposes the list; reading ExceedStandardInfo entries needs that type's own
         * accessors, which are not declared here.
         */
        public List<ExceedStandardInfo> getExceedStandardInfoList() {
            return exceedStandardInfoList;
        }

        public void setExceedStandardInfoList(List<ExceedStandardInfo> exceedStandardInfoList) {
            this.exceedStandardInfoList = exceedStandardInfoList;
        }

        /**
         * Describes one insurance line. Price, count and the priced-count string are three
         * unrelated fields: with insurancePrice 20.0 and count 3, insurancePriceCount stays
         * whatever was set, not 60, because no method multiplies them.
         */
        @NotProguard
        public static class OutInsurOrderInfoBean {

            /**
             * The type name and insurTypeID are stored independently, so a name can disagree with
             * the ID.
             */
            private String insurTypeName;
            private int insurTypeID;
            /**
             * A double, so a price like 0.1 is held as the nearest binary fraction; formatting for
             * display is up to the caller.
             */
            private double insurancePrice;
            /**
             * An int; zero or negative values are accepted as given.
             */
            private int count;
            /**
             * Text, not a number; nothing here parses it or checks it against insurancePrice and
             * count.
             */
            private String insurancePriceCount;
            /**
             * A string that nothing in this class compares with OrderInfoBean's orderID or any
             * other ID.
             */
            private String linkOrderID;

            public String getLinkOrderID() {
                return linkOrderID;
            }

            public void setLinkOrderID(String linkOrderID) {
                this.linkOrderID = linkOrderID;
            }

            public String getInsurTypeName() {
                return insurTypeName;
            }

            public void setInsurTypeName(String insurTypeName) {
                this.insurTypeName = insurTypeName;
            }

            public int getInsurTypeID() {
                return insurTypeID;
            }

            public void setInsurTypeID(int insurTypeID) {
                this.insurTypeID = insurTypeID;
            }

            public double getInsurancePrice() {
                return insurancePrice;
            }

            public void setInsurancePrice(double insurancePrice) {
                this.insurancePrice = insurancePrice;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Returns the string form as stored; code needing arithmetic must parse it and may get
             * null.
             */
            public String getInsurancePriceCount() {
                return insurancePriceCount;
            }

            public void setInsurancePriceCount(String insurancePriceCount) {
                this.insurancePriceCount = insurancePriceCount;
            }

        }

        /**
         * One cost-center row with an ID, a center name and a user name, all strings; each row is
         * independent, and the list in DataBean holds as many as were set.
         */
        @NotProguard
        public static class CostCenterInfoBean {

            /**
             * No uniqueness is kept: two rows may share the same keyID.
             */
            private String keyID;
            private String costCenterName;
            private String userName;

            /**
             * Returns null if unset, so use it as a map key only after a null check.
             */
            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getCostCenterName() {
                return costCenterName;
            }

            public void setCostCenterName(String costCenterName) {
                this.costCenterName = costCenterName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }


        /**
         * Carries order-level header data. Many values come as an int code paired with a name
         * string (payment type, order source, status, channel, voyage type, pay type,
         * ticket-getting type, company pay type), and each half is set separately, so updating the
         * int never refreshes the name. Amounts are doubles and every time value is a raw string,
         * none of them derived from another field.
         */
        @NotProguard
        public static class OrderInfoBean {

            /**
             * Three order IDs kept side by side with no link enforced between them; any may be
             * null.
             */
            private String orderID;
            private String outOrderID;
            private String originalOrderID;
            private int paymentTypeID;
            private String paymentTypeName;
            private int orderSourceID;
            private String orderSourceName;
            /**
             * An int status whose name lives in orderStatusName; only the code that fills both
             * keeps them in step.
             */
            private int orderStatus;
            private String orderStatusName;
            private int changeOrderType;
            private int refundOrderType;
            private int channelID;
            private String channelName;
            /**
             * The CG group holds user, company and department identity as strings, even though
             * several other IDs in this class are ints.
             */
            private String userIDCG;
            private String userNameCG;
            private String userAccountCG;
            private String companyIDCG;
            private String companyNameCG;
            private String departmentIDCG;
            private String departmentNameCG;
            /**
             * Spelled as written, and its accessors keep the same spelling, so a rename has to
             * change field, getter and setter together.
             */
            private String offlineOrderComanpyName;
            private int voyageTypeID;
            private String voyageTypeName;
            /**
             * Four amounts with no formula linking them: ticketAmount 100.0, serviceFee 5.0 and
             * distributionFee 10.0 leave orderAmount at whatever was set, not 115.0.
             */
            private double ticketAmount;
            private double serviceFee;
            private double distributionFee;
            private double orderAmount;
            private int payTypeNumCG;
            private String payTypeNameCG;
            private String payAccountCG;
            /**
             * Payment serial numbers are strings and the matching money fields are doubles;
             * nothing checks that userPayMoney plus otherPayMoney equals orderAmount.
             */
            private String userPaySerialnumber;
            private String otherPaySerialnumber;
            private double otherPayMoney;
            private double userPayMoney;
            /**
             * A raw time string; no format is parsed or enforced here.
             */
            private String userPayTime;
            /**
             * Because the field name begins with get, its accessors become getGetTicketTypeID and
             * setGetTicketTypeID.
             */
            private int getTicketTypeID;
            private String getTicketTypeName;
            private String pickTicketNo;
            private String createTime;
            private String linkManName;
            private String linkManPhone;
            private String linkManEmail;
            /**
             * Lock flag, user and time are three separate fields; setting isLock does not stamp
             * lockUser or lockTime.
             */
            private int isLock;
            private String lockUser;
            private String lockTime;
            /**
             * An int flag like the others, not a boolean; the object is still returned normally
             * whatever value it holds.
             */
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * Int flag, 0 when unset; no time check ties it to createTime.
             */
            private int isNightOrder;
            /**
             * An int, unlike the double amounts beside it, so a fractional value cannot be held
             * here.
             */
            private int freeAmount;
            private int orderType;
            /**
             * Another order ID string; ChangeTicketInfosBean has its own tobOrderID field that is
             * not linked to this one.
             */
            private String tobOrderID;
            private int companyPayType;
            /**
             * Company and personal shares are separate doubles: with orderAmount 500.0 and
             * companyPayAmount 300.0, personalPayAmount reads 0.0 unless it was itself set to
             * 200.0.
             */
            private double companyPayAmount;
            private double personalPayAmount;
            private String companyPayTypeName;

            /**
             * Accessor order differs from field order; in Java this has no effect, so members may
             * be rearranged freely.
             */
            public String getCompanyPayTypeName() {
                return companyPayTypeName;
            }

            public void setCompanyPayTypeName(String companyPayTypeName) {
                this.companyPayTypeName = companyPayTypeName;
            }

            public double getPersonalPayAmount() {
                return personalPayAmount;
            }

            public void setPersonalPayAmount(double personalPayAmount) {
                this.personalPayAmount = personalPayAmount;
            }

            public double getCompanyPayAmount() {
                return companyPayAmount;
            }

            public void setCompanyPayAmount(double companyPayAmount) {
                this.companyPayAmount = companyPayAmount;
            }


            /**
             * Returns the int code; the display name is read separately through
             * getCompanyPayTypeName.
             */
            public int getCompanyPayType() {
                return companyPayType;
            }

            public void setCompanyPayType(int companyPayType) {
                this.companyPayType = companyPayType;
            }

            public int getIsNightOrder() {
                return isNightOrder;
            }

            public void setIsNightOrder(int isNightOrder) {
                this.isNightOrder = isNightOrder;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getTobOrderID() {
                return tobOrderID;
            }

            public void setTobOrderID(String tobOrderID) {
                this.tobOrderID = tobOrderID;
            }

            public String getOutOrderID() {
                return outOrderID;
            }

            public void setOutOrderID(String outOrderID) {
                this.outOrderID = outOrderID;
            }

            /**
             * Returns null when no original order was recorded; nothing here falls back to
             * orderID.
             */
            public String getOriginalOrderID() {
                return originalOrderID;
            }

            public void setOriginalOrderID(String originalOrderID) {
                this.originalOrderID = originalOrderID;
            }

            public int getPaymentTypeID() {
                return paymentTypeID;
            }

            public void setPaymentTypeID(int paymentTypeID) {
                this.paymentTypeID = paymentTypeID;
            }

            public String getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }

            public int getOrderSourceID() {
                return orderSourceID;
            }

            public void setOrderSourceID(int orderSourceID) {
                this.orderSourceID = orderSourceID;
            }

            public String getOrderSourceName() {
                return orderSourceName;
            }

            public void setOrderSourceName(String orderSourceName) {
                this.orderSourceName = orderSourceName;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            /**
             * changeOrderType and refundOrderType are plain ints with no set of allowed values
             * declared here.
             */
            public int getChangeOrderType() {
                return changeOrderType;
            }

            public void setChangeOrderType(int changeOrderType) {
                this.changeOrderType = changeOrderType;
            }

            public int getRefundOrderType() {
                return refundOrderType;
            }

            public void setRefundOrderType(int refundOrderType) {
                this.refundOrderType = refundOrderType;
            }

            public int getChannelID() {
                return channelID;
            }

            public void setChannelID(int channelID) {
                this.channelID = channelID;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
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

            public String getOfflineOrderComanpyName() {
                return offlineOrderComanpyName;
            }

            public void setOfflineOrderComanpyName(String offlineOrderComanpyName) {
                this.offlineOrderComanpyName = offlineOrderComanpyName;
            }

            public int getVoyageTypeID() {
                return voyageTypeID;
            }

            public void setVoyageTypeID(int voyageTypeID) {
                this.voyageTypeID = voyageTypeID;
            }

            public String getVoyageTypeName() {
                return voyageTypeName;
            }

            public void setVoyageTypeName(String voyageTypeName) {
                this.voyageTypeName = voyageTypeName;
            }

            /**
             * Returns the order-level ticket total as set, independent of the ticketAmount held on
             * each ChangeTicketInfosBean row.
             */
            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(double serviceFee) {
                this.serviceFee = serviceFee;
            }

            public double getDistributionFee() {
                return distributionFee;
            }

            public void setDistributionFee(double distributionFee) {
                this.distributionFee = distributionFee;
            }

            /**
             * Returns the stored total; it is not recomputed from the fee and ticket fields.
             */
            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public int getPayTypeNumCG() {
                return payTypeNumCG;
            }

            public void setPayTypeNumCG(int payTypeNumCG) {
                this.payTypeNumCG = payTypeNumCG;
            }

            public String getPayTypeNameCG() {
                return payTypeNameCG;
            }

            public void setPayTypeNameCG(String payTypeNameCG) {
                this.payTypeNameCG = payTypeNameCG;
            }

            public String getPayAccountCG() {
                return payAccountCG;
            }

            public void setPayAccountCG(String payAccountCG) {
                this.payAccountCG = payAccountCG;
            }

            public String getUserPaySerialnumber() {
                return userPaySerialnumber;
            }

            public void setUserPaySerialnumber(String userPaySerialnumber) {
                this.userPaySerialnumber = userPaySerialnumber;
            }

            public String getOtherPaySerialnumber() {
                return otherPaySerialnumber;
            }

            public void setOtherPaySerialnumber(String otherPaySerialnumber) {
                this.otherPaySerialnumber = otherPaySerialnumber;
            }

            /**
             * Returns 0.0 both when the value was set to zero and when it was never set; the class
             * cannot tell these apart.
             */
            public double getOtherPayMoney() {
                return otherPayMoney;
            }

            public void setOtherPayMoney(double otherPayMoney) {
                this.otherPayMoney = otherPayMoney;
            }

            public double getUserPayMoney() {
                return userPayMoney;
            }

            public void setUserPayMoney(double userPayMoney) {
                this.userPayMoney = userPayMoney;
            }

            public String getUserPayTime() {
                return userPayTime;
            }

            public void setUserPayTime(String userPayTime) {
                this.userPayTime = userPayTime;
            }

            /**
             * Bean introspection reads this as a property named getTicketTypeID, matching the
             * field name, because only the first get is stripped.
             */
            public int getGetTicketTypeID() {
                return getTicketTypeID;
            }

            public void setGetTicketTypeID(int getTicketTypeID) {
                this.getTicketTypeID = getTicketTypeID;
            }

            public String getGetTicketTypeName() {
                return getTicketTypeName;
            }

            public void setGetTicketTypeName(String getTicketTypeName) {
                this.getTicketTypeName = getTicketTypeName;
            }

            public String getPickTicketNo() {
                return pickTicketNo;
            }

            public void setPickTicketNo(String pickTicketNo) {
                this.pickTicketNo = pickTicketNo;
            }

            /**
             * createTime and addTime are two separate strings; neither is filled from the other.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public String getLinkManEmail() {
                return linkManEmail;
            }

            public void setLinkManEmail(String linkManEmail) {
                this.linkManEmail = linkManEmail;
            }

            /**
             * Returns the int lock flag only; who locked and when come from getLockUser and
             * getLockTime.
             */
            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            /**
             * Returns an int; widening to double for sums with the other amounts is the caller's
             * job.
             */
            public int getFreeAmount() {
                return freeAmount;
            }

            public void setFreeAmount(int freeAmount) {
                this.freeAmount = freeAmount;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }
        }

        /**
         * Holds the original ticket's button flags and its ticket rows. The button ints are stored
         * as given, so whether a button shows is decided by whoever reads them, and payTimeOut is
         * an int with no unit fixed here. ChangeTicketBeans declares its own button fields with no
         * shared supertype, so changing one class does not change the other.
         */
        @NotProguard
        public static class OriginalTicketInfoBean {

            private int viewChangeButton;
            private int cancelChangeButton;
            private int comfirmChangeButton;
            private int changeButton;
            private int refundButton;
            private int payButton;
            private int cancelButton;
            private int payTimeOut;
            /**
             * Rows use ChangeTicketInfosBean, the same type as the rows inside each
             * ChangeTicketBeans; null until set.
             */
            private List<ChangeTicketInfosBean> groupTicket;

            /**
             * Returns the stored list itself; each row also carries its own button ints, separate
             * from the ones on this holder.
             */
            public List<ChangeTicketInfosBean> getGroupTicket() {
                return groupTicket;
            }

            public void setGroupTicket(List<ChangeTicketInfosBean> groupTicket) {
                this.groupTicket = groupTicket;
            }

            public int getViewChangeButton() {
                return viewChangeButton;
            }

            public void setViewChangeButton(int viewChangeButton) {
                this.viewChangeButton = viewChangeButton;
            }

            public int getCancelChangeButton() {
                return cancelChangeButton;
            }

            public void setCancelChangeButton(int cancelChangeButton) {
                this.cancelChangeButton = cancelChangeButton;
            }

            /**
             * The comfirm spelling is kept in field, getter and setter alike; all three must
             * change together.
             */
            public int getComfirmChangeButton() {
                return comfirmChangeButton;
            }

            public void setComfirmChangeButton(int comfirmChangeButton) {
                this.comfirmChangeButton = comfirmChangeButton;
            }

            public int getChangeButton() {
                return changeButton;
            }

            public void setChangeButton(int changeButton) {
                this.changeButton = changeButton;
            }

            public int getRefundButton() {
                return refundButton;
            }

            public void setRefundButton(int refundButton) {
                this.refundButton = refundButton;
            }

            public int getPayButton() {
                return payButton;
            }

            public void setPayButton(int payButton) {
                this.payButton = payButton;
            }

            public int getCancelButton() {
                return cancelButton;
            }

            public void setCancelButton(int cancelButton) {
                this.cancelButton = cancelButton;
            }

            /**
             * Returns the raw int; no clock or timer is read here.
             */
            public int getPayTimeOut() {
                return payTimeOut;
            }

            public void setPayTimeOut(int payTimeOut) {
                this.payTimeOut = payTimeOut;
            }

        }

        /**
         * One change record: the seven button ints of OriginalTicketInfoBean without payTimeOut, a
         * changeTheAmountResult holder and its own groupTicket rows. Instances sit in DataBean's
         * changeTicketInfos list, one object per entry.
         */
        @NotProguard
        public static class ChangeTicketBeans {
            /**
             * Null until set; the amounts inside are not derived from the groupTicket rows.
             */
            private ChangeAmountModel changeTheAmountResult;
            private int changeButton;
            private int refundButton;
            private int cancelChangeButton;
            private int comfirmChangeButton;
            private List<ChangeTicketInfosBean> groupTicket;

            /**
             * Returns the nested amount holder itself, so callers can read or change its values in
             * place.
             */
            public ChangeAmountModel getChangeTheAmountResult() {
                return changeTheAmountResult;
            }

            public void setChangeTheAmountResult(ChangeAmountModel changeTheAmountResult) {
                this.changeTheAmountResult = changeTheAmountResult;
            }

            public List<ChangeTicketInfosBean> getGroupTicket() {
                return groupTicket;
            }

            public void setGroupTicket(List<ChangeTicketInfosBean> groupTicket) {
                this.groupTicket = groupTicket;
            }

            /**
             * Reads viewChangeButton, whose declaration sits further down the class; instance
             * fields are in scope throughout the class body, so the position does not matter.
             */
            public int getViewChangeButton() {
                return viewChangeButton;
            }

            public void setViewChangeButton(int viewChangeButton) {
                this.viewChangeButton = viewChangeButton;
            }

            public int getCancelChangeButton() {
                return cancelChangeButton;
            }

            public void setCancelChangeButton(int cancelChangeButton) {
                this.cancelChangeButton = cancelChangeButton;
            }

            public int getComfirmChangeButton() {
                return comfirmChangeButton;
            }

            public void setComfirmChangeButton(int comfirmChangeButton) {
                this.comfirmChangeButton = comfirmChangeButton;
            }

            /**
             * These three fields are declared after several methods; with no initializers, their
             * position has no effect on construction or behavior.
             */
            private int viewChangeButton;
            private int cancelButton;
            private int payButton;

            public int getChangeButton() {
                return changeButton;
            }

            public void setChangeButton(int changeButton) {
                this.changeButton = changeButton;
            }

            public int getRefundButton() {
                return refundButton;
            }

            public void setRefundButton(int refundButton) {
                this.refundButton = refundButton;
            }

            public int getPayButton() {
                return payButton;
            }

            public void setPayButton(int payButton) {
                this.payButton = payButton;
            }

            public int getCancelButton() {
                return cancelButton;
            }

            public void setCancelButton(int cancelButton) {
                this.cancelButton = cancelButton;
            }

            /**
             * Amount summary for one change record. Nothing multiplies by changePeopleNum:
             * nowTicketAmount 200.0 with changePeopleNum 2 stays 200.0, and no difference between
             * originalTicketAmount and nowTicketAmount is computed here. Being static and nested
             * two levels deep, it is named
             * TrainOrderDetailModel.DataBean.ChangeTicketBeans.ChangeAmountModel from outside.
             */
            @NotProguard
            public static class ChangeAmountModel {

                private double originalTicketAmount;
                private double nowTicketAmount;
                private double serviceFee;
                private double changeCharge;
                private int changePeopleNum;
                private double refundPrice;
                /**
                 * Shares its name with the row field in ChangeTicketInfosBean, but the two are
                 * separate and are not synced.
                 */
                private int refundChangeTypeID;

                public double getOriginalTicketAmount() {
                    return originalTicketAmount;
                }

                public void setOriginalTicketAmount(double originalTicketAmount) {
                    this.originalTicketAmount = originalTicketAmount;
                }

                public double getNowTicketAmount() {
                    return nowTicketAmount;
                }

                public void setNowTicketAmount(double nowTicketAmount) {
                    this.nowTicketAmount = nowTicketAmount;
                }

                public double getServiceFee() {
                    return serviceFee;
                }

                public void setServiceFee(double serviceFee) {
                    this.serviceFee = serviceFee;
                }

                public double getChangeCharge() {
                    return changeCharge;
                }

                public void setChangeCharge(double changeCharge) {
                    this.changeCharge = changeCharge;
                }

                /**
                 * Returns an int count; zero or negative values pass through unchanged.
                 */
                public int getChangePeopleNum() {
                    return changePeopleNum;
                }

                public void setChangePeopleNum(int changePeopleNum) {
                    this.changePeopleNum = changePeopleNum;
                }

                public double getRefundPrice() {
                    return refundPrice;
                }

                public void setRefundPrice(double refundPrice) {
                    this.refundPrice = refundPrice;
                }

                public int getRefundChangeTypeID() {
                    return refundChangeTypeID;
                }

                public void setRefundChangeTypeID(int refundChangeTypeID) {
                    this.refundChangeTypeID = refundChangeTypeID;
                }
            }


        }

        /**
         * One ticket row and the element type of both groupTicket lists, so the same shape serves
         * original and changed tickets. Each row carries its own button ints, order IDs, passager,
         * train, seat, money, refund, lock and audit values, all independent of the same-named
         * fields on OrderInfoBean and on the holders above it.
         */
        @NotProguard
        public static class ChangeTicketInfosBean {

            /**
             * Per-row buttons; they neither inherit from nor override the buttons on the holder
             * that contains the list.
             */
            private int changeButton;
            private int refundButton;
            private int cancelChangeButton;
            private int comfirmChangeButton;
            /**
             * No uniqueness among rows is kept.
             */
            private String keyID;
            /**
             * Row-level copies of order IDs; whatever OrderInfoBean holds is not pushed down here.
             */
            private String orderID;
            private String tobOrderID;
            private String originalOrderID;
            private String outOrderID;
            /**
             * A string with no reference kept to another row object; finding the row it names
             * means searching the lists.
             */
            private String forwardTicketID;
            /**
             * Name, type ID and type name are stored apart; the int ID and the name can disagree.
             */
            private String passagerName;
            private int passagerTypeID;
            private String passagerTypeName;
            /**
             * A lowercase p followed by uppercase T gives accessors getpTicketNo and setpTicketNo,
             * which bean introspection reads as property pTicketNo.
             */
            private String pTicketNo;
            private int cardTypeID;
            private String cardTypeName;
            /**
             * Stored as given; nothing here masks or formats it.
             */
            private String cardNum;
            private int sexID;
            private String sexName;
            /**
             * A raw string, not parsed into a date.
             */
            private String birthDate;
            /**
             * trainTypeID is a String, unlike passagerTypeID and cardTypeID, which are ints, so
             * code comparing it must use equals.
             */
            private String trainNum;
            private String trainTypeID;
            private String trainTypeName;
            /**
             * Station names and codes are stored in separate fields; a code can disagree with its
             * name.
             */
            private String fromStationName;
            private String fromStationCode;
            private String toStationName;
            private String toStationCode;
            /**
             * seatingID is a String like trainTypeID; seatNo is free text.
             */
            private String seatingID;
            private String seatingName;
            private String seatNo;
            /**
             * Per-row amounts, independent of the order-level ticketAmount and serviceFee.
             */
            private double ticketAmount;
            private double serviceFee;
            /**
             * Status and sub-status each pair an int with a name string, set separately.
             */
            private int ticketStatusID;
            private String ticketStatusName;
            private int ticketSubStatusID;
            private String ticketSubStatusName;
            /**
             * Refund status sits apart from ticket status; both may be set at once, with nothing
             * here checking them against each other.
             */
            private int refundStatus;
            private String refundStatusName;
            /**
             * Int flag; the refundChangeTypeID and name beside it are stored whatever the flag
             * holds.
             */
            private int isRefundChangeTicket;
            private int refundChangeTypeID;
            private String refundChangeTypeName;
            private String failRemark;
            /**
             * Refund and change money are separate doubles: refundCharge 10.0 and changeCharge 5.0
             * do not combine into changePriceDiff or ticketSubPrice, each of which reads only what
             * was set.
             */
            private String otherRefundSerialnumber;
            private double otherRefundCharge;
            private double refundCharge;
            private double changeRefund;
            private double changeCharge;
            private double changePriceDiff;
            private double ticketSubPrice;
            /**
             * All time values in a row are raw strings; runTime is a String too, so any arithmetic
             * on it needs parsing first.
             */
            private String refundChangeTime;
            private String departureTime;
            private String arrivalTime;
            private String runTime;
            /**
             * isBuyinsure and insurNo are not checked together: insurNo may be null with the flag
             * set, or filled with it unset.
             */
            private int isBuyinsure;
            private String insurNo;
            /**
             * refundAmount and refundAmountActually are two separate doubles; neither is copied
             * from the other.
             */
            private double refundAmount;
            /**
             * Two more time strings; nothing here compares them with the current time.
             */
            private String lastestPayTime;
            private String lastChangeConfirmTime;
            /**
             * Row lock fields share names with those on OrderInfoBean but are separate; setting
             * the order's lock does not touch these.
             */
            private int isLock;
            private String lockUser;
            private String lockTime;
            /**
             * Spelled isVisiable in field and accessors; an int, so values other than 0 and 1 are
             * kept as given.
             */
            private int isVisiable;
            /**
             * Apply and approve details are four strings with no order enforced between the apply
             * and approve times.
             */
            private String refundApplyTime;
            private String refundApplyPeople;
            private String refundApprovePerson;
            private String refundApproveTime;
            /**
             * Another int-and-name pair; refundSerialnumber beside it is free text.
             */
            private int refundType;
            private String refundTypeName;
            private String refundSerialnumber;
            private double refundAmountActually;
            private String refundAmountRemark;
            /**
             * Audit fields share names with those on OrderInfoBean but belong to this row only.
             */
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * An int flag, 0 when unset.
             */
            private int isExecutive;
            /**
             * Spelled PeoPle in field and accessors; tripPeoPleID is a String and tripPeoPleType
             * an int.
             */
            private String tripPeoPleID;
            private int tripPeoPleType;
            /**
             * department and departmentName are two separate strings; neither is derived from the
             * other.
             */
            private String departmentName;
            private String department;
            /**
             * Spelled passenger, unlike the passager fields above; no link is kept between it and
             * tripPeoPleID.
             */
            private String passengerId;


            public int getChangeButton() {
                return changeButton;
            }

            public void setChangeButton(int changeButton) {
                this.changeButton = changeButton;
            }

            public int getRefundButton() {
                return refundButton;
            }

            public void setRefundButton(int refundButton) {
                this.refundButton = refundButton;
            }

            public int getCancelChangeButton() {
                return cancelChangeButton;
            }

            public void setCancelChangeButton(int cancelChangeButton) {
                this.cancelChangeButton = cancelChangeButton;
            }

            public int getComfirmChangeButton() {
                return comfirmChangeButton;
            }

            public void setComfirmChangeButton(int comfirmChangeButton) {
                this.comfirmChangeButton = comfirmChangeButton;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getTobOrderID() {
                return tobOrderID;
            }

            public void setTobOrderID(String tobOrderID) {
                this.tobOrderID = tobOrderID;
            }

            public String getOriginalOrderID() {
                return originalOrderID;
            }

            public void setOriginalOrderID(String originalOrderID) {
                this.originalOrderID = originalOrderID;
            }

            public String getOutOrderID() {
                return outOrderID;
            }

            public void setOutOrderID(String outOrderID) {
                this.outOrderID = outOrderID;
            }

            public String getForwardTicketID() {
                return forwardTicketID;
            }

            public void setForwardTicketID(String forwardTicketID) {
                this.forwardTicketID = forwardTicketID;
            }

            public String getPassagerName() {
                return passagerName;
            }

            public void setPassagerName(String passagerName) {
                this.passagerName = passagerName;
            }

            public int getPassagerTypeID() {
                return passagerTypeID;
            }

            public void setPassagerTypeID(int passagerTypeID) {
                this.passagerTypeID = passagerTypeID;
            }

            public String getPassagerTypeName() {
                return passagerTypeName;
            }

            public void setPassagerTypeName(String passagerTypeName) {
                this.passagerTypeName = passagerTypeName;
            }

            /**
             * Accessor spelling follows the field exactly; renaming it to getPTicketNo would make
             * introspection report property PTicketNo, since two leading capitals are left as they
             * are.
             */
            public String getpTicketNo() {
                return pTicketNo;
            }

            public void setpTicketNo(String pTicketNo) {
                this.pTicketNo = pTicketNo;
            }

            public int getCardTypeID() {
                return cardTypeID;
            }

            public void setCardTypeID(int cardTypeID) {
                this.cardTypeID = cardTypeID;
            }

            public String getCardTypeName() {
                return cardTypeName;
            }

            public void setCardTypeName(String cardTypeName) {
                this.cardTypeName = cardTypeName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public int getSexID() {
                return sexID;
            }

            public void setSexID(int sexID) {
                this.sexID = sexID;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public void setBirthDate(String birthDate) {
                this.birthDate = birthDate;
            }

            public String getTrainNum() {
                return trainNum;
            }

            public void setTrainNum(String trainNum) {
                this.trainNum = trainNum;
            }

            /**
             * Returns a String ID that may be null; compare with equals, not ==.
             */
            public String getTrainTypeID() {
                return trainTypeID;
            }

            public void setTrainTypeID(String trainTypeID) {
                this.trainTypeID = trainTypeID;
            }

            public String getTrainTypeName() {
                return trainTypeName;
            }

            public void setTrainTypeName(String trainTypeName) {
                this.trainTypeName = trainTypeName;
            }

            public String getFromStationName() {
                return fromStationName;
            }

            public void setFromStationName(String fromStationName) {
                this.fromStationName = fromStationName;
            }

            public String getFromStationCode() {
                return fromStationCode;
            }

            public void setFromStationCode(String fromStationCode) {
                this.fromStationCode = fromStationCode;
            }

            public String getToStationName() {
                return toStationName;
            }

            public void setToStationName(String toStationName) {
                this.toStationName = toStationName;
            }

            public String getToStationCode() {
                return toStationCode;
            }

            public void setToStationCode(String toStationCode) {
                this.toStationCode = toStationCode;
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

            public String getSeatNo() {
                return seatNo;
            }

            public void setSeatNo(String seatNo) {
                this.seatNo = seatNo;
            }

            /**
             * Returns this row's ticket amount only; summing rows into an order total is left to
             * callers.
             */
            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(double serviceFee) {
                this.serviceFee = serviceFee;
            }


            public int getTicketStatusID() {
                return ticketStatusID;
            }

            public void setTicketStatusID(int ticketStatusID) {
                this.ticketStatusID = ticketStatusID;
            }

            public String getTicketStatusName() {
                return ticketStatusName;
            }

            public void setTicketStatusName(String ticketStatusName) {
                this.ticketStatusName = ticketStatusName;
            }

            public int getTicketSubStatusID() {
                return ticketSubStatusID;
            }

            public void setTicketSubStatusID(int ticketSubStatusID) {
                this.ticketSubStatusID = ticketSubStatusID;
            }

            public String getTicketSubStatusName() {
                return ticketSubStatusName;
            }

            public void setTicketSubStatusName(String ticketSubStatusName) {
                this.ticketSubStatusName = ticketSubStatusName;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getRefundStatusName() {
                return refundStatusName;
            }

            public void setRefundStatusName(String refundStatusName) {
                this.refundStatusName = refundStatusName;
            }

            public int getIsRefundChangeTicket() {
                return isRefundChangeTicket;
            }

            public void setIsRefundChangeTicket(int isRefundChangeTicket) {
                this.isRefundChangeTicket = isRefundChangeTicket;
            }

            public int getRefundChangeTypeID() {
                return refundChangeTypeID;
            }

            public void setRefundChangeTypeID(int refundChangeTypeID) {
                this.refundChangeTypeID = refundChangeTypeID;
            }

            public String getRefundChangeTypeName() {
                return refundChangeTypeName;
            }

            public void setRefundChangeTypeName(String refundChangeTypeName) {
                this.refundChangeTypeName = refundChangeTypeName;
            }

            public String getFailRemark() {
                return failRemark;
            }

            public void setFailRemark(String failRemark) {
                this.failRemark = failRemark;
            }

            public String getOtherRefundSerialnumber() {
                return otherRefundSerialnumber;
            }

            public void setOtherRefundSerialnumber(String otherRefundSerialnumber) {
                this.otherRefundSerialnumber = otherRefundSerialnumber;
            }

            public double getOtherRefundCharge() {
                return otherRefundCharge;
            }

            public void setOtherRefundCharge(double otherRefundCharge) {
                this.otherRefundCharge = otherRefundCharge;
            }

            public double getRefundCharge() {
                return refundCharge;
            }

            public void setRefundCharge(double refundCharge) {
                this.refundCharge = refundCharge;
            }

            public double getChangeRefund() {
                return changeRefund;
            }

            public void setChangeRefund(double changeRefund) {
                this.changeRefund = changeRefund;
            }

            public double getChangeCharge() {
                return changeCharge;
            }

            public void setChangeCharge(double changeCharge) {
                this.changeCharge = changeCharge;
            }

            public double getChangePriceDiff() {
                return changePriceDiff;
            }

            public void setChangePriceDiff(double changePriceDiff) {
                this.changePriceDiff = changePriceDiff;
            }

            public double getTicketSubPrice() {
                return ticketSubPrice;
            }

            public void setTicketSubPrice(double ticketSubPrice) {
                this.ticketSubPrice = ticketSubPrice;
            }

            public String getRefundChangeTime() {
                return refundChangeTime;
            }

            public void setRefundChangeTime(String refundChangeTime) {
                this.refundChangeTime = refundChangeTime;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getRunTime() {
                return runTime;
            }

            public void setRunTime(String runTime) {
                this.runTime = runTime;
            }

            public int getIsBuyinsure() {
                return isBuyinsure;
            }

            public void setIsBuyinsure(int isBuyinsure) {
                this.isBuyinsure = isBuyinsure;
            }

            public String getInsurNo() {
                return insurNo;
            }

            public void setInsurNo(String insurNo) {
                this.insurNo = insurNo;
            }

            /**
             * Returns the stored refundAmount, 0.0 when unset, whether or not a refund happened.
             */
            public double getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                this.refundAmount = refundAmount;
            }

            public String getLastestPayTime() {
                return lastestPayTime;
            }

            public void setLastestPayTime(String lastestPayTime) {
                this.lastestPayTime = lastestPayTime;
            }

            public String getLastChangeConfirmTime() {
                return lastChangeConfirmTime;
            }

            public void setLastChangeConfirmTime(String lastChangeConfirmTime) {
                this.lastChangeConfirmTime = lastChangeConfirmTime;
            }

            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            /**
             * Returns the raw int; any filtering of rows by visibility happens outside this class.
             */
            public int getIsVisiable() {
                return isVisiable;
            }

            public void setIsVisiable(int isVisiable) {
                this.isVisiable = isVisiable;
            }

            public String getRefundApplyTime() {
                return refundApplyTime;
            }

            public void setRefundApplyTime(String refundApplyTime) {
                this.refundApplyTime = refundApplyTime;
            }

            public String getRefundApplyPeople() {
                return refundApplyPeople;
            }

            public void setRefundApplyPeople(String refundApplyPeople) {
                this.refundApplyPeople = refundApplyPeople;
            }

            public String getRefundApprovePerson() {
                return refundApprovePerson;
            }

            public void setRefundApprovePerson(String refundApprovePerson) {
                this.refundApprovePerson = refundApprovePerson;
            }

            public String getRefundApproveTime() {
                return refundApproveTime;
            }

            public void setRefundApproveTime(String refundApproveTime) {
                this.refundApproveTime = refundApproveTime;
            }

            public int getRefundType() {
                return refundType;
            }

            public void setRefundType(int refundType) {
                this.refundType = refundType;
            }

            public String getRefundTypeName() {
                return refundTypeName;
            }

            public void setRefundTypeName(String refundTypeName) {
                this.refundTypeName = refundTypeName;
            }

            public String getRefundSerialnumber() {
                return refundSerialnumber;
            }

            public void setRefundSerialnumber(String refundSerialnumber) {
                this.refundSerialnumber = refundSerialnumber;
            }

            /**
             * Returns the actually-refunded figure as set; no comparison with refundAmount is
             * made.
             */
            public double getRefundAmountActually() {
                return refundAmountActually;
            }

            public void setRefundAmountActually(double refundAmountActually) {
                this.refundAmountActually = refundAmountActually;
            }

            public String getRefundAmountRemark() {
                return refundAmountRemark;
            }

            public void setRefundAmountRemark(String refundAmountRemark) {
                this.refundAmountRemark = refundAmountRemark;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
            }

            /**
             * Returns a String ID, possibly null.
             */
            public String getTripPeoPleID() {
                return tripPeoPleID;
            }

            public void setTripPeoPleID(String tripPeoPleID) {
                this.tripPeoPleID = tripPeoPleID;
            }

            public int getTripPeoPleType() {
                return tripPeoPleType;
            }

            public void setTripPeoPleType(int tripPeoPleType) {
                this.tripPeoPleType = tripPeoPleType;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            /**
             * Returns the stored string; this is the last accessor pair, and the row class
             * declares no helper methods beyond getters and setters.
             */
            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }
        }
    }
}
