/*
 * Sends delete and update requests for a passenger or contact entry and reports each result to the
 * attached AUDTicketView. Every operation keeps the same order: it first tells the view the call
 * is starting, then registers the request with addSubscription, and the callback sends a response
 * with code 1 to the success method and anything else, failed calls included, to the failure
 * method with a message. A login reset from the callback goes straight to the view. The view is
 * attached in the only constructor, and every method calls it.
 */
package com.talritix.shanglvwuyou.common.passenger.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.passenger.view.AUDTicketView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

import okhttp3.RequestBody;

public class AUDTicketPersenter extends BasePresenter<AUDTicketView> {

    public AUDTicketPersenter(AUDTicketView view){
        attachView(view);
    }

    /**
     * Deletes the entry named by KeyId through delContactsNew. deleteFirst is called on the view
     * before the request is registered.
     */
    public void deleteTicketPerson(String KeyId){
        mvpView.deleteFirst();
        addSubscription(apiLoginBeta.delContactsNew(KeyId),new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>() {
            @Override
            public void onSuccess(BaseResponseModel<String> model) {
                // Only code 1 counts as success. Any other code passes the server message to
                // deleteFail, so a response that arrives normally can still end as a failure.
                if(model.getCode() == 1){
                    mvpView.deleteSuc(model);
                }else {
                    mvpView.deleteFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The view receives only msg; the numeric code is dropped.
                mvpView.deleteFail(msg);
            }

            // Nothing is done on completion, because the success and failure paths have already
            // told the view the result.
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
     * Sends a body the caller has already built to contactsOperation, and reports through the
     * view's update methods.
     */
    public void updateTicketPerson(RequestBody body){
        mvpView.updateFirst();
        addSubscription(apiLoginBeta.contactsOperation(body),new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>() {
            @Override
            public void onSuccess(BaseResponseModel<String> model) {
                if(model.getCode() == 1){
                    mvpView.updateSuc(model);
                }else {
                    mvpView.updateFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFail(msg);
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
     * Same flow as updateTicketPerson but posts to travelManOperation. Both report through
     * updateSuc and updateFail, so the view cannot tell which endpoint produced a result.
     */
    public void updateTicketPersonCom(RequestBody body){
        mvpView.updateFirst();
        addSubscription(apiLoginBeta.travelManOperation(body),new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>() {
            @Override
            public void onSuccess(BaseResponseModel<String> model) {
                if(model.getCode() == 1){
                    mvpView.updateSuc(model);
                }else {
                    mvpView.updateFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFail(msg);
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
