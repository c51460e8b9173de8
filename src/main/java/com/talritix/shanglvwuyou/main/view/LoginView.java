/*
 * Declares callbacks for logging in, fetching the user and sending a login message. Login and user
 * failures carry a numeric code; loginChangeDefaultPwd and loginFailNotIn are separate login
 * outcomes, the latter with the LoginModel.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.GetUserResponse;
import com.talritix.shanglvwuyou.main.model.response.LoginModel;

public interface LoginView extends ResetLoginView{
    void loginLoading();
    void loginSuccess(LoginModel loginModel);
    void loginFail(int code, String msg);
    void loginChangeDefaultPwd();
    void getUserSuccess(GetUserResponse getUserResponse);
    void getUserFail(int code, String msg);

    void sendLoginMessageFail(String msg);
    void sendLoginMessageSuccess();
    void sendLoginMessage();
    void loginFailNotIn(LoginModel loginModel);
}
