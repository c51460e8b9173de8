/*
 * Describes one suggestion entry from a search lookup as a flat bean with no code/message
 * envelope: a type number, key id, name, location texts, distance text and a coordinate pair.
 * Values are stored as given; nothing is derived or checked.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * getDataSearchResult 返回的联想项（type 同 HotelInfoModel.id）
 */
@NotProguard
public class HotelSearchTypeRespModel {

    /**
     * The meaning of each type value is defined by HotelInfoModel, not here; it defaults to 0 when
     * unset.
     */
    private int type;
    private String keyID;
    private String name;
    private String provinceCityText;
    private String city;
    private String province;
    private String distanceText;
    /**
     * lat and lng default to 0.0 when the entry carries no coordinates.
     */
    private double lat;
    private double lng;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
