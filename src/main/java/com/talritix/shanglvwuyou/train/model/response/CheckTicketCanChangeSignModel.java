/*
 * Holds the response to placing a change-of-ticket order: two integer codes, a message, and a
 * nested DataBean that carries the new change order's identifier.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 改签下单结果
 */
@NotProguard
public class CheckTicketCanChangeSignModel {

    private int busCode;
    private int code;
    private String message;
    /**
     * Null until setData is called, so callers check it before reading changeOrderID.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the single string identifier of the change order that was created.
     */
    @NotProguard
    public static class DataBean {

        private String changeOrderID;

        public String getChangeOrderID() {
            return changeOrderID;
        }

        public void setChangeOrderID(String changeOrderID) {
            this.changeOrderID = changeOrderID;
        }
    }
}
