/*
 * Holds the reply listing the user's unfinished car orders: a code, a message and one DataBean per
 * order with its ids, status and pay fields. CarIndexActivity reads only the first entry, taking
 * its order id, linked form id and pay mode so it can show that order in place of booking.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 未完成的用车订单 of the user.
 */
@NotProguard
public class UnfilledOrdersModel {

    private int code;
    private String message;
    /**
     * Null or empty means no unfinished order; the activity then stays on the booking panel.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * Passed to loadOrder, which stores it as the activity's orderID and requests the detail.
         */
        private String orderID;
        /**
         * Becomes the activity's applyId, later sent to the order-detail screen and used for the
         * order-to-form link.
         */
        private String toborderID;
        private int orderStatus;
        private String orderStatusName;
        private int payStatusID;
        /**
         * Copied over the activity's payModeID before the detail loads; the detail reply then
         * overwrites it again.
         */
        private int payModeID;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getToborderID() {
            return toborderID;
        }

        public void setToborderID(String toborderID) {
            this.toborderID = toborderID;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public int getPayStatusID() {
            return payStatusID;
        }

        public void setPayStatusID(int payStatusID) {
            this.payStatusID = payStatusID;
        }

        public int getPayModeID() {
            return payModeID;
        }

        public void setPayModeID(int payModeID) {
            this.payModeID = payModeID;
        }
    }
}
