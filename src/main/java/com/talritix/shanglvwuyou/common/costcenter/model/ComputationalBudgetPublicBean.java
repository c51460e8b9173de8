/*
 * Request payload that pairs one product type with a list of per-order budget entries, each entry
 * naming an order, a cost-center key, a company, a cost-center type, a name and a consumption
 * price. The outer object and each entry are plain mutable holders: callers fill them through
 * setters, and the getters hand back the stored values and the stored list itself, so later
 * changes to that list show through the getter.
 */
package com.talritix.shanglvwuyou.common.costcenter.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class ComputationalBudgetPublicBean extends BaseSignModel {
    /**
     * Stays 0 until setProductType is called.
     */
    private int ProductType;
    private List<Bean> CalculationBudgetRequestModel;

    public List<Bean> getCalculationBudgetRequestModel() {
        return CalculationBudgetRequestModel;
    }

    /**
     * The unqualified assignment reaches the field only because the parameter's first letter is
     * lower-case; giving the parameter the field's exact name would turn this into the parameter
     * assigned to itself.
     */
    public void setCalculationBudgetRequestModel(List<Bean> calculationBudgetRequestModel) {
        CalculationBudgetRequestModel = calculationBudgetRequestModel;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    @NotProguard
    public static class Bean {

        private String OrderID;
        private String CostCenterKeyID;
        private double ConsumptionPrice;
        private String CompanyID;
        private int CostCenterTypeID;
        private String Name;

        public String getOrderID() {
            return OrderID;
        }

        /**
         * Here the parameter has the field's exact name, so the this. prefix is what makes the
         * field change.
         */
        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getCostCenterKeyID() {
            return CostCenterKeyID;
        }

        public void setCostCenterKeyID(String CostCenterKeyID) {
            this.CostCenterKeyID = CostCenterKeyID;
        }

        public double getConsumptionPrice() {
            return ConsumptionPrice;
        }

        public void setConsumptionPrice(double ConsumptionPrice) {
            this.ConsumptionPrice = ConsumptionPrice;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public int getCostCenterTypeID() {
            return CostCenterTypeID;
        }

        public void setCostCenterTypeID(int CostCenterTypeID) {
            this.CostCenterTypeID = CostCenterTypeID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
