/*
 * Request body for an approval decision on one application, with the trips to order together with
 * it. TripListBean has setters but no getters, so once set its private fields are read only
 * through reflection, such as a JSON serializer.
 */
package com.talritix.shanglvwuyou.common.approval.model.request;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 审批请求：申请ID、审批结果（status）、意见与需同时下单的行程。
 */
@NotProguard
public class AuditModel {

    private String applyId;
    /**
     * An int, 0 until set.
     */
    private int status;
    private String remarks;
    private List<TripListBean> tripList;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<TripListBean> getTripList() {
        return tripList;
    }

    public void setTripList(List<TripListBean> tripList) {
        this.tripList = tripList;
    }

    /**
     * One trip to order alongside the decision, identified by tripKeyID with its business code and
     * product type; its int fields stay 0 when not set.
     */
    @NotProguard
    public static class TripListBean {
        private int businessCode;
        private String createOrderDetaile;
        private int productType;
        private String tripKeyID;

        public void setBusinessCode(int businessCode) {
            this.businessCode = businessCode;
        }

        public void setCreateOrderDetaile(String createOrderDetaile) {
            this.createOrderDetaile = createOrderDetaile;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setTripKeyID(String tripKeyID) {
            this.tripKeyID = tripKeyID;
        }
    }
}
