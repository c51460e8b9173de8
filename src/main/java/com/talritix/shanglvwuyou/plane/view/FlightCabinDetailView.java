/*
 * Callbacks for a cabin detail screen covering three requests. These are the standard check that
 * returns a BeyondStandardModel, the lowest-price lookup and the last-seat cabin check. Each
 * request has a start, a success and a failure method.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.plane.model.response.AirNewVerifyResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.QueryNewLowestModel;

public interface FlightCabinDetailView {
    void getIs3DayOrLowPriceSuccess(BeyondStandardModel beyondStandardModel);//获取是否低于规定价格或者 3天内起飞

    void getIs3DayOrLowPriceFailed(String msg);

    void getIs3DayOrLowPriceing();

    //查询最低价
    void obtainLowPrice();

    void obtainLowPriceSuccess(QueryNewLowestModel model);

    void obtainLowPriceFailed(String msg);

    //验舱
    void verifyCabinLastSeatSuccess(AirNewVerifyResponseModel authModel);

    void verifyCabinLastSeatFailed(String msg);

    void verifyCabinLastSeatLoading();
}
