/*
 * Holds the hotel list response: an int code and message around a list of DataBean, one per hotel.
 * Each entry carries names, address, city, source, an image, star rating, a reference price, an
 * availability status and coordinates. All nested values are plain fields with getters and
 * setters, and nothing here filters or sorts the list.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 国际酒店列表：hotelStatus 1 正常 2 无房 3 满房
 */
@NotProguard
public class ItnHotelListModel {

    private int code;
    private String message;
    /**
     * A null list and an empty list are different states, so check for null before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private String hotelID;
        private String nameChn;
        private String nameEng;
        private String address;
        private String addressEng;
        /**
         * The city ID is present here but not in the detail response, which carries city names
         * only.
         */
        private String cityID;
        private String cityNameChn;
        /**
         * The source is kept as a String, and no codes for it are defined here.
         */
        private String hotelSource;
        /**
         * There is one image string per hotel, unlike the banner and count of the detail response.
         */
        private String hotelImg;
        private int star;
        /**
         * The reference price is a double, with no currency field beside it in this class.
         */
        private double referenceAmount;
        /**
         * Compare this with the values 1, 2 or 3 from the class comment. An unset int reads as 0,
         * which is none of them.
         */
        private int hotelStatus;
        /**
         * The coordinates are strings, as in the detail response, so they must be parsed before
         * any numeric use.
         */
        private String latitude;
        private String longitude;

        public String getHotelID() {
            return hotelID;
        }

        public void setHotelID(String hotelID) {
            this.hotelID = hotelID;
        }

        public String getNameChn() {
            return nameChn;
        }

        public void setNameChn(String nameChn) {
            this.nameChn = nameChn;
        }

        public String getNameEng() {
            return nameEng;
        }

        public void setNameEng(String nameEng) {
            this.nameEng = nameEng;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressEng() {
            return addressEng;
        }

        public void setAddressEng(String addressEng) {
            this.addressEng = addressEng;
        }

        public String getCityID() {
            return cityID;
        }

        public void setCityID(String cityID) {
            this.cityID = cityID;
        }

        public String getCityNameChn() {
            return cityNameChn;
        }

        public void setCityNameChn(String cityNameChn) {
            this.cityNameChn = cityNameChn;
        }

        public String getHotelSource() {
            return hotelSource;
        }

        public void setHotelSource(String hotelSource) {
            this.hotelSource = hotelSource;
        }

        public String getHotelImg() {
            return hotelImg;
        }

        public void setHotelImg(String hotelImg) {
            this.hotelImg = hotelImg;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public double getReferenceAmount() {
            return referenceAmount;
        }

        public void setReferenceAmount(double referenceAmount) {
            this.referenceAmount = referenceAmount;
        }

        public int getHotelStatus() {
            return hotelStatus;
        }

        public void setHotelStatus(int hotelStatus) {
            this.hotelStatus = hotelStatus;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

    }

}
