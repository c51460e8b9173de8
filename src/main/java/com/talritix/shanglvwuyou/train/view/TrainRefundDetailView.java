/*
 * Callbacks for a refund ticket request: progress, a RefundResponseModel on success, or a failure
 * message.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.RefundResponseModel;

/**
 * 退票view层接口
 */

public interface TrainRefundDetailView {
    void getRefundTicketing();
    void getRefundTicketSuccess(RefundResponseModel model);
    void getRefundTicketFailed(String msg);
}
