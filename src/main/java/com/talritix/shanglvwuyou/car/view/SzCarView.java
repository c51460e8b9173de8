/*
 * Callbacks for the car booking screen, adding to the order detail callbacks it extends. Each
 * request stage reports its start, success and failure. The standard match has several outcomes,
 * each carrying a BeyondStandardModel: a reason is needed, no match, or not allowed.
 */
package com.talritix.shanglvwuyou.car.view;

import com.talritix.shanglvwuyou.car.model.response.CreateOrderSucModel;
import com.talritix.shanglvwuyou.car.model.response.ResponseAppointment;
import com.talritix.shanglvwuyou.car.model.response.UnfilledOrdersModel;
import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;

public interface SzCarView extends CarOrderDetailView {

    void onGetUnfilledOrdersStart();

    //查询未填单成功
    void onGetUnfilledOrdersSuccess(UnfilledOrdersModel carUnfilled);

    //查询未填单失败
    void onGetUnfilledOrdersFail(String errorMsg);

    //开始车型标准匹配
    void onMatchStandardStart();

    //车型标准匹配成功
    void onMatchStandardNeedReason(BeyondStandardModel beyondStandardModel);

    void onMatchStandardNot(BeyondStandardModel beyondStandardModel);

    //车型标准匹配失败
    void onMatchStandardFail(String errorMsg);

    void onMatchStandardNotAllow(BeyondStandardModel beyondStandardModel);

    void getCarTypeAndPriceFirst();

    void getCarTypeAndPriceSuc(ResponseAppointment superServiceCarType);

    void getCarTypeAndPriceFail(String msg);

    void createFirst();

    void createSuc(CreateOrderSucModel integer);

    void createFail(String msg);

    /**
     * Both company-pay results echo the position passed with the query, alongside the allow flag,
     * total and monthly text on success or the error message on failure.
     */
    void queryIsAllowCompanyPaySuc(int position,boolean isAllow,String total,String companyMonthText);

    void queryIsAllowCompanyPayFail(int position,String errorMsg);

    /**
     * Create outcomes besides plain success: one carries the created order model, the other a
     * message.
     */
    void createHasMore(CreateOrderSucModel model);

    void createNotAllow(String msg);
}
