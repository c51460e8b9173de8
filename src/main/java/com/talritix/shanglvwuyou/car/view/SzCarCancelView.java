/*
 * Callbacks for a car order cancellation flow: fetching cancel reasons, then cancelling. Each step
 * has a start notice, a success carrying the parsed result and a failure message.
 */
package com.talritix.shanglvwuyou.car.view;

import com.talritix.shanglvwuyou.car.model.response.CancelOrderResultModel;
import com.talritix.shanglvwuyou.car.model.response.CancelReason;

public interface SzCarCancelView {

    void getCancelReason();

    void getCancelReasonSuc(CancelReason myCarOrderModel);

    void getCancelReasonFail(String msg);

    void cancelFrist();

    void cancelSuc(CancelOrderResultModel myCarOrderModel);

    void cancelFail(String msg);
}
