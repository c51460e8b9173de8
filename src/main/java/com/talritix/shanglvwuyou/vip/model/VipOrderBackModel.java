/*
 * Holds the response to creating an order. WriteVipOrderAty.CreateSuc passes getData() to the
 * payment screen as the order id; Code and Message are held here, but the order screen never reads
 * them.
 */
package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 贵宾厅下单结果: Data is the new order id.
 */
@NotProguard
public class VipOrderBackModel {

    private int Code;
    private String Message;
    private String Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
