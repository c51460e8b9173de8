/*
 * Bundles a list of cost centers with an isFromNewWork flag; both are set only in the constructor,
 * there are no setters, and the list reference is kept as passed rather than copied.
 */
package com.talritix.shanglvwuyou.common.costcenter.model;

import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;

import java.util.List;

public class SelectCostCenterParams {
    private boolean isFromNewWork;

    private List<ResponseCostChoiceModel.CostCenterBean> costCenterParams;

    public SelectCostCenterParams(boolean isFromNewWork, List<ResponseCostChoiceModel.CostCenterBean> costCenterParams) {
        this.isFromNewWork = isFromNewWork;
        this.costCenterParams = costCenterParams;
    }

    public boolean isFromNewWork() {
        return isFromNewWork;
    }

    public List<ResponseCostChoiceModel.CostCenterBean> getCostCenterParams() {
        return costCenterParams;
    }
}
