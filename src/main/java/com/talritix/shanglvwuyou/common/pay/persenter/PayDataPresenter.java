/*
 * Presenter that runs two pay API calls, one loading pay data and one submitting a payment, and
 * reports each outcome to the attached PayDataView. Each call is registered through
 * addSubscription and wrapped in a SubscriberCallBack. In its ApiCallback, a non-null response
 * with code 1 is success; any other response, or an onFailure callback, goes to the matching fail
 * method. The view must be attached through the constructor before either call, because both use
 * mvpView.
 */
package com.talritix.shanglvwuyou.common.pay.persenter;

import com.talritix.shanglvwuyou.common.pay.model.response.PayDataModel;
import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOrderPay;
import com.talritix.shanglvwuyou.common.pay.view.PayDataView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.RequestBody;

public class PayDataPresenter extends BasePresenter<PayDataView> {

    public PayDataPresenter(PayDataView mvpView) {
        attachView(mvpView);
    }

    public void getPayData(RequestBody body) {
        // The loading state is shown before the request is issued; only getPayData signals
        // loading, pay does not.
        mvpView.getPayDataLoading();
        addSubscription(apiPay.GetPayData(body), new SubscriberCallBack<>(new ApiCallback<PayDataModel>() {
            @Override
            public void onSuccess(PayDataModel model) {
                if (model != null && model.getCode() == 1) {
                    mvpView.getPayDataSuc(model);
                } else {
                    // A null body falls back to a fixed message and bus code 0; otherwise the
                    // server's message and bus code are passed on.
                    mvpView.getPayDataFail(model == null ? "加载失败" : model.getMessage(), model == null ? 0 : model.getBusCode());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures always report bus code 0; the callback's own code is not
                // forwarded.
                mvpView.getPayDataFail(msg, 0);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void pay(RequestBody body) {
        addSubscription(apiPay.GetPayTypeData(body), new SubscriberCallBack<>(new ApiCallback<ResponseOrderPay>() {
            @Override
            public void onSuccess(ResponseOrderPay model) {
                if (model != null && model.getCode() == 1) {
                    mvpView.paySuc(model);
                } else {
                    // Unlike getPayData, a null response here gives an empty message.
                    mvpView.payFail(model == null ? "" : model.getMessage(), model == null ? 0 : model.getBusCode());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.payFail(msg, 0);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
