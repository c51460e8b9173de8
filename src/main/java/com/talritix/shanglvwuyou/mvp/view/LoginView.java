/*
 * Callbacks for a login request: loading, the LoginModel result, an error message, or re-login.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.LoginModel;

public interface LoginView {

    void loginLoading();
    void loginSuccess(LoginModel model);
    void loginFail(String msg);
    void againLogin();
}
