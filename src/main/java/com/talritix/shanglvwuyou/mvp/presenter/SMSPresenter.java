/*
 * Runs the two SMS verification requests for one SMSView. sendSMS asks the server to send a code
 * to a number, and checkSMS asks it to verify a code the user typed. Each method first calls the
 * view's loading callback, then subscribes to its API request and reports through the matching
 * success or fail callback.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import android.util.Log;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.main.model.response.SendSMSModel;
import com.talritix.shanglvwuyou.mvp.view.SMSView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

public class SMSPresenter extends BasePresenter<SMSView> {

    public SMSPresenter(SMSView mvpView) {
        attachView(mvpView);
    }


    /**
     * receiveNum and type go unchanged into the recieveNum and type form fields of the POST.
     */
    public void sendSMS(String receiveNum, String type){
        mvpView.sendSMSLoading();
        addSubscription(apiStores.sendSMS(receiveNum,type),new SubscriberCallBack<>(new ApiCallback<SendSMSModel>() {
            @Override
            public void onSuccess(SendSMSModel model) {
                Log.i("tag","-----------1----------");
                // Only a response code of 1 counts as sent; otherwise the message from getErrMsg,
                // not getMsg, is handed to sendSMSFail.
                if(model.getCode() == 1){
                    mvpView.sendSMSSuccess(model);
                    Log.i("tag","-----------2----------");
                }else{
                    mvpView.sendSMSFail(model.getErrMsg());
                    Log.i("tag","-----------3----------");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("tag","-----------4----------");
                // No failure code is treated specially here, unlike the ticket order presenter, so
                // every transport failure ends in sendSMSFail.
                mvpView.sendSMSFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));

    }

    /**
     * Sent as a GET with receiveNum and code as query parameters; the same code-1 rule decides
     * between checkSMSSuccess and checkSMSFail.
     */
    public void checkSMS(String receiveNum, String code){
        mvpView.checkSMSLoading();
        addSubscription(apiStores.checkCode(receiveNum , code),new SubscriberCallBack<>(new ApiCallback<CheckSMSModel>() {
            @Override
            public void onSuccess(CheckSMSModel model) {
                if(model.getCode() == 1){
                    mvpView.checkSMSSuccess(model);
                }else {
                    mvpView.checkSMSFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.checkSMSFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));

    }



}
