/*
 * Holds one VIP hall product response: a status Code and ErrMsg, then ResultList, where each
 * ResultListBean groups ProductListBean entries under a CityName. ProductListBean carries the data
 * for a single hall product. VipAdapter reads its city flag, name, head image, opening hours,
 * prices and service string to draw a row. Every class here is a plain holder: getters return
 * fields as stored, and setters store references without checks, copies or defaults. Unset object
 * fields therefore read as null, and primitive ones read as 0 or false.
 */
package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class VipModel {

    /**
     * Status code of the whole response, which is 0 until set.
     */
    private int Code;
    /**
     * Error text that goes with Code, or null when not set.
     */
    private String ErrMsg;
    /**
     * The list of city groups. getResultList returns null rather than an empty list when nothing
     * was stored, so callers must check it before iterating.
     */
    private List<ResultListBean> ResultList;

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

    public List<ResultListBean> getResultList() {
        return ResultList;
    }

    public void setResultList(List<ResultListBean> ResultList) {
        this.ResultList = ResultList;
    }

    /**
     * One city's group of products. Its CityName is separate from the CityName that each product
     * carries.
     */
    @NotProguard
    public static class ResultListBean {

        private String CityName;
        /**
         * The products under this city, which may be null like ResultList.
         */
        private List<ProductListBean> ProductList;

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }

        /**
         * A single hall product, the element type that VipAdapter binds to one row.
         */
        @NotProguard
        public static class ProductListBean {
            /**
             * The product's own city name, which VipAdapter shows in the row's city label.
             */
            private String CityName;
            /**
             * A per-row flag that VipAdapter passes to setGone for the city label. Its accessor
             * pair is isShow and setShow, and it starts false.
             */
            private boolean isShow;

            /**
             * Boxed so that a missing price is null instead of 0. VipAdapter uses it as the
             * fallback when SalePrice is null or not above 0.
             */
            private Double HallProductUnitPrice;

            /**
             * Separate from the outer Code, because each product keeps its own Code and Message.
             */
            private int Code;
            private String Message;
            private String KeyID;
            private String HallProductName;
            private String HallProductType;
            private String City;
            private String CitySpell;
            private String StationName;
            private String StationCodes;
            /**
             * VipAdapter cuts this and BusinessEndTimes at 'T' and keeps the first five characters
             * after the cut as the displayed hour and minute.
             */
            private String BusinessStartTimes;
            private String BusinessEndTimes;
            private String Address;
            private String ValidStartDate;
            private String ValidEndDate;
            /**
             * Passed whole to GetBeanUtil.getBeanList, which turns it into the service list behind
             * the row's icons.
             */
            private String ServiceItemsIDNames;
            private String ServiceCaption;
            private int ChannelID;
            private String ChannelName;
            /**
             * May hold several '|'-separated entries, of which VipAdapter loads only the first.
             */
            private String HeadFigure;
            private String Pictures;
            /**
             * Stored as an int rather than a boolean, so it defaults to 0.
             */
            private int IsDelete;
            private String AddUser;
            private String AddTime;
            private String ModifyUser;
            private String VIPHallphone;
            private Double ProductUnitPrice;
            /**
             * Boxed like the other prices so that it can be null. VipAdapter prefers it over
             * HallProductUnitPrice only when it is non-null and above 0, so 88.0 is shown while
             * 0.0 falls back.
             */
            private Double SalePrice;
            private Double ServiceFee;

            /**
             * Can return null, since the field is a boxed Double.
             */
            public Double getHallProductUnitPrice() {
                return HallProductUnitPrice;
            }

            /**
             * These first setters assign the field directly because the lower-case parameter name
             * differs from the upper-case field, so no this prefix is needed.
             */
            public void setHallProductUnitPrice(Double hallProductUnitPrice) {
                HallProductUnitPrice = hallProductUnitPrice;
            }

            public int getCode() {
                return Code;
            }

            public void setCode(int code) {
                Code = code;
            }

            public String getMessage() {
                return Message;
            }

            public void setMessage(String message) {
                Message = message;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            /**
             * Reports the isShow field, which only setShow changes here.
             */
            public boolean isShow() {
                return isShow;
            }

            public void setShow(boolean show) {
                isShow = show;
            }

            public String getKeyID() {
                return KeyID;
            }

            /**
             * From here on each parameter has the field's exact name, so this is required to reach
             * the field instead of reassigning the parameter.
             */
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

            /**
             * Returned as the raw string, with no parsing or checking done here.
             */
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

            /**
             * VipAdapter reads this on every bind, so each rebind rebuilds the service list from
             * this same string.
             */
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

            public String getAddUser() {
                return AddUser;
            }

            public void setAddUser(String AddUser) {
                this.AddUser = AddUser;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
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

            public Double getProductUnitPrice() {
                return ProductUnitPrice;
            }

            public void setProductUnitPrice(Double ProductUnitPrice) {
                this.ProductUnitPrice = ProductUnitPrice;
            }

            /**
             * Can return null, so callers that compare it to a number must check for null first,
             * as VipAdapter does.
             */
            public Double getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(Double SalePrice) {
                this.SalePrice = SalePrice;
            }

            public Double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(Double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }
        }
    }

}
