/*
 * Declares callbacks for querying companies, delivered as a List of CompanyListModel, and for
 * replacing the company, which alone has a loading callback.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.CompanyListModel;
import com.talritix.shanglvwuyou.main.model.response.ReplaceCompanyModel;

import java.util.List;

public interface ReplaceCompanyView extends ResetLoginView{
    void querySuccess(List<CompanyListModel> list);
    void queryFailed(String msg);
    void replaceLoading();
    void replaceSuccess(ReplaceCompanyModel replaceCompanyModel);
    void replaceFailed(String msg);
}
