/*
 * Callbacks a payment screen implements: loading, success and failure for fetching payment data,
 * then the same three for the payment itself.
 */
package com.talritix.shanglvwuyou.common.pay.view;

import com.talritix.shanglvwuyou.common.pay.model.response.PayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOrderPay;

public interface PayDataView {

    void getPayDataLoading();
    void getPayDataSuc(PayDataModel payDataModel);
    void getPayDataFail(String errorMsg, int errCode);

    void payLoading();
    void paySuc(ResponseOrderPay responseOrderPay);
    void payFail(String errorMsg, int errCode);
}
