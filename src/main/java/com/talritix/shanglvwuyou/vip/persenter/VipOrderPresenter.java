/*
 * Submits a VIP order request body and reports the result to a VipCreateOrderView through
 * CreateFrist, then CreateSuc or CreateFail. Unlike the other VIP presenters, it builds its own
 * ApiStores on each call. It also treats only code 0 as failure and reads the error text from
 * getMessage.
 */
package com.talritix.shanglvwuyou.vip.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.vip.model.VipOrderBackModel;
import com.talritix.shanglvwuyou.vip.view.VipCreateOrderView;

import okhttp3.RequestBody;

public class VipOrderPresenter extends BasePresenter<VipCreateOrderView> {

    public VipOrderPresenter(VipCreateOrderView vipCreateOrderView) {
        this.attachView(vipCreateOrderView);
    }

    public void createVipOrder(RequestBody requestBody) {
        mvpView.CreateFrist();

        // A new ApiStores is created on every createVipOrder call, bound to VIP_INFOS_NEW, rather
        // than using the inherited apiVipNew.
        ApiStores apiNew = RetrofitHelper.createTrain(ApiStores.VIP_INFOS_NEW, ApiStores.class);

        addSubscription(apiNew.getVipOrderBack(requestBody), new SubscriberCallBack<VipOrderBackModel>(new ApiCallback<VipOrderBackModel>() {
            @Override
            public void onSuccess(VipOrderBackModel vipOrderModel) {
                // The check is reversed from the other presenters: 0 goes to CreateFail, and every
                // other code, for example 1 or 2, goes to CreateSuc.
                if (vipOrderModel.getCode() == 0) {
                    mvpView.CreateFail(vipOrderModel.getMessage());
                } else {
                    mvpView.CreateSuc(vipOrderModel);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.CreateFail(msg);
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


}
