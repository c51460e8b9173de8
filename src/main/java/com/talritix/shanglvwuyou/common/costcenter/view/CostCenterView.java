/*
 * Callbacks the cost-center presenter calls to report progress and results. Each operation has a
 * loading, a success and a failure method: data load, commit, open check, choice and judge. The
 * presenter calls only the view it was given at construction.
 */
package com.talritix.shanglvwuyou.common.costcenter.view;

import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCommitCostModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostDataModel;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseJudgeCostModel;

public interface CostCenterView {
    void getCostCenterDataSuc(ResponseCostDataModel model);

    void getCostCenterDataLoading();

    void getCostCenterDataFailed(String msg);

    void commitCostCenterLoading();

    void commitCostCenterSuc(ResponseCommitCostModel model);

    /**
     * When called from CostCenterPresenter, code is always 0, whatever the server or transport
     * returned.
     */
    void commitCostCenterFailed(int code, String msg);

    void queryCostCenterLoading();

    /**
     * True only when the server reports the feature enabled; false is still a successful reply.
     */
    void queryCostCenterSuc(Boolean model);

    /**
     * Carries no message, whether the cause was a non-1 response code or a transport failure.
     */
    void queryCostCenterFailed();


    void choiceCostCenterFailed(String model);

    void choiceCostCenterLoading();

    void choiceCostCenterSuc(ResponseCostChoiceModel model);

    void judgeCostCenterLoading();

    void judgeCostCenterSuc(ResponseJudgeCostModel model);

    void judgeCostCenterFailed(int code ,String msg);
}
