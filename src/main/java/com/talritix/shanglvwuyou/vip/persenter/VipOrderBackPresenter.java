/*
 * Drives a VipOrderBackView through two separate request flows against apiVipNew. getOrderDetail
 * loads an order and reports through getFirst, getSuc and getFail. backOrder submits the order's
 * return and reports through backFirst, backSuc and backFail. Each flow calls its "first" method
 * before subscribing. Each passes the whole VipOrderMainModel on success, and ErrMsg or the
 * transport message on failure. Both flows forward resetLogin to the view.
 */
package com.talritix.shanglvwuyou.vip.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.vip.model.VipOrderMainModel;
import com.talritix.shanglvwuyou.vip.view.VipOrderBackView;

public class VipOrderBackPresenter extends BasePresenter<VipOrderBackView> {


    /**
     * Attaching here is needed because both request methods use mvpView straight away.
     */
    public VipOrderBackPresenter(VipOrderBackView vipOrderBackView) {
        this.attachView(vipOrderBackView);
    }

    public void getOrderDetail(String orderId) {
        mvpView.getFirst();

        addSubscription(apiVipNew.getVipOrderInfo(orderId), new SubscriberCallBack<>(new ApiCallback<VipOrderMainModel>() {
            @Override
            public void onSuccess(VipOrderMainModel model) {
                // Any code other than 1 counts as failure here, as in VipInfosPresenter.
                if (model.getCode() == 1) {
                    mvpView.getSuc(model);
                } else {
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


    /**
     * The three strings go to backVipPlane unchanged. No null or format check is made here.
     */
    public void backOrder(String orderId, String userName, String modifyTime){
        mvpView.backFirst();

        addSubscription(apiVipNew.backVipPlane(orderId,userName,modifyTime), new SubscriberCallBack<>(new ApiCallback<VipOrderMainModel>() {
            @Override
            public void onSuccess(VipOrderMainModel model) {
                // The same rule as getOrderDetail: only code 1 reaches backSuc, and the full model
                // is passed rather than a nested part.
                if (model.getCode() == 1) {
                    mvpView.backSuc(model);
                } else {
                    mvpView.backFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure code is dropped, so the view cannot tell transport errors from
                // server ones by code.
                mvpView.backFail(msg);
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
