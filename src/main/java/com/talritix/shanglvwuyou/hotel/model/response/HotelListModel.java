/*
 * Holds one page of a hotel list search: a code and message, the matching hotels in data, fallback
 * hotels in recommend and suggested search words in tipsWord. data and recommend share the same
 * DataBean shape, so the same rendering code can show either; HotelListAty shows recommend only
 * when the first page returns no data and recommend is non-empty. DataBean carries the per-hotel
 * list fields plus isXiYi, which inspects a '|'-separated id. Unlike the detail model, none of
 * these classes implements Serializable.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 国内酒店列表：data 为查询结果，无结果时 recommend 为推荐酒店，tipsWord 为猜你想搜
 */
@NotProguard
public class HotelListModel {

    private int code;
    private String message;
    /**
     * Null when unset; HotelListAty compares its size with the page size to decide whether another
     * page may follow.
     */
    private List<DataBean> data;
    private List<DataBean> recommend;
    /**
     * Each TipsWordBean's name becomes the new keyword in HotelListAty.reloadWant.
     */
    private List<TipsWordBean> tipsWord;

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

    public List<DataBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DataBean> recommend) {
        this.recommend = recommend;
    }

    public List<TipsWordBean> getTipsWord() {
        return tipsWord;
    }

    public void setTipsWord(List<TipsWordBean> tipsWord) {
        this.tipsWord = tipsWord;
    }

    @NotProguard
    public static class DataBean {

        private String keyID;
        /**
         * A '|'-separated composite id; isXiYi reads its fourth segment when it is passed this
         * value.
         */
        private String hotelID;
        private String hotelName;
        private String categoryName;
        private String businessZone;
        private String distanceText;
        private String hotelImg;
        private String trusteeshipLabel;
        private String ratingTxt;
        /**
         * Numeric score held next to ratingTxt; the two are set separately and nothing here keeps
         * them in step.
         */
        private double rating;
        private double comparePrice;
        private double baiduLat;
        private double baiduLon;
        /**
         * These flags are ints, not booleans, and hold whatever value was set; both default to 0.
         */
        private int isFullHouse;
        private int checked;

        /**
         * 酒店ID的第4段('|'分隔)非空时为协议酒店，例如 "a|b|c|d"
         */
        public boolean isXiYi(String hotelID) {
            // Null, or an id with no '|', cannot have a fourth segment, so it returns false before
            // splitting. The check uses the parameter, not this bean's hotelID field.
            if (hotelID == null || !hotelID.contains("|")) {
                return false;
            }
            // String.split takes a regex, so the pipe must be escaped; trailing empty strings are
            // dropped from the result.
            String[] split = hotelID.split("\\|");
            // For example "a|b|c|d" gives four parts and "d" is non-empty, so true; "a|b|c|" loses
            // its trailing empty part, leaving three, so false; "a|b|c" is also false.
            return split.length > 3 && split[3].length() > 0;
        }
        
        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getHotelID() {
            return hotelID;
        }

        public void setHotelID(String hotelID) {
            this.hotelID = hotelID;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getBusinessZone() {
            return businessZone;
        }

        public void setBusinessZone(String businessZone) {
            this.businessZone = businessZone;
        }

        public String getDistanceText() {
            return distanceText;
        }

        public void setDistanceText(String distanceText) {
            this.distanceText = distanceText;
        }

        public String getHotelImg() {
            return hotelImg;
        }

        public void setHotelImg(String hotelImg) {
            this.hotelImg = hotelImg;
        }

        public String getTrusteeshipLabel() {
            return trusteeshipLabel;
        }

        public void setTrusteeshipLabel(String trusteeshipLabel) {
            this.trusteeshipLabel = trusteeshipLabel;
        }

        public String getRatingTxt() {
            return ratingTxt;
        }

        public void setRatingTxt(String ratingTxt) {
            this.ratingTxt = ratingTxt;
        }

        public double getRating() {
            return rating;
        }

        public void setRating(double rating) {
            this.rating = rating;
        }

        public double getComparePrice() {
            return comparePrice;
        }

        public void setComparePrice(double comparePrice) {
            this.comparePrice = comparePrice;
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

        public int getIsFullHouse() {
            return isFullHouse;
        }

        public void setIsFullHouse(int isFullHouse) {
            this.isFullHouse = isFullHouse;
        }

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

    }

    /**
     * Wrapper for one suggested search word; only its name is stored.
     */
    @NotProguard
    public static class TipsWordBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
