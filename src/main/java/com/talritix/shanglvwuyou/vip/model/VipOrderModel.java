/*
 * Holds one order record as a flat set of private fields, each with a getter and a setter, so a
 * caller fills the object through setters or by reflection and reads it back through getters. No
 * method checks or converts a value: codes are plain ints, money amounts are doubles, and every
 * time is kept as text in whatever form it arrived. Only the two partner getters replace a missing
 * value, returning an empty string instead of null. Every other getter returns the field as
 * stored, so an unset string comes back null and an unset number comes back zero. The class keeps
 * no state beyond its own fields and needs no call order.
 */
package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * Fields keep their capitalised spelling, and any by-name mapping such as reflection over field
 * names sees exactly these spellings. Renaming a field changes that name even if its getter and
 * setter keep theirs.
 */
@NotProguard
public class VipOrderModel {
    /**
     * PartnerCode and PartnerName are the only fields whose getters substitute an empty string for
     * null. Callers can concatenate or compare them without a null check, but cannot tell an unset
     * value from one set to an empty string.
     */
    private String PartnerCode;
    private String PartnerName;
    /**
     * Identifiers are kept as strings, not numbers, so leading zeros or non-digit characters pass
     * through unchanged and no numeric range applies.
     */
    private String OrderID;
    private String LinkOrderID;
    private String TOBAppoveID;
    /**
     * Each int code here is paired with a text description in the next field. The class never
     * derives one from the other, so the two agree only if whoever fills the object sets both. An
     * unset code reads as 0, which cannot be told apart from a real code of 0.
     */
    private int OrderStatus;
    private String OrderStatusDesc;
    private int OrderChildStatus;
    private String OrderChildStatusDesc;
    private int RefundStatus;
    private String RefundStatusDesc;
    /**
     * PayType and PayMode are two separate code fields, each with its own description, and nothing
     * here ties one to the other.
     */
    private int PayType;
    private String PayTypeDesc;
    private int PayMode;
    private String PayModeDesc;
    /**
     * ChannelID is an int while ChannelOrderID and OrderSourceID are strings, so these ids are
     * stored and compared in different ways.
     */
    private int ChannelID;
    private String ChannelName;
    private String ChannelOrderID;
    private String OrderSourceID;
    private String OrderSourceName;
    /**
     * The seven fields ending in CG are all strings, ids included, and are read back exactly as
     * set, or as null when never set.
     */
    private String UserIDCG;
    private String UserNameCG;
    private String UserAccountCG;
    private String CompanyIDCG;
    private String CompanyNameCG;
    private String DepartmentIDCG;
    private String DepartmentNameCG;
    private int BusiTypeID;
    private String BusiTypeName;
    private String HallName;
    private String HallKeyID;
    private String TripNo;
    /**
     * ArriveTime, like every time field in this class, is a plain string with no format check and
     * no time zone. Ordering or comparing times needs parsing by the caller.
     */
    private String ArriveTime;
    /**
     * PersonCount accepts any int, zero or negative included, and reads 0 when never set.
     */
    private int PersonCount;
    /**
     * ActivityCodes is kept as one string and the class does not split or validate it.
     */
    private String ActivityCodes;
    private String LinkMan;
    private String LinkTel;
    private String LinkMail;
    /**
     * The four price and amount fields are binary doubles, so a decimal such as 0.1 is held only
     * approximately and totals should be rounded before display or exact comparison. The class
     * never relates them: HallPrice 100.0 and ServiceFee 20.0 leave OrderAmount at whatever was
     * set, even 0.0.
     */
    private double HallPrice;
    private double ServiceFee;
    private double HallSalePrice;
    private double OrderAmount;
    private String BookTime;
    private String PayTime;
    private String OrderCancelTime;
    /**
     * This apply and approve group is separate from the RefundApply and RefundApprove fields
     * further down. Setting one group leaves the other untouched.
     */
    private String RefundOrderApplyPerson;
    private String RefundOrderApplyTime;
    private String RefundOrderApprovePerson;
    private String RefundOrderApproveTime;
    private String RefundOrderApproveReson;
    /**
     * MsgInfo is free text stored and returned unchanged.
     */
    private String MsgInfo;
    private int RefundType;
    private String RefundTypeName;
    private String RefundSerialnumber;
    /**
     * RefundExpectAmount and RefundAmount are independent. Nothing checks that one stays within
     * the other, and an unset amount reads 0.0, the same as a real zero refund.
     */
    private double RefundExpectAmount;
    private double RefundAmount;
    private String RefundTime;
    private String RefundApplyTime;
    private String RefundApplyPerson;
    private String RefundApprovePerson;
    private String RefundApproveTime;
    /**
     * IsLock and IsDelete are ints, not booleans, so any value is accepted and the class gives 0
     * or 1 no meaning. Changing IsLock does not clear or fill LockUser or LockTime.
     */
    private int IsLock;
    private String LockUser;
    private String LockTime;
    private int IsDelete;
    /**
     * The add and modify fields are plain strings that only change when their own setters are
     * called.
     */
    private String AddTime;
    private String AddUser;
    private String ModifyUser;
    private String ModifyTime;

