/*
 * Holds a nested record tree: an outer object with two int codes, a message and one DataBean,
 * where the DataBean carries order-level amounts and int codes plus two lists of per-ticket
 * records, one of ChangeTicketInfoListBean and one of OrigTicketInfoListBean. Every class here
 * only stores values: each getter returns its field as it is and each setter overwrites it, with
 * no validation, copying or derived values. A caller reaches a ticket record by calling getData(),
 * then one of the list getters, then indexing into the list, and each of those steps can yield
 * null if that level was never set. The two ticket record classes declare the same fields with the
 * same types but are separate types, so values move between them only by copying field by field.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Top of the tree. No constructor is declared, so the compiler supplies a public no-argument one,
 * and a new instance starts with busCode and code at 0 and data and message at null until the
 * setters run. Nothing here overrides equals or hashCode, so two instances holding identical
 * values compare unequal unless they are the same object.
 */
@NotProguard
public class TrainChangeSignOrderDetailModel {

    /**
     * An int, so a value that was never set and an explicit 0 read the same through getBusCode(),
     * and a caller that must tell them apart gets no help from this class. Nothing here relates
     * busCode to code.
     */
    private int busCode;
    /**
     * A second int status next to busCode, stored and returned unchanged. No method here checks it
     * or reacts to it, so any branching on its value happens in the caller.
     */
    private int code;
    /**
     * Null until setData is called. A chained read such as getData().getAmount() therefore throws
     * NullPointerException when no DataBean was set, so check getData() for null before going
     * deeper.
     */
    private DataBean data;
    /**
     * Free text with no length or content rule. It reads null when never set, so calling a method
     * on it, such as message.length(), without a null check can throw.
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
     * Returns the stored reference itself, not a copy. Calling setAmount on the returned DataBean
     * changes what every later getData() call sees.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference. The previous DataBean is left untouched and is simply
     * no longer reachable from this object. Passing null is accepted and returns the object to its
     * empty state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Stores the reference exactly as given. Null is accepted and kept.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The order-level payload. As a static nested class it can be built with new
     * TrainChangeSignOrderDetailModel.DataBean() without any outer instance, and it holds no
     * reference back to one. Its four amount fields are doubles that start at 0.0, its three int
     * fields start at 0, and its two lists start at null.
     */
    @NotProguard
    public static class DataBean {
        /**
         * A double, so it follows binary floating-point rounding. Adding stored values such as 0.1
         * and 0.2 gives 0.30000000000000004, not 0.3, so summing amounts or comparing them with ==
         * can be off by a tiny fraction. Nothing in this class rounds.
         */
        private double amount;
        /**
         * Kept apart from the changeCharge field on each ticket record. No method here totals the
         * per-ticket values into this one, so after a ticket entry is edited this field still
         * shows whatever was last set.
         */
        private double changeCharge;
        /**
         * Stored as set, with a default of 0.0. No method here adds it to amount or changeCharge,
         * so any total that should include it is computed outside this class.
         */
        private double changeServiceFee;
        /**
         * A plain int code. This class attaches no meaning to its values and validates none, so an
         * unknown code is stored and returned like any other. It reads 0 when never set.
         */
        private int changeTypeID;
        /**
         * A plain int with no unit or clock attached. The class never counts it down, so the value
         * stays exactly as last set no matter how much time passes.
         */
        private int paySurplusTime;
        /**
         * An int code with no range check, which reads 0 when unset. Unlike the String status IDs
         * on the ticket records, this one is compared with ==.
         */
        private int paymentTypeID;
        /**
         * Shares its name with the per-ticket ticketSubPrice fields but is an independent value.
         * Nothing sums the list entries into it or copies it down to them.
         */
        private double ticketSubPrice;
        /**
         * Null until setChangeTicketInfoList is called, so a loop over getChangeTicketInfoList()
         * needs a null check as well as handling for an empty list. The list is held by reference,
         * so whoever supplied it can still change its contents.
         */
        private List<ChangeTicketInfoListBean> changeTicketInfoList;
        /**
         * A second list with a different element type. Nothing here pairs its entries with those
         * of changeTicketInfoList, and the two lists can differ in length or be null independently
         * of each other.
         */
        private List<OrigTicketInfoListBean> origTicketInfoList;

