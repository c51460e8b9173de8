/*
 * Query for business-trip applications that a traveller could attach to an order: the applicant,
 * route, dates, order type and traveller type. Every field is a plain value set by the caller;
 * nothing is checked or derived here.
 */
package com.talritix.shanglvwuyou.common.passenger.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 查询出行人可关联的出差申请：申请人、行程城市与日期、订单类型、出行人类型。
 */
@NotProguard
public class TravelApplyRequest {

    /**
     * The applicant is given both by id and by name.
     */
    private String applyUserId;
    private String applyUserName;
    /**
     * Arrival and departure are city names, not codes.
     */
    private String cityNameArrive;
    private String cityNameFrom;
    /**
     * A String like the other ids.
     */
    private String companyId;
    /**
     * reserveDate, startDate and endDate are all Strings; nothing here checks their format or that
     * startDate comes before endDate.
     */
    private String reserveDate;
    private String startDate;
    private String endDate;
    /**
     * orderType and travelManType are ints that read 0 until set.
     */
    private int orderType;
    private int travelManType;

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getCityNameArrive() {
        return cityNameArrive;
    }

    public void setCityNameArrive(String cityNameArrive) {
        this.cityNameArrive = cityNameArrive;
    }

    public String getCityNameFrom() {
        return cityNameFrom;
    }

    public void setCityNameFrom(String cityNameFrom) {
        this.cityNameFrom = cityNameFrom;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getTravelManType() {
        return travelManType;
    }

    public void setTravelManType(int travelManType) {
        this.travelManType = travelManType;
    }
}
