/*
 * Holds the order-level details of a booking request: the ordering user with company, department
 * and account, the contact person, coupon choices, partner, payment, price type and trip type.
 * Each field has one getter and one setter that read or write it directly, with no checks,
 * defaults or conversions. An unset text field therefore reads as null and an unset numeric field
 * as 0. A value that was never set cannot be told apart from an explicit 0.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 公共信息
 */

@NotProguard
public class BaseInfoBean {

    /** TOB订单号---非必填 */
    private String tOBOrderID;

    /** 订单用户所属公司ID */
    private String companyIDCG;

    /** 订单用户所属公司名称 */
    private String companyNameCG;

    /** 优惠券ID */
    private String countCouponID;

    /** 优惠券ID */
    private String couponID;

    /** ‘客户部门ID’ */
    private String departmentIDCG;

    /** ‘客户部门名称’ */
    private String departmentNameCG;

    /** ‘联系人邮箱’ */
    private String linkMail;

    /** 联系人姓名 */
    private String linkMan;

    /** ‘联系人电话’ */
    private String linkTel;

    /** 订单来源 */
    private String orderSource;

    /** 合作方CODE码 */
    private String partnerCode;

    /**
     * Has no label of its own. It sits beside partnerCode and, like it, is stored as given, with
     * no check that the two belong together.
     */
    private String partnerName;

    /** ‘支付方式’ */
    private int paymentTypeID;

    /** ‘价格类型（0）官、（1）大客户’ */
    private int priceTypes;

    /** ‘上旅无忧优惠券’ */
    private int swdCouponFlag;

    /** ‘订单用户账号’ */
    private String userAccountCG;

    /** ‘订单用户ID’ */
    private String userIDCG;

    /** ‘订单用户名称’ */
    private String userNameCG;

    /** 行程类型 */
    private int voyageTypeID;

    /** 订单简介 */
    private int orderDescribe;

    /**
     * The accessor pair is named for the bean property toborderID while the field is tOBOrderID.
     * Anything that matches by bean property sees toborderID, and anything that reads fields
     * directly sees tOBOrderID. Renaming either side changes what those tools see.
     */
    public String getToborderID() {
        return tOBOrderID;
    }

    public void setToborderID(String toborderID) {
        this.tOBOrderID = toborderID;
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

    public String getCountCouponID() {
        return countCouponID;
    }

    public void setCountCouponID(String countCouponID) {
        this.countCouponID = countCouponID;
    }

    public String getCouponID() {
        return couponID;
    }

    public void setCouponID(String couponID) {
        this.couponID = couponID;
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

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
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

    public int getPaymentTypeID() {
        return paymentTypeID;
    }

    public void setPaymentTypeID(int paymentTypeID) {
        this.paymentTypeID = paymentTypeID;
    }

    /**
     * Returns the stored code unchanged. The class does not limit it to the two values in the
     * field's label, and an object whose setter was never called returns 0, the first of those two
     * cases.
     */
    public int getPriceTypes() {
        return priceTypes;
    }

    public void setPriceTypes(int priceTypes) {
        this.priceTypes = priceTypes;
    }

    /**
     * Kept as an int rather than a boolean, so any number can be stored; no value is checked or
     * mapped here.
     */
    public int getSwdCouponFlag() {
        return swdCouponFlag;
    }

    public void setSwdCouponFlag(int swdCouponFlag) {
        this.swdCouponFlag = swdCouponFlag;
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

    public int getVoyageTypeID() {
        return voyageTypeID;
    }

    public void setVoyageTypeID(int voyageTypeID) {
        this.voyageTypeID = voyageTypeID;
    }

    /**
     * Holds an int despite its descriptive label. Callers pass a numeric code and get back exactly
     * what they set, or 0 if nothing was set.
     */
    public int getOrderDescribe() {
        return orderDescribe;
    }

    public void setOrderDescribe(int orderDescribe) {
        this.orderDescribe = orderDescribe;
    }
}
