/*
 * Holds the fields of an international order cancellation request. Values are only set, never read
 * here, and any setter left uncalled keeps null for strings or 0 for type.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际机票订单取消请求（interOrderCancel）
 */
@NotProguard
public class RequestOrderCancelModel {

    private String orderID;
    private int type;
    private String remark;
    private String userID;

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
