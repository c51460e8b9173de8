/*
 * Declares loading, success and failure callbacks for a company account commit, plus the inherited
 * resetLogin.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.CompanyAccountModel;

public interface CompanyAccountView extends ResetLoginView{
    void commitLoading();
    void commitSuccess(CompanyAccountModel companyAccountModel);
    void commitFailed(String errorMsg);
}
