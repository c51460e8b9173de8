/*
 * Submits a business-trip application to the server and reports the result to an AddJourneyView.
 * The constructor attaches the view. addTravelJourney then shows loading and sends the field map
 * through the inherited apiStores. A reply with code 1 goes to addJourneySuccess and any other
 * code goes to addJourneyFail with the server's error text.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.AddJourneyModel;
import com.talritix.shanglvwuyou.mvp.view.AddJourneyView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import java.util.Map;

/**
 * 添加出差申请单页面
 */
public class AddJourneyPresenter extends BasePresenter<AddJourneyView> {

    public AddJourneyPresenter(AddJourneyView travelJourneyView) {
        attachView(travelJourneyView);
    }

    /**
     * 提交出差申请单
     */
    public void addTravelJourney(Map<String, String> map){
        // The loading state is set before the request is subscribed, so it is already showing when
        // any callback arrives.
        mvpView.addJourneyLoading();
        addSubscription(apiStores.addJourney(map), new SubscriberCallBack<>(new ApiCallback<AddJourneyModel>() {
            @Override
            public void onSuccess(AddJourneyModel model) {
                if (model.getCode() == 1){
                    mvpView.addJourneySuccess(model);
                }else {
                    mvpView.addJourneyFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure code 666 is the only case that sends the user to againLogin; every other
                // failure shows msg through addJourneyFail.
                if (code == 666){
                    mvpView.againLogin();
                }else {
                    mvpView.addJourneyFail(msg);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
