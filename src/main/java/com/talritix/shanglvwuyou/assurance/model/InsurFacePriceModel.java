/*
 * Holds one price entry, an integer day range in faceMinDays and faceMaxDays and the price
 * facePrice that goes with it. Plain getters and setters expose the fields, and nothing checks
 * them against each other.
 */
package com.talritix.shanglvwuyou.assurance.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * @desc 保险价格实体类
 */
@NotProguard
public class InsurFacePriceModel {

    private int faceMinDays;
    private int faceMaxDays;
    private double facePrice;

    public int getFaceMinDays() {
        return faceMinDays;
    }

    public void setFaceMinDays(int faceMinDays) {
        this.faceMinDays = faceMinDays;
    }

    public int getFaceMaxDays() {
        return faceMaxDays;
    }

    public void setFaceMaxDays(int faceMaxDays) {
        this.faceMaxDays = faceMaxDays;
    }

    public double getFacePrice() {
        return facePrice;
    }

    public void setFacePrice(double facePrice) {
        this.facePrice = facePrice;
    }
}
