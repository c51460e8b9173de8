/*
 * Declares SMS sending callbacks; success also receives an isEmail boolean alongside the response
 * model.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.basiclib.base.BaseResponseModel;

public interface ResetLoginPwdView extends ResetLoginView{
    void sendSMSLoading();
    void sendSMSSuccess(BaseResponseModel baseResponseModel,boolean isEmail);
    void sendSMSFail(String msg);
}
