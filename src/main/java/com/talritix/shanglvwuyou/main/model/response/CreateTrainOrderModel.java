/*
 * Holds the reply to creating a train order: an int code, a message, a busCode and a DataBean. The
 * DataBean carries the order ID, a wait time, a channel ID, a binding number and a list of
 * passenger check entries. The outer class, DataBean and CheckPassengersBean all implement
 * Serializable, so the whole reply can be written as one Java-serialized object. Each accessor
 * only reads or writes its field.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class CreateTrainOrderModel implements Serializable {

    private int code;
    private String message;
    private DataBean data;
    private int busCode;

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

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    @NotProguard
    public static class DataBean implements Serializable {

        /**
         * channelID is the only int in DataBean; when unset, it reads 0.
         */
        private int channelID;
        private String bindingNo;
        private String orderID;
        /**
         * waitTime is kept as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String waitTime;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(String waitTime) {
            this.waitTime = waitTime;
        }

        public int getChannelID() {
            return channelID;
        }

        public void setChannelID(int channelID) {
            this.channelID = channelID;
        }

        public String getBindingNo() {
            return bindingNo;
        }

        public void setBindingNo(String bindingNo) {
            this.bindingNo = bindingNo;
        }

        /**
         * Java serialization of this reply also writes this list, so the List instance set here
         * must itself be serializable; java.util.ArrayList is, for example.
         */
        private List<CheckPassengersBean> checkPassengers;

        public List<CheckPassengersBean> getCheckPassengers() {
            return checkPassengers;
        }

        public void setCheckPassengers(List<CheckPassengersBean> checkPassengers) {
            this.checkPassengers = checkPassengers;
        }

        /**
         * One passenger's check entry: card number, name, check code and phone. All four are held
         * as Strings, so values such as card numbers keep leading zeros.
         */
        public static class CheckPassengersBean implements Serializable {

            private String cardNum;
            private String passagerName;
            private String checkCode;
            private String tripPeoPlePhone;

            public String getTripPeoPlePhone() {
                return tripPeoPlePhone;
            }

            public void setTripPeoPlePhone(String tripPeoPlePhone) {
                this.tripPeoPlePhone = tripPeoPlePhone;
            }

            public String getPassagerName() {
                return passagerName;
            }

            public void setPassagerName(String passagerName) {
                this.passagerName = passagerName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public String getCheckCode() {
                return checkCode;
            }

            public void setCheckCode(String checkCode) {
                this.checkCode = checkCode;
            }
        }
    }
}
