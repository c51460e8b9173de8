/*
 * Plain holder for one search-suggestion row: the int id and the String keyID, display texts
 * (name, typeName, provinceCityText, distanceText), city and province, an int imgTypeLog and a
 * latitude and longitude pair. It has only getters and setters and no logic; strings stay null,
 * ints 0 and the coordinates 0.0 until set.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 酒店搜索联想结果的一行：id 为搜索类型(1商圈 2行政区 3地标 4机场车站 5品牌 6主题 7酒店)
 */
@NotProguard
public class HotelInfoModel {

    private int id;
    /**
     * A String kept apart from the int id, which per the class comment holds the search type
     * rather than a record key.
     */
    private String keyID;
    private String name;
    private String typeName;
    private int imgTypeLog;
    private String provinceCityText;
    private String city;
    private String province;
    private String distanceText;
    /**
     * Doubles default to 0.0, so a row given no coordinates reads as 0.0, 0.0 and can't be told
     * apart from a real point by these fields alone.
     */
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getImgTypeLog() {
        return imgTypeLog;
    }

    public void setImgTypeLog(int imgTypeLog) {
        this.imgTypeLog = imgTypeLog;
    }

    public String getProvinceCityText() {
        return provinceCityText;
    }

    public void setProvinceCityText(String provinceCityText) {
        this.provinceCityText = provinceCityText;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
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

}
