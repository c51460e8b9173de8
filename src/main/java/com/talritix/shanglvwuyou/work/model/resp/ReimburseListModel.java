/*
 * Holds a result with a code, a business code, an error text, a message and one page of
 * reimbursement rows, nested as outer result, then DataBean page, then
 * ReimbursementTravelApplyListBean rows. The row has the same stored fields and types as
 * ReimburseApplyModel's row, plus a boolean IsFree. Every getter returns the last value set or the
 * Java default. IsFree is reached through two accessor pairs, isFree/setFree and
 * isIsFree/setIsFree, which read and write the same field, so whichever setter ran last decides
 * what both getters return.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class ReimburseListModel {

    /**
     * Code and BusCode are separate ints that default to 0, so a missing value reads as 0.
     */
    private int Code;
    private int BusCode;
    /**
     * Null until setData is called; check it before reaching the row list.
     */
    private DataBean Data;
    /**
     * ErrorMsg and Message are filled independently and may both be null.
     */
    private String ErrorMsg;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    @NotProguard
    public static class DataBean {

        /**
         * None of the four counters is derived from another or from the list length.
         */
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        private int TotalPageCount;
        /**
         * Null by default; it is only non-null once setReimbursementTravelApplyList has been
         * called.
         */
        private List<ReimbursementTravelApplyListBean> ReimbursementTravelApplyList;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getTotalPageCount() {
            return TotalPageCount;
        }

        public void setTotalPageCount(int TotalPageCount) {
            this.TotalPageCount = TotalPageCount;
        }

        public List<ReimbursementTravelApplyListBean> getReimbursementTravelApplyList() {
            return ReimbursementTravelApplyList;
        }

        public void setReimbursementTravelApplyList(List<ReimbursementTravelApplyListBean> ReimbursementTravelApplyList) {
            this.ReimbursementTravelApplyList = ReimbursementTravelApplyList;
        }

        /**
         * One reimbursement row. Fields are independent values, with no cross-checks between IDs,
         * names or status.
         */
        @NotProguard
        public static class ReimbursementTravelApplyListBean {

            private String AddTime;
            private String AddUser;
            private String ApplyCompanyID;
            private String ApplyCompanyName;
            private String ApplyDeptID;
            private String ApplyDeptName;
            private String ApplyKeyID;
            private String ApplyPersonID;
            private String ApplyPersonName;
            private String ApplyRemarks;
            /**
             * The source ID is an int, matching ReimburseApplyModel's row but not the
             * travel-application row, which keeps it as text.
             */
            private int ApplySourceID;
            private String ApplySourceName;
            private int ApprovalLevel;
            private int ApprovalNumber;
            private String ApprovalUnitInfoId;
            private String DepartmentID;
            private String FinanceRemarks;
            /**
             * An unset IsDelete reads as 0, the same as an explicit 0.
             */
            private int IsDelete;
            private String KeyID;
            private String ModifyTime;
            private String ModifyUser;
            private int SettlementMethod;
            /**
             * Status and StatusDesc are separate stored values; setting one leaves the other
             * unchanged.
             */
            private int Status;
            private String StatusDesc;
            private String TripPeople;
            private String TripPeopleID;
            private String TripReason;
            /**
             * The amount is text; parsing for arithmetic is left to the caller.
             */
            private String ReimbursementAmount;
            /**
             * Defaults to false, so an unset value cannot be told from an explicit false.
             */
            private boolean IsFree;

            /**
             * Reads the same field as isIsFree, so both getters always agree.
             */
            public boolean isFree() {
                return IsFree;
            }

            /**
             * Writes the same field as setIsFree; the parameter name differs from the field, so no
             * this is needed.
             */
            public void setFree(boolean free) {
                IsFree = free;
            }

            public String getReimbursementAmount() {
                return ReimbursementAmount;
            }

            public void setReimbursementAmount(String reimbursementAmount) {
                ReimbursementAmount = reimbursementAmount;
            }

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

            /**
             * Changing Status here leaves StatusDesc as it was, so a shown description must be set
             * alongside it.
             */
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

            /**
             * Setting this only stores a number; the row stays in the list.
             */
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
             * A second getter for IsFree that returns the same value as isFree.
             */
            public boolean isIsFree() {
                return IsFree;
            }

            /**
             * Overwrites the value written by setFree, and the reverse also holds: the last call
             * of either setter wins.
             */
            public void setIsFree(boolean IsFree) {
                this.IsFree = IsFree;
            }
        }
    }
}
