/*
 * Callbacks for replacing a 12306 account binding: querying the current account, updating it, and
 * saving account checks for existing and added accounts. Failures carry status, error ID, message
 * and pwd, and updateSuccess reports a boolean.
 */
package com.talritix.shanglvwuyou.train.view;

import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;

/**
 * 12306替换绑定
 */

public interface Train12306AccountReplaceView {
    void querySuccess(PersonAccountModel model);

    void queryFailed(String msg);

    void queryLoading();

    void updateSuccess(boolean success);

    void updateFailed(int status, int errId, String msg, String pwd);

    void updateLoading();

    void saveCheckAccountSuccess();

    void saveCheckAccountFailed(int status, int errId, String msg, String pwd);

    void saveCheckAccountLoading();
    void saveCheckAddAccountSuccess();

    void saveCheckAddAccountFailed(int status, int errId, String msg, String pwd);
}
