/*
 * Cancel response holder: an outer int code and String message plus a nested DataBean with one
 * double, cancelPrice; getters and setters only.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国内酒店取消订单结果（失败时带取消费用）
 */
@NotProguard
public class HotelCancelResponseModel {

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

        /**
         * Defaults to 0.0, so a missing value and a zero fee read the same; the enclosing data
         * field is itself null until set.
         */
        private double cancelPrice;

        public double getCancelPrice() {
            return cancelPrice;
        }

        public void setCancelPrice(double cancelPrice) {
            this.cancelPrice = cancelPrice;
        }

    }

}
