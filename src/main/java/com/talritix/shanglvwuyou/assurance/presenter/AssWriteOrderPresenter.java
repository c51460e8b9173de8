/*
 * Drives an insurance order form: it creates the order and, for auto-filling, loads default order
 * info and an express list. Each request is queued with addSubscription and answered through
 * paired success and failure callbacks on the AssWriteOrderView, with code 1 as the only success
 * value. Order creation and default loading notify the view before sending; the express request
 * does not. The three requests share no state, so callers may issue them in any order.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import com.talritix.shanglvwuyou.assurance.model.response.AssCreateOkModel;
import com.talritix.shanglvwuyou.assurance.view.AssWriteOrderView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;

import java.util.Map;

import okhttp3.RequestBody;

public class AssWriteOrderPresenter extends BasePresenter<AssWriteOrderView> {
    public AssWriteOrderPresenter(AssWriteOrderView view) {
        attachView(view);
    }



    /**
     * The body is sent exactly as given, so the caller must build the complete order payload.
     */
    public void creatAssOrder(RequestBody requestBody){
        mvpView.createFrist();
        // Gets its ApiStores client from RetrofitHelper.createTrain for the insurance server URL,
        // rather than using one of the presenter's API fields.
        addSubscription(RetrofitHelper.createTrain(ApiStores.API_SERVER_URL_INSURANCE,ApiStores.class)
                .creatAssOrder(requestBody),new SubscriberCallBack<>(new ApiCallback<AssCreateOkModel>() {
            @Override
            public void onSuccess(AssCreateOkModel model) {
                // Code 1 passes the AssCreateOkModel on; any other code sends its msg to
                // createFail.
                if (model.getCode()==1) mvpView.createSuc(model);
                else mvpView.createFail(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.createFail(msg);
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



    /*************************自动写单部分********************************/
    public void getDefaultOrderInfo(Map<String, Object> paramsMap) {
        // The parameter map goes straight to apiStores; its keys and values are not checked here.
        mvpView.getDefaultOrderInfoLoading();
        addSubscription(apiStores.getDefaultOrderInfo(paramsMap), new SubscriberCallBack<>(new ApiCallback<GetDefaultOrderInfoModel>() {
            @Override
            public void onSuccess(GetDefaultOrderInfoModel model) {
                // On any code other than 1 the failure text comes from getErrMsg, unlike the
                // getMsg used by order creation.
                if (model.getCode() == 1) {
                    mvpView.getDefaultOrderInfoSuccess(model);
                } else mvpView.getDefaultOrderInfoFail(model.getErrMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDefaultOrderInfoFail(msg);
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
     * Has no start callback, so the view gets no loading signal for this request; it goes through
     * apiUser rather than the insurance APIs.
     */
    public void getExpress() {
        addSubscription(apiUser.getObtainExpressList(), new SubscriberCallBack<>(new ApiCallback<GetObtainExpressListModel>() {
            @Override
            public void onSuccess(GetObtainExpressListModel model) {
                // Code 1 hands the list to the view; otherwise getMessage supplies the failure
                // text.
                if (model.getCode() == 1) {
                    mvpView.getExpressSuccess(model);
                } else mvpView.getExpressFail(model.getMessage());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getExpressFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // All three requests in this class forward the re-login callback to the view.
                mvpView.resetLogin();
            }
        }));
    }






}
