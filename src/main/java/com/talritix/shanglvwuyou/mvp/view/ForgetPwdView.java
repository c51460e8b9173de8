/*
 * Callbacks for a password reset: loading, the ResetPwdModel result, or an error message.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.main.model.response.ResetPwdModel;

public interface ForgetPwdView {

    void resetPwdLoading();
    void resetPwdSuccess(ResetPwdModel model);
    void resetPwdFail(String msg);

}