    /**
     * After setPartnerCode(null) this returns an empty string while the field itself stays null.
     */
    public String getPartnerCode() {
        return PartnerCode==null ? "" : PartnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        PartnerCode = partnerCode;
    }

    /**
     * Same null-to-empty substitution as getPartnerCode, with no trimming or other change to a
     * non-null value.
     */
    public String getPartnerName() {
        return PartnerName==null ? "" : PartnerName;
    }

    public void setPartnerName(String partnerName) {
        PartnerName = partnerName;
    }

    /**
     * Unlike the partner getters, this returns null when the id was never set, so callers must
     * check before using it.
     */
    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getLinkOrderID() {
        return LinkOrderID;
    }

    public void setLinkOrderID(String linkOrderID) {
        LinkOrderID = linkOrderID;
    }

    public String getTOBAppoveID() {
        return TOBAppoveID;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is needed. Without it
     * the assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setTOBAppoveID(String TOBAppoveID) {
        this.TOBAppoveID = TOBAppoveID;
    }

    /**
     * Returns 0 when never set, the default for an int field.
     */
    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return OrderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        OrderStatusDesc = orderStatusDesc;
    }

    public int getOrderChildStatus() {
        return OrderChildStatus;
    }

    public void setOrderChildStatus(int orderChildStatus) {
        OrderChildStatus = orderChildStatus;
    }

    public String getOrderChildStatusDesc() {
        return OrderChildStatusDesc;
    }

    public void setOrderChildStatusDesc(String orderChildStatusDesc) {
        OrderChildStatusDesc = orderChildStatusDesc;
    }

