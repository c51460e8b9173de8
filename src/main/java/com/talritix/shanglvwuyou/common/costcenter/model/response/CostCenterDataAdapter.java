/*
 * Pairs a cost data response with a cost choice response so both travel as one value; each is
 * fixed at construction, may be null, and has only a getter.
 */
package com.talritix.shanglvwuyou.common.costcenter.model.response;

public class CostCenterDataAdapter {
    private ResponseCostDataModel costData;
    private ResponseCostChoiceModel choiceModel;

    public CostCenterDataAdapter(ResponseCostDataModel costData, ResponseCostChoiceModel choiceModel) {
        this.costData = costData;
        this.choiceModel = choiceModel;
    }

    public ResponseCostDataModel getCostData() {
        return costData;
    }

    public ResponseCostChoiceModel getChoiceModel() {
        return choiceModel;
    }
}
