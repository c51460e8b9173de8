/*
 * Holds fourteen text values as a plain bean, from company and contact details to the event's
 * place, size, budget and times. Each private field has a getter that returns it and a setter that
 * stores its argument unchanged. Nothing is computed, checked or normalised, and no constructor
 * assigns values, so every field is null until its setter runs. Budget, head count and both times
 * are Strings as well, so their format is whatever the caller put in.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class CustomerMeetingModel {

    /**
     * 企业名称 companyName
     */
    private String companyName;
    /**
     * 联系人 linkMan
     */
    private String linkMan;
    /**
     * 活动目的地 miceArea
     */
    private String miceArea;
    /**
     * 预算 miceBudget
     */
    private String miceBudget;
    /**
     * 主办城市 miceCity
     */
    private String miceCity;
    /**
     * 会展服务需求 miceDemand
     */
    private String miceDemand;
    /**
     * 举办地点 miceLocation
     */
    private String miceLocation;
    /**
     * 人数 micePeopleCount
     */
    private String micePeopleCount;
    /**
     * 星级要求 miceStar
     */
    private String miceStar;
    /**
     * 开始时间 miceStartTime
     */
    private String miceStartTime;
    /**
     * 结束时间 miceTime
     */
    private String miceTime;
    /**
     * 联系电话 phone
     */
    private String phone;
    /**
     * 备注信息 remarks
     */
    private String remarks;
    /**
     * 联系邮箱
     */
    private String linkEmail;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getMiceArea() {
        return miceArea;
    }

    public void setMiceArea(String miceArea) {
        this.miceArea = miceArea;
    }

    /**
     * Returns the budget exactly as stored; a caller that compares or adds budgets must parse it
     * first, and a non-numeric entry is not rejected here.
     */
    public String getMiceBudget() {
        return miceBudget;
    }

    public void setMiceBudget(String miceBudget) {
        this.miceBudget = miceBudget;
    }

    public String getMiceCity() {
        return miceCity;
    }

    public void setMiceCity(String miceCity) {
        this.miceCity = miceCity;
    }

    public String getMiceDemand() {
        return miceDemand;
    }

    public void setMiceDemand(String miceDemand) {
        this.miceDemand = miceDemand;
    }

    public String getMiceLocation() {
        return miceLocation;
    }

    public void setMiceLocation(String miceLocation) {
        this.miceLocation = miceLocation;
    }

    /**
     * The count is text, so "20" stays the string "20"; there is no lower bound, and "0" or "-5"
     * would be stored just the same.
     */
    public String getMicePeopleCount() {
        return micePeopleCount;
    }

    public void setMicePeopleCount(String micePeopleCount) {
        this.micePeopleCount = micePeopleCount;
    }

    public String getMiceStar() {
        return miceStar;
    }

    public void setMiceStar(String miceStar) {
        this.miceStar = miceStar;
    }

    public String getMiceStartTime() {
        return miceStartTime;
    }

    /**
     * Start and end are set separately with no check that the start comes first, so an end before
     * the start is kept as given.
     */
    public void setMiceStartTime(String miceStartTime) {
        this.miceStartTime = miceStartTime;
    }

    public String getMiceTime() {
        return miceTime;
    }

    public void setMiceTime(String miceTime) {
        this.miceTime = miceTime;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Stores the number as typed; no digit or length check happens here.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLinkEmail() {
        return linkEmail;
    }

    public void setLinkEmail(String linkEmail) {
        this.linkEmail = linkEmail;
    }
}