    public int getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        RefundStatus = refundStatus;
    }

    public String getRefundStatusDesc() {
        return RefundStatusDesc;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        RefundStatusDesc = refundStatusDesc;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getPayTypeDesc() {
        return PayTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        PayTypeDesc = payTypeDesc;
    }

    public int getPayMode() {
        return PayMode;
    }

    public void setPayMode(int payMode) {
        PayMode = payMode;
    }

    public String getPayModeDesc() {
        return PayModeDesc;
    }

    public void setPayModeDesc(String payModeDesc) {
        PayModeDesc = payModeDesc;
    }

    public int getChannelID() {
        return ChannelID;
    }

    public void setChannelID(int channelID) {
        ChannelID = channelID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getChannelOrderID() {
        return ChannelOrderID;
    }

    public void setChannelOrderID(String channelOrderID) {
        ChannelOrderID = channelOrderID;
    }

    public String getOrderSourceID() {
        return OrderSourceID;
    }

    public void setOrderSourceID(String orderSourceID) {
        OrderSourceID = orderSourceID;
    }

    public String getOrderSourceName() {
        return OrderSourceName;
    }

    public void setOrderSourceName(String orderSourceName) {
        OrderSourceName = orderSourceName;
    }

    public String getUserIDCG() {
        return UserIDCG;
    }

    public void setUserIDCG(String userIDCG) {
        UserIDCG = userIDCG;
    }

    public String getUserNameCG() {
        return UserNameCG;
    }

    public void setUserNameCG(String userNameCG) {
        UserNameCG = userNameCG;
    }

    public String getUserAccountCG() {
        return UserAccountCG;
    }

    public void setUserAccountCG(String userAccountCG) {
        UserAccountCG = userAccountCG;
    }

    public String getCompanyIDCG() {
        return CompanyIDCG;
    }

    public void setCompanyIDCG(String companyIDCG) {
        CompanyIDCG = companyIDCG;
    }

    public String getCompanyNameCG() {
        return CompanyNameCG;
    }

    public void setCompanyNameCG(String companyNameCG) {
        CompanyNameCG = companyNameCG;
    }

    public String getDepartmentIDCG() {
        return DepartmentIDCG;
    }

    public void setDepartmentIDCG(String departmentIDCG) {
        DepartmentIDCG = departmentIDCG;
    }

    public String getDepartmentNameCG() {
        return DepartmentNameCG;
    }

    public void setDepartmentNameCG(String departmentNameCG) {
        DepartmentNameCG = departmentNameCG;
    }

    public int getBusiTypeID() {
        return BusiTypeID;
    }

    public void setBusiTypeID(int busiTypeID) {
        BusiTypeID = busiTypeID;
    }

    public String getBusiTypeName() {
        return BusiTypeName;
    }

    public void setBusiTypeName(String busiTypeName) {
        BusiTypeName = busiTypeName;
    }

    public String getHallName() {
        return HallName;
    }

    public void setHallName(String hallName) {
        HallName = hallName;
    }

    public String getHallKeyID() {
        return HallKeyID;
    }

    public void setHallKeyID(String hallKeyID) {
        HallKeyID = hallKeyID;
    }

    public String getTripNo() {
        return TripNo;
    }

    public void setTripNo(String tripNo) {
        TripNo = tripNo;
    }

    public String getArriveTime() {
        return ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    public int getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(int personCount) {
        PersonCount = personCount;
    }

    public String getActivityCodes() {
        return ActivityCodes;
    }

    public void setActivityCodes(String activityCodes) {
        ActivityCodes = activityCodes;
    }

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

    public String getLinkMail() {
        return LinkMail;
    }

    public void setLinkMail(String linkMail) {
        LinkMail = linkMail;
    }

    public double getHallPrice() {
        return HallPrice;
    }

    public void setHallPrice(double hallPrice) {
        HallPrice = hallPrice;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public double getHallSalePrice() {
        return HallSalePrice;
    }

    public void setHallSalePrice(double hallSalePrice) {
        HallSalePrice = hallSalePrice;
    }

    /**
     * Returns the stored value. It is not computed from HallPrice, ServiceFee or HallSalePrice.
     */
    public double getOrderAmount() {
        return OrderAmount;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, without a check.
     */
    public void setOrderAmount(double orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getBookTime() {
        return BookTime;
    }

    public void setBookTime(String bookTime) {
        BookTime = bookTime;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getOrderCancelTime() {
        return OrderCancelTime;
    }

    public void setOrderCancelTime(String orderCancelTime) {
        OrderCancelTime = orderCancelTime;
    }

    public String getRefundOrderApplyPerson() {
        return RefundOrderApplyPerson;
    }

    public void setRefundOrderApplyPerson(String refundOrderApplyPerson) {
        RefundOrderApplyPerson = refundOrderApplyPerson;
    }

    public String getRefundOrderApplyTime() {
        return RefundOrderApplyTime;
    }

    public void setRefundOrderApplyTime(String refundOrderApplyTime) {
        RefundOrderApplyTime = refundOrderApplyTime;
    }

    public String getRefundOrderApprovePerson() {
        return RefundOrderApprovePerson;
    }

    public void setRefundOrderApprovePerson(String refundOrderApprovePerson) {
        RefundOrderApprovePerson = refundOrderApprovePerson;
    }

    public String getRefundOrderApproveTime() {
        return RefundOrderApproveTime;
    }

    public void setRefundOrderApproveTime(String refundOrderApproveTime) {
        RefundOrderApproveTime = refundOrderApproveTime;
    }

    public String getRefundOrderApproveReson() {
        return RefundOrderApproveReson;
    }

    public void setRefundOrderApproveReson(String refundOrderApproveReson) {
        RefundOrderApproveReson = refundOrderApproveReson;
    }

    public String getMsgInfo() {
        return MsgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        MsgInfo = msgInfo;
    }

    public int getRefundType() {
        return RefundType;
    }

    public void setRefundType(int refundType) {
        RefundType = refundType;
    }

    public String getRefundTypeName() {
        return RefundTypeName;
    }

    public void setRefundTypeName(String refundTypeName) {
        RefundTypeName = refundTypeName;
    }

    public String getRefundSerialnumber() {
        return RefundSerialnumber;
    }

    public void setRefundSerialnumber(String refundSerialnumber) {
        RefundSerialnumber = refundSerialnumber;
    }

    public double getRefundExpectAmount() {
        return RefundExpectAmount;
    }

    public void setRefundExpectAmount(double refundExpectAmount) {
        RefundExpectAmount = refundExpectAmount;
    }

    /**
     * Returns 0.0 when no refund amount was ever set.
     */
    public double getRefundAmount() {
        return RefundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        RefundAmount = refundAmount;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public String getRefundApplyTime() {
        return RefundApplyTime;
    }

    public void setRefundApplyTime(String refundApplyTime) {
        RefundApplyTime = refundApplyTime;
    }

    public String getRefundApplyPerson() {
        return RefundApplyPerson;
    }

    public void setRefundApplyPerson(String refundApplyPerson) {
        RefundApplyPerson = refundApplyPerson;
    }

    public String getRefundApprovePerson() {
        return RefundApprovePerson;
    }

    public void setRefundApprovePerson(String refundApprovePerson) {
        RefundApprovePerson = refundApprovePerson;
    }

    public String getRefundApproveTime() {
        return RefundApproveTime;
    }

    public void setRefundApproveTime(String refundApproveTime) {
        RefundApproveTime = refundApproveTime;
    }

    public int getIsLock() {
        return IsLock;
    }

    /**
     * Stores the given int as is. No lock owner or lock time is recorded with it.
     */
    public void setIsLock(int isLock) {
        IsLock = isLock;
    }

    public String getLockUser() {
        return LockUser;
    }

    public void setLockUser(String lockUser) {
        LockUser = lockUser;
    }

    public String getLockTime() {
        return LockTime;
    }

    public void setLockTime(String lockTime) {
        LockTime = lockTime;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    /**
     * Only changes the field. The object stays fully readable and writable afterwards.
     */
    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    /**
     * No other setter updates ModifyTime or ModifyUser, so they change only through their own
     * setters.
     */
    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }
}
