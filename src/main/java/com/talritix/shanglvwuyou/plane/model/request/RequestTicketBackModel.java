/*
 * Builds a refund order lookup request whose order ID and source sit inside a nested DataBean. The
 * caller must create that DataBean, fill it and pass it to setData, or data stays null.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 退票订单信息请求（getBackOrderDetail）
 */
@NotProguard
public class RequestTicketBackModel {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {
        private String orderID;
        private int orderSource;

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }
    }
}
