/*
 * Collects a custom trip request (company, contact person, phone, email, departure, head count and
 * per-person budget) as seven strings, each with a getter and setter and no checks.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 定制出行(差旅)需求.
 */
@NotProguard
public class CustomerTravelModel {

    private String companyName;
    private String linkMan;
    private String phone;
    private String linkEmail;
    private String departure;
    /**
     * peopleCount and perBudget are strings, not numbers, so values such as "3" or "" are stored
     * unparsed. Any numeric check or conversion happens outside this class.
     */
    private String peopleCount;
    private String perBudget;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLinkEmail() {
        return linkEmail;
    }

    public void setLinkEmail(String linkEmail) {
        this.linkEmail = linkEmail;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getPerBudget() {
        return perBudget;
    }

    public void setPerBudget(String perBudget) {
        this.perBudget = perBudget;
    }
}
