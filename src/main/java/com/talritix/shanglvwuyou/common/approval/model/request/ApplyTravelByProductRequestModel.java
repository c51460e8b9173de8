/*
 * Carries one travel application built from a product. It holds a source tracking id, the
 * order-creation input already encoded as a JSON string, a submit-or-resubmit flag and an
 * over-standard reason. Unlike AddReOrderModel and RevokeApplyRequest, it does not extend
 * BaseSignModel.
 */
package com.talritix.shanglvwuyou.common.approval.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ApplyTravelByProductRequestModel {

    //申请来源点跟踪ID
    private String applySourceID;
    //生成订单入参json
    private String createOrderJson;
    //0初次提交申请， 1重新发起申请
    private int orderType;
    //超标理由
    private String standardReason;

    public String getApplySourceID() {
        return applySourceID;
    }

    public void setApplySourceID(String applySourceID) {
        this.applySourceID = applySourceID;
    }

    public String getCreateOrderJson() {
        return createOrderJson;
    }

    public void setCreateOrderJson(String createOrderJson) {
        this.createOrderJson = createOrderJson;
    }

    /**
     * orderType defaults to 0, the initial-submission value in the field comment, so a
     * resubmission must set it to 1 explicitly.
     */
    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStandardReason() {
        return standardReason;
    }

    public void setStandardReason(String standardReason) {
        this.standardReason = standardReason;
    }
}
