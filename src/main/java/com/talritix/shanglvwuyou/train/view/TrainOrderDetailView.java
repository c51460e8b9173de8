/*
 * Callbacks for the train order detail screen, with one group per request. The requests are
 * loading the detail, cancelling the order, getting the refund charge, applying for a refund,
 * checking whether a change is allowed, cancelling or confirming a change order, and querying seat
 * status. Each group has success and failure methods plus a progress method, and seat querying has
 * two (querySeatLoading and querySeatStart). The refund charge arrives as a double, and refund
 * failures carry a status and error ID.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.train.model.response.CancelResultModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderDetailModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatStatusModel;

/**
 * 火车票订单详情
 */

public interface TrainOrderDetailView {
    void getTrainOrderDetailSuccess(TrainOrderDetailModel model);

    void getTrainOrderDetailFailed(String msg);

    void getTrainOrderDetailLoading();

    void cancelOrderSuccess(CancelResultModel model);

    void cancelOrderFailed(String msg);

    void cancelOrderLoading();

    void getRefundChargeSuccess(double charge);

    void getRefundChargeFailed(String msg);

    void getRefundChargeLoading();

    void applyRefundSuccess(BaseResponseModel model);

    void applyRefundFailed(int status, int errId, String msg);

    void applyRefunding();

    void checkCanChangeSuccess(BaseResponseModel model);

    void checkCanChangeFailed(String msg);

    void checkCanChangeing();

    void cancelChangeOrderSuccess(BaseResponseModel model);

    void cancelChangeOrderFailed(String msg);

    void cancelChangeOrderLoading();

    void confirmChangeSuccess(BaseResponseModel model);

    void confirmChangeFailed(String msg);

    void confirmChangeLoading();

    void querySeatSuccess(TrainSeatStatusModel model);

    void querySeatFailed(String msg);

    void querySeatLoading();

    void querySeatStart();
}
