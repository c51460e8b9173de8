/*
 * Loads two independent lists for an AssMainView: insurance types and insurance companies. Each
 * method first notifies the view, then queues a request through addSubscription. Its callback
 * passes the model on when the code is 1 and a message otherwise. The two requests share no state,
 * so they can be issued in any order.
 */
package com.talritix.shanglvwuyou.assurance.presenter;

import com.talritix.shanglvwuyou.assurance.model.response.AssTypeCompanyModel;
import com.talritix.shanglvwuyou.assurance.model.response.AssTypeModel;
import com.talritix.shanglvwuyou.assurance.view.AssMainView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

public class AssMainPresenter extends BasePresenter<AssMainView> {
    public AssMainPresenter(AssMainView view) {
        attachView(view);
    }




    public void getAssTypeInfo(){
        mvpView.getAssTypeFirst();
        addSubscription(apiInsurance.getAssTypeInfo(),new SubscriberCallBack<>(new ApiCallback<AssTypeModel>() {
            @Override
            public void onSuccess(AssTypeModel model) {
                // Code 1 means success; e.g. code 0 sends the response's msg to getAssTypeFail
                // instead.
                if (model.getCode()==1) mvpView.getAssTypeSuc(model);
                else mvpView.getAssTypeFail(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getAssTypeFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // Forwards the callback's re-login signal to the view.
                mvpView.resetLogin();
            }
        }));
    }
    public void getAssCompanyInfo(){
        mvpView.getAssCompanyFirst();
        addSubscription(apiInsurance.getAssTypeCompanyInfo(),new SubscriberCallBack<>(new ApiCallback<AssTypeCompanyModel>() {
            @Override
            public void onSuccess(AssTypeCompanyModel model) {
                // Same rule as the type request: code 1 goes to getAssCompanySuc, anything else to
                // getAssCompanyFail with msg.
                if (model.getCode()==1) mvpView.getAssCompanySuc(model);
                else mvpView.getAssCompanyFail(model.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request errors reuse the same failure callback, so the view cannot tell them
                // apart from replies the server rejected.
                mvpView.getAssCompanyFail(msg);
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
