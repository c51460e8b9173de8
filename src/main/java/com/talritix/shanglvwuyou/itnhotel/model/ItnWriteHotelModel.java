/*
 * Builds the request body for placing an international hotel order out of four parts: the hotel
 * and stay (HotelBean), the contact and payment details (OrderBean), the guest list (PersonsBean)
 * and the approval details (TravelApplyBean). Every nested type is a static bean with getters and
 * setters only, so the caller fills each part and attaches it to the outer object. Nothing here
 * checks that the parts agree. For example, nightCount is not matched against the two dates, and a
 * guest's roomNo is not matched against roomCount.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;
import java.math.BigDecimal;
import java.util.List;

/**
 * 国际酒店下单请求体：酒店、订单、入住人，开启审批时带审批信息
 */
@NotProguard
public class ItnWriteHotelModel {

    /**
     * This is null until setHotel is called; every part stays null unless the caller sets it.
     */
    private HotelBean hotel;
    private OrderBean order;
    /**
     * The list holds one entry per guest and is kept by reference, not copied.
     */
    private List<PersonsBean> persons;
    /**
     * This is left null when no approval details are attached.
     */
    private TravelApplyBean travelApplyBean;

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

    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }

    public TravelApplyBean getTravelApplyBean() {
        return travelApplyBean;
    }

    public void setTravelApplyBean(TravelApplyBean travelApplyBean) {
        this.travelApplyBean = travelApplyBean;
    }

    /**
     * The room and stay part of the request: the chosen hotel, room type and product, the dates,
     * and the counts of nights and rooms.
     */
    @NotProguard
    public static class HotelBean {

        /**
         * The IDs are strings, in the same form as hotelID in the list and detail responses.
         */
        private String hotelID;
        private String roomTypeID;
        private String productID;
        /**
         * The dates are plain strings. No format is enforced here, so the caller decides the
         * format.
         */
        private String checkInTime;
        private String checkOutTime;
        /**
         * This is not derived from the two dates, so the caller must set it to match them. For
         * example, a stay from day 1 to day 4 is 3 nights.
         */
        private int nightCount;
        /**
         * An unset int reads as 0.
         */
        private int roomCount;
        /**
         * The occupancy of one room, given separately from the persons list.
         */
        private SingleRoomPersonBean singleRoomPerson;

        public String getHotelID() {
            return hotelID;
        }

        public void setHotelID(String hotelID) {
            this.hotelID = hotelID;
        }

        public String getRoomTypeID() {
            return roomTypeID;
        }

        public void setRoomTypeID(String roomTypeID) {
            this.roomTypeID = roomTypeID;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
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

        public SingleRoomPersonBean getSingleRoomPerson() {
            return singleRoomPerson;
        }

        public void setSingleRoomPerson(SingleRoomPersonBean singleRoomPerson) {
            this.singleRoomPerson = singleRoomPerson;
        }

        /**
         * The adults and children sharing one room, with the children's ages packed into one
         * string.
         */
        @NotProguard
        public static class SingleRoomPersonBean {

            private int adultNum;
            private int childrenNum;
            /**
             * The ages are sent as one string, not a list. Nothing here ties the entries to
             * childrenNum, so the caller keeps the two consistent.
             */
            private String childAgeStr;

            public int getAdultNum() {
                return adultNum;
            }

            public void setAdultNum(int adultNum) {
                this.adultNum = adultNum;
            }

            public int getChildrenNum() {
                return childrenNum;
            }

            public void setChildrenNum(int childrenNum) {
                this.childrenNum = childrenNum;
            }

            public String getChildAgeStr() {
                return childAgeStr;
            }

            public void setChildAgeStr(String childAgeStr) {
                this.childAgeStr = childAgeStr;
            }

        }

    }

    /**
     * The contact, amount and payment part of the request.
     */
    @NotProguard
    public static class OrderBean {

        private String companyIDCG;
        private String userIDCG;
        private String linkMan;
        /**
         * telCode is kept apart from linkTel, so the two are sent as separate values.
         */
        private String linkTel;
        private String telCode;
        private String linkMail;
        /**
         * The amounts are doubles, unlike averagePrice in TravelApplyBean, which is a BigDecimal.
         * Neither amount is computed from the other here.
         */
        private double orderAmount;
        private double roomAmount;
        private String orderSource;
        /**
         * Payment mode as an int code; an unset value reads as 0.
         */
        private int payMode;
        /**
         * CompanyAndSourceResponse.DataBean defines 1 for per-order and 2 for per-room-night under
         * a field of the same name.
         */
        private int serviceFeeType;
        private String toborderID;

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }

        public String getUserIDCG() {
            return userIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            this.userIDCG = userIDCG;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public String getTelCode() {
            return telCode;
        }

        public void setTelCode(String telCode) {
            this.telCode = telCode;
        }

        public String getLinkMail() {
            return linkMail;
        }

        public void setLinkMail(String linkMail) {
            this.linkMail = linkMail;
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

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public int getPayMode() {
            return payMode;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public int getServiceFeeType() {
            return serviceFeeType;
        }

        public void setServiceFeeType(int serviceFeeType) {
            this.serviceFeeType = serviceFeeType;
        }

        public String getToborderID() {
            return toborderID;
        }

        public void setToborderID(String toborderID) {
            this.toborderID = toborderID;
        }

    }

    /**
     * One guest of the order: the name split into first and last parts, two int markers, age, room
     * number and nationality.
     */
    @NotProguard
    public static class PersonsBean {

        private String first;
        private String last;
        /**
         * theMain and theChild are ints, not booleans, so they carry whatever code values the
         * caller sets. Both read as 0 when unset.
         */
        private int theMain;
        private int theChild;
        /**
         * An unset age reads as 0, which can't be told apart from an explicit 0.
         */
        private int age;
        /**
         * Nothing here checks this against HotelBean.roomCount.
         */
        private int roomNo;
        /**
         * Nationality is carried in two strings, personNationality and personNationalityName, and
         * each is set independently.
         */
        private String personNationality;
        private String personNationalityName;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public int getTheMain() {
            return theMain;
        }

        public void setTheMain(int theMain) {
            this.theMain = theMain;
        }

        public int getTheChild() {
            return theChild;
        }

        public void setTheChild(int theChild) {
            this.theChild = theChild;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(int roomNo) {
            this.roomNo = roomNo;
        }

        public String getPersonNationality() {
            return personNationality;
        }

        public void setPersonNationality(String personNationality) {
            this.personNationality = personNationality;
        }

        public String getPersonNationalityName() {
            return personNationalityName;
        }

        public void setPersonNationalityName(String personNationalityName) {
            this.personNationalityName = personNationalityName;
        }

    }

    /**
     * The approval part of the request: hotel name and address in Chinese and English, the city,
     * the rate, bed and breakfast names, and the prices and fee.
     */
    @NotProguard
    public static class TravelApplyBean {

        private String nameChn;
        private String nameEng;
        private String address;
        private String addressEng;
        private String cityName;
        private String rateNameChn;
        private String bedTypeName;
        private String breakfastName;
        /**
         * This is the only amount held as a BigDecimal, so it keeps exact decimal digits, while
         * salePrice and fee are doubles.
         */
        private BigDecimal averagePrice;
        private double salePrice;
        private double fee;
        /**
         * feeType is a separate int from OrderBean.serviceFeeType, and nothing here keeps the two
         * equal.
         */
        private int feeType;

        public String getNameChn() {
            return nameChn;
        }

        public void setNameChn(String nameChn) {
            this.nameChn = nameChn;
        }

        public String getNameEng() {
            return nameEng;
        }

        public void setNameEng(String nameEng) {
            this.nameEng = nameEng;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressEng() {
            return addressEng;
        }

        public void setAddressEng(String addressEng) {
            this.addressEng = addressEng;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getRateNameChn() {
            return rateNameChn;
        }

        public void setRateNameChn(String rateNameChn) {
            this.rateNameChn = rateNameChn;
        }

        public String getBedTypeName() {
            return bedTypeName;
        }

        public void setBedTypeName(String bedTypeName) {
            this.bedTypeName = bedTypeName;
        }

        public String getBreakfastName() {
            return breakfastName;
        }

        public void setBreakfastName(String breakfastName) {
            this.breakfastName = breakfastName;
        }

        public BigDecimal getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(BigDecimal averagePrice) {
            this.averagePrice = averagePrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

    }

}
