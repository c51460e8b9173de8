/*
 * Data holder for a list of airport and city entries, each made of plain string fields read and
 * written through getters and setters.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

public class AirCityModel {
    /**
     * CityCodeFour : BAV
     * AirPortName : 包头白云国际机场
     * AirPortPY : BAOTOUBAIYUN
     */

    private List<AircityBean> aircity;

    /**
     * Returns the stored list itself, so callers that change it change the model; it is null until
     * setAircity runs.
     */
    public List<AircityBean> getAircity() {
        return aircity;
    }

    public void setAircity(List<AircityBean> aircity) {
        this.aircity = aircity;
    }

    public static class AircityBean {
        private String CityCodeFour;
        private String AirPortName;
        private String AirPortPY;

        /**
         * Each entry also carries CityName, CityNamePY and CityCode alongside the airport fields
         * in the sample above; all six are set independently and any may be null.
         */
        private String CityName;
        private String CityNamePY;
        private String CityCode;



        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public String getCityNamePY() {
            return CityNamePY;
        }

        public void setCityNamePY(String cityNamePY) {
            CityNamePY = cityNamePY;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String cityCode) {
            CityCode = cityCode;
        }

        public String getCityCodeFour() {
            return CityCodeFour;
        }

        public void setCityCodeFour(String CityCodeFour) {
            this.CityCodeFour = CityCodeFour;
        }

        public String getAirPortName() {
            return AirPortName;
        }

        public void setAirPortName(String AirPortName) {
            this.AirPortName = AirPortName;
        }

        public String getAirPortPY() {
            return AirPortPY;
        }

        public void setAirPortPY(String AirPortPY) {
            this.AirPortPY = AirPortPY;
        }
    }
}
