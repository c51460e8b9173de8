/*
 * Callbacks for a payment screen that loads payment data and pay-type data. It may ask for a
 * password through payPsw with an int state, then reports submission loading, success, or failure
 * with a message and code.
 */
package com.talritix.shanglvwuyou.common.pay.view;

import com.talritix.shanglvwuyou.common.pay.model.response.PayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOrderPay;

public interface PayResultView {

    void getPayDataSuc(PayDataModel payDataModel);
    void getPayDataFail(String errorMsg, int errCode);

    void getPayTypeDataLoading();
    void getPayTypeDataSuc(ResponseOrderPay responseOrderPay);
    void getPayTypeDataFail(String errorMsg, int errCode);

    void payLoading();
    void payPsw(int paystate);
    void paySuccess();
    void payFailed(String errorMsg, int code);
    void payCommitLoading();
}
