/*
 * Holds the hotel order creation response at two levels: an outer code and message, and a nested
 * DataBean with the order result. DataBean has busCode, the new orderID, an errorMsg, checkPerson
 * and changeMoney; both classes are getters and setters only.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国内酒店下单结果：busCode 1 成功，11 重复预订，12/13/14 管控提示
 */
@NotProguard
public class CreateHotelOrderModel {

    private int code;
    private String message;
    /**
     * Null until set, so a response without a data part leaves no busCode or orderID to read.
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

        private int busCode;
        private String orderID;
        private String errorMsg;
        private String checkPerson;
        /**
         * A double that stays 0.0 when the response gives no value.
         */
        private double changeMoney;

        public int getBusCode() {
            return busCode;
        }

        public void setBusCode(int busCode) {
            this.busCode = busCode;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getCheckPerson() {
            return checkPerson;
        }

        public void setCheckPerson(String checkPerson) {
            this.checkPerson = checkPerson;
        }

        public double getChangeMoney() {
            return changeMoney;
        }

        public void setChangeMoney(double changeMoney) {
            this.changeMoney = changeMoney;
        }

    }

}
