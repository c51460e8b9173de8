/*
 * Groups the option lists offered for filtering hotels. Brand and theme entries hold only a name,
 * while place entries hold an id, a name and a coordinate pair. Every list is null until its
 * setter runs. Each setter keeps the exact list it receives, and each getter hands back that same
 * list, so later changes through either reference are shared. The two nested classes are static,
 * so they can be created and filled without an outer instance.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class HotelFilterDataModel {


    /**
     * 品牌
     */
    private List<MBrandBean> hotBrandComfortable;
    /**
     * A second brand list with the same MBrandBean element type as hotBrandComfortable. The class
     * keeps the two apart and never merges them.
     */
    private List<MBrandBean> hotBrandLuxury;

    /**
     * 主题
     */
    private List<MBrandBean> themes;
    /**
     * 景点
     */
    private List<HotBusinessZoneBean> scenic;
    /**
     * 商圈
     */
    private List<HotBusinessZoneBean> hotBusinessZone;
    /**
     * 区市
     */
    private List<HotBusinessZoneBean> district;
    /**
     * 交通
     */
    private List<HotBusinessZoneBean> hinge;
    /**
     * 地标
     */
    private List<HotBusinessZoneBean> landmark;


    /**
     * Returns null when no scenic list has been set. Callers must check before iterating, and the
     * same holds for every list getter here.
     */
    public List<HotBusinessZoneBean> getScenic() {
        return scenic;
    }

    public void setScenic(List<HotBusinessZoneBean> scenic) {
        this.scenic = scenic;
    }

    public List<HotBusinessZoneBean> getHotBusinessZone() {
        return hotBusinessZone;
    }

    public void setHotBusinessZone(List<HotBusinessZoneBean> hotBusinessZone) {
        this.hotBusinessZone = hotBusinessZone;
    }

    public List<HotBusinessZoneBean> getDistrict() {
        return district;
    }

    public void setDistrict(List<HotBusinessZoneBean> district) {
        this.district = district;
    }

    public List<HotBusinessZoneBean> getHinge() {
        return hinge;
    }

    public void setHinge(List<HotBusinessZoneBean> hinge) {
        this.hinge = hinge;
    }

    public List<HotBusinessZoneBean> getLandmark() {
        return landmark;
    }

    public void setLandmark(List<HotBusinessZoneBean> landmark) {
        this.landmark = landmark;
    }

    public List<MBrandBean> getHotBrandComfortable() {
        return hotBrandComfortable;
    }

    public void setHotBrandComfortable(List<MBrandBean> hotBrandComfortable) {
        this.hotBrandComfortable = hotBrandComfortable;
    }

    public List<MBrandBean> getHotBrandLuxury() {
        return hotBrandLuxury;
    }

    public void setHotBrandLuxury(List<MBrandBean> hotBrandLuxury) {
        this.hotBrandLuxury = hotBrandLuxury;
    }

    public List<MBrandBean> getThemes() {
        return themes;
    }

    public void setThemes(List<MBrandBean> themes) {
        this.themes = themes;
    }

    /**
     * 商圈地点
     */
    @NotProguard
    public static class HotBusinessZoneBean {
        /**
         * 商圈id
         */
        private String keyID;
        /**
         * 商圈名称
         */
        private String locationName;
        /**
         * 纬度
         */
        private double lat;
        /**
         * 经度
         */
        private double lng;

        /**
         * keyID is a String with no format check and defaults to null.
         */
        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        /**
         * lat and lng default to 0.0 when never set, and no range check is applied.
         */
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

    /**
     * 品牌
     */
    @NotProguard
    public static class MBrandBean {
        /**
         * name is the only field, and this bean is used for both the brand lists and the themes
         * list.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
