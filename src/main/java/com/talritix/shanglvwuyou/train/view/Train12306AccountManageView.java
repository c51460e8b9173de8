/*
 * Callbacks for the 12306 account management screen, which queries accounts and bind status, adds
 * and updates accounts, and saves account checks. Add, update and save-check failures share one
 * shape: status, error ID, message and pwd. updateSuccess carries a boolean result.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;

/**
 * 12306账号管理
 */

public interface Train12306AccountManageView {
    void query12306AccountSuccess(PersonAccountModel model);
    void query12306AccountFailed(String msg);
    void queryBindSuccess(QueryBindModel model);
    void queryBindFailed(String msg);
    void queryLoading();
    void addSuccess();
    void addFailed(int status,int errId,String msg,String pwd);
    void updateSuccess(boolean success);
    void updateFailed(int status,int errId,String msg,String pwd);
    void updateLoading();
    void saveCheckAccountSuccess();
    void saveCheckAccountFailed(int status,int errId,String msg,String pwd);
}
