/*
 * Carries the parameters of a hotel list search: filters, location data, stay dates, sort and
 * search mode. It implements Serializable, and every field is a primitive or a String, so a whole
 * instance can be written with Java serialization. Most string fields start as either "0" or "",
 * so a fresh object has few null values. Each getter returns exactly what was last set, with no
 * defaulting or checks. Type is a String here, whereas QueryConditionModel declares Type as an
 * int, so moving a value between the two models needs a conversion.
 */
package com.talritix.shanglvwuyou.hotel.model.RequestModel;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;

@NotProguard
public class QueryHotelListParamModel implements Serializable {

    /**
     * PaymentType has no initializer, so unlike the other string fields it reads back as null
     * until setPaymentType is called.
     */
    private String PaymentType;
    /**
     * Four latitude/longitude pairs are stored side by side, each defaulting to 0.0. This class
     * never chooses among them and never checks their range.
     */
    private double sqLat;
    private double sqLng;
    private double myLat;
    private double myLng;
    private double cityLat;
    private double cityLng;
    private double lat;
    private double lng;
    /**
     * Distance, Facility, Breakfast and BedType start at "0", while district, Type, star, Price
     * and Sort start at "". Code that tests for "not chosen" must compare against the right
     * default for each field.
     */
    private String Distance = "0";
    private String Facility = "0";
    private String Breakfast = "0";
    private String BedType = "0";
    private String district = "";
    private String Type = "";
    private String star = "";
    private String Price = "";
    private String Sort = "";
    /**
     * CancelRule and Confirmation follow the "0" default, like the room filters above.
     */
    private String CancelRule = "0";
    private String Confirmation = "0";
    private String CityName = "";
    private String KeyWord = "";
    /**
     * checkInTime and leaveTime are free-form strings. Nothing here checks their format or that
     * leaveTime comes after checkInTime.
     */
    private String checkInTime = "";//住
    private String leaveTime = "";
    /**
     * Source starts as "2", the same default that QueryConditionModel uses.
     */
    private String Source = "2";
    /**
     * QueryType has no initializer and SearchType is set explicitly to 0, so both read as 0 on a
     * new object.
     */
    private int QueryType;

    private String BrandName = "";
    private String Theme = "";
    private int SearchType = 0;
    private String LocationID = "";
    private String searchName = "";
    /**
     * Defaults to false. The getter keeps the field's "is" name, isDistanceForYou(), while the
     * setter drops it, setDistanceForYou(boolean).
     */
    private boolean isDistanceForYou;

    public String getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(String paymentType) {
        PaymentType = paymentType;
    }

    public double getSqLat() {
        return sqLat;
    }

    public void setSqLat(double sqLat) {
        this.sqLat = sqLat;
    }

    public double getSqLng() {
        return sqLng;
    }

    public void setSqLng(double sqLng) {
        this.sqLng = sqLng;
    }

    public double getMyLat() {
        return myLat;
    }

    public void setMyLat(double myLat) {
        this.myLat = myLat;
    }

    public double getMyLng() {
        return myLng;
    }

    public void setMyLng(double myLng) {
        this.myLng = myLng;
    }

    public double getCityLat() {
        return cityLat;
    }

    public void setCityLat(double cityLat) {
        this.cityLat = cityLat;
    }

    public double getCityLng() {
        return cityLng;
    }

    public void setCityLng(double cityLng) {
        this.cityLng = cityLng;
    }

    public int getQueryType() {
        return QueryType;
    }

    public void setQueryType(int queryType) {
        QueryType = queryType;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public boolean isDistanceForYou() {
        return isDistanceForYou;
    }

    public void setDistanceForYou(boolean distanceForYou) {
        isDistanceForYou = distanceForYou;
    }

    public int getSearchType() {
        return SearchType;
    }

    public void setSearchType(int searchType) {
        SearchType = searchType;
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getFacility() {
        return Facility;
    }

    public void setFacility(String facility) {
        Facility = facility;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getType() {
        return Type;
    }

    /**
     * Takes a String, matching the field's "" default; any value, including null, is stored as
     * given.
     */
    public void setType(String type) {
        Type = type;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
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

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getKeyWord() {
        return KeyWord;
    }

    public void setKeyWord(String keyWord) {
        KeyWord = keyWord;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * Unlike QueryConditionModel.getLocationID, this returns the stored value unchanged, so a null
     * passed to setLocationID comes back as null rather than "".
     */
    public String getLocationID() {
        return LocationID;
    }

    public void setLocationID(String locationID) {
        LocationID = locationID;
    }
}
