/*
 * Maps a response listing countries and regions with their dialing codes. code and message
 * describe the outcome of the call, and data holds one DataBean per entry. Each DataBean carries
 * the Chinese name with its PY and FirstPY forms, the English name, cityCode, phoneCode, diffDate,
 * hot, heat and a per-row isChecked flag. Nothing here sorts or filters the list; callers read it
 * through getData.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 国家/地区电话区号列表
 */
@NotProguard
public class ZipCodeModle {

    private int code;
    private String message;
    /**
     * Null when the response carried no list; getData returns this same reference, so edits made
     * through it change this object.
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

    /**
     * Static nested class, so rows can be created without an outer ZipCodeModle instance.
     */
    @NotProguard
    public static class DataBean {
        private String chineseName;
        private String chineseNamePY;
        private String chineseNameFirstPY;
        private String cityCode;
        private String phoneCode;
        private String diffDate;
        private String englishName;
        //1为热门
        private int hot;
        private int heat;
        /**
         * Defaults to false and changes only through setChecked; the isChecked()/setChecked() pair
         * exposes it as the property checked.
         */
        private boolean isChecked;

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getChineseNamePY() {
            return chineseNamePY;
        }

        public void setChineseNamePY(String chineseNamePY) {
            this.chineseNamePY = chineseNamePY;
        }

        public String getChineseNameFirstPY() {
            return chineseNameFirstPY;
        }

        public void setChineseNameFirstPY(String chineseNameFirstPY) {
            this.chineseNameFirstPY = chineseNameFirstPY;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }

        public String getDiffDate() {
            return diffDate;
        }

        public void setDiffDate(String diffDate) {
            this.diffDate = diffDate;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public int getHeat() {
            return heat;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
