/*
 * Holds the response of a paged query for reimbursement applications as plain getter and setter
 * objects with no logic of their own. The outer class carries two integer codes, an error text and
 * a message next to a single DataBean. DataBean carries the paging counters and a list of
 * ReimbursementApplyListBean rows, one per application. Nothing is validated or derived, so every
 * value reads back exactly as it was set, and unset object fields stay null.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class ReimburseManagementModel {

    /**
     * Code and BusCode are two separate integer codes that default to 0 when never set, so a real
     * 0 cannot be told apart from an absent value.
     */
    private int Code;
    private int BusCode;
    /**
     * Data stays null until setData is called, so a chain such as
     * getData().getReimbursementApplyList() needs a null check at each step.
     */
    private DataBean Data;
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
         * The four paging counters are stored independently; nothing here checks or recomputes one
         * from another, so PageCount and TotalPageCount can disagree without error.
         */
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        private int TotalPageCount;
        /**
         * The list is stored and returned by reference, so adding or removing rows through the
         * getter changes this object; it is null rather than empty when never set.
         */
        private List<ReimbursementApplyListBean> ReimbursementApplyList;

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

        public List<ReimbursementApplyListBean> getReimbursementApplyList() {
            return ReimbursementApplyList;
        }

        public void setReimbursementApplyList(List<ReimbursementApplyListBean> ReimbursementApplyList) {
            this.ReimbursementApplyList = ReimbursementApplyList;
        }

        /**
         * One row of the paged list, holding the fields of a single application.
         */
        @NotProguard
        public static class ReimbursementApplyListBean {

            private String KeyID;
            private String ApplyPersonName;
            private String ApplyTime;
            private int InvoiceNum;
            /**
             * Both amounts are kept as strings, so any sum or comparison must parse them first and
             * decide how to handle null or non-numeric text.
             */
            private String GrossAmount;
            private String ReimbursementAmount;
            /**
             * Status and StatusName are set separately and nothing keeps them in step, so a row
             * may carry a code whose name text says something else.
             */
            private int Status;
            /**
             * Unlike its neighbours this field name starts in lowercase, so any mapping that binds
             * by exact field name sees settlementMethod, not SettlementMethod.
             */
            private int settlementMethod;

            private String TripReason;

            public String getTripReason() {
                return TripReason;
            }

            public void setTripReason(String tripReason) {
                TripReason = tripReason;
            }

            private String StatusName;

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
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

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public int getInvoiceNum() {
                return InvoiceNum;
            }

            public void setInvoiceNum(int InvoiceNum) {
                this.InvoiceNum = InvoiceNum;
            }

            public String getGrossAmount() {
                return GrossAmount;
            }

            public void setGrossAmount(String grossAmount) {
                GrossAmount = grossAmount;
            }

            public String getReimbursementAmount() {
                return ReimbursementAmount;
            }

            public void setReimbursementAmount(String reimbursementAmount) {
                ReimbursementAmount = reimbursementAmount;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public int getSettlementMethod() {
                return settlementMethod;
            }

            public void setSettlementMethod(int settlementMethod) {
                this.settlementMethod = settlementMethod;
            }
        }
    }
}
