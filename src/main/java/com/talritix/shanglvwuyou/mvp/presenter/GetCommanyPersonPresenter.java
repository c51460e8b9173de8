/*
 * Loads the employee list of a company for a GetCommanyPersonView. getCommanyPerson shows loading
 * and asks the server for the staff of the given company ID. A reply with code 1 calls
 * getCommanyPersonSuccess with the whole model. Any other reply code, and every request failure,
 * calls getCommanyPersonFail with the message text, because there is no code-666 branch here.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.GetCommanyPersonModel;
import com.talritix.shanglvwuyou.mvp.view.GetCommanyPersonView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

/**
 * 获取公司员工
 */
public class GetCommanyPersonPresenter extends BasePresenter<GetCommanyPersonView> {
    public GetCommanyPersonPresenter(GetCommanyPersonView getCommanyPersonView) {
        attachView(getCommanyPersonView);
    }
    public void getCommanyPerson(String companyID){
        mvpView.getCommanyPersonLoading();
        // The company ID goes to the server as given; an empty or null ID is not caught here.
        addSubscription(apiStores.getCommanyPerson(companyID), new SubscriberCallBack<>(new ApiCallback<GetCommanyPersonModel>() {
            @Override
            public void onSuccess(GetCommanyPersonModel model) {
                if (model.getCode() == 1){
                    mvpView.getCommanyPersonSuccess(model);
                }else {
                    mvpView.getCommanyPersonFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Every failure code ends up here as a plain failure message, with no re-login
                // path.
                mvpView.getCommanyPersonFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
