/*
 * Extends the company account callbacks, so implementers must also handle commit results, and adds
 * verify-code and registration callbacks with success and failure variants.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.ResponseCompanyRegisterModel;

public interface CompanyRegistView extends CompanyAccountView{
    void verifyCode();
    void verifyCodeSucc();
    void verifyCodeFail(String errorMsg);
    void registSucc(ResponseCompanyRegisterModel responseCompanyRegisterModel);
    void registFail(String msg);
}
