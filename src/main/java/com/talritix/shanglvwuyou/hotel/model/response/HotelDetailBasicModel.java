/*
 * Carries one hotel's basic-detail response: an integer code and message plus a single DataBean
 * with the hotel's name, address, phone, category, city, district, opening date, intro, amenity
 * texts, thumbnail id, image count, coordinates and a picture object. Values are only stored and
 * returned through plain getters and setters; nothing here validates, parses or derives a field.
 * The outer class and DataBean both implement Serializable, so serializing an instance also
 * serializes the pic object, whose class is the PicBean nested in HotelDetailModel.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.io.Serializable;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

/**
 * 国内酒店基础信息（名称、地址、坐标、图片、设施）
 */
@NotProguard
public class HotelDetailBasicModel implements Serializable {

    /**
     * Status code of the response; it stays 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so readers of getData() must handle a missing payload before
     * touching any hotel field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for the hotel's basic attributes; each field is kept exactly as given, with
     * primitives defaulting to 0 and references to null.
     */
    @NotProguard
    public static class DataBean implements Serializable {

        private String keyID;
        private String hotelName;
        private String address;
        private String phone;
        private String categoryName;
        /**
         * The city id is kept as a String, not a number, so any comparison against it is a string
         * comparison.
         */
        private String cityID;
        private String cityName;
        private String district;
        /**
         * Kept as raw text; no date parsing or format check happens here.
         */
        private String establishmentDate;
        private String introEditor;
        /**
         * Room and general amenities are each a single String rather than a list, so any splitting
         * into items is left to the caller.
         */
        private String roomAmenities;
        private String generalAmenities;
        private String thumbnailId;
        /**
         * Defaults to 0, which cannot be told apart from a hotel that really reports no images.
         */
        private int totalImageNumber;
        /**
         * Latitude and longitude default to 0.0 when unset, so a 0,0 pair may mean the coordinates
         * were never filled in.
         */
        private double baiduLat;
        private double baiduLon;
        /**
         * Reuses the picture bean nested inside HotelDetailModel instead of a type of its own, so
         * changing that nested class also changes this model's shape.
         */
        private HotelDetailModel.DataBean.HotelInfoBean.PicBean pic;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCityID() {
            return cityID;
        }

        public void setCityID(String cityID) {
            this.cityID = cityID;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public void setEstablishmentDate(String establishmentDate) {
            this.establishmentDate = establishmentDate;
        }

        public String getIntroEditor() {
            return introEditor;
        }

        public void setIntroEditor(String introEditor) {
            this.introEditor = introEditor;
        }

        public String getRoomAmenities() {
            return roomAmenities;
        }

        public void setRoomAmenities(String roomAmenities) {
            this.roomAmenities = roomAmenities;
        }

        public String getGeneralAmenities() {
            return generalAmenities;
        }

        public void setGeneralAmenities(String generalAmenities) {
            this.generalAmenities = generalAmenities;
        }

        public String getThumbnailId() {
            return thumbnailId;
        }

        public void setThumbnailId(String thumbnailId) {
            this.thumbnailId = thumbnailId;
        }

        public int getTotalImageNumber() {
            return totalImageNumber;
        }

        public void setTotalImageNumber(int totalImageNumber) {
            this.totalImageNumber = totalImageNumber;
        }

        public double getBaiduLat() {
            return baiduLat;
        }

        public void setBaiduLat(double baiduLat) {
            this.baiduLat = baiduLat;
        }

        public double getBaiduLon() {
            return baiduLon;
        }

        public void setBaiduLon(double baiduLon) {
            this.baiduLon = baiduLon;
        }

        public HotelDetailModel.DataBean.HotelInfoBean.PicBean getPic() {
            return pic;
        }

        public void setPic(HotelDetailModel.DataBean.HotelInfoBean.PicBean pic) {
            this.pic = pic;
        }

    }

}
