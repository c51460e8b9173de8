/*
 * Holds the 12306 frequent traveller reply: busCode and code as two separate ints, a message and a
 * list of travellers. Unlike the reply models without setters, every field here can be replaced
 * after the reply is built.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 12306常旅客列表
 */
@NotProguard
public class FrequentTravellerModel {

    private int busCode;
    private int code;
    private String message;
    /**
     * data is null when absent, so callers check it before iterating.
     */
    private List<DataBean> data;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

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

        private String passengerName;
        private String certTypeName;
        /**
         * certNoSen is held as a plain string and never altered here.
         */
        private String certNoSen;
        /**
         * isUserSelf is a String, not a boolean, so callers compare its text and must handle null.
         */
        private String isUserSelf;

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String passengerName) {
            this.passengerName = passengerName;
        }

        public String getCertTypeName() {
            return certTypeName;
        }

        public void setCertTypeName(String certTypeName) {
            this.certTypeName = certTypeName;
        }

        public String getCertNoSen() {
            return certNoSen;
        }

        public void setCertNoSen(String certNoSen) {
            this.certNoSen = certNoSen;
        }

        public String getIsUserSelf() {
            return isUserSelf;
        }

        public void setIsUserSelf(String isUserSelf) {
            this.isUserSelf = isUserSelf;
        }
    }
}
