/*
 * Result of a booking call: an order identifier, an int flag and free-text remark, stored and
 * returned unchanged with no validation.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class PlaneBookModel {

    private String OrderID;
    /**
     * The int flag defaults to 0 when never set.
     */
    private int OrderFlag;
    private String Remark;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public int getOrderFlag() {
        return OrderFlag;
    }

    public void setOrderFlag(int OrderFlag) {
        this.OrderFlag = OrderFlag;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
