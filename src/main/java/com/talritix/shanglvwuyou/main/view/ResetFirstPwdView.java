/*
 * Declares loading, success and failure callbacks for resetting a first password, with the
 * inherited resetLogin.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.basiclib.base.BaseResponseModel;

public interface ResetFirstPwdView extends ResetLoginView{
    void resetFirstPwdLoading();
    void resetFirstPwdSuccess(BaseResponseModel baseResponseModel);
    void resetFirstPwdFail(String msg);

}
