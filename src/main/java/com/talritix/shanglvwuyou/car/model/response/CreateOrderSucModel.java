/*
 * Holds the result of an order creation call: an int code, a message and a DataBean with the
 * order's identifiers and the notCompleteOrder fields. Each member is a plain getter and setter
 * that stores and returns values unchanged, with no null or empty handling.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class CreateOrderSucModel {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unset int fields read 0 and unset Strings read null, so a 0 from getNotCompleteOrderNum
     * cannot be told apart from a value never set.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Spelled channelID here, while the city list model spells its field chanelID.
         */
        private int channelID;
        private String notCompleteOrderID;
        private int notCompleteOrderNum;
        /**
         * Named orderId with a lower-case d, unlike notCompleteOrderID; each accessor follows its
         * field's spelling.
         */
        private String orderId;
        private String partnerOrderNo;
        private int notCompleteOrderPayStatus;

        public int getNotCompleteOrderPayStatus() {
            return notCompleteOrderPayStatus;
        }

        public void setNotCompleteOrderPayStatus(int notCompleteOrderPayStatus) {
            this.notCompleteOrderPayStatus = notCompleteOrderPayStatus;
        }

        public int getChannelID() {
            return channelID;
        }

        public void setChannelID(int channelID) {
            this.channelID = channelID;
        }

        public int getNotCompleteOrderNum() {
            return notCompleteOrderNum;
        }

        public void setNotCompleteOrderNum(int notCompleteOrderNum) {
            this.notCompleteOrderNum = notCompleteOrderNum;
        }

        public String getNotCompleteOrderID() {
            return notCompleteOrderID;
        }

        public void setNotCompleteOrderID(String notCompleteOrderID) {
            this.notCompleteOrderID = notCompleteOrderID;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPartnerOrderNo() {
            return partnerOrderNo;
        }

        public void setPartnerOrderNo(String partnerOrderNo) {
            this.partnerOrderNo = partnerOrderNo;
        }
    }
}
