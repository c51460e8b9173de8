/*
 * Flat data holder describing one meeting: its place and time, attendee range, budget range,
 * meeting type and service need, the contact details of the requester, and bookkeeping fields for
 * who added or modified it. Each accessor only reads or writes its one field, with no checks and
 * no derived values, so unset strings stay null and numbers stay 0. City, meeting type and service
 * need each come as a code and name pair that callers must keep matched themselves.
 */
package com.talritix.shanglvwuyou.others.meeting.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class MeetingInfoModel {

    /**
     * BudgetInfo is a free string kept alongside the numeric MinBudget and MaxBudget; nothing here
     * derives one from the other, so they can disagree.
     */
    private String BudgetInfo;

    private String KeyID;
    private String MeetCityCode;
    private String MeetCity;
    /**
     * Duration is held twice, as the MeetDuration string and the MeetDay int, and no code here
     * links the two.
     */
    private String MeetDuration;
    private int MeetDay;
    private String MeetTime;
    /**
     * The attendee range is two plain ints, so a min of 50 with a max of 20 is stored without
     * complaint; any ordering check belongs to the caller.
     */
    private int MinMeetPeople;
    private int MaxMeetPeople;
    private String MeetTypeCode;
    private String MeetTypeName;
    /**
     * Budget bounds are doubles and carry binary rounding (0.1 plus 0.2 is not exactly 0.3), so
     * compare them with a tolerance or round them before display.
     */
    private double MinBudget;
    private double MaxBudget;
    private String ServiceNeedCode;
    private String ServiceNeedName;
    private String NeedRemark;
    private String UserID;
    private String CompanyName;
    private String ContactsName;
    private String ContactsPhone;
    private String ContactsEmail;
    /**
     * IsDelete is an int flag rather than a boolean, so any value is stored as given; it defaults
     * to 0.
     */
    private int IsDelete;
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

    public String getBudgetInfo() {
        return BudgetInfo;
    }

    /**
     * The parameter name is lower-case, so this plain assignment reaches the field without this.
     */
    public void setBudgetInfo(String budgetInfo) {
        BudgetInfo = budgetInfo;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String KeyID) {
        this.KeyID = KeyID;
    }

    public String getMeetCityCode() {
        return MeetCityCode;
    }

    public void setMeetCityCode(String MeetCityCode) {
        this.MeetCityCode = MeetCityCode;
    }

    public String getMeetCity() {
        return MeetCity;
    }

    public void setMeetCity(String MeetCity) {
        this.MeetCity = MeetCity;
    }

    public String getMeetDuration() {
        return MeetDuration;
    }

    public void setMeetDuration(String MeetDuration) {
        this.MeetDuration = MeetDuration;
    }

    public int getMeetDay() {
        return MeetDay;
    }

    public void setMeetDay(int MeetDay) {
        this.MeetDay = MeetDay;
    }

    public String getMeetTime() {
        return MeetTime;
    }

    public void setMeetTime(String MeetTime) {
        this.MeetTime = MeetTime;
    }

    public int getMinMeetPeople() {
        return MinMeetPeople;
    }

    public void setMinMeetPeople(int MinMeetPeople) {
        this.MinMeetPeople = MinMeetPeople;
    }

    public int getMaxMeetPeople() {
        return MaxMeetPeople;
    }

    public void setMaxMeetPeople(int MaxMeetPeople) {
        this.MaxMeetPeople = MaxMeetPeople;
    }

    public String getMeetTypeCode() {
        return MeetTypeCode;
    }

    public void setMeetTypeCode(String MeetTypeCode) {
        this.MeetTypeCode = MeetTypeCode;
    }

    public String getMeetTypeName() {
        return MeetTypeName;
    }

    public void setMeetTypeName(String MeetTypeName) {
        this.MeetTypeName = MeetTypeName;
    }

    public double getMinBudget() {
        return MinBudget;
    }

    public void setMinBudget(double MinBudget) {
        this.MinBudget = MinBudget;
    }

    public double getMaxBudget() {
        return MaxBudget;
    }

    public void setMaxBudget(double MaxBudget) {
        this.MaxBudget = MaxBudget;
    }

    public String getServiceNeedCode() {
        return ServiceNeedCode;
    }

    public void setServiceNeedCode(String ServiceNeedCode) {
        this.ServiceNeedCode = ServiceNeedCode;
    }

    public String getServiceNeedName() {
        return ServiceNeedName;
    }

    public void setServiceNeedName(String ServiceNeedName) {
        this.ServiceNeedName = ServiceNeedName;
    }

    public String getNeedRemark() {
        return NeedRemark;
    }

    public void setNeedRemark(String NeedRemark) {
        this.NeedRemark = NeedRemark;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getContactsName() {
        return ContactsName;
    }

    public void setContactsName(String ContactsName) {
        this.ContactsName = ContactsName;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String ContactsPhone) {
        this.ContactsPhone = ContactsPhone;
    }

    public String getContactsEmail() {
        return ContactsEmail;
    }

    public void setContactsEmail(String ContactsEmail) {
        this.ContactsEmail = ContactsEmail;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String ModifyUser) {
        this.ModifyUser = ModifyUser;
    }

}
