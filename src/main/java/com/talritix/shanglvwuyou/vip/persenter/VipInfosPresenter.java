/*
 * Fetches one VIP space record by id and reports the outcome to a VipPayView. The view is attached
 * in the constructor. getVipSpaceInfo calls getFirst before subscribing, then ends with getSuc
 * carrying only the ProductInfo bean, or getFail carrying either the server's ErrMsg or the
 * transport message. A resetLogin signal from the callback is forwarded to the view.
 */
package com.talritix.shanglvwuyou.vip.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.vip.model.VipSpaceModel;
import com.talritix.shanglvwuyou.vip.view.VipPayView;

public class VipInfosPresenter extends BasePresenter<VipPayView> {

    /**
     * attachView must run here because getVipSpaceInfo uses mvpView right away.
     */
    public VipInfosPresenter(VipPayView localVipView) {
        this.attachView(localVipView);
    }

    public void getVipSpaceInfo(String id) {
        mvpView.getFirst();

        addSubscription(apiVipNew.getOrderSpaceVip(id), new SubscriberCallBack<>(new ApiCallback<VipSpaceModel>() {
            @Override
            public void onSuccess(VipSpaceModel model) {
                // Code 1 reaches the view as success. Any other code reaches it as a failure
                // after getFirst.
                if (model.getCode() == 1) {
                    mvpView.getSuc(model.getProductInfo());
                } else {
                    mvpView.getFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric error code is dropped; the view sees only the message.
                mvpView.getFail(msg);
            }

            // Left empty, so the view gets nothing after getSuc or getFail.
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
