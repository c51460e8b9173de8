/*
 * Holds the data for committing a reimbursement as one object with three parts: a single applicant
 * header, a list of expense line items and a list of approval steps. Each part is reached through
 * plain getters and setters that store and return references unchanged, with no checks or
 * conversions, so nulls and zeros pass through as given. Only the line-item type can travel
 * through an Android Parcel. Its writeToParcel and its Parcel constructor must visit the same
 * seventeen fields in the same order, because a Parcel carries no field names. The header and
 * approval-step types have no parceling code of their own.
 */
package com.talritix.shanglvwuyou.work.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class RequestCommitReimburse extends BaseSignModel{
    /**
     * Single header for the claim; it stays null until setReimbursementApply is called, and
     * getReimbursementApply then returns that same instance.
     */
    private ReimbursementApplyBean ReimbursementApply;
    /**
     * Line items for the claim; the setter keeps the caller's list object itself rather than a
     * copy, so later edits to that list are seen here.
     */
    private List<ReimbursementDetailListBean> ReimbursementDetailList;
    /**
     * Approval steps, stored like the line items: the caller's list reference is kept as is and
     * stays null until set.
     */
    private List<ApprovalProcessBean> ApprovalProcess;

    public ReimbursementApplyBean getReimbursementApply() {
        return ReimbursementApply;
    }

    public void setReimbursementApply(ReimbursementApplyBean ReimbursementApply) {
        this.ReimbursementApply = ReimbursementApply;
    }

    public List<ReimbursementDetailListBean> getReimbursementDetailList() {
        return ReimbursementDetailList;
    }

    public void setReimbursementDetailList(List<ReimbursementDetailListBean> ReimbursementDetailList) {
        this.ReimbursementDetailList = ReimbursementDetailList;
    }

    public List<ApprovalProcessBean> getApprovalProcess() {
        return ApprovalProcess;
    }

    public void setApprovalProcess(List<ApprovalProcessBean> ApprovalProcess) {
        this.ApprovalProcess = ApprovalProcess;
    }

    @NotProguard
    public static class ReimbursementApplyBean {
        private String KeyID;
        private String ApplyPersonName;
        private String ApplyPersonID;
        private String ApplyDeptID;
        private String ApplyDeptName;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        private int ApprovalNumber;
        private int ApprovalLevel;
        private String ApprovalUnitInfoId;
        private String TripPeopleID;
        private String TripPeople;
        private String TripReason;
        private String DepartmentID;
        private String ApplyKeyID;
        private String ApplyRemarks;
        private int SettlementMethod;
        private String FinanceRemarks;
        private int Status;
        private String StatusDesc;
        private int ApplySourceID;
        private String ApplySourceName;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;
        private boolean IsFree;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getApplyPersonName() {
            return ApplyPersonName;
        }

        public void setApplyPersonName(String ApplyPersonName) {
            this.ApplyPersonName = ApplyPersonName;
        }

        public String getApplyPersonID() {
            return ApplyPersonID;
        }

        public void setApplyPersonID(String ApplyPersonID) {
            this.ApplyPersonID = ApplyPersonID;
        }

        public String getApplyDeptID() {
            return ApplyDeptID;
        }

        public void setApplyDeptID(String ApplyDeptID) {
            this.ApplyDeptID = ApplyDeptID;
        }

        public String getApplyDeptName() {
            return ApplyDeptName;
        }

        public void setApplyDeptName(String ApplyDeptName) {
            this.ApplyDeptName = ApplyDeptName;
        }

        public String getApplyCompanyID() {
            return ApplyCompanyID;
        }

        public void setApplyCompanyID(String ApplyCompanyID) {
            this.ApplyCompanyID = ApplyCompanyID;
        }

        public String getApplyCompanyName() {
            return ApplyCompanyName;
        }

        public void setApplyCompanyName(String ApplyCompanyName) {
            this.ApplyCompanyName = ApplyCompanyName;
        }

        public int getApprovalNumber() {
            return ApprovalNumber;
        }

        public void setApprovalNumber(int ApprovalNumber) {
            this.ApprovalNumber = ApprovalNumber;
        }

        public int getApprovalLevel() {
            return ApprovalLevel;
        }

        public void setApprovalLevel(int ApprovalLevel) {
            this.ApprovalLevel = ApprovalLevel;
        }

        public String getApprovalUnitInfoId() {
            return ApprovalUnitInfoId;
        }

        public void setApprovalUnitInfoId(String ApprovalUnitInfoId) {
            this.ApprovalUnitInfoId = ApprovalUnitInfoId;
        }

        public String getTripPeopleID() {
            return TripPeopleID;
        }

        public void setTripPeopleID(String TripPeopleID) {
            this.TripPeopleID = TripPeopleID;
        }

        public String getTripPeople() {
            return TripPeople;
        }

        public void setTripPeople(String TripPeople) {
            this.TripPeople = TripPeople;
        }

        public String getTripReason() {
            return TripReason;
        }

        public void setTripReason(String TripReason) {
            this.TripReason = TripReason;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String DepartmentID) {
            this.DepartmentID = DepartmentID;
        }

        public String getApplyKeyID() {
            return ApplyKeyID;
        }

        public void setApplyKeyID(String ApplyKeyID) {
            this.ApplyKeyID = ApplyKeyID;
        }

        public String getApplyRemarks() {
            return ApplyRemarks;
        }

        public void setApplyRemarks(String ApplyRemarks) {
            this.ApplyRemarks = ApplyRemarks;
        }

        public int getSettlementMethod() {
            return SettlementMethod;
        }

        public void setSettlementMethod(int SettlementMethod) {
            this.SettlementMethod = SettlementMethod;
        }

        public String getFinanceRemarks() {
            return FinanceRemarks;
        }

        public void setFinanceRemarks(String FinanceRemarks) {
            this.FinanceRemarks = FinanceRemarks;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getStatusDesc() {
            return StatusDesc;
        }

        public void setStatusDesc(String StatusDesc) {
            this.StatusDesc = StatusDesc;
        }

        public int getApplySourceID() {
            return ApplySourceID;
        }

        public void setApplySourceID(int ApplySourceID) {
            this.ApplySourceID = ApplySourceID;
        }

        public String getApplySourceName() {
            return ApplySourceName;
        }

        public void setApplySourceName(String ApplySourceName) {
            this.ApplySourceName = ApplySourceName;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        /**
         * The accessor pair follows the boolean bean naming for a property called free. The other
         * accessors repeat their field name, so anything that derives property names from
         * accessors sees free here rather than IsFree.
         */
        public boolean isFree() {
            return IsFree;
        }

        /**
         * Assigns the field directly; the parameter name differs from the field, so no this
         * qualifier is needed.
         */
        public void setFree(boolean free) {
            IsFree = free;
        }
    }

    @NotProguard
    public static class ReimbursementDetailListBean implements Parcelable{
        /**
         * Android finds this public static final field by the name CREATOR when unparceling. Each
         * call to createFromParcel hands the Parcel to the protected constructor below, which must
         * read fields in the order writeToParcel wrote them.
         */
        public static final Creator<ReimbursementDetailListBean> CREATOR = new Creator<ReimbursementDetailListBean>() {
            @Override
            public ReimbursementDetailListBean createFromParcel(Parcel source) {
                return new ReimbursementDetailListBean(source);
            }

            @Override
            public ReimbursementDetailListBean[] newArray(int size) {
                // Returns an array of the requested length holding only nulls; the framework fills
                // the slots itself.
                return new ReimbursementDetailListBean[size];
            }
        };
        private String KeyID;
        private String ApplyKeyID;
        private int ProductType;
        private String ProductName;
        private String OrderID;
        private String ReimbursementDetails;
        private int InvoiceNum;
        private String UseDateTime;
        private int PayType;
        /**
         * Kept as a double and moved with writeDouble and readDouble, so the exact binary value,
         * including any rounding it already carries, arrives unchanged.
         */
        private double Amount;
        private String ImageAddress;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String Remarks;

        /**
         * Declared apart from the other fields but handled in a fixed spot: written last in
         * writeToParcel and read last in the Parcel constructor. A new field must likewise be
         * added at the same position in both methods.
         */
        private String UseEndDateTime;

        public String getUseEndDateTime() {
            return UseEndDateTime;
        }

        public void setUseEndDateTime(String useEndDateTime) {
            UseEndDateTime = useEndDateTime;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getApplyKeyID() {
            return ApplyKeyID;
        }

        public void setApplyKeyID(String ApplyKeyID) {
            this.ApplyKeyID = ApplyKeyID;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getReimbursementDetails() {
            return ReimbursementDetails;
        }

        public void setReimbursementDetails(String ReimbursementDetails) {
            this.ReimbursementDetails = ReimbursementDetails;
        }

        public int getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(int InvoiceNum) {
            this.InvoiceNum = InvoiceNum;
        }

        public String getUseDateTime() {
            return UseDateTime;
        }

        public void setUseDateTime(String UseDateTime) {
            this.UseDateTime = UseDateTime;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getImageAddress() {
            return ImageAddress;
        }

        public void setImageAddress(String ImageAddress) {
            this.ImageAddress = ImageAddress;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.KeyID);
            dest.writeString(this.ApplyKeyID);
            dest.writeInt(this.ProductType);
            dest.writeString(this.ProductName);
            dest.writeString(this.OrderID);
            dest.writeString(this.ReimbursementDetails);
            dest.writeInt(this.InvoiceNum);
            dest.writeString(this.UseDateTime);
            dest.writeInt(this.PayType);
            dest.writeDouble(this.Amount);
            dest.writeString(this.ImageAddress);
            dest.writeInt(this.IsDelete);
            dest.writeString(this.AddTime);
            dest.writeString(this.AddUser);
            dest.writeString(this.ModifyUser);
            dest.writeString(this.Remarks);
            dest.writeString(this.UseEndDateTime);
        }

        /**
         * No-argument constructor for building a line item in code; it leaves every field at its
         * Java default: null Strings, 0 ints and 0.0 for Amount.
         */
        public ReimbursementDetailListBean() {
        }

        /**
         * Rebuilds a line item by reading each value in exactly the order writeToParcel wrote it,
         * ending with Remarks and then UseEndDateTime. It is protected, so outside the package and
         * subclasses only CREATOR calls it.
         */
        protected ReimbursementDetailListBean(Parcel in) {
            this.KeyID = in.readString();
            this.ApplyKeyID = in.readString();
            this.ProductType = in.readInt();
            this.ProductName = in.readString();
            this.OrderID = in.readString();
            this.ReimbursementDetails = in.readString();
            this.InvoiceNum = in.readInt();
            this.UseDateTime = in.readString();
            this.PayType = in.readInt();
            this.Amount = in.readDouble();
            this.ImageAddress = in.readString();
            this.IsDelete = in.readInt();
            this.AddTime = in.readString();
            this.AddUser = in.readString();
            this.ModifyUser = in.readString();
            this.Remarks = in.readString();
            this.UseEndDateTime = in.readString();
        }
    }

    @NotProguard
    public static class ApprovalProcessBean {
        private String KeyID;
        private String TMCApplyTbID;
        private String CompanyID;
        private String ApprovalUnitInfoName;
        private String ApprovalUnitID;
        private String ApproverName;
        private String ApproverID;
        /**
         * Plain int that starts at 0 when unset; no code here compares it against the header's
         * ApprovalLevel or ApprovalNumber or checks it against the list's order.
         */
        private int ApproverLevel;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyTime;
        private String ModifyUser;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getTMCApplyTbID() {
            return TMCApplyTbID;
        }

        public void setTMCApplyTbID(String TMCApplyTbID) {
            this.TMCApplyTbID = TMCApplyTbID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getApprovalUnitInfoName() {
            return ApprovalUnitInfoName;
        }

        public void setApprovalUnitInfoName(String ApprovalUnitInfoName) {
            this.ApprovalUnitInfoName = ApprovalUnitInfoName;
        }

        public String getApprovalUnitID() {
            return ApprovalUnitID;
        }

        public void setApprovalUnitID(String ApprovalUnitID) {
            this.ApprovalUnitID = ApprovalUnitID;
        }

        public String getApproverName() {
            return ApproverName;
        }

        public void setApproverName(String ApproverName) {
            this.ApproverName = ApproverName;
        }

        public String getApproverID() {
            return ApproverID;
        }

        public void setApproverID(String ApproverID) {
            this.ApproverID = ApproverID;
        }

        public int getApproverLevel() {
            return ApproverLevel;
        }

        public void setApproverLevel(int ApproverLevel) {
            this.ApproverLevel = ApproverLevel;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }
}
