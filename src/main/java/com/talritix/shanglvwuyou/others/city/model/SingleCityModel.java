/*
 * Mutable result of a single city pick. Only setters fill it, and unset fields keep Java defaults.
 * SingleCityNationalityFragment, for example, sets just name, code (the city ID) and isInland = 2,
 * which leaves areaType at 0 and lat and lng at 0.0.
 */
package com.talritix.shanglvwuyou.others.city.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 单选城市的结果：城市名、城市编码（机场三字码或城市ID）、区域类型、经纬度、是否国内（1为国内）。
 * 选中后由 EventBus 发出，并作为历史记录保存。
 */
@NotProguard
public class SingleCityModel {

    private String name;
    private String code;
    private int areaType;
    /**
     * lat and lng default to 0.0, so an unset coordinate reads the same as a real one at 0,0.
     */
    private double lat;
    private double lng;
    private int isInland;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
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

    public int getIsInland() {
        return isInland;
    }

    public void setIsInland(int isInland) {
        this.isInland = isInland;
    }
}
