/*
 * Fetches the refund ticket list and reports the outcome to a TrainRefundDetailView.
 * getRefundTicketList tells the view it started and subscribes through addSubscription. It then
 * passes back either the response model, when the code is 1, or an error message.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.RefundResponseModel;
import com.talritix.shanglvwuyou.train.view.TrainRefundDetailView;

import okhttp3.RequestBody;

public class TrainRefundDetailPresenter extends BasePresenter<TrainRefundDetailView>{
    public TrainRefundDetailPresenter(TrainRefundDetailView view) {
        attachView(view);
    }
    /**
     * The body is forwarded unchanged, so the caller decides its content and format.
     */
    public void getRefundTicketList(
                                    RequestBody body){

        mvpView.getRefundTicketing();
        addSubscription(apiTrain.getRefundTicketList( body),
                new SubscriberCallBack<>(new ApiCallback<RefundResponseModel>() {
                    @Override
                    public void onSuccess(RefundResponseModel refundResponseModel) {
                        // Only code 1 counts as success; any other code sends the response's
                        // message to getRefundTicketFailed, the same method used for request
                        // failures.
                        if (refundResponseModel.getCode()==1){
                            mvpView.getRefundTicketSuccess(refundResponseModel);
                        }
                        else {
                            mvpView.getRefundTicketFailed(refundResponseModel.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The numeric failure code is not passed on; the view gets only the
                        // message.
                        mvpView.getRefundTicketFailed(msg);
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
