/*
 * Wraps one order ID inside an orderInfo object. orderInfo stays null until setOrderInfo runs, and
 * the ID stays null until OrderInfoBean.setOrderID runs.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际机票订单详情请求（getInterPlaneOrderDetailByOrderID）
 */
@NotProguard
public class RequestInterPlaneOrderDetailModel {

    private OrderInfoBean orderInfo;

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @NotProguard
    public static class OrderInfoBean {
        private String orderID;

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }
    }
}
