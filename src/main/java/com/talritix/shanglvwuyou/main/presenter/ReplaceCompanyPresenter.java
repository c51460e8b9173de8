/*
 * Switches the user between companies. getCompanyInfoList loads the companies to choose from,
 * replace switches to the chosen one, and getUserInfo refetches the user and stores it through
 * LoginPresenter.saveUserData. All three requests go through apiLoginBeta. replace and
 * getCompanyInfoList report to the view and forward resetLogin to it. getUserInfo never touches
 * the view and ignores failures.
 */
package com.talritix.shanglvwuyou.main.presenter;

import android.content.Context;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.CompanyListModel;
import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.ReplaceCompanyModel;
import com.talritix.shanglvwuyou.main.view.ReplaceCompanyView;

import java.util.List;

public class ReplaceCompanyPresenter extends BasePresenter<ReplaceCompanyView> {

    public ReplaceCompanyPresenter(ReplaceCompanyView replaceCompanyView){
        attachView(replaceCompanyView);
    }

    public void replace(String CompanyID){
        mvpView.replaceLoading();
        // The company ID is passed to replaceCompany as is, with no parameter map or signing.
        addSubscription(apiLoginBeta.replaceCompany(CompanyID),
                new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<ReplaceCompanyModel>>(){
                    @Override
                    public void onSuccess(BaseResponseModel<ReplaceCompanyModel> model) {
                        if(model.getCode() == 1){
                            // Only the payload reaches the view, not the wrapper. A non-1 code
                            // shows a fixed message instead of the server's text, while a
                            // transport failure shows its own msg.
                            mvpView.replaceSuccess(model.getData());
                        }else {
                            mvpView.replaceFailed("切换失败");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.replaceFailed(msg);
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
     * The context is final because the anonymous callback captures it and uses it later to save
     * the user data once the reply arrives.
     */
    public void getUserInfo(final Context context){
        addSubscription(apiLoginBeta.getUser(), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<GetUserResponse>>() {
            @Override
            public void onSuccess(BaseResponseModel<GetUserResponse> model) throws Exception {
                // Saving happens only on code 1. Any other code, like onFailure, is dropped
                // silently and leaves the stored user data as it was.
                if(model.getCode() == 1){
                    LoginPresenter.saveUserData(context,model.getData());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getCompanyInfoList(){
        addSubscription(apiLoginBeta.getCompanyInfoList(), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<List<CompanyListModel>>>() {
            @Override
            public void onSuccess(BaseResponseModel<List<CompanyListModel>> model) {
                // On code 1 the data list goes to querySuccess as returned. Otherwise the server
                // message goes to queryFailed, the same method used for transport failures.
                if(model.getCode() == 1){
                    mvpView.querySuccess(model.getData());
                }else {
                    mvpView.queryFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFailed(msg);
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
