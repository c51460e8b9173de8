/*
 * Response holder for placing an order: a numeric code, a msg text and a nested DataBean whose
 * only field is orderID. Each field has a plain getter and setter, and data stays null until set,
 * so getData() needs a null check before getOrderID().
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 保险下单结果: data carries the new order id.
 */
@NotProguard
public class AssCreateOkModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private String orderID;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }
    }
}
