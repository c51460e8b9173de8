/*
 * Wraps a service-fee reply: code and message plus one DataBean holding the fee type, the fee
 * amount and a display message.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 酒店服务费：feeType 2 表示按间收取
 */
@NotProguard
public class ServiceFeeResponse {

    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before reading the fee.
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

        private int feeType;
        /**
         * Stored as a plain double with no rounding or currency applied here; feeMsg is separate
         * text and is not built from this amount.
         */
        private double serviceFee;
        private String feeMsg;

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getFeeMsg() {
            return feeMsg;
        }

        public void setFeeMsg(String feeMsg) {
            this.feeMsg = feeMsg;
        }

    }

}
