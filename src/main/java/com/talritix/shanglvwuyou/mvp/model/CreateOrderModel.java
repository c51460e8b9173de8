/*
 * Read-only order creation result. orderID is meaningful only when code is 1, and there are no
 * setters.
 */
package com.talritix.shanglvwuyou.mvp.model;

/**
 * 创建机票订单的结果：code 1 成功时orderID为订单号，否则errMsg为原因
 */
public class CreateOrderModel {
    private int code;
    private String errMsg;
    private String orderID;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getOrderID() {
        return orderID;
    }
}
