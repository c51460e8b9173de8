/*
 * Mutable request holder that gathers the inputs for placing a car order. It covers who rides and
 * for which company, the service and car type, the city, a start and an end point each given as
 * short text, full text and latitude/longitude, the use time, the pay mode, a linked order id, an
 * estimated price, a reason for exceeding a standard and an order source. It holds only fields
 * with matching getters and setters, with no checks and no defaults beyond Java's, so the caller
 * fills each field it needs before passing the object on.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 下单请求 (createSzOrder).
 */
@NotProguard
public class CreateOrderRequest {

    private String userID;
    private String userName;
    private String companyID;
    private String passengerPhone;
    /**
     * serviceId and carTypeID are ints, so an unset one reads as 0 rather than null and cannot be
     * told apart from a real id of 0.
     */
    private int serviceId;
    private int carTypeID;
    private String carTypeName;
    private String cityName;
    private String startPointShort;
    private String startPointFull;
    /**
     * Coordinates are doubles that default to 0.0, so an unset point reads as 0,0 rather than
     * absent. Latitude and longitude have separate setters, and nothing here checks their ranges
     * or that they match the point texts.
     */
    private double startLatitude;
    private double startLongitude;
    private String endPointShort;
    private String endPointFull;
    private double endLatitude;
    private double endLongitude;
    /**
     * Kept as text with no format check here; TimeSelector in this document hands out yyyy-MM-dd
     * HH:mm strings.
     */
    private String useCarTime;
    /**
     * payModeID is an int, so it also reads as 0 when unset.
     */
    private int payModeID;
    private String tobOrderID;
    /**
     * The price travels as a String, so this class does no parsing or rounding of it.
     */
    private String estimatePrice;
    /**
     * Plain text that stays null until set; nothing here requires it to be filled.
     */
    private String exceedStandardReason;
    private String orderSource;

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

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getCarTypeID() {
        return carTypeID;
    }

    public void setCarTypeID(int carTypeID) {
        this.carTypeID = carTypeID;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStartPointShort() {
        return startPointShort;
    }

    public void setStartPointShort(String startPointShort) {
        this.startPointShort = startPointShort;
    }

    public String getStartPointFull() {
        return startPointFull;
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
        return endPointShort;
    }

    public void setEndPointShort(String endPointShort) {
        this.endPointShort = endPointShort;
    }

    public String getEndPointFull() {
        return endPointFull;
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

    public String getTobOrderID() {
        return tobOrderID;
    }

    public void setTobOrderID(String tobOrderID) {
        this.tobOrderID = tobOrderID;
    }

    public String getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(String estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public String getExceedStandardReason() {
        return exceedStandardReason;
    }

    public void setExceedStandardReason(String exceedStandardReason) {
        this.exceedStandardReason = exceedStandardReason;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }
}
