/*
 * Holds the query parameters for a hotel room-list lookup: city and hotel IDs, stay dates, adult
 * and child counts, children's ages, currency, source, nationality and room count. All are plain
 * getters and setters with no checks.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ItnHotelRoomListRequestModel {


    private String cityID;
    private String hotelID;
    private String checkInDate;
    private String checkOutDate;
    private int adultCount;
    private int childrenCount;
    /**
     * Stored as a single string next to the integer childrenCount. Nothing here checks that the
     * two agree.
     */
    private String childrenAge;
    private String currency;
    /**
     * Starts with a fixed source value. setInterHotelSource replaces it, and a null argument
     * replaces it too.
     */
    private String interHotelSource = "HaoQiao";
    /**
     * Defaults to the country code CN. Apart from the two defaulted fields, every string starts as
     * null and every count as 0 until it is set.
     */
    private String nationality = "CN";
    private int roomCount;

    public int getAdultCount() {
        return adultCount;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getChildrenAge() {
        return childrenAge;
    }

    public void setChildrenAge(String childrenAge) {
        this.childrenAge = childrenAge;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHotelID() {
        return hotelID;
    }

    public void setHotelID(String hotelID) {
        this.hotelID = hotelID;
    }

    public String getInterHotelSource() {
        return interHotelSource;
    }

    public void setInterHotelSource(String interHotelSource) {
        this.interHotelSource = interHotelSource;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }
}
