/*
 * Loads the user's travel standard for a MyStandardView. It tells the view that loading has
 * started, requests getTravelInfo(1) through addSubscription, and reports either success or
 * failure back to the view. A delivered response counts as success only when its code is 1. The
 * constructor attaches the view, and getMyStandard depends on that mvpView.
 */
package com.talritix.shanglvwuyou.common.beyond.presenter;

import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;

public class MyStandardPresenter extends BasePresenter<MyStandardView> {

    public MyStandardPresenter(MyStandardView view) {
        this.attachView(view);
    }

    public void getMyStandard(){
        // This call happens before the request is issued, so the start callback always comes
        // before the success or failure callback.
        mvpView.onGetMyStandard();
        addSubscription(apiJava.getTravelInfo(1), new SubscriberCallBack<>(new ApiCallback<TravelModel>() {
            @Override
            public void onSuccess(TravelModel model) {
                // For example, a response with code 0 goes to onGetMyStandardFail carrying the
                // server's own message, just as a transport failure would.
                if(model.getCode() == 1){
                    mvpView.onGetMyStandardSucc(model);
                }else{
                    mvpView.onGetMyStandardFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetMyStandardFail(msg);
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
