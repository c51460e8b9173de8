/*
 * Holds the parsed response of the international hotel order-detail request: a top-level code and
 * message plus one DataBean that groups the hotel, the order and the residents by room. Every
 * class is a plain bean with a getter and setter per field, so whatever fills it writes the fields
 * directly and nothing is checked or derived. Absent values stay at Java defaults: null for
 * strings, beans and lists, 0 for int and double. Callers reading nested beans must therefore
 * null-check each level.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 国际酒店订单详情：orderStatus 1 待支付 5 已取消
 */
@NotProguard
public class ItnHotelOrderDetailModel {

    /**
     * Result code kept as a String here, while the photo and room-list responses use an int, so a
     * check on it must use string equality rather than a numeric comparison.
     */
    private String code;
    private String message;
    /**
     * The whole order payload; it stays null if never set, so getData() must be null-checked
     * before reaching hotel or order.
     */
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

    /**
     * Groups the three parts of one order; hotel, order and residentsList are independent
     * references, and any of them may be null.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Guest count as a primitive int, so a missing value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int personCount;
        private HotelBean hotel;
        private OrderBean order;
        /**
         * One entry per room, each naming that room's occupants; the list is held by reference, so
         * changes made through getResidentsList() alter this bean.
         */
        private List<ResidentsListBean> residentsList;

        public int getPersonCount() {
            return personCount;
        }

        public void setPersonCount(int personCount) {
            this.personCount = personCount;
        }

        public HotelBean getHotel() {
            return hotel;
        }

        public void setHotel(HotelBean hotel) {
            this.hotel = hotel;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public List<ResidentsListBean> getResidentsList() {
            return residentsList;
        }

        public void setResidentsList(List<ResidentsListBean> residentsList) {
            this.residentsList = residentsList;
        }

        /**
         * Details of the booked hotel, with a plain and an English variant of both name and
         * address kept side by side; neither falls back to the other when null.
         */
        @NotProguard
        public static class HotelBean {

            private String hotelName;
            private String hotelEnglishName;
            private String hotelAddress;
            private String hotelAddressEnglish;
            private String bedName;
            private String foodInfo;
            /**
             * Cancellation terms arrive as one string and are not parsed here.
             */
            private String cancelPolicy;
            /**
             * Coordinates are strings, not numbers, so any map code must parse them itself and
             * handle null, empty or malformed values first.
             */
            private String latitude;
            private String longitude;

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

            public String getHotelAddress() {
                return hotelAddress;
            }

            public void setHotelAddress(String hotelAddress) {
                this.hotelAddress = hotelAddress;
            }

            public String getHotelAddressEnglish() {
                return hotelAddressEnglish;
            }

            public void setHotelAddressEnglish(String hotelAddressEnglish) {
                this.hotelAddressEnglish = hotelAddressEnglish;
            }

            public String getBedName() {
                return bedName;
            }

            public void setBedName(String bedName) {
                this.bedName = bedName;
            }

            public String getFoodInfo() {
                return foodInfo;
            }

            public void setFoodInfo(String foodInfo) {
                this.foodInfo = foodInfo;
            }

            public String getCancelPolicy() {
                return cancelPolicy;
            }

            public void setCancelPolicy(String cancelPolicy) {
                this.cancelPolicy = cancelPolicy;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

        }

        /**
         * Booking record: identifiers, status, stay dates, amounts and contact person, with
         * identifiers as strings and counts as ints.
         */
        @NotProguard
        public static class OrderBean {

            /**
             * Order, hotel and city identifiers are strings here, while the room list identifies
             * rooms by an int roomID, so lookups across the two need a conversion.
             */
            private String orderID;
            private String hotelID;
            private String cityID;
            /**
             * Numeric status for logic, with orderStatusName carrying display text for the same
             * state; the two are set separately and nothing here keeps them in step.
             */
            private int orderStatus;
            private String orderStatusName;
            /**
             * Creation time and stay dates are raw strings; no date parsing or format check
             * happens in this class.
             */
            private String addTime;
            private String payModeName;
            private String checkInTime;
            private String checkOutTime;
            /**
             * Night and room counts are plain ints with no bound enforced, so a missing value
             * reads as 0.
             */
            private int nightCount;
            private int roomCount;
            /**
             * Amounts are doubles; this class neither computes orderAmount from roomAmount and
             * serviceAmount nor checks that they agree.
             */
            private double orderAmount;
            private double roomAmount;
            private double serviceAmount;
            private String linkMan;
            /**
             * The phone prefix is kept apart from linkTel, so a full number needs both joined by
             * the caller.
             */
            private String telCode;
            private String linkTel;
            private String linkMail;
            /**
             * Int flag whose values are not interpreted here; an absent value reads as 0.
             */
            private int unsubscribeMark;

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getHotelID() {
                return hotelID;
            }

            public void setHotelID(String hotelID) {
                this.hotelID = hotelID;
            }

            public String getCityID() {
                return cityID;
            }

            public void setCityID(String cityID) {
                this.cityID = cityID;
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

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getPayModeName() {
                return payModeName;
            }

            public void setPayModeName(String payModeName) {
                this.payModeName = payModeName;
            }

            public String getCheckInTime() {
                return checkInTime;
            }

            public void setCheckInTime(String checkInTime) {
                this.checkInTime = checkInTime;
            }

            public String getCheckOutTime() {
                return checkOutTime;
            }

            public void setCheckOutTime(String checkOutTime) {
                this.checkOutTime = checkOutTime;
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

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public double getRoomAmount() {
                return roomAmount;
            }

            public void setRoomAmount(double roomAmount) {
                this.roomAmount = roomAmount;
            }

            public double getServiceAmount() {
                return serviceAmount;
            }

            public void setServiceAmount(double serviceAmount) {
                this.serviceAmount = serviceAmount;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getTelCode() {
                return telCode;
            }

            public void setTelCode(String telCode) {
                this.telCode = telCode;
            }

            public String getLinkTel() {
                return linkTel;
            }

            public void setLinkTel(String linkTel) {
                this.linkTel = linkTel;
            }

            public String getLinkMail() {
                return linkMail;
            }

            public void setLinkMail(String linkMail) {
                this.linkMail = linkMail;
            }

            public int getUnsubscribeMark() {
                return unsubscribeMark;
            }

            public void setUnsubscribeMark(int unsubscribeMark) {
                this.unsubscribeMark = unsubscribeMark;
            }

        }

        /**
         * One room's residents: roomNo as a string and all occupant names in the single
         * personNames string rather than a list.
         */
        @NotProguard
        public static class ResidentsListBean {

            private String roomNo;
            private String personNames;

            public String getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(String roomNo) {
                this.roomNo = roomNo;
            }

            public String getPersonNames() {
                return personNames;
            }

            public void setPersonNames(String personNames) {
                this.personNames = personNames;
            }

        }

    }

}
