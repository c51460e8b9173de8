/*
 * Bundles department and cost-center lists with an isFromNewWork flag; values are set only through
 * the two constructors and read through getters, and both lists are kept by reference.
 */
package com.talritix.shanglvwuyou.common.costcenter.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;

import java.util.List;

@NotProguard
public class SelectDepartmentParams {
    /**
     * The initializer runs before either constructor body, so the three-argument constructor's
     * value overrides it and the two-argument one leaves it false.
     */
    private boolean isFromNewWork = false;
    private List<ResponseCostChoiceModel.DepartmentInfoBean> departmentParams;
    private List<ResponseCostChoiceModel.CostCenterBean> costCenterParams;


    /**
     * Equivalent to the three-argument form with false.
     */
    public SelectDepartmentParams(List<ResponseCostChoiceModel.DepartmentInfoBean> departmentParams, List<ResponseCostChoiceModel.CostCenterBean> costCenterParams) {
        this.departmentParams = departmentParams;
        this.costCenterParams = costCenterParams;
    }

    public SelectDepartmentParams(boolean isFromNewWork, List<ResponseCostChoiceModel.DepartmentInfoBean> departmentParams, List<ResponseCostChoiceModel.CostCenterBean> costCenterParams) {
        this.isFromNewWork = isFromNewWork;
        this.departmentParams = departmentParams;
        this.costCenterParams = costCenterParams;
    }

    public boolean isFromNewWork() {
        return isFromNewWork;
    }

    public List<ResponseCostChoiceModel.DepartmentInfoBean> getDepartmentParams() {
        return departmentParams;
    }

    public List<ResponseCostChoiceModel.CostCenterBean> getCostCenterParams() {
        return costCenterParams;
    }
}
