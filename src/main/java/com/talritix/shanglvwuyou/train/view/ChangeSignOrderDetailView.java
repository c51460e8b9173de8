/*
 * Callbacks for a change-sign order detail screen covering three requests: loading the detail,
 * cancelling the change order and confirming the change. Each request has loading, success and
 * failure methods, and cancel and confirm return the base response model.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.train.model.response.TrainChangeSignOrderDetailModel;

/**
 * 改签订单详情view层接口
 */

public interface ChangeSignOrderDetailView {
    void queryChangeSignOrderDetailLoading();
    void queryChangeSignOrderDetailSuccess(TrainChangeSignOrderDetailModel model);
    void queryChangeSignOrderDetailFailed(String msg);
    void cancelChangeOrderSuccess(BaseResponseModel model);
    void cancelChangeOrderFailed(String msg);
    void cancelChangeOrderLoading();
    void confirmChangeSuccess(BaseResponseModel model);
    void confirmChangeFailed(String msg);
    void confirmChangeLoading();
}
