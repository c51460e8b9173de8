/*
 * Holds, as a mutable Serializable bean, the inputs describing one product booking to be matched.
 * These are the business line and booking type, the product type and code, several forms of price,
 * order totals, the hotel check-in date and city, a start date and the list of travelers. Every
 * method is a plain getter or setter over one private field, so fields can be filled in any order.
 * Nothing is validated or derived here. Travelers are nested TravelersBean entries, each carrying
 * identity, company, room and stay-type values for one person.
 */
package com.talritix.shanglvwuyou.common.approval.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatPriceModel;

import java.io.Serializable;
import java.util.List;

/**
 * Int fields left unset read as 0 and object fields read as null, so a model filled with only the
 * setters a caller needs sends defaults for everything else. For bookType, that default 0 is the
 * value the field comment gives for a new booking.
 */
@NotProguard
public class TravelMatchingModel implements Serializable {

    /**
     * 机票127，其他105
     */
    private int businessLine;
    /**
     * 住别人订单id
     */
    private String originalOrderId;
    //"同住ID（不同住传“20”）"
    private int cohabitPeopleType;

    /**
     * 新建传空字符串""或者"0"，订单详情进入传BookType值即可
     */
    private int bookType;
    /**
     * 产品类型
     */
    private String productInfoType;
    /**
     * 产品编号
     */
    private String productCode;
    /**
     * 价格 旅行申请预定单为使用 可以不填
     */
    private String price;

    /**
     * 停留时长
     */
    private String runTimeSpan;


    /**
     * Department price is kept as a String like price, while serviceFee below is a double, so
     * callers convert between the text and numeric forms themselves.
     */
    private String departmentPrice;

    /**
     * 服务费
     */
    private double serviceFee;
    /**
     * The list setters in this class store the caller's list object itself and the getters return
     * that same object, so later changes to the list show through this model.
     */
    private List<Double> priceList;

    /**
     * 5票 0 预定成功
     */
    private int isClickOrder;

    /**
     * 5票 返回原始单id
     */
    private String toborderID;

    /**
     * 5票 原始单总价
     */
    private String orgOrderPrice;

    /**
     * 5票 当前订单总价
     */
    private String currentPrice;
    /**
     * 酒店入住日期 为优享后续创建预定单传空字符串即可
     */
    private String checkInDate;
    /**
     * 酒店入住城市贺国家code YX001104
     */
    private String checkInCityCode;


    /**
     * 开始时间
     */
    private String startDate;

    public String getOriginalOrderId() {
        return originalOrderId;
    }

    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    public String getDepartmentPrice() {
        return departmentPrice;
    }

    public void setDepartmentPrice(String departmentPrice) {
        this.departmentPrice = departmentPrice;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getOrgOrderPrice() {
        return orgOrderPrice;
    }

    public void setOrgOrderPrice(String orgOrderPrice) {
        this.orgOrderPrice = orgOrderPrice;
    }

    /**
     * Returns the seat price entries. The field is declared further down, which Java allows, since
     * where a field is declared does not affect access to it from methods.
     */
    public List<TrainSeatPriceModel> getTrainSeatPriceList() {
        return trainSeatPriceList;
    }

    public void setTrainSeatPriceList(List<TrainSeatPriceModel> trainSeatPriceList) {
        this.trainSeatPriceList = trainSeatPriceList;
    }

    private List<TrainSeatPriceModel> trainSeatPriceList;

    public String getCheckInCityCode() {
        return checkInCityCode;
    }

    public void setCheckInCityCode(String checkInCityCode) {
        this.checkInCityCode = checkInCityCode;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    /**
     * 入住人
     */
    private List<TravelersBean> travelers;

    public String getProductInfoType() {
        return productInfoType;
    }

    public void setProductInfoType(String productInfoType) {
        this.productInfoType = productInfoType;
    }

    public int getBusinessLine() {
        return businessLine;
    }

    public void setBusinessLine(int businessLine) {
        this.businessLine = businessLine;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<TravelersBean> getTravelers() {
        return travelers;
    }

    public void setTravelers(List<TravelersBean> travelers) {
        this.travelers = travelers;
    }

    public int getCohabitPeopleType() {
        return cohabitPeopleType;
    }

    public void setCohabitPeopleType(int cohabitPeopleType) {
        this.cohabitPeopleType = cohabitPeopleType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * isClickOrder is an int, not a boolean. Per its field comment, 0 marks a successful booking,
     * and 0 is also what an unset field reads as, so an unset value reads the same as success.
     */
    public int getIsClickOrder() {
        return isClickOrder;
    }

    public void setIsClickOrder(int isClickOrder) {
        this.isClickOrder = isClickOrder;
    }

    public List<Double> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<Double> priceList) {
        this.priceList = priceList;
    }

    /**
     * The original and current order totals are both Strings, so comparing them needs parsing by
     * the caller.
     */
    public String getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getToborderID() {
        return toborderID;
    }

    public void setToborderID(String toborderID) {
        this.toborderID = toborderID;
    }

    public String getRunTimeSpan() {
        return runTimeSpan;
    }

    public void setRunTimeSpan(String runTimeSpan) {
        this.runTimeSpan = runTimeSpan;
    }

    /**
     * 舱位价格列表
     */
    private List<Double> cabinPriceList;

    /**
     * Cabin prices are Double objects in a list, so an element may be null, and unboxing such an
     * element to a double throws.
     */
    public List<Double> getCabinPriceList() {
        return cabinPriceList;
    }

    public void setCabinPriceList(List<Double> cabinPriceList) {
        this.cabinPriceList = cabinPriceList;
    }

    /**
     * Per-traveler entry inside travelers. It also implements Serializable so its instances can be
     * serialized along with the outer model. All of its values, including the liveType codes, are
     * kept as Strings.
     */
    @NotProguard
    public static class TravelersBean implements Serializable {
        /**
         * 入住人id
         */
        private String userID;
        /**
         * 昵称，游客名
         */
        private String userName;
        /**
         * 职位类型，见字典 Corporate.Admin
         * 职业点击是传入的
         */
        private String userType;
        /**
         * 员工标识
         */
        private String markID;
        /**
         * 职位传value值
         */
        private String positionID;


        /**
         * 公司id
         */
        private String companyID;

        /**
         * 订单房间标识（主要针对酒店） 第一次传null 如果用户选了同住 从 QueryContactsResponse 里读取 roomID，不同住每次需要给一个随机数
         */
        private String roomId;

        /**
         * 住离类型 （ 0-往住离， 1-当住离，  2-返住离，3-后住离，有同住人必须填写此字段  不填会报错
         */
        private String liveType;

        /**
         * roomId is passed through unchanged. The rules in its field comment (null at first, a
         * shared value for cohabitants, a fresh random value otherwise) are up to the caller,
         * since nothing here sets or checks the value.
         */
        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getMarkID() {
            return markID;
        }

        public void setMarkID(String markID) {
            this.markID = markID;
        }

        public String getPositionID() {
            return positionID;
        }

        public void setPositionID(String positionID) {
            this.positionID = positionID;
        }

        /**
         * liveType holds its numeric codes as a String. Nothing here enforces the field comment's
         * rule that it must be filled when there is a cohabitant.
         */
        public String getLiveType() {
            return liveType;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }
    }
}
