/*
 * Holds an order detail payload: an int code, a message and a DataBean with the order's status,
 * price, payment, driver, vehicle and place fields, plus a list of ExceedStandardInfo entries.
 * Setters store values exactly as given. Many String getters pass the value through
 * StrUtil.isEmpty and return "" in its place when it reports empty, while other String getters
 * return the raw field and can yield null. Each place is kept as separate latitude and longitude
 * doubles, and five helper methods wrap a pair into a new amap LatLng.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.amap.api.maps.model.LatLng;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.beyond.model.ExceedStandardInfo;

import java.util.List;

/**
 * Same code, message and data envelope shape as the city list model; only the DataBean type
 * differs.
 */
@NotProguard
public class CarOrderDetailModel {

    private int code;
    private String message;
    /**
     * Null until setData runs, and every order field below is reached through this reference, so
     * it needs a null check before use.
     */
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

    /**
     * Annotated on its own, since the outer class's annotation does not reach nested classes.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Kept as an int rather than a boolean; no code here maps its values, and it reads 0 until
         * set.
         */
        private int isExceedStandard;
        /**
         * Returned as stored, without the empty-to-"" guard that many getters below apply, so it
         * can come back null; forecastPrice and createOrderTime behave the same way.
         */
        private String orderPriceDetail;
        private String carTypeName;
        private String forecastPrice;
        private String createOrderTime;
        private String orderID;
        private int orderStatus;
        private String orderStatusName;
        private int payStatusID;
        private String payStatusName;
        /**
         * A double, while forecastPrice is a String, so code comparing the two has to convert one
         * side first.
         */
        private double orderAmount;
        private int carSourceID;
        private String carSourceName;
        private int productTypeID;
        private String productTypeName;
        private String startPointShort;
        private String startPointFull;
        /**
         * The start/end and realStart/realEnd coordinates are separate fields; no getter falls
         * back from one pair to the other, so an unset pair reads 0.0 and 0.0.
         */
        private double startLatitude;
        private double startLongitude;
        private String endPointShort;
        private String endPointFull;
        private double endLatitude;
        private double endLongitude;
        private String realStartPointShort;
        private String realStartPointFull;
        private double realStartLatitude;
        private double realStartLongitude;
        private String realEndPointShort;
        private String realEndPointFull;
        private double realEndLatitude;
        private double realEndLongitude;
        private String driverName;
        private String driverPhone;
        private String actualCarBrand;
        private String vehicleColor;
        private String carCode;
        /**
         * Like every coordinate here, a primitive double that reads 0.0 until set.
         */
        private double driverLat;
        private double driverLng;
        private String addTime;
        private String useCarTime;
        private int payModeID;
        private String payModeName;
        private String outOrderID;
        private String driverScore;
        private String exceedStandardReason;
        private String linkMan;
        private String linkPhone;
        /**
         * Another int flag with values not mapped here; it reads 0 until setIsExecutive runs.
         */
        private int isExecutive;
        /**
         * Has no initializer, so unlike the guarded String getters its getter can return null.
         */
        private List<ExceedStandardInfo> exceedStandardInfoList;


        public String getOutOrderID() {
            // When StrUtil.isEmpty reports the value empty, a literal "" is returned instead; the
            // field itself is not changed, so setters keep whatever they were given and a later
            // read applies the check again.
            return StrUtil.isEmpty(outOrderID) ? "" : outOrderID;
        }

        public void setOutOrderID(String outOrderID) {
            this.outOrderID = outOrderID;
        }

        public String getDriverScore() {
            return StrUtil.isEmpty(driverScore) ? "" : driverScore;
        }

        public void setDriverScore(String driverScore) {
            this.driverScore = driverScore;
        }

        public String getExceedStandardReason() {
            return StrUtil.isEmpty(exceedStandardReason) ? "" : exceedStandardReason;
        }

        public void setExceedStandardReason(String exceedStandardReason) {
            this.exceedStandardReason = exceedStandardReason;
        }

        /**
         * Returns the stored list itself, not a copy, and may be null when no list was set.
         */
        public List<ExceedStandardInfo> getExceedStandardInfoList() {
            return exceedStandardInfoList;
        }

