/*
 * Holds the parsed reply of an init or create call: a code and message, plus a DataBean with a
 * ticket, a client id, two separate order ids and two int fields. The beans only store values and
 * check nothing. The int fields cannot tell an absent value from 0, so callers must treat 0 with
 * care.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 滴滴 H5 init / create result: code 2 on init means an order already exists.
 */
@NotProguard
public class DDWebInitResult {

    /**
     * Starts at 0 like any int field, so a reply without a code looks like code 0.
     */
    private int code;
    private String message;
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

        private String ticket;
        private String clientId;
        /**
         * Two distinct order ids come back side by side; nothing in this class ties orderID to
         * outOrderID.
         */
        private String orderID;
        private String outOrderID;
        /**
         * Like skipType below, an int that reads 0 when the reply leaves it out, the same as an
         * explicit 0.
         */
        private int payModeID;
        private int skipType;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getOutOrderID() {
            return outOrderID;
        }

        public void setOutOrderID(String outOrderID) {
            this.outOrderID = outOrderID;
        }

        public int getPayModeID() {
            return payModeID;
        }

        public void setPayModeID(int payModeID) {
            this.payModeID = payModeID;
        }

        public int getSkipType() {
            return skipType;
        }

        public void setSkipType(int skipType) {
            this.skipType = skipType;
        }
    }
}
