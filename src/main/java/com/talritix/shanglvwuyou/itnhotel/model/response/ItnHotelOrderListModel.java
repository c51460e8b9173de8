/*
 * Holds the parsed response of the international hotel order-list request: a String code, a
 * message and a list of DataBean rows, one per order. Each row is a flat summary with hotel name,
 * stay dates and amount copied in, unlike the detail response, which nests separate hotel and
 * order beans.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 国际酒店订单列表
 */
@NotProguard
public class ItnHotelOrderListModel {

    private String code;
    private String message;
    /**
     * Stays null when never set, and an empty list is distinct from null, so a list screen has to
     * treat both as having no orders.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * orderID is a String, the same type as OrderBean.orderID in the detail response.
         */
        private String orderID;
        private int orderStatus;
        private String orderStatusName;
        private String hotelName;
        private String hotelEnglishName;
        /**
         * Check-in and check-out arrive as one combined string, not two dates, so splitting them
         * depends on the server's format.
         */
        private String checkInAndOutDate;
        private int nightCount;
        private int roomCount;
        /**
         * The room type name appears only in this summary; the detail beans carry bedName but no
         * room type field.
         */
        private String roomTypeName;
        /**
         * Total as a double, shown as returned; an absent value reads as 0.0.
         */
        private double orderAmount;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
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

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getHotelEnglishName() {
            return hotelEnglishName;
        }

        public void setHotelEnglishName(String hotelEnglishName) {
            this.hotelEnglishName = hotelEnglishName;
        }

        public String getCheckInAndOutDate() {
            return checkInAndOutDate;
        }

        public void setCheckInAndOutDate(String checkInAndOutDate) {
            this.checkInAndOutDate = checkInAndOutDate;
        }

        public int getNightCount() {
            return nightCount;
        }

        public void setNightCount(int nightCount) {
            this.nightCount = nightCount;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

    }

}
