/*
 * Callbacks for a flight query screen, covering four request kinds. These are the main query, the
 * lowest-price lookup, the last-seat cabin check and the change-ticket check. Most kinds have a
 * start, a success and a failure method. The cabin check's start method is
 * verifyCabinLastSeatLoading. Login reset callbacks come from ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.ApplyChangeVerifyResultModel;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;

public interface AirQueryView extends ResetLoginView {
    void getAirQuerySuccess(AirModel airModel);

    void getAirQueryFail(String message);

    void getAirQueryLoading();

    void obtainLowPrice();

    void obtainLowPriceSuccess(QueryNewLowestModel model);

    void obtainLowPriceFailed(String message);

    void verifyCabinLastSeatSuccess(AirNewVerifyResponseModel authModel);

    void verifyCabinLastSeatFailed(String msg);
    void verifyCabinLastSeatLoading();
    /**
     * 校验改签
     */
    void applyChangeVerify();

    void applyChangeVerifySuccess(ApplyChangeVerifyResultModel model);

    /**
     * Unlike the other failure callbacks in this interface, this one also receives an integer
     * error code next to the reason text, so an implementation can branch on the code.
     */
    void applyChangeVerifyFailed(String reason,int errorCode);
}
