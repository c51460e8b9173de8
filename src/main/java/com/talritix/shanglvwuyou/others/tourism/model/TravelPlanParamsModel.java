/*
 * Holds one set of travel-plan request values as a plain bean, shaped like the sample in the class
 * comment: route, traveller counts, dates, budget range, service, cabin, hotel and travel-type
 * choices, and user and contact details. Six choices come as a code plus a display value, such as
 * DepartureCode with Departure, each set on its own. Four fields are ints (AdultsNumber,
 * ChildrenNumber, MinBudget, MaxBudget) and the other twenty-two are Strings. No setter checks or
 * derives anything, so the object holds exactly what callers put in.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class TravelPlanParamsModel {

    /**
     * DepartureCode : 1
     * Departure : 1
     * DestinationCode : 1
     * Destination : 1
     * AdultsNumber : 1
     * ChildrenNumber : 1
     * DepartureDate :
     * ReturnDate :
     * MinBudget : 1
     * MaxBudget : 1
     * NeedRemark :
     * ServiceNeedCode :
     * ServiceNeed :
     * FlightCabinNeedCode :
     * FlightCabinNeed :
     * HotelStarNeedCode :
     * HotelStarNeed :
     * TravelTypeCode : 1
     * TravelTypeName : 1
     * UserID :
     * CompanyName :
     * ContactsName :
     * ContactsPhone :
     * ContactsEmail :
     * AddUser :
     * ModifyUser :
     */

    private String DepartureCode;
    /**
     * Set independently of DepartureCode; updating one leaves the other as it was, so callers must
     * change both together to keep them matching.
     */
    private String Departure;
    private String DestinationCode;
    private String Destination;
    /**
     * Ints read 0 when never set, so an unfilled object reports 0 adults and 0 children rather
     * than null.
     */
    private int AdultsNumber;
    private int ChildrenNumber;
    /**
     * Dates are Strings with no parsing, so a ReturnDate earlier than DepartureDate is stored
     * unchanged.
     */
    private String DepartureDate;
    private String ReturnDate;
    /**
     * No check ties MinBudget to MaxBudget: setting 5000 and 3000 stores both, leaving a minimum
     * above the maximum.
     */
    private int MinBudget;
    private int MaxBudget;
    private String NeedRemark;
    /**
     * Code and display text for the service, cabin and hotel choices are separate Strings; nothing
     * here checks that a code matches its text.
     */
    private String ServiceNeedCode;
    private String ServiceNeed;
    private String FlightCabinNeedCode;
    private String FlightCabinNeed;
    private String HotelStarNeedCode;
    private String HotelStarNeed;
    /**
     * Paired with TravelTypeName, which uses a Name suffix where the other pairs use the bare
     * word.
     */
    private String TravelTypeCode;
    private String TravelTypeName;
    private String UserID;
    private String CompanyName;
    private String ContactsName;
    /**
     * Contact values are stored as given, with no format check on phone or email.
     */
    private String ContactsPhone;
    private String ContactsEmail;
    /**
     * AddUser and ModifyUser are plain Strings; nothing here fills them from UserID.
     */
    private String AddUser;
    private String ModifyUser;

    public String getDepartureCode() {
        return DepartureCode;
    }

    public void setDepartureCode(String DepartureCode) {
        this.DepartureCode = DepartureCode;
    }

    public String getDeparture() {
        return Departure;
    }

    public void setDeparture(String Departure) {
        this.Departure = Departure;
    }

    public String getDestinationCode() {
        return DestinationCode;
    }

    public void setDestinationCode(String DestinationCode) {
        this.DestinationCode = DestinationCode;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String Destination) {
        this.Destination = Destination;
    }

    public int getAdultsNumber() {
        return AdultsNumber;
    }

    public void setAdultsNumber(int AdultsNumber) {
        this.AdultsNumber = AdultsNumber;
    }

    public int getChildrenNumber() {
        return ChildrenNumber;
    }

    public void setChildrenNumber(int ChildrenNumber) {
        this.ChildrenNumber = ChildrenNumber;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String DepartureDate) {
        this.DepartureDate = DepartureDate;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(String ReturnDate) {
        this.ReturnDate = ReturnDate;
    }

    public int getMinBudget() {
        return MinBudget;
    }

    /**
     * Lower-case parameter, so plain assignment reaches the field; the setters with capitalised
     * parameters need this. because those parameters share the field names.
     */
    public void setMinBudget(int minBudget) {
        MinBudget = minBudget;
    }

    public int getMaxBudget() {
        return MaxBudget;
    }

    public void setMaxBudget(int maxBudget) {
        MaxBudget = maxBudget;
    }

    public String getNeedRemark() {
        return NeedRemark;
    }

    public void setNeedRemark(String NeedRemark) {
        this.NeedRemark = NeedRemark;
    }

    public String getServiceNeedCode() {
        return ServiceNeedCode;
    }

    public void setServiceNeedCode(String ServiceNeedCode) {
        this.ServiceNeedCode = ServiceNeedCode;
    }

    public String getServiceNeed() {
        return ServiceNeed;
    }

    public void setServiceNeed(String ServiceNeed) {
        this.ServiceNeed = ServiceNeed;
    }

    public String getFlightCabinNeedCode() {
        return FlightCabinNeedCode;
    }

    public void setFlightCabinNeedCode(String FlightCabinNeedCode) {
        this.FlightCabinNeedCode = FlightCabinNeedCode;
    }

    public String getFlightCabinNeed() {
        return FlightCabinNeed;
    }

    public void setFlightCabinNeed(String FlightCabinNeed) {
        this.FlightCabinNeed = FlightCabinNeed;
    }

    public String getHotelStarNeedCode() {
        return HotelStarNeedCode;
    }

    public void setHotelStarNeedCode(String HotelStarNeedCode) {
        this.HotelStarNeedCode = HotelStarNeedCode;
    }

    public String getHotelStarNeed() {
        return HotelStarNeed;
    }

    public void setHotelStarNeed(String HotelStarNeed) {
        this.HotelStarNeed = HotelStarNeed;
    }

    public String getTravelTypeCode() {
        return TravelTypeCode;
    }

    public void setTravelTypeCode(String TravelTypeCode) {
        this.TravelTypeCode = TravelTypeCode;
    }

    public String getTravelTypeName() {
        return TravelTypeName;
    }

    public void setTravelTypeName(String TravelTypeName) {
        this.TravelTypeName = TravelTypeName;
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
