/*
 * Holds a paged response whose payload is a list of travel application records. The top level
 * carries a code, an error message and one DataBean. That DataBean carries the paging numbers and
 * the TravelApplyList, and each TravelApplyListBean is one application. Most accessors return the
 * stored value unchanged. Two do work: getTripArrive substitutes an empty string, and
 * getStatusDesc rebuilds the status text from the numeric Status on every call.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

import java.util.List;

/**
 * Unlike the order-list response, this type has no BusCode or Message field and holds a single
 * Data object rather than a list.
 */
@NotProguard
public class GetReimbursementApplyModel {
    /**
     * Code : 0
     * Data : {"PageIndex":0,"PageSize":0,"PageCount":0,"TotalPageCount":0,"TravelApplyList":[{"ApplyPersonID":"string","ApplyDeptID":"string","ApplyDeptName":"string","ApplyCompanyID":"string","ApplyCompanyName":"string","TripPeople":"string","TripPeopleID":"string","TripBeginTime":"string","TripEndTime":"string","TripArrive":"string","TripReason":"string","KeyID":"string","Status":0}]}
     * ErrorMsg : string
     */

    private int Code;
    /**
     * Null until set, so callers should check it before reaching into the paging fields or the
     * list.
     */
    private DataBean Data;
    private String ErrorMsg;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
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

    /**
     * The paging numbers are plain ints that stay 0 until set. Nothing here relates PageIndex to
     * PageCount or TotalPageCount.
     */
    @NotProguard
    public static class DataBean {
        /**
         * PageIndex : 0
         * PageSize : 0
         * PageCount : 0
         * TotalPageCount : 0
         * TravelApplyList : [{"ApplyPersonID":"string","ApplyDeptID":"string","ApplyDeptName":"string","ApplyCompanyID":"string","ApplyCompanyName":"string","TripPeople":"string","TripPeopleID":"string","TripBeginTime":"string","TripEndTime":"string","TripArrive":"string","TripReason":"string","KeyID":"string","Status":0}]
         */

        private int PageIndex;
        private int PageSize;
        private int PageCount;
        private int TotalPageCount;
        /**
         * May be null or empty, because this type supplies no default list.
         */
        private List<TravelApplyListBean> TravelApplyList;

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

        public List<TravelApplyListBean> getTravelApplyList() {
            return TravelApplyList;
        }

        public void setTravelApplyList(List<TravelApplyListBean> TravelApplyList) {
            this.TravelApplyList = TravelApplyList;
        }

        /**
         * Besides the fields in the sample above, it also keeps approval fields, an executive
         * flag, a free flag, an applicant name and two status text fields.
         */
        @NotProguard
        public static class TravelApplyListBean {
            /**
             * ApplyPersonID : string
             * ApplyDeptID : string
             * ApplyDeptName : string
             * ApplyCompanyID : string
             * ApplyCompanyName : string
             * TripPeople : string
             * TripPeopleID : string
             * TripBeginTime : string
             * TripEndTime : string
             * TripArrive : string
             * TripReason : string
             * KeyID : string
             * Status : 0
             */
            private String StatusDesc;
            private String ApplyPersonID;
            private String ApplyDeptID;
            private String ApplyDeptName;
            private String ApplyCompanyID;
            private String ApplyCompanyName;
            private String TripPeople;
            private String TripPeopleID;
            private String TripBeginTime;
            private String TripEndTime;
            private String TripArrive;
            private String TripReason;
            private String KeyID;
            private int Status;
            /**
             * Held as an int, so it stays 0 until set, and callers compare it against numbers
             * rather than true or false.
             */
            private int IsExecutive;
            public int getIsExecutive() {
                return IsExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                IsExecutive = isExecutive;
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

            /**
             * Declared after its accessors; like the other string fields, it stays null until set.
             */
            private String ApplyPersonName;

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

            /**
             * The approval fields stay 0 or null until set, and none of the methods in this class
             * read them.
             */
            private int ApprovalNumber;
            private int ApprovalLevel;
            private String ApprovalUnitInfoId;

            public int getApprovalNumber() {
                return ApprovalNumber;
            }

            public void setApprovalNumber(int approvalNumber) {
                ApprovalNumber = approvalNumber;
            }

            public int getApprovalLevel() {
                return ApprovalLevel;
            }

            public void setApprovalLevel(int approvalLevel) {
                ApprovalLevel = approvalLevel;
            }

            public String getApprovalUnitInfoId() {
                return ApprovalUnitInfoId;
            }

            public void setApprovalUnitInfoId(String approvalUnitInfoId) {
                ApprovalUnitInfoId = approvalUnitInfoId;
            }

            public String getTripPeople() {
                return TripPeople;
            }

            public void setTripPeople(String TripPeople) {
                this.TripPeople = TripPeople;
            }

            public String getTripPeopleID() {
                return TripPeopleID;
            }

            public void setTripPeopleID(String TripPeopleID) {
                this.TripPeopleID = TripPeopleID;
            }

            public String getTripBeginTime() {
                return TripBeginTime;
            }

            public void setTripBeginTime(String TripBeginTime) {
                this.TripBeginTime = TripBeginTime;
            }

            public String getTripEndTime() {
                return TripEndTime;
            }

            public void setTripEndTime(String TripEndTime) {
                this.TripEndTime = TripEndTime;
            }

            public String getTripArrive() {
                // The other string getters pass the stored value through as is. This one instead
                // returns an empty string whenever StrUtil.isEmpty judges the stored value empty.
                return StrUtil.isEmpty(TripArrive) ? "" : TripArrive;
            }

            public void setTripArrive(String TripArrive) {
                this.TripArrive = TripArrive;
            }

            public String getTripReason() {
                return TripReason;
            }

            public void setTripReason(String TripReason) {
                this.TripReason = TripReason;
            }

            /**
             * The numeric status drives getStatusDesc, so changing it changes the text that getter
             * produces on its next call.
             */
            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }
            /**
             * Defaults to false until set. Its getter is named isIsFree, so any code that finds
             * accessors by name must use that exact spelling.
             */
            private boolean IsFree;

            public boolean isIsFree() {
                return IsFree;
            }

            public void setIsFree(boolean IsFree) {
                this.IsFree = IsFree;
            }

            /**
             * Maps the code to fixed Chinese text: 0 gives pending approval, 2 gives approved and
             * 3 gives rejected. For example, Status 2 stores and returns 已通过. As a side effect,
             * the chosen text is written back into StatusDesc.
             */
            public String getStatusDesc() {
                // every status other than 0, 2 and 3 is shown as revoked
                if (getStatus() == 0) {
                    StatusDesc = "待审批";
                } else if (getStatus() == 2) {
                    StatusDesc = "已通过";
                } else if (getStatus() == 3) {
                    StatusDesc = "已驳回";
                } else {
                    StatusDesc = "已撤销";

                }
                // The result is never null here, because every branch above assigns one of four
                // texts.
                return StatusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                StatusDesc = statusDesc;
            }
            /**
             * A separate status text with no link to Status or StatusDesc; it holds only what
             * setStatusName stored.
             */
            private String StatusName;

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String statusName) {
                StatusName = statusName;
            }

        }
    }
}
