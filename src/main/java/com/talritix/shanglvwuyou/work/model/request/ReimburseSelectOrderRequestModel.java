/*
 * Holds one order reference: an OrderID string, an int BusinessType and a double Amount. It does
 * not extend BaseSignModel, so it carries only these three fields.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ReimburseSelectOrderRequestModel {


    /**
     * BusinessType : 1
     * Amount : 1000
     */

    private String OrderID;
    private int BusinessType;
    private double Amount;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public int getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(int BusinessType) {
        this.BusinessType = BusinessType;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }
}
