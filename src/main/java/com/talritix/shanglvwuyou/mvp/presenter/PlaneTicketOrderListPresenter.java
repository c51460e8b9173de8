/*
 * Fetches the plane ticket order list for the view attached in the constructor. The caller passes
 * the request fields as a map, which is posted through apiStores.getTravelTicketOrder. The outcome
 * goes back to the view as success, fail or againLogin.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.view.PlaneTicketOrderListView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import java.util.Map;

public class PlaneTicketOrderListPresenter extends BasePresenter<PlaneTicketOrderListView> {

    public PlaneTicketOrderListPresenter(PlaneTicketOrderListView mvpView) {
        attachView(mvpView);
    }

    public void getPlaneTicketOrderList(Map<String, String> map){

        addSubscription(apiStores.getTravelTicketOrder(map), new SubscriberCallBack<>(new ApiCallback<GetApprovalTicketModel>() {
            @Override
            public void onSuccess(GetApprovalTicketModel model) {
                // Reaching onSuccess is not enough: only a code of 1 goes to the success callback,
                // and any other code sends the server's message to the fail callback.
                if(model.getCode() == 1){

                    mvpView.getPlaneTicketOrderListSuccess(model);

                }else {
                    mvpView.getPlaneTicketOrderListFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure code 666 is the one case routed to againLogin; every other failure
                // passes its message to the fail callback.
                if(code == 666){
                    mvpView.againLogin();
                }else{
                    mvpView.getPlaneTicketOrderListFail(msg);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));

    }


}
