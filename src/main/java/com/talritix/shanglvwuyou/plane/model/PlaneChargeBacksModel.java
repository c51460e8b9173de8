/*
 * Carries the numbers for a refund or ticket change: a selected-person count, a selection flag,
 * per-item fees as text, totals as doubles, a delivery fee, an overall charge and a rule string.
 * It is a plain holder, and nothing here computes one value from another.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 退改签
 */
@NotProguard
public class PlaneChargeBacksModel {

    private int SelectPersonCount;
    private boolean isSelectMore;
    private String chargeCancelFee;
    private String serviceFee;
    /**
     * The totals and allCharge are stored exactly as given. Keeping allCharge equal to any sum of
     * the other fees is up to the code that sets them.
     */
    private double totalChargeCancelFee;
    private double totalServiceFee;
    private double sendFee;  //送票费
    private double allCharge;
    private String TPRule;

    public int getSelectPersonCount() {
        return SelectPersonCount;
    }

    /**
     * The field is spelled SelectPersonCount with a capital S, so assigning it without this. still
     * targets the field rather than the parameter.
     */
    public void setSelectPersonCount(int selectPersonCount) {
        SelectPersonCount = selectPersonCount;
    }

    public boolean isSelectMore() {
        return isSelectMore;
    }

    public void setSelectMore(boolean selectMore) {
        isSelectMore = selectMore;
    }

    public String getChargeCancelFee() {
        return chargeCancelFee;
    }

    public void setChargeCancelFee(String chargeCancelFee) {
        this.chargeCancelFee = chargeCancelFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public double getTotalChargeCancelFee() {
        return totalChargeCancelFee;
    }

    public void setTotalChargeCancelFee(double totalChargeCancelFee) {
        this.totalChargeCancelFee = totalChargeCancelFee;
    }

    public double getTotalServiceFee() {
        return totalServiceFee;
    }

    public void setTotalServiceFee(double totalServiceFee) {
        this.totalServiceFee = totalServiceFee;
    }

    public double getSendFee() {
        return sendFee;
    }

    public void setSendFee(double sendFee) {
        this.sendFee = sendFee;
    }

    public double getAllCharge() {
        return allCharge;
    }

    public void setAllCharge(double allCharge) {
        this.allCharge = allCharge;
    }

    public String getTPRule() {
        return TPRule;
    }

    public void setTPRule(String TPRule) {
        this.TPRule = TPRule;
    }
}
