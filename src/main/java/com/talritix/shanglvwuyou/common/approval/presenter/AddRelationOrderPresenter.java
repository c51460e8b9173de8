/*
 * Sends a request that links an order to an application record and reports the outcome to an
 * AddReOrderView. getBody builds the JSON RequestBody from an AddReOrderModel plus the stored user
 * key. AddRelationOrder posts that body through apiJava, calling addSucc when the reply code is 1
 * and addFail with the reply or transport message otherwise.
 */
package com.talritix.shanglvwuyou.common.approval.presenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.approval.model.request.AddReOrderModel;
import com.talritix.shanglvwuyou.common.approval.model.response.AddReOrderResponseModel;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.global.MyApplicationLike;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddRelationOrderPresenter extends BasePresenter<AddReOrderView> {
    public AddRelationOrderPresenter(AddReOrderView mvpView) {
        attachView(mvpView);
    }

    /**
     * Expects a body made by getBody; the call runs through addSubscription, and the result
     * arrives later in the callback.
     */
    public void AddRelationOrder(RequestBody addReOrderModel) {
        addSubscription(apiJava.AddRelationOrder(addReOrderModel), new
                SubscriberCallBack<AddReOrderResponseModel>(new ApiCallback<AddReOrderResponseModel>() {
                    @Override
                    public void onSuccess(AddReOrderResponseModel model) throws Exception {
                        // Each outcome is skipped when mvpView is null, so no callback lands on an
                        // absent view.
                        if (mvpView != null) {
                            if (model.getCode() == 1) {
                                mvpView.addSucc();
                            } else {
                                mvpView.addFail(model.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mvpView != null) {
                            mvpView.addFail(msg);
                        }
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
     * Static, so a caller can build the body without a presenter. addUser is read from the shared
     * value stored under "KeyID", and HashMap leaves the JSON key order unspecified.
     */
    public static RequestBody getBody(AddReOrderModel content) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", content.getOrderId());
        map.put("tmcapplyTbID", content.getTMCApplyTbID());
        map.put("orderType", content.getOrderType());
        map.put("addUser", SharedUtil.getString(MyApplicationLike.mContext, "KeyID"));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(map));
    }

}
