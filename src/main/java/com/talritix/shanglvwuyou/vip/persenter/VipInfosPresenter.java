package com.talritix.shanglvwuyou.vip.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.vip.model.VipSpaceModel;
import com.talritix.shanglvwuyou.vip.view.VipPayView;

public class VipInfosPresenter extends BasePresenter<VipPayView> {

    public VipInfosPresenter(VipPayView localVipView) {
        this.attachView(localVipView);
    }

    public void getVipSpaceInfo(String id) {
        // The view is told before the request is queued.
        mvpView.getFirst();

        addSubscription(apiVipNew.getOrderSpaceVip(id), new SubscriberCallBack<>(new ApiCallback<VipSpaceModel>() {
            @Override
            public void onSuccess(VipSpaceModel model) {
                // Only codes 1 and 0 reach the view. Any other code gets no callback after
                // getFirst.
                if (model.getCode() == 1) {
                    mvpView.getSuc(model.getProductInfo());
                } else if (model.getCode() == 0) {
                    mvpView.getFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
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
