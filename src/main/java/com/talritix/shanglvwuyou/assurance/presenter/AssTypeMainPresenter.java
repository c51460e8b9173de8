/*
 * Loads every insurance entry of one type for an AssTypeMainView, notifying the view before the
 * request and then reporting the model, an error message, or a re-login signal.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import com.talritix.shanglvwuyou.assurance.model.response.AssTypeInfoModel;
import com.talritix.shanglvwuyou.assurance.view.AssTypeMainView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

public class AssTypeMainPresenter extends BasePresenter<AssTypeMainView> {
    public AssTypeMainPresenter(AssTypeMainView view) {
        attachView(view);
    }




    public void getAssAllInfo(String type){
        mvpView.getAssTypeMainFrist();
        // The type string goes to the API unchanged; it is not checked for null or empty here.
        addSubscription(apiInsurance.getAssTypeAllInfo(type),new SubscriberCallBack<>(new ApiCallback<AssTypeInfoModel>() {
            @Override
            public void onSuccess(AssTypeInfoModel model) {
                // Code 1 is the only success value; any other code routes msg to the failure
                // callback.
                if (model.getCode()==1) mvpView.getAssTypeMainSuc(model);
                else mvpView.getAssTypeMainFail(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAssTypeMainFail(msg);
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
