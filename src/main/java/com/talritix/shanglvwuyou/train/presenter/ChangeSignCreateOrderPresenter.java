/*
 * Sends a rebooking ("change-sign") order request and checks the ticket-issue status, reporting
 * each outcome to the attached ChangeSignCreateOrderView. Each method builds an ApiCallback, wraps
 * it in a SubscriberCallBack, and passes it with the matching apiTrain call to addSubscription.
 * The callbacks turn server codes into view method calls. ChangeOrderCreate shows a loading state
 * first, while getOrderSeatResult calls the view only when a result arrives. The view is attached
 * in the constructor, and both methods depend on it because they report through mvpView.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.CheckTicketCanChangeSignModel;
import com.talritix.shanglvwuyou.train.model.response.TrainSeatStatusModel;
import com.talritix.shanglvwuyou.train.view.ChangeSignCreateOrderView;

import okhttp3.RequestBody;

/**
 * 类描述：改签下单
 */
public class ChangeSignCreateOrderPresenter extends BasePresenter<ChangeSignCreateOrderView> {
    public ChangeSignCreateOrderPresenter(ChangeSignCreateOrderView planeTicketOrderListView) {
        attachView(planeTicketOrderListView);
    }


    /**
     * 请求改签下单
     */
    public void ChangeOrderCreate(RequestBody body) {
        mvpView.createChangeSignOrderLoading();
        addSubscription(apiTrain.ChangeOrderCreate(body), new SubscriberCallBack<>(new ApiCallback<CheckTicketCanChangeSignModel>() {
            @Override
            public void onSuccess(CheckTicketCanChangeSignModel model) {
                // Only code 1 counts as success. Any other code passes the server's code, busCode
                // and message through unchanged, so code 0 with busCode 2003 reaches
                // createChangeSignOrderFailed(0, 2003, message).
                if (model.getCode() == 1) {
                    mvpView.createChangeSignOrderSuccess(model);
                } else {
                    mvpView.createChangeSignOrderFailed(model.getCode(), model.getBusCode(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The code passed to onFailure is dropped. The view always receives the fixed code
                // 10000 and busCode 0 here, together with the failure message.
                mvpView.createChangeSignOrderFailed(10000, 0, msg);
            }

            // onCompleted and resetLogin are empty, so the view leaves its loading state only
            // through the success or failure calls above.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }


    /**
     * 查询出票结果
     */
    public void getOrderSeatResult(String orderID) {
        addSubscription(apiTrain.getOrderSeatResult(orderID), new SubscriberCallBack<>(new ApiCallback<TrainSeatStatusModel>() {
            @Override
            public void onSuccess(TrainSeatStatusModel model) {
                // Status 11 maps to success, 0 to still pending, and 99 to failure with the
                // server's remark. Any other status calls nothing on the view.
                if (model.getTicketStatusID()==11){
                    mvpView.querySeatSuccess();
                }else if (model.getTicketStatusID()==0){
                    mvpView.querySeatLoading();
                }else if (model.getTicketStatusID()==99){
                    mvpView.querySeatFailed(model.getFailRemark());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed status request is reported exactly like pending status 0, so the view
                // never gets an error call from this method.
                mvpView.querySeatLoading();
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