        public double getAmount() {
            return amount;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities, and stores it unchanged. No
         * range rule is enforced.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getChangeServiceFee() {
            return changeServiceFee;
        }

        public void setChangeServiceFee(double changeServiceFee) {
            this.changeServiceFee = changeServiceFee;
        }

        public double getTicketSubPrice() {
            return ticketSubPrice;
        }

        public void setTicketSubPrice(double ticketSubPrice) {
            this.ticketSubPrice = ticketSubPrice;
        }

        public double getChangeCharge() {
            return changeCharge;
        }

        public void setChangeCharge(double changeCharge) {
            this.changeCharge = changeCharge;
        }

        public int getChangeTypeID() {
            return changeTypeID;
        }

        public void setChangeTypeID(int changeTypeID) {
            this.changeTypeID = changeTypeID;
        }

        public int getPaySurplusTime() {
            return paySurplusTime;
        }

        /**
         * Overwrites the value outright, so after two calls only the second value remains.
         */
        public void setPaySurplusTime(int paySurplusTime) {
            this.paySurplusTime = paySurplusTime;
        }

        public int getPaymentTypeID() {
            return paymentTypeID;
        }

        public void setPaymentTypeID(int paymentTypeID) {
            this.paymentTypeID = paymentTypeID;
        }

        /**
         * Hands back the live list, not a copy. Adding or removing elements through the result
         * changes this DataBean's contents. Returns null when no list was set.
         */
        public List<ChangeTicketInfoListBean> getChangeTicketInfoList() {
            return changeTicketInfoList;
        }

        /**
         * Keeps the caller's list object itself, so later changes the caller makes to that list
         * show up here. Passing null clears the field.
         */
        public void setChangeTicketInfoList(List<ChangeTicketInfoListBean> changeTicketInfoList) {
            this.changeTicketInfoList = changeTicketInfoList;
        }

        /**
         * Returns the same stored list object on every call, or null if none was set. Sorting the
         * result in place reorders the entries for everyone who holds this DataBean.
         */
        public List<OrigTicketInfoListBean> getOrigTicketInfoList() {
            return origTicketInfoList;
        }

        /**
         * Stores the reference without copying it or checking its size. A list that contains null
         * elements is kept as it is, so code that iterates over it may meet null entries.
         */
        public void setOrigTicketInfoList(List<OrigTicketInfoListBean> origTicketInfoList) {
            this.origTicketInfoList = origTicketInfoList;
        }

        /**
         * One record inside changeTicketInfoList. Its full type name is
         * TrainChangeSignOrderDetailModel.DataBean.ChangeTicketInfoListBean. As a static nested
         * class it needs no DataBean instance to exist and keeps no link to the DataBean or list
         * that holds it. With no constructor declared, each String field starts at null, each int
         * at 0 and each double at 0.0.
         */
        @NotProguard
        public static class ChangeTicketInfoListBean {

            /**
             * Every time-like field here, such as addTime, arrivalTime, departureTime, lockTime,
             * modifyTime and outTicketTime, is a String that is never parsed, so the class
             * enforces no date format. Comparing two of them with compareTo orders them by
             * characters, which matches time order only when both use the same fixed-width layout.
             */
            private String addTime;
            private String addUser;
            private String arrivalTime;
            /**
             * A String, not a date type, stored unchanged. Any age or date arithmetic must parse
             * it first.
             */
            private String birthDate;
            /**
             * Held as text, so any leading zeros or letters it contains are kept exactly as set.
             */
            private String cardNum;
            /**
             * cardTypeID and cardTypeName are set independently, as are the other ID and Name
             * pairs below: seatingID/seatingName, sexID/sexName, ticketStatusID/ticketStatusName,
             * trainTypeID/trainTypeName and refundChangeTypeID/refundChangeTypeName. Nothing keeps
             * a pair consistent, so changing an ID leaves its Name as it was.
             */
            private String cardTypeID;
            private String cardTypeName;
            /**
             * A per-ticket amount, independent of DataBean.changeCharge. Editing it does not
             * change the order-level figure.
             */
            private double changeCharge;
            /**
             * A double whose sign the class does not restrict, so a negative value is stored as
             * readily as a positive one.
             */
            private double changePriceDiff;
            /**
             * Kept apart from refundAmount and refundAmountActually. No method computes any of
             * these from the others.
             */
            private double changeRefund;
            private String companyID;
            /**
             * A String, so compare it with equals. A value built at run time and the literal "2"
             * are equal by equals but are not necessarily the same reference, so == can give
             * false.
             */
            private String currentTicketStatusID;
            /**
             * The sub-status as a String, while ticketSubStatusID below is an int. Checking
             * whether the two agree needs a conversion, for example Integer.parseInt("3") == 3,
             * and parseInt throws NumberFormatException if the stored text is null or is not a
             * number.
             */
            private String currrentTicketSubStatusID;
            /**
             * department and departmentName are two separate Strings, and setting one leaves the
             * other unchanged.
             */
            private String department;
            private String departmentName;
            private String departureTime;
            /**
             * An int, so an absent value and a real 0 look the same. Negative values are stored
             * without complaint.
             */
            private int diffDay;
            /**
             * Null whenever it was never set, so display code cannot assume a remark exists.
             */
            private String failRemark;
            /**
             * Stored as a String identifier with no lookup. The class never resolves it to another
             * ticket record.
             */
            private String forwardTicketID;
            private String fromStationCode;
            private String fromStationName;
            private String insurNo;
            /**
             * A flag held as a String rather than a boolean, so any text can be stored and the
             * class never maps it to true or false. An unset value reads null, not false.
             */
            private String isBuyinsure;
            /**
             * Another String flag. Boolean.parseBoolean on it returns true only for the text true
             * in any letter case, so any other way of writing a flag reads as false.
             */
            private String isDelete;
            /**
             * This flag is an int, unlike the String flags isDelete and isLock around it. It
             * defaults to 0 and is compared with ==, while the String flags default to null and
             * need equals.
             */
            private int isExecutive;
            private String isLock;
            private String isRefundChangeTicket;
            private String isSendConfirmChangeMsg;
            /**
             * An int flag like isExecutive. Nothing checks that it stays within any set of values,
             * so 2 or -1 is stored as given.
             */
            private int isSleep;
            /**
             * A String flag that is null when absent. A test written as isVisiable.equals(...)
             * throws when it is unset, while calling equals on a constant and passing this field
             * as the argument does not.
             */
            private String isVisiable;
            /**
             * A plain String key. The class does not use it in equals or hashCode, which are
             * inherited from Object, so two records with the same keyID are still two distinct
             * elements in a HashSet.
             */
            private String keyID;
            private String lastChangeConfirmTime;
            private String lastestPayTime;
            private String lockTime;
            private String lockUser;
            private String modifyTime;
            private String modifyUser;
            /**
             * orderID, originalOrderID, outOrderID and toborderID are four independent Strings.
             * Nothing here links them or checks that they refer to existing orders.
             */
            private String orderID;
            /**
             * An int code, 0 when unset, and never checked against a list of allowed values.
             */
            private int orderType;
            private String originalOrderID;
            /**
             * Stored separately from refundCharge and otherRefundSerialnumber. Setting one of
             * these never updates the others.
             */
            private double otherRefundCharge;
            private String otherRefundSerialnumber;
            private String outOrderID;
            private String outTicketTime;
            private String passagerName;
            private String passagerTypeID;
            private String passagerTypeName;
            /**
             * Unrelated, as far as this class goes, to tripPeoPleID and userID. All three are
             * independent Strings.
             */
            private String passengerId;
            private String pticketNo;
            /**
             * refundAmount and refundAmountActually below are separate doubles. The class does not
             * derive the second from the first, so if 100.0 is set here and 95.0 below, those are
             * simply the two values that were set.
             */
            private double refundAmount;
            private double refundAmountActually;
            private String refundAmountRemark;
            private String refundApplyPeople;
            private String refundApplyTime;
            private String refundApprovePerson;
            private String refundApproveTime;
            private String refundChangeTime;
            private String refundChangeTypeID;
            private String refundChangeTypeName;
            private double refundCharge;
            private String refundSerialnumber;
            /**
             * A String status, read together with refundStatusName only by convention. The two are
             * set separately, and nothing checks that they match.
             */
            private String refundStatus;
            private String refundStatusName;
            /**
             * An int, while refundStatus is a String, so this one is compared with == and
             * refundStatus with equals.
             */
            private int refundType;
            private String refundTypeName;
            private String runTime;
            private String seatNo;
            private String seatingID;
            private String seatingName;
            /**
             * A per-ticket fee with a default of 0.0. No method here adds it into ticketAmount.
             */
            private double serviceFee;
            private String sexID;
            private String sexName;
            private String tableName;
            /**
             * The ticket price as a double. It is not recalculated from ticketSubPrice, serviceFee
             * or any other field.
             */
            private double ticketAmount;
            private String ticketStatusID;
            private String ticketStatusName;
            private double ticketSubPrice;
            /**
             * The int form of a sub-status. The String currrentTicketSubStatusID above is stored
             * and updated separately from it.
             */
            private int ticketSubStatusID;
            private String ticketSubStatusName;
            private String toStationCode;
            private String toStationName;
            private String toborderID;
            /**
             * Text rather than a number, so a value that mixes letters and digits is kept as
             * given.
             */
            private String trainNum;
            private String trainTypeID;
            private String trainTypeName;
            /**
             * tripPeoPleID, tripPeoPlePhone and tripPeoPleType are set and read independently of
             * each other.
             */
            private String tripPeoPleID;
            private String tripPeoPlePhone;
            private String tripPeoPleType;
            private String userID;

            /**
             * Returns the raw stored text. No formatting or time-zone handling is applied.
             */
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

            public double getChangeCharge() {
                return changeCharge;
            }

            public void setChangeCharge(double changeCharge) {
                this.changeCharge = changeCharge;
            }

            public String getCompanyID() {
                return companyID;
            }

            public void setCompanyID(String companyID) {
                this.companyID = companyID;
            }

            public String getCurrentTicketStatusID() {
                return currentTicketStatusID;
            }

            public void setCurrentTicketStatusID(String currentTicketStatusID) {
                this.currentTicketStatusID = currentTicketStatusID;
            }

            /**
             * The accessor name repeats the field name letter for letter, so renaming the field
             * without the accessor, or the other way round, leaves them out of step.
             */
            public String getCurrrentTicketSubStatusID() {
                return currrentTicketSubStatusID;
            }

            public void setCurrrentTicketSubStatusID(String currrentTicketSubStatusID) {
                this.currrentTicketSubStatusID = currrentTicketSubStatusID;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public int getDiffDay() {
                return diffDay;
            }

            public void setDiffDay(int diffDay) {
                this.diffDay = diffDay;
            }

            public String getFailRemark() {
                return failRemark;
            }

            public void setFailRemark(String failRemark) {
                this.failRemark = failRemark;
            }

            public String getForwardTicketID() {
                return forwardTicketID;
            }

            public void setForwardTicketID(String forwardTicketID) {
                this.forwardTicketID = forwardTicketID;
            }

            public String getFromStationCode() {
                return fromStationCode;
            }

            public void setFromStationCode(String fromStationCode) {
                this.fromStationCode = fromStationCode;
            }

            public String getFromStationName() {
                return fromStationName;
            }

            public void setFromStationName(String fromStationName) {
                this.fromStationName = fromStationName;
            }

            public String getInsurNo() {
                return insurNo;
            }

            public void setInsurNo(String insurNo) {
                this.insurNo = insurNo;
            }

            /**
             * Returns the stored String flag unchanged. A caller that wants a boolean has to
             * convert it.
             */
            public String getIsBuyinsure() {
                return isBuyinsure;
            }

            public void setIsBuyinsure(String isBuyinsure) {
                this.isBuyinsure = isBuyinsure;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
            }

            public String getIsLock() {
                return isLock;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public String getIsRefundChangeTicket() {
                return isRefundChangeTicket;
            }

            public void setIsRefundChangeTicket(String isRefundChangeTicket) {
                this.isRefundChangeTicket = isRefundChangeTicket;
            }

            public String getIsSendConfirmChangeMsg() {
                return isSendConfirmChangeMsg;
            }

            public void setIsSendConfirmChangeMsg(String isSendConfirmChangeMsg) {
                this.isSendConfirmChangeMsg = isSendConfirmChangeMsg;
            }

            public int getIsSleep() {
                return isSleep;
            }

            public void setIsSleep(int isSleep) {
                this.isSleep = isSleep;
            }

            public String getIsVisiable() {
                return isVisiable;
            }

            public void setIsVisiable(String isVisiable) {
                this.isVisiable = isVisiable;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getLastChangeConfirmTime() {
                return lastChangeConfirmTime;
            }

            public void setLastChangeConfirmTime(String lastChangeConfirmTime) {
                this.lastChangeConfirmTime = lastChangeConfirmTime;
            }

            public String getLastestPayTime() {
                return lastestPayTime;
            }

            public void setLastestPayTime(String lastestPayTime) {
                this.lastestPayTime = lastestPayTime;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getOriginalOrderID() {
                return originalOrderID;
            }

            public void setOriginalOrderID(String originalOrderID) {
                this.originalOrderID = originalOrderID;
            }

            public double getOtherRefundCharge() {
                return otherRefundCharge;
            }

            public void setOtherRefundCharge(double otherRefundCharge) {
                this.otherRefundCharge = otherRefundCharge;
            }

            public String getOtherRefundSerialnumber() {
                return otherRefundSerialnumber;
            }

            public void setOtherRefundSerialnumber(String otherRefundSerialnumber) {
                this.otherRefundSerialnumber = otherRefundSerialnumber;
            }

            public String getOutOrderID() {
                return outOrderID;
            }

            public void setOutOrderID(String outOrderID) {
                this.outOrderID = outOrderID;
            }

            public String getOutTicketTime() {
                return outTicketTime;
            }

            public void setOutTicketTime(String outTicketTime) {
                this.outTicketTime = outTicketTime;
            }

            public String getPassagerName() {
                return passagerName;
            }

            public void setPassagerName(String passagerName) {
                this.passagerName = passagerName;
            }

            public String getPassagerTypeID() {
                return passagerTypeID;
            }

            public void setPassagerTypeID(String passagerTypeID) {
                this.passagerTypeID = passagerTypeID;
            }

            public String getPassagerTypeName() {
                return passagerTypeName;
            }

            public void setPassagerTypeName(String passagerTypeName) {
                this.passagerTypeName = passagerTypeName;
            }

            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public String getPticketNo() {
                return pticketNo;
            }

            public void setPticketNo(String pticketNo) {
                this.pticketNo = pticketNo;
            }

            /**
             * Returns exactly the double that was last stored. No rounding to a fixed number of
             * decimals is applied.
             */
            public double getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                this.refundAmount = refundAmount;
            }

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

            public String getRefundApplyPeople() {
                return refundApplyPeople;
            }

            public void setRefundApplyPeople(String refundApplyPeople) {
                this.refundApplyPeople = refundApplyPeople;
            }

            public String getRefundApplyTime() {
                return refundApplyTime;
            }

            public void setRefundApplyTime(String refundApplyTime) {
                this.refundApplyTime = refundApplyTime;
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

            public String getRefundChangeTime() {
                return refundChangeTime;
            }

            public void setRefundChangeTime(String refundChangeTime) {
                this.refundChangeTime = refundChangeTime;
            }

            public String getRefundChangeTypeID() {
                return refundChangeTypeID;
            }

            public void setRefundChangeTypeID(String refundChangeTypeID) {
                this.refundChangeTypeID = refundChangeTypeID;
            }

            public String getRefundChangeTypeName() {
                return refundChangeTypeName;
            }

            public void setRefundChangeTypeName(String refundChangeTypeName) {
                this.refundChangeTypeName = refundChangeTypeName;
            }

            public double getRefundCharge() {
                return refundCharge;
            }

            public void setRefundCharge(double refundCharge) {
                this.refundCharge = refundCharge;
            }

            public String getRefundSerialnumber() {
                return refundSerialnumber;
            }

            public void setRefundSerialnumber(String refundSerialnumber) {
                this.refundSerialnumber = refundSerialnumber;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getRefundStatusName() {
                return refundStatusName;
            }

            public void setRefundStatusName(String refundStatusName) {
                this.refundStatusName = refundStatusName;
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

            public String getRunTime() {
                return runTime;
            }

            public void setRunTime(String runTime) {
                this.runTime = runTime;
            }

            public String getSeatNo() {
                return seatNo;
            }

            public void setSeatNo(String seatNo) {
                this.seatNo = seatNo;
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

            public double getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(double serviceFee) {
                this.serviceFee = serviceFee;
            }

            public String getSexID() {
                return sexID;
            }

            public void setSexID(String sexID) {
                this.sexID = sexID;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getTableName() {
                return tableName;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public String getTicketStatusID() {
                return ticketStatusID;
            }

            public void setTicketStatusID(String ticketStatusID) {
                this.ticketStatusID = ticketStatusID;
            }

            public String getTicketStatusName() {
                return ticketStatusName;
            }

            public void setTicketStatusName(String ticketStatusName) {
                this.ticketStatusName = ticketStatusName;
            }

            public double getChangePriceDiff() {
                return changePriceDiff;
            }

            public void setChangePriceDiff(double changePriceDiff) {
                this.changePriceDiff = changePriceDiff;
            }

            public double getChangeRefund() {
                return changeRefund;
            }

            public void setChangeRefund(double changeRefund) {
                this.changeRefund = changeRefund;
            }

            public double getTicketSubPrice() {
                return ticketSubPrice;
            }

            public void setTicketSubPrice(double ticketSubPrice) {
                this.ticketSubPrice = ticketSubPrice;
            }

            /**
             * Returns 0 both for an explicit 0 and for a record whose sub-status was never set.
             */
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

            public String getToStationCode() {
                return toStationCode;
            }

            public void setToStationCode(String toStationCode) {
                this.toStationCode = toStationCode;
            }

            public String getToStationName() {
                return toStationName;
            }

            public void setToStationName(String toStationName) {
                this.toStationName = toStationName;
            }

            public String getToborderID() {
                return toborderID;
            }

            public void setToborderID(String toborderID) {
                this.toborderID = toborderID;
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

            public String getTrainTypeName() {
                return trainTypeName;
            }

            public void setTrainTypeName(String trainTypeName) {
                this.trainTypeName = trainTypeName;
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

            public String getUserID() {
                return userID;
            }

            /**
             * Like every setter in this class, it only assigns its own field. No other field, list
             * or DataBean is touched.
             */
            public void setUserID(String userID) {
                this.userID = userID;
            }
        }

        /**
         * The record type for origTicketInfoList. It declares the same fields with the same types
         * as ChangeTicketInfoListBean, but the two classes share no supertype besides Object. A
         * ChangeTicketInfoListBean therefore cannot be added to a List<OrigTicketInfoListBean>,
         * and code that handles both must be written twice or must copy values across field by
         * field. Defaults follow the same rule: null Strings, 0 ints and 0.0 doubles.
         */
        @NotProguard
        public static class OrigTicketInfoListBean {
            /**
             * The same unparsed String time fields as on the change-side record. A record in this
             * list and one in the other list each hold their own fields, so updating one does not
             * alter the other.
             */
            private String addTime;
            private String addUser;
            private String arrivalTime;
            private String birthDate;
            private String cardNum;
            private String cardTypeID;
            private String cardTypeName;
            /**
             * A per-record charge, separate from DataBean.changeCharge and from the changeCharge
             * on any change-side record.
             */
            private double changeCharge;
            private double changePriceDiff;
            private double changeRefund;
            private String companyID;
            /**
             * A status ID held as a String and compared with equals. As on the change-side record,
             * the sub-status next to it is a String while ticketSubStatusID is an int.
             */
            private String currentTicketStatusID;
            private String currrentTicketSubStatusID;
            private String department;
            private String departmentName;
            private String departureTime;
            /**
             * An int, so a missing value reads 0, the same as an explicit 0.
             */
            private int diffDay;
            private String failRemark;
            private String forwardTicketID;
            private String fromStationCode;
            private String fromStationName;
            private String insurNo;
            /**
             * A String flag that reads null when unset. No boolean view of it is offered.
             */
            private String isBuyinsure;
            private String isDelete;
            /**
             * An int flag that defaults to 0, unlike the String flags around it.
             */
            private int isExecutive;
            private String isLock;
            private String isRefundChangeTicket;
            private String isSendConfirmChangeMsg;
            private int isSleep;
            private String isVisiable;
            /**
             * No code in this file checks or uses a keyID match between a record here and one in
             * changeTicketInfoList.
             */
            private String keyID;
            private String lastChangeConfirmTime;
            private String lastestPayTime;
            private String lockTime;
            private String lockUser;
            private String modifyTime;
            private String modifyUser;
            /**
             * Independent of originalOrderID, outOrderID and toborderID on this record. None of
             * them is cross-checked.
             */
            private String orderID;
            private int orderType;
            private String originalOrderID;
            private double otherRefundCharge;
            private String otherRefundSerialnumber;
            private String outOrderID;
            private String outTicketTime;
            private String passagerName;
            private String passagerTypeID;
            private String passagerTypeName;
            private String passengerId;
            private String pticketNo;
            /**
             * A double that is not tied to refundAmountActually or refundCharge. Each holds
             * whatever was last set.
             */
            private double refundAmount;
            private double refundAmountActually;
            private String refundAmountRemark;
            private String refundApplyPeople;
            private String refundApplyTime;
            private String refundApprovePerson;
            private String refundApproveTime;
            private String refundChangeTime;
            private String refundChangeTypeID;
            private String refundChangeTypeName;
            private double refundCharge;
            private String refundSerialnumber;
            private String refundStatus;
            private String refundStatusName;
            /**
             * An int kind code, compared with ==. refundTypeName beside it is set separately.
             */
            private int refundType;
            private String refundTypeName;
            private String runTime;
            private String seatNo;
            private String seatingID;
            private String seatingName;
            private double serviceFee;
            private String sexID;
            private String sexName;
            private String tableName;
            /**
             * Not recomputed from ticketSubPrice or serviceFee. It keeps the last value set, or
             * 0.0.
             */
            private double ticketAmount;
            private String ticketStatusID;
            private String ticketStatusName;
            private double ticketSubPrice;
            /**
             * An int sub-status that is unrelated in storage to the String
             * currrentTicketSubStatusID on the same record.
             */
            private int ticketSubStatusID;
            private String ticketSubStatusName;
            private String toStationCode;
            private String toStationName;
            private String toborderID;
            private String trainNum;
            private String trainTypeID;
            private String trainTypeName;
            private String tripPeoPleID;
            private String tripPeoPlePhone;
            private String tripPeoPleType;
            /**
             * A plain String, null when unset, with no link to passengerId or tripPeoPleID.
             */
            private String userID;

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

            public double getChangeCharge() {
                return changeCharge;
            }

            public void setChangeCharge(double changeCharge) {
                this.changeCharge = changeCharge;
            }

            /**
             * Returns the stored double as it is. The value may be negative, since nothing
             * restricts its sign.
             */
            public double getChangePriceDiff() {
                return changePriceDiff;
            }

            public void setChangePriceDiff(double changePriceDiff) {
                this.changePriceDiff = changePriceDiff;
            }

            public double getChangeRefund() {
                return changeRefund;
            }

            public void setChangeRefund(double changeRefund) {
                this.changeRefund = changeRefund;
            }

            public String getCompanyID() {
                return companyID;
            }

            public void setCompanyID(String companyID) {
                this.companyID = companyID;
            }

            public String getCurrentTicketStatusID() {
                return currentTicketStatusID;
            }

            public void setCurrentTicketStatusID(String currentTicketStatusID) {
                this.currentTicketStatusID = currentTicketStatusID;
            }

            /**
             * As on the change-side record, the accessor name follows the field name letter for
             * letter.
             */
            public String getCurrrentTicketSubStatusID() {
                return currrentTicketSubStatusID;
            }

            public void setCurrrentTicketSubStatusID(String currrentTicketSubStatusID) {
                this.currrentTicketSubStatusID = currrentTicketSubStatusID;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public int getDiffDay() {
                return diffDay;
            }

            public void setDiffDay(int diffDay) {
                this.diffDay = diffDay;
            }

            public String getFailRemark() {
                return failRemark;
            }

            public void setFailRemark(String failRemark) {
                this.failRemark = failRemark;
            }

            public String getForwardTicketID() {
                return forwardTicketID;
            }

            public void setForwardTicketID(String forwardTicketID) {
                this.forwardTicketID = forwardTicketID;
            }

            public String getFromStationCode() {
                return fromStationCode;
            }

            public void setFromStationCode(String fromStationCode) {
                this.fromStationCode = fromStationCode;
            }

            public String getFromStationName() {
                return fromStationName;
            }

            public void setFromStationName(String fromStationName) {
                this.fromStationName = fromStationName;
            }

            public String getInsurNo() {
                return insurNo;
            }

            public void setInsurNo(String insurNo) {
                this.insurNo = insurNo;
            }

            /**
             * Hands back the String flag untouched, so the caller decides how to read it.
             */
            public String getIsBuyinsure() {
                return isBuyinsure;
            }

            public void setIsBuyinsure(String isBuyinsure) {
                this.isBuyinsure = isBuyinsure;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
            }

            public String getIsLock() {
                return isLock;
            }

            public void setIsLock(String isLock) {
                this.isLock = isLock;
            }

            public String getIsRefundChangeTicket() {
                return isRefundChangeTicket;
            }

            public void setIsRefundChangeTicket(String isRefundChangeTicket) {
                this.isRefundChangeTicket = isRefundChangeTicket;
            }

            public String getIsSendConfirmChangeMsg() {
                return isSendConfirmChangeMsg;
            }

            public void setIsSendConfirmChangeMsg(String isSendConfirmChangeMsg) {
                this.isSendConfirmChangeMsg = isSendConfirmChangeMsg;
            }

            public int getIsSleep() {
                return isSleep;
            }

            public void setIsSleep(int isSleep) {
                this.isSleep = isSleep;
            }

            public String getIsVisiable() {
                return isVisiable;
            }

            public void setIsVisiable(String isVisiable) {
                this.isVisiable = isVisiable;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getLastChangeConfirmTime() {
                return lastChangeConfirmTime;
            }

            public void setLastChangeConfirmTime(String lastChangeConfirmTime) {
                this.lastChangeConfirmTime = lastChangeConfirmTime;
            }

            public String getLastestPayTime() {
                return lastestPayTime;
            }

            public void setLastestPayTime(String lastestPayTime) {
                this.lastestPayTime = lastestPayTime;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getOriginalOrderID() {
                return originalOrderID;
            }

            public void setOriginalOrderID(String originalOrderID) {
                this.originalOrderID = originalOrderID;
            }

            public double getOtherRefundCharge() {
                return otherRefundCharge;
            }

            public void setOtherRefundCharge(double otherRefundCharge) {
                this.otherRefundCharge = otherRefundCharge;
            }

            public String getOtherRefundSerialnumber() {
                return otherRefundSerialnumber;
            }

            public void setOtherRefundSerialnumber(String otherRefundSerialnumber) {
                this.otherRefundSerialnumber = otherRefundSerialnumber;
            }

            public String getOutOrderID() {
                return outOrderID;
            }

            public void setOutOrderID(String outOrderID) {
                this.outOrderID = outOrderID;
            }

            public String getOutTicketTime() {
                return outTicketTime;
            }

            public void setOutTicketTime(String outTicketTime) {
                this.outTicketTime = outTicketTime;
            }

            public String getPassagerName() {
                return passagerName;
            }

            public void setPassagerName(String passagerName) {
                this.passagerName = passagerName;
            }

            public String getPassagerTypeID() {
                return passagerTypeID;
            }

            public void setPassagerTypeID(String passagerTypeID) {
                this.passagerTypeID = passagerTypeID;
            }

            public String getPassagerTypeName() {
                return passagerTypeName;
            }

            public void setPassagerTypeName(String passagerTypeName) {
                this.passagerTypeName = passagerTypeName;
            }

            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public String getPticketNo() {
                return pticketNo;
            }

            public void setPticketNo(String pticketNo) {
                this.pticketNo = pticketNo;
            }

            public double getRefundAmount() {
                return refundAmount;
            }

            public void setRefundAmount(double refundAmount) {
                this.refundAmount = refundAmount;
            }

            /**
             * Returns the stored figure unchanged. It is not derived from refundAmount minus any
             * charge.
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

            public String getRefundApplyPeople() {
                return refundApplyPeople;
            }

            public void setRefundApplyPeople(String refundApplyPeople) {
                this.refundApplyPeople = refundApplyPeople;
            }

            public String getRefundApplyTime() {
                return refundApplyTime;
            }

            public void setRefundApplyTime(String refundApplyTime) {
                this.refundApplyTime = refundApplyTime;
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

            public String getRefundChangeTime() {
                return refundChangeTime;
            }

            public void setRefundChangeTime(String refundChangeTime) {
                this.refundChangeTime = refundChangeTime;
            }

            public String getRefundChangeTypeID() {
                return refundChangeTypeID;
            }

            public void setRefundChangeTypeID(String refundChangeTypeID) {
                this.refundChangeTypeID = refundChangeTypeID;
            }

            public String getRefundChangeTypeName() {
                return refundChangeTypeName;
            }

            public void setRefundChangeTypeName(String refundChangeTypeName) {
                this.refundChangeTypeName = refundChangeTypeName;
            }

            public double getRefundCharge() {
                return refundCharge;
            }

            public void setRefundCharge(double refundCharge) {
                this.refundCharge = refundCharge;
            }

            public String getRefundSerialnumber() {
                return refundSerialnumber;
            }

            public void setRefundSerialnumber(String refundSerialnumber) {
                this.refundSerialnumber = refundSerialnumber;
            }

            public String getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(String refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getRefundStatusName() {
                return refundStatusName;
            }

            public void setRefundStatusName(String refundStatusName) {
                this.refundStatusName = refundStatusName;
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

            public String getRunTime() {
                return runTime;
            }

            public void setRunTime(String runTime) {
                this.runTime = runTime;
            }

            public String getSeatNo() {
                return seatNo;
            }

            public void setSeatNo(String seatNo) {
                this.seatNo = seatNo;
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

            public double getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(double serviceFee) {
                this.serviceFee = serviceFee;
            }

            public String getSexID() {
                return sexID;
            }

            public void setSexID(String sexID) {
                this.sexID = sexID;
            }

            public String getSexName() {
                return sexName;
            }

            public void setSexName(String sexName) {
                this.sexName = sexName;
            }

            public String getTableName() {
                return tableName;
            }

            public void setTableName(String tableName) {
                this.tableName = tableName;
            }

            public double getTicketAmount() {
                return ticketAmount;
            }

            public void setTicketAmount(double ticketAmount) {
                this.ticketAmount = ticketAmount;
            }

            public String getTicketStatusID() {
                return ticketStatusID;
            }

            public void setTicketStatusID(String ticketStatusID) {
                this.ticketStatusID = ticketStatusID;
            }

            public String getTicketStatusName() {
                return ticketStatusName;
            }

            public void setTicketStatusName(String ticketStatusName) {
                this.ticketStatusName = ticketStatusName;
            }

            public double getTicketSubPrice() {
                return ticketSubPrice;
            }

            public void setTicketSubPrice(double ticketSubPrice) {
                this.ticketSubPrice = ticketSubPrice;
            }

            /**
             * Yields 0 for an unset sub-status as well as for a stored 0.
             */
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

            public String getToStationCode() {
                return toStationCode;
            }

            public void setToStationCode(String toStationCode) {
                this.toStationCode = toStationCode;
            }

            public String getToStationName() {
                return toStationName;
            }

            public void setToStationName(String toStationName) {
                this.toStationName = toStationName;
            }

            public String getToborderID() {
                return toborderID;
            }

            public void setToborderID(String toborderID) {
                this.toborderID = toborderID;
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

            public String getTrainTypeName() {
                return trainTypeName;
            }

            public void setTrainTypeName(String trainTypeName) {
                this.trainTypeName = trainTypeName;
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

            public String getUserID() {
                return userID;
            }

            /**
             * The last setter of the original-side record. It assigns userID only and has no
             * effect on the matching change-side record or on either list.
             */
            public void setUserID(String userID) {
                this.userID = userID;
            }
        }
    }
}
