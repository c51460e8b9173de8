/*
 * Holds one insurance line per type: name, unit price, total and copy count.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 订单详情中按保险类型汇总的保险（名称、单价、合计、份数）
 */
@NotProguard
public class InsuranceInfo {

    private String name;
    private double price;
    /**
     * Stored, not derived: nothing multiplies price by insuranceCountTotal, so with price 30 and
     * count 2 the caller must set 60 itself, and nothing checks that the values agree.
     */
    private double priceTotal;
    private int insuranceCountTotal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public int getInsuranceCountTotal() {
        return insuranceCountTotal;
    }

    public void setInsuranceCountTotal(int insuranceCountTotal) {
        this.insuranceCountTotal = insuranceCountTotal;
    }
}
