/*
 * Asks the server through apiApprovalJava for two settings and hands each answer to the attached
 * CheckEnterpriseSourceView. checkEnterpriseSource passes the response model through unchanged,
 * while queryCostOpen reduces its response to a yes, no or failed callback. Each request is
 * registered with addSubscription, and the view is attached in the constructor before any request
 * can be made.
 */
package com.talritix.shanglvwuyou.others.journey.persenter;

import com.talritix.shanglvwuyou.common.pay.model.response.ResponseOpenCostJavaModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;
import com.talritix.shanglvwuyou.others.journey.view.CheckEnterpriseSourceView;

public class CheckEnterpriseSourcePresenter extends BasePresenter<CheckEnterpriseSourceView> {

    public CheckEnterpriseSourcePresenter(CheckEnterpriseSourceView mvpView) {
        attachView(mvpView);
    }

    public void checkEnterpriseSource(int TripType){
        // The model goes to the view whatever its code field holds; on failure only the message is
        // forwarded and the numeric code is dropped.
        addSubscription(apiApprovalJava.checkEnterpriseSource(TripType), new SubscriberCallBack<>(new ApiCallback<CheckEnterpriseSourceResponse>() {
            @Override
            public void onSuccess(CheckEnterpriseSourceResponse model) {
                mvpView.getCheckEnterpriseSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getCheckEnterpriseFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * 查询是否开启成本中心
     */
    public void queryCostOpen(String customerID,String TripType) {
        addSubscription(apiApprovalJava.queryIsOpenCostCenter(customerID,TripType), new SubscriberCallBack<>(new ApiCallback<ResponseOpenCostJavaModel>() {
            @Override
            public void onSuccess(ResponseOpenCostJavaModel responseOpenCostModel) {
                // There are three outcomes: code 1 with busCode 100 gives
                // queryCostCenterSuc(true), code 1 with any other busCode gives false, and any
                // other code gives queryCostCenterFailed, the same call a transport failure makes.
                if (responseOpenCostModel.getCode() == 1) {
                    if (responseOpenCostModel.getBusCode() == 100) {
                        mvpView.queryCostCenterSuc(true);
                    } else {
                        mvpView.queryCostCenterSuc(false);
                    }
                } else {
                    mvpView.queryCostCenterFailed();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryCostCenterFailed();
            }

            @Override
            public void onCompleted() {

            }

            // Unlike checkEnterpriseSource, a login reset here reaches the view with no callback.
            @Override
            public void resetLogin() {

            }
        }));
    }
}
