/*
 * Declares loading, success and failure callbacks for a password change; success receives a
 * BaseResponseModel typed to String.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.basiclib.base.BaseResponseModel;

public interface ModifyPwdView extends ResetLoginView{
    void modifyPwdLoading();
    void modifyPwdSuccess(BaseResponseModel<String> baseResponseModel);
    void modifyPwdFail(String msg);
}
