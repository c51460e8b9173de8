/*
 * Bundles the inputs for an air verification request: a few top-level booking numbers, a list of
 * CheckCabins entries for the cabins chosen on each flight, and a list of Tourist entries for each
 * passenger. Every getter and setter stores or returns its field unchanged, with no checks or
 * conversion. Unset fields keep Java defaults: null for strings and lists, 0 for numbers and false
 * for booleans. The outer class extends BaseSignModel. The two nested static classes stand alone
 * and are built first, then handed in through the list setters.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

/**
 * Field names keep the leading capitals of the keys in the sample below letter for letter, so
 * renaming a field breaks that match.
 */
@NotProguard
public class AirVerifyModel extends BaseSignModel {
    /**
     * CompanyID : string
     * PassengerCount : 1
     * EntrySourceType : 1
     * CheckCabins : [{"DataSourceType":0,"DataSourceTypeRemark":"string","SalePrice":"string","PolicyID":"string","SourcePrice":"string","FlightNo":"string","Carrier":"string","FromCityCode":"string","ToCityCode":"string","TakeoffTime":"string","ArriveTime":"string","SeatClass":"string","ProductType":0,"LastSeat":0}]
     * TouristList : [{"DepartmentID":"string","CompanyID":"string","UserID":"string","DepartmentName":"string","PassengerTypeID":"string","IDCardTypeID":"string","IDCardNo":"string","Birthday":"string","Gender":"string","PhoneNumber":"string","FrequentFlyerAirCode":"string","FrequentFlyerCardNo":"string","PassengerName":"string","PassengerTypeName":"string","AirTicketAmount":0,"AirTaxAmount":0,"IDCardTypeName":"string","PassengerPhone":"string","SavePassenger":true,"InsurCreateOrderList":[]}]
     */

