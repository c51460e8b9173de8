/*
 * Loads the plane ticket order list with filters the caller puts in a map. The map is sent as a
 * JSON body to apiLoginBeta.getTravelTicketOrderNew. Code 1 counts as success; any other code
 * passes getMsg() to the failure method, and a transport failure passes its own message. No
 * loading callback is made before the request, and a login reset is forwarded to the view.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.plane.view.PlaneTicketOrderListView;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PlaneTicketOrderListPresenter extends BasePresenter<PlaneTicketOrderListView> {

    public PlaneTicketOrderListPresenter(PlaneTicketOrderListView planeTicketOrderListView) {

        attachView(planeTicketOrderListView);

    }

    /**
     * The map's keys and values are serialised as they are, so the caller decides the request
     * fields; nothing is checked here.
     */
    public void getPlaneTicketOrderList(Map<String, Object> params){

        // OkHttp's MediaType.get throws on a malformed type instead of returning null as parse
        // does; the fixed string here is well formed.
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), JsonUtil.toJson(params));

        addSubscription(apiLoginBeta.getTravelTicketOrderNew(body), new SubscriberCallBack<>(new ApiCallback<GetApprovalTicketModel>() {
            @Override
            public void onSuccess(GetApprovalTicketModel model) {

                if(model.getCode() == 1){
                    mvpView.getPlaneTicketOrderListSuccess(model);
                }else {
                    // This response type reads its text from getMsg(), not getMessage() as the
                    // other presenters' models do.
                    mvpView.getPlaneTicketOrderListFail(model.getMsg());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getPlaneTicketOrderListFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // Passed to the view so it can handle a lost login session.
                mvpView.resetLogin();

            }
        }));
    }


}
