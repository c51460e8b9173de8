/*
 * Response holder for one page of car orders, nested three deep. The outer object holds code,
 * message and a DataBean; DataBean holds totalCount and a list of DataBeanInfo rows. Each row
 * describes one order with ids, status code and name, pay status and mode, source, product and car
 * type names, an exceed flag, use time, start and end short names and an amount. Reaching a row
 * means getData().getData().get(i), and either getData() may return null because nothing fills
 * them by default.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 用车订单列表: data holds the page (totalCount, rows).
 */
@NotProguard
public class CarOrderListModel {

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
         * A count stored apart from the list, so it can be larger than the rows held. For example,
         * totalCount 45 with 20 rows means more orders exist beyond this page.
         */
        private int totalCount;
        /**
         * The row list shares the name data with the outer field, so getData() returns a DataBean
         * at one level and a List at the next.
         */
        private List<DataBeanInfo> data;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<DataBeanInfo> getData() {
            return data;
        }

        public void setData(List<DataBeanInfo> data) {
            this.data = data;
        }

        @NotProguard
        public static class DataBeanInfo {

            private String orderID;
            private String toborderID;
            /**
             * Each status comes as a numeric code and a display name side by side, and they are
             * set independently; nothing here keeps them in step.
             */
            private int orderStatus;
            private String orderStatusName;
            private int payStatusID;
            private String payStatusName;
            private int payModeID;
            /**
             * carSourceID and payModeID are ints that read as 0 when absent, which cannot be told
             * apart from a real id of 0.
             */
            private int carSourceID;
            private String productTypeName;
            private String carTypeName;
            /**
             * The boolean field isExceedStandard is exposed as isExceedStandard() and
             * setExceedStandard(), and it defaults to false.
             */
            private boolean isExceedStandard;
            /**
             * Plain text with no format enforced here.
             */
            private String useCarTime;
            private String startPointShort;
            private String endPointShort;
            /**
             * A double, unlike the String estimatePrice in CreateOrderRequest, so sums carry
             * binary rounding: adding amounts 0.1 and 0.2 gives 0.30000000000000004.
             */
            private double orderAmount;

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

            public String getPayStatusName() {
                return payStatusName;
            }

            public void setPayStatusName(String payStatusName) {
                this.payStatusName = payStatusName;
            }

            public int getPayModeID() {
                return payModeID;
            }

            public void setPayModeID(int payModeID) {
                this.payModeID = payModeID;
            }

            public int getCarSourceID() {
                return carSourceID;
            }

            public void setCarSourceID(int carSourceID) {
                this.carSourceID = carSourceID;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public boolean isExceedStandard() {
                return isExceedStandard;
            }

            public void setExceedStandard(boolean isExceedStandard) {
                this.isExceedStandard = isExceedStandard;
            }

            public String getUseCarTime() {
                return useCarTime;
            }

            public void setUseCarTime(String useCarTime) {
                this.useCarTime = useCarTime;
            }

            public String getStartPointShort() {
                return startPointShort;
            }

            public void setStartPointShort(String startPointShort) {
                this.startPointShort = startPointShort;
            }

            public String getEndPointShort() {
                return endPointShort;
            }

            public void setEndPointShort(String endPointShort) {
                this.endPointShort = endPointShort;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }
        }
    }
}
