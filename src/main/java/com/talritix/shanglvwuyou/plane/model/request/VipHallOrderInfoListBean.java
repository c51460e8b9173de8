/*
 * Holds one VIP hall order entry as a flat, mutable bean of thirty fields, and the order-creation
 * payloads carry a list of these entries. The fields cover source, channel, business type, hall,
 * prices, contact details, payment, person count and the CG-suffixed company, department and user
 * values. Each field has one getter and one setter that read or write it directly, so no value is
 * derived from another and nothing keeps id/name pairs in step.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class VipHallOrderInfoListBean {

    /**
     * Paired with orderSourceName, but nothing ties the two together, so changing one leaves the
     * other as it was.
     */
    private String orderSourceID;
    private String orderSourceName;
    /**
     * A single String; any list structure inside it is up to the caller.
     */
    private String activityCodes;
    private String addUser;
    /**
     * Stored as text with no parsing or format check.
     */
    private String arriveTime;
    /**
     * The numeric IDs read as 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int busiTypeID;
    private String busiTypeName;
    /**
     * channelID and channelName are set on their own, so the name may not match the ID unless the
     * caller sets both.
     */
    private int channelID;
    private String channelName;
    private String channelOrderID;
    /**
     * The CG-suffixed fields hold company, department and user details as plain Strings, each null
     * until set.
     */
    private String companyIDCG;
    private String companyNameCG;
    private String departmentIDCG;
    private String departmentNameCG;
    private String hallKeyID;
    private String hallName;
    /**
     * hallPrice and hallSalePrice are independent doubles; nothing here compares them or requires
     * one to be at most the other.
     */
    private double hallPrice;
    private double hallSalePrice;
    private String linkMail;
    private String linkMan;
    private String linkTel;
    /**
     * Set directly rather than summed from the other amounts. For example, with hallSalePrice 100,
     * personCount 2 and serviceFee 10, orderAmount still reads 0.0 until a caller sets it.
     */
    private double orderAmount;
    /**
     * payType and payTypeDesc are set separately, so the description can disagree with the code
     * unless the caller keeps them in step.
     */
    private int payType;
    private String payTypeDesc;
    /**
     * No lower bound is enforced, so zero or negative counts are stored as given.
     */
    private int personCount;
    /**
     * Defaults to 0.0 and is never added into orderAmount here.
     */
    private double serviceFee;
    private String tripNo;
    private String userAccountCG;
    private String userIDCG;
    private String userNameCG;

    public String getOrderSourceID() {
        return orderSourceID;
    }

    public void setOrderSourceID(String orderSourceID) {
        this.orderSourceID = orderSourceID;
    }

    public String getOrderSourceName() {
        return orderSourceName;
    }

    public void setOrderSourceName(String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    public String getActivityCodes() {
        return activityCodes;
    }

    public void setActivityCodes(String activityCodes) {
        this.activityCodes = activityCodes;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public int getBusiTypeID() {
        return busiTypeID;
    }

    public void setBusiTypeID(int busiTypeID) {
        this.busiTypeID = busiTypeID;
    }

    public String getBusiTypeName() {
        return busiTypeName;
    }

    public void setBusiTypeName(String busiTypeName) {
        this.busiTypeName = busiTypeName;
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

    public String getChannelOrderID() {
        return channelOrderID;
    }

    public void setChannelOrderID(String channelOrderID) {
        this.channelOrderID = channelOrderID;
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

    public String getHallKeyID() {
        return hallKeyID;
    }

    public void setHallKeyID(String hallKeyID) {
        this.hallKeyID = hallKeyID;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public double getHallPrice() {
        return hallPrice;
    }

    public void setHallPrice(double hallPrice) {
        this.hallPrice = hallPrice;
    }

    public double getHallSalePrice() {
        return hallSalePrice;
    }

    public void setHallSalePrice(double hallSalePrice) {
        this.hallSalePrice = hallSalePrice;
    }

    public String getLinkMail() {
        return linkMail;
    }

    public void setLinkMail(String linkMail) {
        this.linkMail = linkMail;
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

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTripNo() {
        return tripNo;
    }

    public void setTripNo(String tripNo) {
        this.tripNo = tripNo;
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

    /**
     * Like every setter in this class, it overwrites the field without any check and accepts null.
     */
    public void setUserNameCG(String userNameCG) {
        this.userNameCG = userNameCG;
    }
}
