/*
 * Logs the user in and reports to a LoginView. login shows loading, builds an ApiStores client
 * from AppClient.retrofitThree(), then sends the name and password. A reply with code 1 calls
 * loginSuccess and any other code calls loginFail with the server's error text. A request failure
 * with code 666 calls againLogin.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.LoginModel;
import com.talritix.shanglvwuyou.mvp.view.LoginView;
import com.talritix.shanglvwuyou.retrofit.ApiStores;
import com.talritix.shanglvwuyou.retrofit.AppClient;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

public class LoginPresenter extends BasePresenter<LoginView>{
    /**
     * This public field hides the inherited apiStores, so only login's own requests use the client
     * assigned here.
     */
    public ApiStores apiStores;

    public LoginPresenter(LoginView loginView) {
        attachView(loginView);
    }


    public void login(final String loginName, final String loginPWD) {
        mvpView.loginLoading();
        // The client is rebuilt on every login call and replaces the value of the field above.
        apiStores = AppClient.retrofitThree().create(ApiStores.class);
        addSubscription(apiStores.login(loginName,loginPWD), new SubscriberCallBack<>(new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel model) {
                if (model.getCode() == 1){
                    mvpView.loginSuccess(model);
                }else {
                    mvpView.loginFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 666 goes to againLogin even on the login screen; every other code shows msg
                // through loginFail.
                if (code == 666){
                    mvpView.againLogin();
                }else {
                    mvpView.loginFail(msg);
                }
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
