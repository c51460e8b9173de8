/*
 * Loads a page of VIP listings for a city and page type and passes the whole VipModel to the
 * view's getVipSuc when Code is 1. Otherwise it passes the server's ErrMsg or the transport
 * message to getFail. Unlike the other VIP presenters, it calls no "first" view method before the
 * request starts.
 */
package com.talritix.shanglvwuyou.vip.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.vip.model.VipModel;
import com.talritix.shanglvwuyou.vip.view.VipView;

public class VipPresenter extends BasePresenter<VipView> {

    public VipPresenter(VipView localVipView) {
        this.attachView(localVipView);
    }

    public void getVipInfos(String cityName, final int pageType, int page, int pageSize) {
        // All four arguments pass through unchanged; page and pageSize are not range-checked here.
        addSubscription(apiVipNew.getVipInfos(cityName, pageType, page, pageSize), new SubscriberCallBack<>(new ApiCallback<VipModel>() {
            @Override
            public void onSuccess(VipModel model) {
                if (model.getCode() == 1) {
                    mvpView.getVipSuc(model);
                } else {
                    mvpView.getFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the view; the failure code is dropped.
                mvpView.getFail(msg);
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
