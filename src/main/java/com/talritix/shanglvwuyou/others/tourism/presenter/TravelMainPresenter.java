/*
 * Loads the main travel listing for a caller and category and reports it to the attached view. The
 * constructor attaches the view, and loadTravelMain shows the loading state before handing the
 * request and a callback to addSubscription. Code 1 goes to loadTravelMainSuccess, any other code
 * or a transport failure goes to loadTravelMainFail, and a login-reset signal goes to resetLogin.
 */
package com.talritix.shanglvwuyou.others.tourism.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;
import com.talritix.shanglvwuyou.others.tourism.view.TravelMainView;

public class TravelMainPresenter  extends BasePresenter<TravelMainView> {

    public TravelMainPresenter(TravelMainView mvpView) {
        attachView(mvpView);
    }

    public void loadTravelMain( String whoCall, String category) {
        mvpView.loadTravelMainLoding();
        addSubscription(apiTravel.travelMain( whoCall, category),
                new SubscriberCallBack(new ApiCallback<TravelMainModel>() {
            @Override
            public void onSuccess(TravelMainModel model) {
                // Only code 1 counts as success; otherwise the server's info text becomes the
                // failure message.
                if (model.getCode()==1){
                    mvpView.loadTravelMainSuccess(model);
                }else{
                    mvpView.loadTravelMainFail(model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadTravelMainFail(msg);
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
