/*
 * Holds the detail response for one international hotel: an int status code and message around a
 * DataBean. The DataBean carries Chinese and English names and addresses, city names, star rating,
 * introduction, banner, image count, coordinates and two facility lists. The short facility list
 * holds names only, while the detail list pairs each name with an image URL. Every type is a plain
 * bean, so each field keeps its Java default (null or 0) until set.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 国际酒店详情
 */
@NotProguard
public class ItnHotelDetailModel {

    /**
     * This is an int code, unlike the String code of the cancel and order responses.
     */
    private int code;
    private String message;
    /**
     * This is null until set, so check it before reading any hotel field.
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

    @NotProguard
    public static class DataBean {

        /**
         * This is in the same String form as hotelID in the list response and in HotelBean of the
         * order request.
         */
        private String hotelID;
        /**
         * Names and addresses come in Chinese and English pairs. Each English field is its own
         * string and is not derived from the Chinese one.
         */
        private String nameChn;
        private String nameEng;
        private String address;
        private String addressEng;
        /**
         * Both city names are given here, but there is no city ID, unlike the list response.
         */
        private String cityNameChn;
        private String cityNameEng;
        /**
         * The star rating is an int and reads as 0 when unset.
         */
        private int star;
        private String introduction;
        /**
         * This is a single string, while the number of images is given separately in imgCount.
         */
        private String websiteBanner;
        /**
         * This is a count only; the image addresses themselves are not held in this class.
         */
        private int imgCount;
        /**
         * The coordinates are strings, so a caller must parse them, for example
         * Double.parseDouble("31.23") gives 31.23. Null or blank values must be handled before
         * parsing, because parseDouble throws on them.
         */
        private String latitude;
        private String longitude;
        /**
         * The short facility list, holding names only.
         */
        private List<FacilityListBean> facilityList;
        /**
         * The facilities that also carry an image URL each.
         */
        private List<DetailFacilityListBean> detailFacilityList;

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

        public String getCityNameChn() {
            return cityNameChn;
        }

        public void setCityNameChn(String cityNameChn) {
            this.cityNameChn = cityNameChn;
        }

        public String getCityNameEng() {
            return cityNameEng;
        }

        public void setCityNameEng(String cityNameEng) {
            this.cityNameEng = cityNameEng;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getWebsiteBanner() {
            return websiteBanner;
        }

        public void setWebsiteBanner(String websiteBanner) {
            this.websiteBanner = websiteBanner;
        }

        public int getImgCount() {
            return imgCount;
        }

        public void setImgCount(int imgCount) {
            this.imgCount = imgCount;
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

        public List<FacilityListBean> getFacilityList() {
            return facilityList;
        }

        public void setFacilityList(List<FacilityListBean> facilityList) {
            this.facilityList = facilityList;
        }

        public List<DetailFacilityListBean> getDetailFacilityList() {
            return detailFacilityList;
        }

        public void setDetailFacilityList(List<DetailFacilityListBean> detailFacilityList) {
            this.detailFacilityList = detailFacilityList;
        }

        /**
         * Holds just the Chinese name of a facility.
         */
        @NotProguard
        public static class FacilityListBean {

            private String nameChn;

            public String getNameChn() {
                return nameChn;
            }

            public void setNameChn(String nameChn) {
                this.nameChn = nameChn;
            }

        }

        /**
         * Holds a facility name together with the address of its image.
         */
        @NotProguard
        public static class DetailFacilityListBean {

            private String nameChn;
            private String imgUrl;

            public String getNameChn() {
                return nameChn;
            }

            public void setNameChn(String nameChn) {
                this.nameChn = nameChn;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

        }

    }

}
