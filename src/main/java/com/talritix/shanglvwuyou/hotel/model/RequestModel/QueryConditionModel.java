/*
 * Holds the conditions of a hotel query as mutable properties: brand, theme, star, keyword, stay
 * dates, price, room filters, sort, paging and location. Each property has a plain getter and
 * setter. Almost every value is a string, including dates, price, star and distance, so any
 * parsing or format rule lives in the code that fills or reads the object. Only getLocationID
 * changes what it returns. Every other getter returns the stored value, which is null for unset
 * strings and zero for unset numbers, with Source as the one field that starts with a value.
 */
package com.talritix.shanglvwuyou.hotel.model.RequestModel;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

@NotProguard
public class QueryConditionModel {
    private String  BrandName;
    private String Theme;
    private String  CompanyID;
    private String  Star;
    private String KeyWord;
    private String  ArriveDate;
    private String  DepartureDate;
    private String  Price;
    private String  Breakfast;
    private String  Facility;
    private String BedType;
    private String  CancelRule;
    private String Confirmation;
    private String  Sort;
    /**
     * Type and SearchType are ints with no initializer, so an unset value reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int Type;
    private int SearchType;
    /**
     * Source starts as "2" rather than null, so a fresh object already carries this value until
     * setSource replaces it.
     */
    private String  Source = "2";
    /**
     * PageIndex and PageSize default to 0. Nothing in this class checks that they are positive or
     * caps the page size.
     */
    private int PageIndex;
    private int PageSize;

    /**
     * These four strings are null until set. No setter here validates or trims its input.
     */
    private String  PaymentType;
    private String rating;
    private String travelCharge;
    private String searchId;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getTravelCharge() {
        return travelCharge;
    }

    public void setTravelCharge(String travelCharge) {
        this.travelCharge = travelCharge;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /**
     * locationType is declared below the accessors that use it, which Java allows; like the other
     * ints it defaults to 0.
     */
    private int locationType;

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * CityName and the location fields below are declared mid-class. Lat and Lng default to 0.0,
     * which is also a valid coordinate, so a zero alone does not show whether a position was
     * supplied.
     */
    private String  CityName;
    private String  LocationID;
    private double  Lat;
    private double Lng;
    private String  Distance;
    private String  Address;
    public String getLocationID() {

        // When StrUtil.isEmpty reports the stored value as empty, "" is returned in its place. A
        // set value such as "123" passes through unchanged. This is the only getter in the class
        // that substitutes a value.
        return StrUtil.isEmpty(LocationID) ? "" : LocationID;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String theme) {
        Theme = theme;
    }

    public String getStar() {
        return Star;
    }

    public void setStar(String star) {
        Star = star;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getArriveDate() {
        return ArriveDate;
    }

    public void setArriveDate(String arriveDate) {
        ArriveDate = arriveDate;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getBreakfast() {
        return Breakfast;
    }

    public void setBreakfast(String breakfast) {
        Breakfast = breakfast;
    }

    public String getBedType() {
        return BedType;
    }

    public void setBedType(String bedType) {
        BedType = bedType;
    }

    public String getFacility() {
        return Facility;
    }

    public void setFacility(String facility) {
        Facility = facility;
    }

    public String getCancelRule() {
        return CancelRule;
    }

    public void setCancelRule(String cancelRule) {
        CancelRule = cancelRule;
    }

    public String getConfirmation() {
        return Confirmation;
    }

    public void setConfirmation(String confirmation) {
        Confirmation = confirmation;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getSource() {
        return Source;
    }

    /**
     * Any value is accepted, including null, and it overwrites the "2" default set at
     * construction.
     */
    public void setSource(String source) {
        Source = source;
    }


    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
