/*
 * Callbacks for two request results: a cost-center query, reported as a Boolean or a failure, and
 * an enterprise check, reported as loading, success with its response, or failure with a message.
 */
package com.talritix.shanglvwuyou.others.journey.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;

public interface CheckEnterpriseSourceView extends ResetLoginView {

    void queryCostCenterSuc(Boolean costCenterSuc);

    void queryCostCenterFailed();

    void getCheckEnterpriseLoading();

    void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse checkEnterpriseSourceResponse);

    void getCheckEnterpriseFail(String showMsg);
}
