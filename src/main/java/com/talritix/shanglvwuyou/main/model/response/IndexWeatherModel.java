/*
 * Live weather lookup result: a status string, an info string and a list of live readings. Each
 * reading gives province, city, weather text, temperature and report time, all as strings.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 高德实时天气 */
@NotProguard
public class IndexWeatherModel {
    /**
     * A string, not a number, so compare it as text.
     */
    private String status;
    private String info;
    /**
     * Null until set; getLives returns the stored list itself.
     */
    private List<WeatherModel> lives;

    @NotProguard
    public static class WeatherModel {
        private String province;
        private String city;
        private String weather;
        /**
         * Kept as text, so it must be parsed before any arithmetic.
         */
        private String temperature;
        /**
         * Also plain text; no date parsing happens in this type.
         */
        private String reporttime;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getReporttime() {
            return reporttime;
        }

        public void setReporttime(String reporttime) {
            this.reporttime = reporttime;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<WeatherModel> getLives() {
        return lives;
    }

    public void setLives(List<WeatherModel> lives) {
        this.lives = lives;
    }
}
