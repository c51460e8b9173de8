/*
 * Response holder for a cancel request: code, message and a DataBean with a single cancelFee
 * string. data stays null until set, so it needs a null check before getCancelFee().
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 取消订单结果: code 7 asks to confirm the cancel fee in data.
 */
@NotProguard
public class CancelOrderResultModel {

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
         * The fee is text; treating it as an amount needs a parse that can fail on null or
         * non-numeric input.
         */
        private String cancelFee;

        public String getCancelFee() {
            return cancelFee;
        }

        public void setCancelFee(String cancelFee) {
            this.cancelFee = cancelFee;
        }
    }
}
