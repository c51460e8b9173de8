/*
 * Builds cancel requests for a ride order and fetches the list of cancel reasons, reporting the
 * results to a SzCarCancelView. getCancelJson assembles a CancelOrderModel, which cancelSzOrder
 * serializes into a JSON body for the use-car API; getCancelReason loads the reasons on its own.
 * Each request first calls a start method on the view, then one success or failure method once the
 * subscription answers.
 */
package com.talritix.shanglvwuyou.car.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.car.model.CancelOrderModel;
import com.talritix.shanglvwuyou.car.model.response.CancelOrderResultModel;
import com.talritix.shanglvwuyou.car.model.response.CancelReason;
import com.talritix.shanglvwuyou.car.view.SzCarCancelView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SzCarCancelOrderPresenter extends BasePresenter<SzCarCancelView> {



    public SzCarCancelOrderPresenter(SzCarCancelView view) {
        attachView(view);
    }

    /**
     * 获取取消订单Json
     *
     * @param orderId      订单号
     * @param isForce      强制取消
     * @param cancelReason 取消原因（可无）
     * @param reasonId     取消原因id（可无）
     * @return
     */

    public CancelOrderModel getCancelJson(String orderId, boolean isForce, String cancelReason, int reasonId) {
        CancelOrderModel model = new CancelOrderModel();
        model.setOrderId(orderId);
        model.setIsforce(isForce);
        // Reason and reasonId are set together, and only when reason text is present. With a null
        // or empty reason, the passed reasonId is ignored and both fields keep the model's
        // defaults.
        if (!StrUtil.isEmpty(cancelReason)) {
            model.setReasonId(reasonId);
            model.setReason(cancelReason);
        }
        return model;
    }

    /**
     * 获取取消订单Json
     *
     * @param orderId 订单号
     * @param isForce 强制取消
     * @return
     */
    public CancelOrderModel getCancelJson(String orderId, boolean isForce) {
        // Supplies a fixed default reason text with reasonId 0, so a model built through this
        // overload always carries a reason.
        return getCancelJson(orderId, isForce, "我的行程改变了", 0);
    }

    /**
     * 取消订单
     */
    public void cancelSzOrder(CancelOrderModel model) {
        // The view is notified before the request is subscribed, so it can show progress ahead of
        // any callback.
        mvpView.cancelFrist();
        addSubscription(apiUseCar.cancelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model))),
                new SubscriberCallBack<>(new ApiCallback<CancelOrderResultModel>() {
                    @Override
                    public void onSuccess(CancelOrderResultModel model) {
                        // Codes 1 and 7 are both reported as a successful cancel and receive the
                        // full model; any other code passes the server message to cancelFail.
                        if (model.getCode() == 1 || model.getCode() == 7) {
                            mvpView.cancelSuc(model);
                        } else {
                            mvpView.cancelFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.cancelFail(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {

                    }
                }));
    }

    /**
     * 获取取消原因
     */
    public void getCancelReason() {
        // This view call runs before subscribing and acts as the start hook for the reason
        // request; the results arrive through getCancelReasonSuc or getCancelReasonFail.
        mvpView.getCancelReason();
        addSubscription(apiUseCar.cancelOrderReason(),
                new SubscriberCallBack<>(new ApiCallback<CancelReason>() {
                    @Override
                    public void onSuccess(CancelReason model) {
                        // Only code 1 counts as success here; unlike in cancelSzOrder, code 7
                        // takes the failure path.
                        if (model.getCode() == 1) {
                            mvpView.getCancelReasonSuc(model);
                        } else {
                            mvpView.getCancelReasonFail(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getCancelReasonFail(msg);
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
