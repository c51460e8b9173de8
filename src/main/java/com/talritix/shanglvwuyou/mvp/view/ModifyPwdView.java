/*
 * Callbacks for changing a password: loading, the ModifyPwdModel result, or an error message.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.ModifyPwdModel;

public interface ModifyPwdView {

    void modifyPwdLoading();
    void modifyPwdSuccess(ModifyPwdModel model);
    void modifyPwdFail(String msg);

}
