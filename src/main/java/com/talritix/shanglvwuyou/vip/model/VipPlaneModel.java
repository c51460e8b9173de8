/*
 * Holds a response made of a numeric result code, a message, and a list of product entries, each
 * entry a flat set of fields with getters and setters. Neither the outer class nor the nested bean
 * checks or converts values: times and dates are strings, prices are doubles, and the list is
 * stored and returned as the same reference. HallProductUnitPrice is a boxed Double and so can be
 * null, while SalePrice and ServiceFee read 0.0 when unset.
 */
package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class VipPlaneModel {
    /**
     * The class does not interpret Code, and an unset Code reads as 0.
     */
    private int Code;
    private String Message;
    /**
     * This field stays null until the list setter is called, so callers iterating it must check
     * for null first.
     */
    private List<ProductInfoListBean> ProductInfoList;

    public int getCode() {
        return Code;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored reference itself, so adding or removing entries through it changes this
     * model's list.
     */
    public List<ProductInfoListBean> getProductInfoList() {
        return ProductInfoList;
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to that list show up here.
     * Passing null clears it.
     */
    public void setProductInfoList(List<ProductInfoListBean> ProductInfoList) {
        this.ProductInfoList = ProductInfoList;
    }

    /**
     * Being a static nested class, each entry can be created without an outer instance and holds
     * no link back to it.
     */
    @NotProguard
    public static class ProductInfoListBean {
        private String Address;
        private String AddTime;
        private String AddUser;
        /**
         * Business times and valid dates are strings, and nothing checks that a start comes before
         * its end.
         */
        private String BusinessEndTimes;
        private String BusinessStartTimes;
        private int ChannelID;
        private String ChannelName;
        private String City;
        private String CitySpell;
        private String HallProductName;
        private int HallProductTypeID;
        private String HallProductTypeName;
        /**
         * Pictures and HeadFigure are stored as given, with no parsing or splitting.
         */
        private String Pictures;
        private String HeadFigure;
        private int IsDelete;
        private String KeyID;
        private String ModifyUser;
        private String ServiceCaption;
        private String ServiceItemsIDNames;
        private String VIPHallphone;
        /**
         * StationCodes is a single string that the class does not split.
         */
        private String StationCodes;
        private String StationName;
        private String ValidEndDate;
        private String ValidStartDate;
        /**
         * SalePrice and ServiceFee are primitives, so an absent value reads 0.0, unlike
         * HallProductUnitPrice below.
         */
        private double SalePrice;
        private double ServiceFee;
        private Double HallProductUnitPrice;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String keyID) {
            KeyID = keyID;
        }

        public String getHallProductName() {
            return HallProductName;
        }

        public void setHallProductName(String hallProductName) {
            HallProductName = hallProductName;
        }

        public int getHallProductTypeID() {
            return HallProductTypeID;
        }

        public void setHallProductTypeID(int hallProductTypeID) {
            HallProductTypeID = hallProductTypeID;
        }

        public String getHallProductTypeName() {
            return HallProductTypeName;
        }

        public void setHallProductTypeName(String hallProductTypeName) {
            HallProductTypeName = hallProductTypeName;
        }

        /**
         * May return null. For example, double p = bean.getHallProductUnitPrice() throws
         * NullPointerException when no price was set, because the value is unboxed.
         */
        public Double getHallProductUnitPrice() {
            return HallProductUnitPrice;
        }

        /**
         * Accepts null, which clears the price rather than setting it to 0.0.
         */
        public void setHallProductUnitPrice(Double hallProductUnitPrice) {
            HallProductUnitPrice = hallProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String citySpell) {
            CitySpell = citySpell;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String stationName) {
            StationName = stationName;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String stationCodes) {
            StationCodes = stationCodes;
        }

        public String getBusinessStartTimes() {
            return BusinessStartTimes;
        }

        public void setBusinessStartTimes(String businessStartTimes) {
            BusinessStartTimes = businessStartTimes;
        }

        public String getBusinessEndTimes() {
            return BusinessEndTimes;
        }

        public void setBusinessEndTimes(String businessEndTimes) {
            BusinessEndTimes = businessEndTimes;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String validStartDate) {
            ValidStartDate = validStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            ValidEndDate = validEndDate;
        }

        public String getServiceItemsIDNames() {
            return ServiceItemsIDNames;
        }

        public void setServiceItemsIDNames(String serviceItemsIDNames) {
            ServiceItemsIDNames = serviceItemsIDNames;
        }

        public String getServiceCaption() {
            return ServiceCaption;
        }

        public void setServiceCaption(String serviceCaption) {
            ServiceCaption = serviceCaption;
        }

        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int channelID) {
            ChannelID = channelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String channelName) {
            ChannelName = channelName;
        }

        public String getHeadFigure() {
            return HeadFigure;
        }

        public void setHeadFigure(String headFigure) {
            HeadFigure = headFigure;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String pictures) {
            Pictures = pictures;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String addUser) {
            AddUser = addUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String modifyUser) {
            ModifyUser = modifyUser;
        }

        public String getVIPHallphone() {
            return VIPHallphone;
        }

        /**
         * The this qualifier is needed because the parameter has the same name as the field.
         */
        public void setVIPHallphone(String VIPHallphone) {
            this.VIPHallphone = VIPHallphone;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        /**
         * Stored on its own field, with no relation to SalePrice enforced.
         */
        public void setServiceFee(double serviceFee) {
            ServiceFee = serviceFee;
        }
    }
}
