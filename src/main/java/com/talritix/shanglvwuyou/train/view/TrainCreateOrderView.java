/*
 * Callbacks for a train order screen that loads the order detail and can cancel the order,
 * reporting progress, success models and failure messages.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;

/**
 * 火车票订单view层接口
 */

public interface TrainCreateOrderView {
    void querying();
    void querySuccess(TrainOrderDetailModel model);
    void queryFailed(String msg);
    void cancelOrderSuccess(CancelResultModel model);
    void cancelOrderFailed(String msg);
    void cancelOrderLoading();
}
