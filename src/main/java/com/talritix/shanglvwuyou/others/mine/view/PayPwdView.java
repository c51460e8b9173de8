/*
 * Callbacks for one update's loading, success and failure, plus onResetLogin.
 */
package com.talritix.shanglvwuyou.others.mine.view;

public interface PayPwdView {
    void onUpdateSuc();

    void onUpdateFail(String error);

    void onLoading();

    void onResetLogin();
}
