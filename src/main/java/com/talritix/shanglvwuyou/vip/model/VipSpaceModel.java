/*
 * Holds the reply for one VIP space lookup: a status code, an error message and one product record
 * in the nested ProductInfoBean. VipInfosPresenter reads Code first, passes ProductInfo to its
 * view only when Code is 1, and otherwise passes ErrMsg. The bean only stores the product's text,
 * number and price fields through plain getters and setters. Nothing here parses, checks or
 * combines any of them.
 */
package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class VipSpaceModel {

    /**
     * VipInfosPresenter hands this straight to the view's getSuc when Code is 1 and does no null
     * check. A null here reaches the view unchanged.
     */
    private ProductInfoBean ProductInfo;
    /**
     * An int defaults to 0 when never set, and VipInfosPresenter treats 0, like every value other
     * than 1, as failure.
     */
    private int Code;
    /**
     * Read only on the failure path, where it becomes the message passed to the view's getFail.
     */
    private String ErrMsg;

    public ProductInfoBean getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(ProductInfoBean ProductInfo) {
        this.ProductInfo = ProductInfo;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @NotProguard
    public static class ProductInfoBean {

        private String KeyID;
        private String HallProductName;
        private String HallProductType;
        /**
         * Primitive double, so an unset value reads as 0.0 and cannot be told apart from a real
         * zero price, unlike HallProductUnitPrice below.
         */
        private double ProductUnitPrice;
        private String City;
        private String CitySpell;
        private String StationName;
        /**
         * Kept as a single String. Nothing here splits it into separate codes.
         */
        private String StationCodes;
        /**
         * Start and end times are plain strings with no parsing. No order between
         * BusinessStartTimes and BusinessEndTimes is enforced.
         */
        private String BusinessStartTimes;
        private String BusinessEndTimes;
        private String Address;
        /**
         * Valid dates are stored as given. This class never checks that the start comes before the
         * end.
         */
        private String ValidStartDate;
        private String ValidEndDate;
        private String ServiceItemsIDNames;
        private String ServiceCaption;
        /**
         * An int, so it reads 0 when never set.
         */
        private int ChannelID;
        private String ChannelName;
        private String HeadFigure;
        private String Pictures;
        /**
         * An int rather than a boolean, and the class puts no range on it.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String VIPHallphone;
        /**
         * SalePrice and ServiceFee are kept as separate doubles. No getter adds them into a total.
         */
        private double SalePrice;
        private double ServiceFee;
        /**
         * Boxed Double, so it can stay null when never set. Code that unboxes it into a double
         * must handle null first, or it throws NullPointerException.
         */
        private Double HallProductUnitPrice;

        /**
         * May return null, as noted on the field.
         */
        public Double getHallProductUnitPrice() {
            return HallProductUnitPrice;
        }

        /**
         * The parameter name differs from the field name, so the bare assignment reaches the field
         * without needing this.
         */
        public void setHallProductUnitPrice(Double hallProductUnitPrice) {
            HallProductUnitPrice = hallProductUnitPrice;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getHallProductName() {
            return HallProductName;
        }

        public void setHallProductName(String HallProductName) {
            this.HallProductName = HallProductName;
        }

        public String getHallProductType() {
            return HallProductType;
        }

        public void setHallProductType(String HallProductType) {
            this.HallProductType = HallProductType;
        }

        public double getProductUnitPrice() {
            return ProductUnitPrice;
        }

        public void setProductUnitPrice(double ProductUnitPrice) {
            this.ProductUnitPrice = ProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String CitySpell) {
            this.CitySpell = CitySpell;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String StationCodes) {
            this.StationCodes = StationCodes;
        }

        public String getBusinessStartTimes() {
            return BusinessStartTimes;
        }

        public void setBusinessStartTimes(String BusinessStartTimes) {
            this.BusinessStartTimes = BusinessStartTimes;
        }

        public String getBusinessEndTimes() {
            return BusinessEndTimes;
        }

        public void setBusinessEndTimes(String BusinessEndTimes) {
            this.BusinessEndTimes = BusinessEndTimes;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String ValidStartDate) {
            this.ValidStartDate = ValidStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String ValidEndDate) {
            this.ValidEndDate = ValidEndDate;
        }

        public String getServiceItemsIDNames() {
            return ServiceItemsIDNames;
        }

        public void setServiceItemsIDNames(String ServiceItemsIDNames) {
            this.ServiceItemsIDNames = ServiceItemsIDNames;
        }

        public String getServiceCaption() {
            return ServiceCaption;
        }

        public void setServiceCaption(String ServiceCaption) {
            this.ServiceCaption = ServiceCaption;
        }

        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int ChannelID) {
            this.ChannelID = ChannelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public String getHeadFigure() {
            return HeadFigure;
        }

        public void setHeadFigure(String HeadFigure) {
            this.HeadFigure = HeadFigure;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String Pictures) {
            this.Pictures = Pictures;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }

        public String getVIPHallphone() {
            return VIPHallphone;
        }

        public void setVIPHallphone(String VIPHallphone) {
            this.VIPHallphone = VIPHallphone;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }
    }
}
