/*
 * Holds fourteen text values as a plain bean, with a getter and setter per field and no logic
 * between them. Every field is a String, including budget, head count and the two time values, and
 * each stays null until its setter is called. It shares five getter and setter names with
 * CustomerMeetingModel (companyName, linkMan, phone, remarks, linkEmail), but the two classes are
 * unrelated types, so one cannot be passed where the other is expected.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class CustomerTrainModel {

    private String companyName;
    /**
     * Budget kept as free text; this class does no parsing or range check.
     */
    private String expandBudget;
    private String expandCity;
    private String expandDemand;
    /**
     * Head count kept as text; "15" is stored as "15" with no range or number check.
     */
    private String expandPeopleCount;
    /**
     * Stored independently of expandTime; nothing checks their order or format.
     */
    private String expandStartTime;
    private String expandTime;
    private String expandType;
    /**
     * Set and read like the other fields; nothing here fills it from other values.
     */
    private String extendField;
    private String linkEmail;
    private String linkMan;
    private String phone;
    private String remarks;
    private String trainTarget;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getExpandBudget() {
        return expandBudget;
    }

    public void setExpandBudget(String expandBudget) {
        this.expandBudget = expandBudget;
    }

    public String getExpandCity() {
        return expandCity;
    }

    public void setExpandCity(String expandCity) {
        this.expandCity = expandCity;
    }

    public String getExpandDemand() {
        return expandDemand;
    }

    public void setExpandDemand(String expandDemand) {
        this.expandDemand = expandDemand;
    }

    public String getExpandPeopleCount() {
        return expandPeopleCount;
    }

    public void setExpandPeopleCount(String expandPeopleCount) {
        this.expandPeopleCount = expandPeopleCount;
    }

    public String getExpandStartTime() {
        return expandStartTime;
    }

    public void setExpandStartTime(String expandStartTime) {
        this.expandStartTime = expandStartTime;
    }

    public String getExpandTime() {
        return expandTime;
    }

    public void setExpandTime(String expandTime) {
        this.expandTime = expandTime;
    }

    public String getExpandType() {
        return expandType;
    }

    public void setExpandType(String expandType) {
        this.expandType = expandType;
    }

    public String getExtendField() {
        return extendField;
    }

    public void setExtendField(String extendField) {
        this.extendField = extendField;
    }

    public String getLinkEmail() {
        return linkEmail;
    }

    public void setLinkEmail(String linkEmail) {
        this.linkEmail = linkEmail;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTrainTarget() {
        return trainTarget;
    }

    public void setTrainTarget(String trainTarget) {
        this.trainTarget = trainTarget;
    }
}
