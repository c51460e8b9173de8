/*
 * Fetches the user's approved travel tickets. The caller's map is serialized to a UTF-8 JSON body
 * and posted through the inherited apiLoginBeta. The view gets the model only when the code is 1,
 * gets a message otherwise, and is sent back to login when the callback asks for it.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.plane.view.GetAppvalPlaneTicketView;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetApprovalPlaneTicketPresenter extends BasePresenter<GetAppvalPlaneTicketView> {

    public GetApprovalPlaneTicketPresenter(GetAppvalPlaneTicketView view){
        attachView(view);
    }

    public void getTravelTicketOrder(Map<String, Object> map) {
        // The map is passed through as-is, so the caller chooses every request field.
        addSubscription(apiLoginBeta.getTravelTicketOrderNew(RequestBody.create(MediaType.get("application/json; charset=utf-8"),JsonUtil.toJson(map))), new SubscriberCallBack<>(new ApiCallback<GetApprovalTicketModel>() {


            @Override
            public void onSuccess(GetApprovalTicketModel model) {
                // A null model and a non-1 code both fail; the fixed message is used only for a
                // null model, and otherwise the server's msg is shown.
                if (model == null || model.getCode() != 1) {
                    mvpView.getTravelTicketOrderListFail(model == null ? "加载失败" : model.getMsg());
                } else {
                    mvpView.getTravelTicketOrderListSuccess(model);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getTravelTicketOrderListFail(msg);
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
