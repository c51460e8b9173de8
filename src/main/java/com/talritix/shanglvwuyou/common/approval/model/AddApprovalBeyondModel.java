/*
 * Request body that records an order exceeding the travel standard. It carries the order, its
 * product type, the reason given and the travellers affected. Travellers reuse the bean type of
 * the beyond-standard response, so entries read from that response can go straight into this list.
 */
package com.talritix.shanglvwuyou.common.approval.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;

import java.util.List;

/**
 * 超标记录请求：订单、产品类型（1 机票，2 火车，3 酒店）、超标原因与超标出行人。
 */
@NotProguard
public class AddApprovalBeyondModel {

    private String orderId;
    /**
     * An int, so it reads 0 until set, which is none of the three listed types.
     */
    private int productType;
    private String reason;
    private List<BeyondStandardModel.DataBean.TravelersResponseListBean> travelersResponseList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<BeyondStandardModel.DataBean.TravelersResponseListBean> getTravelersResponseList() {
        return travelersResponseList;
    }

    public void setTravelersResponseList(List<BeyondStandardModel.DataBean.TravelersResponseListBean> travelersResponseList) {
        this.travelersResponseList = travelersResponseList;
    }
}
