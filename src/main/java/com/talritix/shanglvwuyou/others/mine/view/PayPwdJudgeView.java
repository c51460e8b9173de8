/*
 * Callbacks for an update whose success carries the isHasPwd flag and for a logout, each with
 * loading and failure, plus onResetLogin.
 */
package com.talritix.shanglvwuyou.others.mine.view;

public interface PayPwdJudgeView {
    void onUpdateSuc(boolean isHasPwd);

    void onUpdateFail(String error);

    void onLoading();

    void logOutSuc();

    void logOutFail(String error);

    void logOutLoading();

    void onResetLogin();
}
