/*
 * Callbacks for adding a 12306 account binding; failures carry status, error ID, message and pwd.
 */
package com.talritix.shanglvwuyou.train.view;

/**
 * 12306账号绑定
 */

public interface Train12306AccountBindView {
    void addSuccess();
    void addFailed(int status,int errId,String msg,String pwd);
    void addLoading();
}
