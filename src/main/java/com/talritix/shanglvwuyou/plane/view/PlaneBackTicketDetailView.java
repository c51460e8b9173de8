/*
 * Three callbacks for loading refund ticket detail: start, success with a
 * ResponseBackTicketDetailModel, and failure with a message.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.ResponseBackTicketDetailModel;

public interface PlaneBackTicketDetailView {

    /**
     * 开始请求
     */
    void getBackTicketDetailFirst();


    /**
     * 获取订单详情成功回调
     *
     */
    void getBackTicketDetailSuc(ResponseBackTicketDetailModel responseBackTicketDetailModel);

    /**
     * 获取订单详情失败回调
     *
     */
    void getBackTicketDetailFail(String msg);
}
