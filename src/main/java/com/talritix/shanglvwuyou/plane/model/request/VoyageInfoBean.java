/*
 * Carries one flight segment of a domestic ticket order being created: airline, flight, times,
 * cities, airports, terminals, cabin, policy and prices. It only stores what callers set. Nothing
 * here reads, checks or combines the values, so unset strings stay null and unset numbers stay 0.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国内机票创单：航段信息
 */
@NotProguard
public class VoyageInfoBean {

    /**
     * Position of this segment in the order. Nothing here keeps it unique or in sequence, so
     * callers filling several segments of one order must number them themselves.
     */
    private int voyageSequence;
    private String airCode;
    private String airName;
    private String flightNo;
    private String planeType;
    /**
     * Both times are free-form strings, and no format or ordering between take-off and arrival is
     * enforced.
     */
    private String takeOffTime;
    private String arriveTime;
    private String fromCityCode;
    private String fromCityName;
    private String toCityCode;
    private String toCityName;
    private String fromAirport;
    /**
     * Spelled toAirPort, while the departure field is fromAirport; its setter uses the same
     * spelling.
     */
    private String toAirPort;
    private String terminal;
    private String arriveTerminal;
    private String seatClass;
    private String seatClassName;
    private String policyID;
    /**
     * The discount is kept as text rather than as a number.
     */
    private String discount;
    /**
     * fullPrice is an int while ticketPrice and salePrice are doubles, so only a whole-number full
     * price fits. A value with a fraction must be cast or rounded by the caller before
     * setFullPrice.
     */
    private int fullPrice;
    private double ticketPrice;
    private double salePrice;
    private int productType;
    private int dataSourceType;
    private String dataSourceTypeRemark;
    private int lastSeat;
    private String fareBasis;

    public void setVoyageSequence(int voyageSequence) {
        this.voyageSequence = voyageSequence;
    }

    public void setAirCode(String airCode) {
        this.airCode = airCode;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public void setTakeOffTime(String takeOffTime) {
        this.takeOffTime = takeOffTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }

    public void setFromAirport(String fromAirport) {
        this.fromAirport = fromAirport;
    }

    public void setToAirPort(String toAirPort) {
        this.toAirPort = toAirPort;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setArriveTerminal(String arriveTerminal) {
        this.arriveTerminal = arriveTerminal;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setSeatClassName(String seatClassName) {
        this.seatClassName = seatClassName;
    }

    public void setPolicyID(String policyID) {
        this.policyID = policyID;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFullPrice(int fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public void setDataSourceTypeRemark(String dataSourceTypeRemark) {
        this.dataSourceTypeRemark = dataSourceTypeRemark;
    }

    public void setLastSeat(int lastSeat) {
        this.lastSeat = lastSeat;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }
}