        public void setExceedStandardInfoList(List<ExceedStandardInfo> exceedStandardInfoList) {
            this.exceedStandardInfoList = exceedStandardInfoList;
        }

        public int getIsExceedStandard() {
            return isExceedStandard;
        }

        public void setIsExceedStandard(int isExceedStandard) {
            this.isExceedStandard = isExceedStandard;
        }

        public String getOrderPriceDetail() {
            return orderPriceDetail;
        }

        public void setOrderPriceDetail(String orderPriceDetail) {
            this.orderPriceDetail = orderPriceDetail;
        }

        public String getCarTypeName() {
            return StrUtil.isEmpty(carTypeName) ? "" : carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getForecastPrice() {
            return forecastPrice;
        }

        public void setForecastPrice(String forecastPrice) {
            this.forecastPrice = forecastPrice;
        }

        public String getCreateOrderTime() {
            return createOrderTime;
        }

        public void setCreateOrderTime(String createOrderTime) {
            this.createOrderTime = createOrderTime;
        }

        /**
         * Example: after setOrderID(""), this getter returns "", since either branch of the check
         * yields an empty string for that input.
         */
        public String getOrderID() {
            return StrUtil.isEmpty(orderID) ? "" : orderID;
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
            return StrUtil.isEmpty(orderStatusName) ? "" : orderStatusName;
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
            return StrUtil.isEmpty(payStatusName) ? "" : payStatusName;
        }

        public void setPayStatusName(String payStatusName) {
            this.payStatusName = payStatusName;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getCarSourceID() {
            return carSourceID;
        }

        public void setCarSourceID(int carSourceID) {
            this.carSourceID = carSourceID;
        }

        public String getCarSourceName() {
            return StrUtil.isEmpty(carSourceName) ? "" : carSourceName;
        }

        public void setCarSourceName(String carSourceName) {
            this.carSourceName = carSourceName;
        }

        public int getProductTypeID() {
            return productTypeID;
        }

        public void setProductTypeID(int productTypeID) {
            this.productTypeID = productTypeID;
        }

        public String getProductTypeName() {
            return StrUtil.isEmpty(productTypeName) ? "" : productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getStartPointShort() {
            return StrUtil.isEmpty(startPointShort) ? "" : startPointShort;
        }

        public void setStartPointShort(String startPointShort) {
            this.startPointShort = startPointShort;
        }

        public String getStartPointFull() {
            return StrUtil.isEmpty(startPointFull) ? "" : startPointFull;
        }

        public void setStartPointFull(String startPointFull) {
            this.startPointFull = startPointFull;
        }

        public double getStartLatitude() {
            return startLatitude;
        }

        public void setStartLatitude(double startLatitude) {
            this.startLatitude = startLatitude;
        }

        public double getStartLongitude() {
            return startLongitude;
        }

        public void setStartLongitude(double startLongitude) {
            this.startLongitude = startLongitude;
        }

        public String getEndPointShort() {
            return StrUtil.isEmpty(endPointShort) ? "" : endPointShort;
        }

        public void setEndPointShort(String endPointShort) {
            this.endPointShort = endPointShort;
        }

        public String getEndPointFull() {
            return StrUtil.isEmpty(endPointFull) ? "" : endPointFull;
        }

        public void setEndPointFull(String endPointFull) {
            this.endPointFull = endPointFull;
        }

        public double getEndLatitude() {
            return endLatitude;
        }

        public void setEndLatitude(double endLatitude) {
            this.endLatitude = endLatitude;
        }

        public double getEndLongitude() {
            return endLongitude;
        }

        public void setEndLongitude(double endLongitude) {
            this.endLongitude = endLongitude;
        }

        public String getRealStartPointShort() {
            return StrUtil.isEmpty(realStartPointShort) ? "" : realStartPointShort;
        }

        public void setRealStartPointShort(String realStartPointShort) {
            this.realStartPointShort = realStartPointShort;
        }

        public String getRealStartPointFull() {
            return StrUtil.isEmpty(realStartPointFull) ? "" : realStartPointFull;
        }

        public void setRealStartPointFull(String realStartPointFull) {
            this.realStartPointFull = realStartPointFull;
        }

        public double getRealStartLatitude() {
            return realStartLatitude;
        }

        public void setRealStartLatitude(double realStartLatitude) {
            this.realStartLatitude = realStartLatitude;
        }

        public double getRealStartLongitude() {
            return realStartLongitude;
        }

        public void setRealStartLongitude(double realStartLongitude) {
            this.realStartLongitude = realStartLongitude;
        }

        public String getRealEndPointShort() {
            return StrUtil.isEmpty(realEndPointShort) ? "" : realEndPointShort;
        }

        public void setRealEndPointShort(String realEndPointShort) {
            this.realEndPointShort = realEndPointShort;
        }

        public String getRealEndPointFull() {
            return StrUtil.isEmpty(realEndPointFull) ? "" : realEndPointFull;
        }

        public void setRealEndPointFull(String realEndPointFull) {
            this.realEndPointFull = realEndPointFull;
        }

        public double getRealEndLatitude() {
            return realEndLatitude;
        }

        public void setRealEndLatitude(double realEndLatitude) {
            this.realEndLatitude = realEndLatitude;
        }

        public double getRealEndLongitude() {
            return realEndLongitude;
        }

        public void setRealEndLongitude(double realEndLongitude) {
            this.realEndLongitude = realEndLongitude;
        }

        public String getDriverName() {
            return StrUtil.isEmpty(driverName) ? "" : driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        /**
         * Returned raw, without the "" substitution applied to driverName just above, so callers
         * can receive null here.
         */
        public String getDriverPhone() {
            return driverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public String getActualCarBrand() {
            return StrUtil.isEmpty(actualCarBrand) ? "" : actualCarBrand;
        }

        public void setActualCarBrand(String actualCarBrand) {
            this.actualCarBrand = actualCarBrand;
        }

        public String getVehicleColor() {
            return StrUtil.isEmpty(vehicleColor) ? "" : vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }

        public String getCarCode() {
            return StrUtil.isEmpty(carCode) ? "" : carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public double getDriverLat() {
            return driverLat;
        }

        public void setDriverLat(double driverLat) {
            this.driverLat = driverLat;
        }

        public double getDriverLng() {
            return driverLng;
        }

        public void setDriverLng(double driverLng) {
            this.driverLng = driverLng;
        }

        /**
         * addTime, useCarTime and createOrderTime are plain Strings returned as stored; nothing
         * here parses or checks their format.
         */
        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getUseCarTime() {
            return useCarTime;
        }

        public void setUseCarTime(String useCarTime) {
            this.useCarTime = useCarTime;
        }

        public int getPayModeID() {
            return payModeID;
        }

        public void setPayModeID(int payModeID) {
            this.payModeID = payModeID;
        }

        public String getPayModeName() {
            return StrUtil.isEmpty(payModeName) ? "" : payModeName;
        }

        public void setPayModeName(String payModeName) {
            this.payModeName = payModeName;
        }

        /**
         * linkMan and linkPhone also skip the empty check and can return null.
         */
        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public int getIsExecutive() {
            return isExecutive;
        }

        public void setIsExecutive(int isExecutive) {
            this.isExecutive = isExecutive;
        }

        /**
         * Builds a new LatLng on each call from driverLat and driverLng, latitude first; for
         * example, driverLat 31.2 and driverLng 121.5 give LatLng(31.2, 121.5), and unset fields
         * give LatLng(0.0, 0.0).
         */
        public LatLng geDriverLatlng() {
            return new LatLng(driverLat, driverLng);
        }

        /**
         * Uses the start pair only, not the realStart pair; with neither set, it yields a LatLng
         * at 0.0, 0.0 like the other helpers.
         */
        public LatLng getStartLatlng() {
            return new LatLng(startLatitude, startLongitude);
        }

        public LatLng getEndLatlng() {
            return new LatLng(endLatitude, endLongitude);
        }

        /**
         * Reads realStartLatitude and realStartLongitude only, with no fallback to the start point
         * when these are unset.
         */
        public LatLng getRealStartLatlng() {
            return new LatLng(realStartLatitude, realStartLongitude);
        }

        public LatLng getRealEndLatlng() {
            return new LatLng(realEndLatitude, realEndLongitude);
        }

    }


}