    private String CompanyID;
    /**
     * Nothing here ties PassengerCount to the size of TouristList, so a caller adding or removing
     * a passenger must update both.
     */
    private int PassengerCount;
    private int EntrySourceType;
    /**
     * VerifyType, VersionSign and PriceTypes are not in the sample above and hold 0 until set, so
     * an unset value cannot be told from an explicit 0.
     */
    private int VerifyType;
    private int VersionSign;

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int versionSign) {
        VersionSign = versionSign;
    }

    /**
     * Declared between accessor pairs rather than with the other fields; the position makes no
     * difference to Java, but it is easy to miss when scanning the field list.
     */
    private int PriceTypes;

    public int getPriceTypes() {
        return PriceTypes;
    }

    public void setPriceTypes(int priceTypes) {
        PriceTypes = priceTypes;
    }

    /**
     * The field has the same name as the nested class CheckCabins; Java keeps field and type names
     * apart, so the List element type here is the nested class.
     */
    private List<CheckCabins> CheckCabins;

    /**
     * One Tourist per passenger; stays null until setTouristList is called, so readers must allow
     * for null as well as for an empty list.
     */
    private List<Tourist> TouristList;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model.
     */
    public List<Tourist> getTouristList() {
        return TouristList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too; null is accepted.
     */
    public void setTouristList(List<Tourist> touristList) {
        TouristList = touristList;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    /**
     * this. is needed because the parameter shadows the field; without it the line would assign
     * the parameter to itself and the field would stay null.
     */
    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public int getPassengerCount() {
        return PassengerCount;
    }

    public void setPassengerCount(int PassengerCount) {
        this.PassengerCount = PassengerCount;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.EntrySourceType = EntrySourceType;
    }

    public int getVerifyType() {
        return VerifyType;
    }

    /**
     * Here the parameter is lower-case, so the bare name on the left resolves to the field and no
     * this. is needed.
     */
    public void setVerifyType(int verifyType) {
        VerifyType = verifyType;
    }

    /**
     * The qualified AirVerifyModel.CheckCabins names the same nested type that the plain
     * CheckCabins names in the field declaration.
     */
    public List<AirVerifyModel.CheckCabins> getCheckCabins() {
        return CheckCabins;
    }

    public void setCheckCabins(List<AirVerifyModel.CheckCabins> CheckCabins) {
        this.CheckCabins = CheckCabins;
    }
    /**
     * One chosen cabin on one flight, with source, price, route, times and seat data. Being
     * static, it needs no AirVerifyModel instance.
     */
    @NotProguard
    public static class CheckCabins {
        /**
         * DataSourceType : 0
         * DataSourceTypeRemark : string
         * SalePrice : string
         * PolicyID : string
         * SourcePrice : string
         * FlightNo : string
         * Carrier : string
         * FromCityCode : string
         * ToCityCode : string
         * TakeoffTime : string
         * ArriveTime : string
         * SeatClass : string
         * ProductType : 0
         * LastSeat : 0
         */

        private int DataSourceType;
        private String DataSourceTypeRemark;
        /**
         * SalePrice and SourcePrice are kept as text, unlike the double amounts in Tourist. Any
         * sum or comparison must parse them first, and a null or non-numeric value fails there
         * rather than here.
         */
        private String SalePrice;
        private String PolicyID;
        private String SourcePrice;
        private String FlightNo;
        private String Carrier;
        private String FromCityCode;
        private String ToCityCode;
        /**
         * TakeoffTime and ArriveTime are plain strings with no format check, and nothing compares
         * them, so an arrival earlier than takeoff is stored as given.
         */
        private String TakeoffTime;
        private String ArriveTime;
        private String SeatClass;
        /**
         * ProductType and LastSeat default to 0, the same value the sample shows, so a field never
         * set looks the same as one set to 0.
         */
        private int ProductType;
        private int LastSeat;

        public int getDataSourceType() {
            return DataSourceType;
        }

        public void setDataSourceType(int DataSourceType) {
            this.DataSourceType = DataSourceType;
        }

        public String getDataSourceTypeRemark() {
            return DataSourceTypeRemark;
        }

        public void setDataSourceTypeRemark(String DataSourceTypeRemark) {
            this.DataSourceTypeRemark = DataSourceTypeRemark;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getPolicyID() {
            return PolicyID;
        }

        public void setPolicyID(String PolicyID) {
            this.PolicyID = PolicyID;
        }

        public String getSourcePrice() {
            return SourcePrice;
        }

        public void setSourcePrice(String SourcePrice) {
            this.SourcePrice = SourcePrice;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.FlightNo = FlightNo;
        }

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String Carrier) {
            this.Carrier = Carrier;
        }

        public String getFromCityCode() {
            return FromCityCode;
        }

        public void setFromCityCode(String FromCityCode) {
            this.FromCityCode = FromCityCode;
        }

        public String getToCityCode() {
            return ToCityCode;
        }

        public void setToCityCode(String ToCityCode) {
            this.ToCityCode = ToCityCode;
        }

        public String getTakeoffTime() {
            return TakeoffTime;
        }

        public void setTakeoffTime(String TakeoffTime) {
            this.TakeoffTime = TakeoffTime;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        public String getSeatClass() {
            return SeatClass;
        }

        public void setSeatClass(String SeatClass) {
            this.SeatClass = SeatClass;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        /**
         * Returns the int as stored; a negative value set earlier comes back unchanged.
         */
        public int getLastSeat() {
            return LastSeat;
        }

        public void setLastSeat(int LastSeat) {
            this.LastSeat = LastSeat;
        }
    }
    /**
     * One passenger's identity, contact, fare and save-flag data. Like CheckCabins it is static
     * and standalone.
     */
    @NotProguard
    public static class Tourist {
        /**
         * DepartmentID : string
         * CompanyID : string
         * UserID : string
         * DepartmentName : string
         * PassengerTypeID : string
         * IDCardTypeID : string
         * IDCardNo : string
         * Birthday : string
         * Gender : string
         * PhoneNumber : string
         * FrequentFlyerAirCode : string
         * FrequentFlyerCardNo : string
         * PassengerName : string
         * PassengerTypeName : string
         * AirTicketAmount : 0
         * AirTaxAmount : 0
         * IDCardTypeName : string
         * PassengerPhone : string
         * SavePassenger : true
         * InsurCreateOrderList : []
         */

        private String DepartmentID;
        private String CompanyID;
        private String UserID;
        private String DepartmentName;
        private String PassengerTypeID;
        private String IDCardTypeID;
        /**
         * IDCardNo and IDCardTypeID are separate strings; nothing checks that the number fits the
         * type.
         */
        private String IDCardNo;
        private String Birthday;
        private String Gender;
        /**
         * PhoneNumber and PassengerPhone are two independent fields with no link between them, and
         * setting one leaves the other null.
         */
        private String PhoneNumber;
        private String FrequentFlyerAirCode;
        private String FrequentFlyerCardNo;
        private String PassengerName;
        private String PassengerTypeName;
        /**
         * Amounts are doubles, while the sample shows integer 0. Binary doubles hold most decimal
         * fractions only approximately: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double AirTicketAmount;
        private double AirTaxAmount;
        private String IDCardTypeName;
        private String PassengerPhone;
        /**
         * Defaults to false when never set; its getter uses the boolean is-prefix form,
         * isSavePassenger.
         */
        private boolean SavePassenger;
        /**
         * With the wildcard element type, the setter accepts a list of any element type, and
         * readers get its elements only as Object.
         */
        private List<?> InsurCreateOrderList;

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getPassengerTypeID() {
            return PassengerTypeID;
        }

        public void setPassengerTypeID(String PassengerTypeID) {
            this.PassengerTypeID = PassengerTypeID;
        }

        public String getIDCardTypeID() {
            return IDCardTypeID;
        }

        public void setIDCardTypeID(String IDCardTypeID) {
            this.IDCardTypeID = IDCardTypeID;
        }

        public String getIDCardNo() {
            return IDCardNo;
        }

        public void setIDCardNo(String IDCardNo) {
            this.IDCardNo = IDCardNo;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public String getFrequentFlyerAirCode() {
            return FrequentFlyerAirCode;
        }

        public void setFrequentFlyerAirCode(String FrequentFlyerAirCode) {
            this.FrequentFlyerAirCode = FrequentFlyerAirCode;
        }

        public String getFrequentFlyerCardNo() {
            return FrequentFlyerCardNo;
        }

        public void setFrequentFlyerCardNo(String FrequentFlyerCardNo) {
            this.FrequentFlyerCardNo = FrequentFlyerCardNo;
        }

        public String getPassengerName() {
            return PassengerName;
        }

        public void setPassengerName(String PassengerName) {
            this.PassengerName = PassengerName;
        }

        public String getPassengerTypeName() {
            return PassengerTypeName;
        }

        public void setPassengerTypeName(String PassengerTypeName) {
            this.PassengerTypeName = PassengerTypeName;
        }

        public double getAirTicketAmount() {
            return AirTicketAmount;
        }

        public void setAirTicketAmount(double AirTicketAmount) {
            this.AirTicketAmount = AirTicketAmount;
        }

        public double getAirTaxAmount() {
            return AirTaxAmount;
        }

        public void setAirTaxAmount(double AirTaxAmount) {
            this.AirTaxAmount = AirTaxAmount;
        }

        public String getIDCardTypeName() {
            return IDCardTypeName;
        }

        public void setIDCardTypeName(String IDCardTypeName) {
            this.IDCardTypeName = IDCardTypeName;
        }

        public String getPassengerPhone() {
            return PassengerPhone;
        }

        public void setPassengerPhone(String PassengerPhone) {
            this.PassengerPhone = PassengerPhone;
        }

        public boolean isSavePassenger() {
            return SavePassenger;
        }

        public void setSavePassenger(boolean SavePassenger) {
            this.SavePassenger = SavePassenger;
        }

        /**
         * Through a List<?> a caller can add only null, so new entries have to go in by passing a
         * fresh list to the setter.
         */
        public List<?> getInsurCreateOrderList() {
            return InsurCreateOrderList;
        }

        public void setInsurCreateOrderList(List<?> InsurCreateOrderList) {
            this.InsurCreateOrderList = InsurCreateOrderList;
        }
    }
}
