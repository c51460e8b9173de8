/*
 * Fetches one insurance product's detail for an AssInfoView, notifying the view before the request
 * and then reporting either the model or an error message.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import com.talritix.shanglvwuyou.assurance.model.response.AssTypeDetailModel;
import com.talritix.shanglvwuyou.assurance.view.AssInfoView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

public class AssInfoPresenter extends BasePresenter<AssInfoView> {
    public AssInfoPresenter(AssInfoView view) {
        attachView(view);
    }



    public void getAssDetailInfo(String isuranceProdctID){
        // The view is notified before the request is queued, so it can show a loading state ahead
        // of any reply.
        mvpView.getAssInfoFrist();
        addSubscription(apiInsurance.getAssDetailInfo(isuranceProdctID),new SubscriberCallBack<>(new ApiCallback<AssTypeDetailModel>() {
            @Override
            public void onSuccess(AssTypeDetailModel model) {
                // Only code 1 counts as success; any other code, e.g. 0, reaches the view as a
                // failure carrying the response's msg.
                if (model.getCode()==1) mvpView.getAssInfoSuc(model);
                else mvpView.getAssInfoFail(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAssInfoFail(msg);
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
