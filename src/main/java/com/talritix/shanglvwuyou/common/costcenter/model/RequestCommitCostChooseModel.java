/*
 * Request payload holding the list of cost-center choices to commit, with a clone that copies that
 * list entry by entry. Each UseCostCentersBean carries who added it, the company, cost center,
 * cost-center type, department, order, product type, user and setting type. clone builds a fresh
 * outer object and fresh entries, so a caller can edit the copy's entries without touching the
 * originals, while the String values inside are shared as they are.
 */
package com.talritix.shanglvwuyou.common.costcenter.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class RequestCommitCostChooseModel extends BaseSignModel implements Cloneable {


    /**
     * May be null; clone keeps null as null and copies an empty list to a new empty list.
     */
    private List<UseCostCentersBean> UseCostCenters;

    public List<UseCostCentersBean> getUseCostCenters() {
        return UseCostCenters;
    }

    /**
     * Keeps the caller's list reference, so the caller and this model see the same list
     * afterwards.
     */
    public void setUseCostCenters(List<UseCostCentersBean> UseCostCenters) {
        this.UseCostCenters = UseCostCenters;
    }

    /**
     * Builds the copy with the no-argument constructor instead of super.clone(), so the result
     * carries only the list set below and nothing from the base class. For two entries, a new list
     * sized 2 receives two new beans whose fields hold the same values; setting a name on one
     * copied bean leaves the original unchanged.
     */
    @Override
    public RequestCommitCostChooseModel clone() {
        RequestCommitCostChooseModel requestCommitCostChooseModel = new RequestCommitCostChooseModel();
        if (UseCostCenters != null) {
            // Sized to the source so the adds below need no growth.
            List<UseCostCentersBean> useCostCentersBeans = new ArrayList<>(UseCostCenters.size());
            for (UseCostCentersBean useCostCentersBean : UseCostCenters) {
                // Each of the fourteen fields is copied by hand, one setter per field; a field
                // added to UseCostCentersBean without a matching line here is left at its default
                // in the copy.
                UseCostCentersBean cloneBean = new UseCostCentersBean();
                cloneBean.setAddUser(useCostCentersBean.getAddUser());
                cloneBean.setCompanyID(useCostCentersBean.getCompanyID());
                cloneBean.setCostCenterName(useCostCentersBean.getCostCenterName());
                cloneBean.setCostCenterID(useCostCentersBean.getCostCenterID());
                cloneBean.setCostCenterTypeID(useCostCentersBean.getCostCenterTypeID());
                cloneBean.setCostCenterTypeName(useCostCentersBean.getCostCenterTypeName());
                cloneBean.setDepartmentID(useCostCentersBean.getDepartmentID());
                cloneBean.setDepartmentName(useCostCentersBean.getDepartmentName());
                cloneBean.setProductType(useCostCentersBean.getProductType());
                cloneBean.setOrderID(useCostCentersBean.getOrderID());
                cloneBean.setUserName(useCostCentersBean.getUserName());
                cloneBean.setUserID(useCostCentersBean.getUserID());
                cloneBean.setSettingType(useCostCentersBean.getSettingType());
                cloneBean.setCostCenterKeyID(useCostCentersBean.getCostCenterKeyID());
                useCostCentersBeans.add(cloneBean);
            }
            // Only reached when the source list exists, so a null source leaves the copy's list
            // null.
            requestCommitCostChooseModel.setUseCostCenters(useCostCentersBeans);
        }
        return requestCommitCostChooseModel;
    }

    /**
     * One cost-center choice; every String field starts null and every int field starts 0 until
     * set.
     */
    @NotProguard
    public static class UseCostCentersBean {
        /**
         * addUser：创建人
         */
        private String addUser;
        private String companyID;
        /**
         * CostCenterID：费控Id
         */
        private String costCenterID;
        /**
         * CostCenterName : 费控名称
         */
        private String costCenterName;
        /**
         * CostCenterTypeID：费控类型id
         */
        private int costCenterTypeID;
        /**
         * CostCenterTypeName：费控类型名称
         */
        private String costCenterTypeName;
        private String departmentID;
        /**
         * DepartmentName：部门名称
         */
        private String departmentName;
        private String orderID;
        /**
         * ProductType：产品类型
         */
        private int productType;
        private String userID;
        private int settingType;
        private String userName;

        public String getCostCenterKeyID() {
            return costCenterKeyID;
        }

        public void setCostCenterKeyID(String costCenterKeyID) {
            this.costCenterKeyID = costCenterKeyID;
        }

        /**
         * Declared after its accessors; field position in the class has no effect on its use or on
         * clone, which copies it with the rest.
         */
        private String costCenterKeyID;

        public int getSettingType() {
            return settingType;
        }

        public void setSettingType(int settingType) {
            this.settingType = settingType;
        }

        public String getAddUser() {
            return addUser;
        }

        public void setAddUser(String addUser) {
            this.addUser = addUser;
        }

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public String getCostCenterID() {
            return costCenterID;
        }

        public void setCostCenterID(String costCenterID) {
            this.costCenterID = costCenterID;
        }

        public String getCostCenterName() {
            return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
            this.costCenterName = costCenterName;
        }

        public int getCostCenterTypeID() {
            return costCenterTypeID;
        }

        public void setCostCenterTypeID(int costCenterTypeID) {
            this.costCenterTypeID = costCenterTypeID;
        }

        public String getCostCenterTypeName() {
            return costCenterTypeName;
        }

        public void setCostCenterTypeName(String costCenterTypeName) {
            this.costCenterTypeName = costCenterTypeName;
        }

        public String getDepartmentID() {
            return departmentID;
        }

        public void setDepartmentID(String departmentID) {
            this.departmentID = departmentID;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
