/*
 * Carries the international hotel service fee setting: a status code and message wrapping a
 * DataBean that holds the fee mode and amount. The two constants name the modes, so callers can
 * compare serviceFeeType against them.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际酒店服务费设置
 */
@NotProguard
public class CompanyAndSourceResponse {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
         * Compare this with the two constants below. An unset int reads as 0, which matches
         * neither of them.
         */
        private int serviceFeeType;
        /**
         * The amount applies per order or per room night, depending on serviceFeeType. For
         * example, with type 2 and 50.0, 2 rooms for 3 nights come to 6 × 50.0 = 300.0.
         */
        private double serviceFee;

        /** 按订单收取服务费 */
        public static final int SERVICE_FEE_TYPE_ORDER = 1;
        /** 按间夜收取服务费 */
        public static final int SERVICE_FEE_TYPE_COUNT = 2;
        
        public int getServiceFeeType() {
            return serviceFeeType;
        }

        public void setServiceFeeType(int serviceFeeType) {
            this.serviceFeeType = serviceFeeType;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

    }

}
