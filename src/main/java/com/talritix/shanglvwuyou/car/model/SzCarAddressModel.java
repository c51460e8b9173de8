/*
 * Holder for one saved place: a full point text, a short name, an address, longitude and latitude
 * as strings, and a city. Each field has a plain getter and setter and stays null until set.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 用车地址历史记录.
 */
@NotProguard
public class SzCarAddressModel {

    private String pointFull;
    private String shortName;
    private String address;
    /**
     * Longitude and latitude are strings here, unlike the doubles in CreateOrderRequest, so they
     * must be parsed before use as numbers; Double.parseDouble fails on null or non-numeric text.
     */
    private String lng;
    private String lat;
    private String city;

    public String getPointFull() {
        return pointFull;
    }

    public void setPointFull(String pointFull) {
        this.pointFull = pointFull;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
