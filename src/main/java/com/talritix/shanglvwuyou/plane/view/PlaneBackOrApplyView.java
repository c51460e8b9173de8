/*
 * Callbacks for a refund flow in two requests: fetching refund info, then submitting the refund.
 * Each request has start, success and failure methods.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.BackOrderInfoModel;

public interface PlaneBackOrApplyView {

    /**
     * 获取退票信息成功
     */
    void getBackTicketSuc(BackOrderInfoModel.DataBean back);

    /**
     * 获取退票信息失败
     */
    void getBackTicketFail(int errorCode,String msg);

    /**
     * 开始请求
     */
    void getBackTicketFirst();

    /**
     * 提交订单请求失败
     */
    void applyBackFail(String msg);

    /**
     * 提交订单请求成功
     */
    void applyBackSuc(int msgCode,String msg);

    /**
     * 请求开始
     */
    void applyBackFirst();
}
