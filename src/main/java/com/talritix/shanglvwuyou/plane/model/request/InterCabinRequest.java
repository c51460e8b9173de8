/*
 * Carries the search keys for one cabin-list lookup: departure and arrival city codes, departure
 * and return dates as text, a flight code string, a company id and a numeric data source. Each
 * field has a plain getter and setter, with no parsing or checks.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 获取舱位列表
 */
@NotProguard
public class InterCabinRequest {
    /**
     * ArrCity : JFK
     * CompanyID : 00000000-0000-0000-0000-000000000000
     * DataSource : 1
     * DepCity : CAN
     * DepDate : 2018-05-12
     * FlightCode : AC110||GS7760
     * RetDate :
     */

    private String arrCity;
    private String companyID;
    private int dataSource;
    private String depCity;
    private String depDate;
    /**
     * Kept as one string. The sample joins two flight codes with "||", and this class neither
     * splits nor validates that form.
     */
    private String flightCode;
    /**
     * Empty in the sample; an unset value reads null, not an empty string.
     */
    private String retDate;

    public String getArrCity() {
        return arrCity;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public int getDataSource() {
        return dataSource;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public String getDepCity() {
        return depCity;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getFlightCode() {
        return flightCode;
    }

    public void setFlightCode(String flightCode) {
        this.flightCode = flightCode;
    }

    public String getRetDate() {
        return retDate;
    }

    public void setRetDate(String retDate) {
        this.retDate = retDate;
    }
}
