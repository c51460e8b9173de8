/*
 * Holds the fields of a change query as a plain mutable bean: a few top-level numbers and a name,
 * plus two nested holders, one for order and flight values and one for the person making the
 * search. As in the create bean, accessors only read and write fields with no checks or
 * conversion, and both holders stay null until set. Two fields carry explicit initial values,
 * voyageTypeID at 0 and the nested sourceType at 1, so a fresh instance already carries those
 * numbers.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class ChangeSignQueryModel extends BaseSignModel {

    /**
     * The explicit 0 matches Java's default for int, so a new query reports voyage type 0 until
     * setVoyageTypeID is called.
     */
    private int voyageTypeID = 0;
    private String sourceName;
    private int versionSign;
    /**
     * versionSign and entrySourceType both start at 0, and neither is tied to the fields of the
     * same names in ChangeSignCreateBean.
     */
    private int entrySourceType;
    /**
     * The field names differ from their types: searchRecord holds an ApplyPersonBean and
     * flightParams a ChangeParamInBean, and the accessors follow the field names, not the type
     * names.
     */
    private ApplyPersonBean searchRecord;
    private ChangeParamInBean flightParams;

    public int getVoyageTypeID() {
        return voyageTypeID;
    }

    public void setVoyageTypeID(int voyageTypeID) {
        this.voyageTypeID = voyageTypeID;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getVersionSign() {
        return versionSign;
    }

    public void setVersionSign(int versionSign) {
        this.versionSign = versionSign;
    }

    public int getEntrySourceType() {
        return entrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.entrySourceType = EntrySourceType;
    }

    public ChangeParamInBean getFlightParams() {
        return flightParams;
    }

    public void setFlightParams(ChangeParamInBean ChangeParamIn) {
        this.flightParams = ChangeParamIn;
    }

    public ApplyPersonBean getSearchRecord() {
        return searchRecord;
    }

    public void setSearchRecord(ApplyPersonBean ApplyPerson) {
        this.searchRecord = ApplyPerson;
    }

    /**
     * Holds org-prefixed flight and fare values, ticket-interface and time fields, and city, date
     * and carrier fields. It is a different type from ChangeSignCreateBean.ChangeParamInBean
     * despite the shared simple name.
     */
    @NotProguard
    public static class ChangeParamInBean {

        private String orderId;
        private int productType;
        private String orgPolicyID;
        private double orgTicketPrice;
        private double orgSalePrice;
        /**
         * This field name starts with a capital O, unlike its neighbours, while its accessors are
         * getOrgBuildFee and setOrgBuildFee, so the field and its accessor names differ in case.
         */
        private double OrgBuildFee;
        private double orgOilFee;
        private int outTicketInterfaceID;
        private String orgFlightNo;
        private String orgSeatCode;
        private String orgTakeOffTime;
        private String outTicketTime;
        private String fromCity;
        private String arrCity;
        /**
         * The field is named takeOffDate while its setter's parameter is called ChangeTakeOffTime;
         * the value is stored as an unparsed String either way.
         */
        private String takeOffDate;
        private String carrier;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public String getFromCity() {
            return fromCity;
        }

        public void setFromCity(String ChangeFromCity) {
            this.fromCity = ChangeFromCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public void setArrCity(String ChangeToCity) {
            this.arrCity = ChangeToCity;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String ChangeCarrier) {
            this.carrier = ChangeCarrier;
        }

        public String getTakeOffDate() {
            return takeOffDate;
        }

        public void setTakeOffDate(String ChangeTakeOffTime) {
            this.takeOffDate = ChangeTakeOffTime;
        }

        public String getOrgPolicyID() {
            return orgPolicyID;
        }

        public void setOrgPolicyID(String OrgPolicyID) {
            this.orgPolicyID = OrgPolicyID;
        }

        public double getOrgTicketPrice() {
            return orgTicketPrice;
        }

        public void setOrgTicketPrice(double OrgTicketPrice) {
            this.orgTicketPrice = OrgTicketPrice;
        }

        public double getOrgSalePrice() {
            return orgSalePrice;
        }

        public void setOrgSalePrice(double OrgSalePrice) {
            this.orgSalePrice = OrgSalePrice;
        }

        public double getOrgBuildFee() {
            return OrgBuildFee;
        }

        public void setOrgBuildFee(double OrgBuildFee) {
            this.OrgBuildFee = OrgBuildFee;
        }

        public double getOrgOilFee() {
            return orgOilFee;
        }

        public void setOrgOilFee(double OrgOilFee) {
            this.orgOilFee = OrgOilFee;
        }

        public int getOutTicketInterfaceID() {
            return outTicketInterfaceID;
        }

        public void setOutTicketInterfaceID(int OrgOutTicketInterfaceID) {
            this.outTicketInterfaceID = OrgOutTicketInterfaceID;
        }

        public String getOrgFlightNo() {
            return orgFlightNo;
        }

        public void setOrgFlightNo(String OrgFlightNo) {
            this.orgFlightNo = OrgFlightNo;
        }

        public String getOrgSeatCode() {
            return orgSeatCode;
        }

        public void setOrgSeatCode(String OrgSeatCode) {
            this.orgSeatCode = OrgSeatCode;
        }

        public String getOrgTakeOffTime() {
            return orgTakeOffTime;
        }

        public void setOrgTakeOffTime(String OrgTakeOffTime) {
            this.orgTakeOffTime = OrgTakeOffTime;
        }

        public String getOutTicketTime() {
            return outTicketTime;
        }

        public void setOutTicketTime(String OutTicketTime) {
            this.outTicketTime = OutTicketTime;
        }

    }

    /**
     * The applicant fields here are named userKeyID, userName, companyKeyID and companyName, where
     * the create bean's ApplyPersonBean uses applyUserID, applyUserName, applyCompanyID and
     * applyCompanyName.
     */
    @NotProguard
    public static class ApplyPersonBean {

        private String userKeyID;
        private String userName;
        private String applyUserAccount;
        private String companyKeyID;
        private String companyName;
        private String applyDepartmentID;
        private String applyDepartmentName;
        private String applyTime;
        /**
         * sourceType starts at 1, not 0, so a new bean reports 1 until setSourceType is called,
         * unlike the top-level sourceType in ChangeSignCreateBean, which starts at 0.
         */
        private int sourceType = 1;

        public String getUserKeyID() {
            return userKeyID;
        }

        public void setUserKeyID(String ApplyUserID) {
            this.userKeyID = ApplyUserID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String ApplyUserName) {
            this.userName = ApplyUserName;
        }

        public String getApplyUserAccount() {
            return applyUserAccount;
        }

        public void setApplyUserAccount(String ApplyUserAccount) {
            this.applyUserAccount = ApplyUserAccount;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public String getCompanyKeyID() {
            return companyKeyID;
        }

        public void setCompanyKeyID(String ApplyCompanyID) {
            this.companyKeyID = ApplyCompanyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String ApplyCompanyName) {
            this.companyName = ApplyCompanyName;
        }

        public String getApplyDepartmentID() {
            return applyDepartmentID;
        }

        public void setApplyDepartmentID(String ApplyDepartmentID) {
            this.applyDepartmentID = ApplyDepartmentID;
        }

        public String getApplyDepartmentName() {
            return applyDepartmentName;
        }

        public void setApplyDepartmentName(String ApplyDepartmentName) {
            this.applyDepartmentName = ApplyDepartmentName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.applyTime = ApplyTime;
        }


    }
}
