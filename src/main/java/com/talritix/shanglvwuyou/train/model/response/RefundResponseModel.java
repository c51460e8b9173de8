/*
 * Holds the result of a refund query as plain data: two integer codes and a message at the top
 * level, plus a list of refund rows in DataBean. The class has no logic, validation or constructor
 * of its own, so every field holds whatever its setter last received or its Java default (0, 0.0
 * or null). Callers read the top-level values first, then walk getData() for the rows. Nothing
 * here ties a row back to the response or requires any order of calls.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 退款单实体
 */
@NotProguard
public class RefundResponseModel {
    /**
     * busCode and code are both plain ints that the class never compares or interprets, so any
     * rule about which one signals success lives with the caller.
     */
    private int busCode;
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so an empty list and a missing list are different states
     * that a caller must check separately.
     */
    private List<DataBean> data;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * result changes this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One refund record. It carries identifiers as Strings, money as doubles and timestamps as
     * unparsed Strings, and converts none of them.
     */
    @NotProguard
    public static class DataBean {
        private String cardNum;
        /**
         * The monetary fields here (changeCharge, otherRefundServiceFee, refundAmountActually,
         * refundServiceFee, shouldRefundAmount) are binary doubles, so arithmetic can drift: 0.1 +
         * 0.2 yields 0.30000000000000004. Any display or equality check on them needs rounding.
         */
        private double changeCharge;
        private String fictitiousRefundOrderID;
        /**
         * Kept as an int, not a boolean. No range is enforced, so values other than 0 and 1 pass
         * through unchanged.
         */
        private int isClientShow;
        private String orderID;
        private String otherRefundSerialnumber;
        private double otherRefundServiceFee;
        private String outOrderID;
        private String passagerName;
        private String payAccountCG;
        private String platRefundSerialnumber;
        private double refundAmountActually;
        /**
         * An int identifier, unlike the String order IDs around it; it reads as 0 when it was
         * never set.
         */
        private int refundAmountID;
        private String refundAmountRemark;
        private String refundApplyPeople;
        /**
         * The apply and approve times are raw Strings. No format is checked here, so parsing and
         * any time-zone handling fall to whoever reads them.
         */
        private String refundApplyTime;
        private String refundApprovePerson;
        private String refundApproveTime;
        private double refundServiceFee;
        /**
         * refundStatus and refundStatusName are set independently, and nothing here keeps them
         * consistent with each other. The same holds for refundType and refundTypeName, where the
         * code is an int rather than a String.
         */
        private String refundStatus;
        private String refundStatusName;
        private int refundType;
        private String refundTypeName;
        private String remark;
        private double shouldRefundAmount;
        private String subOrderID;

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getFictitiousRefundOrderID() {
            return fictitiousRefundOrderID;
        }

        public void setFictitiousRefundOrderID(String fictitiousRefundOrderID) {
            this.fictitiousRefundOrderID = fictitiousRefundOrderID;
        }

        public int getIsClientShow() {
            return isClientShow;
        }

        public void setIsClientShow(int isClientShow) {
            this.isClientShow = isClientShow;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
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

        public String getPassagerName() {
            return passagerName;
        }

        public void setPassagerName(String passagerName) {
            this.passagerName = passagerName;
        }

        public String getPayAccountCG() {
            return payAccountCG;
        }

        public void setPayAccountCG(String payAccountCG) {
            this.payAccountCG = payAccountCG;
        }

        public String getPlatRefundSerialnumber() {
            return platRefundSerialnumber;
        }

        public void setPlatRefundSerialnumber(String platRefundSerialnumber) {
            this.platRefundSerialnumber = platRefundSerialnumber;
        }

        public int getRefundAmountID() {
            return refundAmountID;
        }

        public void setRefundAmountID(int refundAmountID) {
            this.refundAmountID = refundAmountID;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The double-valued getters are grouped after the String and int ones. Each returns the
         * stored value, or 0.0 when nothing was set.
         */
        public double getChangeCharge() {
            return changeCharge;
        }

        public void setChangeCharge(double changeCharge) {
            this.changeCharge = changeCharge;
        }

        public double getOtherRefundServiceFee() {
            return otherRefundServiceFee;
        }

        public void setOtherRefundServiceFee(double otherRefundServiceFee) {
            this.otherRefundServiceFee = otherRefundServiceFee;
        }

        public double getRefundAmountActually() {
            return refundAmountActually;
        }

        public void setRefundAmountActually(double refundAmountActually) {
            this.refundAmountActually = refundAmountActually;
        }

        public double getRefundServiceFee() {
            return refundServiceFee;
        }

        public void setRefundServiceFee(double refundServiceFee) {
            this.refundServiceFee = refundServiceFee;
        }

        public double getShouldRefundAmount() {
            return shouldRefundAmount;
        }

        public void setShouldRefundAmount(double shouldRefundAmount) {
            this.shouldRefundAmount = shouldRefundAmount;
        }

        public String getSubOrderID() {
            return subOrderID;
        }

        public void setSubOrderID(String subOrderID) {
            this.subOrderID = subOrderID;
        }
    }
}
