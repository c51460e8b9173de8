/*
 * Holds a result made of a code, a business code, a message and one page of travel-application
 * rows, nested as outer result, then DataBean page, then TravelApplyListBean rows. Every member is
 * a plain field with a getter and setter, except the row's status pair. Status is stored as text
 * but read back as an int. The readable status label is computed from that int on each read rather
 * than taken from the stored value. No state is shared between instances and no call order is
 * needed, except that getStatusDesc reflects whatever setStatus last stored.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class GetTravelJourneyModel {

    /**
     * busCode and code are separate ints and both stay 0 when never set, so a zero cannot be told
     * apart from an absent value.
     */
    private int busCode;
    private int code;
    /**
     * Null until setData is called, so a caller walking down to the row list has to check this
     * level as well as the list itself.
     */
    private DataBean data;
    private String message;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One page of rows together with its paging counters; it holds no link back to the outer
     * result.
     */
    @NotProguard
    public static class DataBean {

        /**
         * The four paging counters are stored exactly as set. None is computed from another or
         * from the list, so they can disagree with travelApplyList.size().
         */
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        private int totalPageCount;
        /**
         * Stays null when nothing sets it, and iterating it then throws NullPointerException; an
         * empty page and a missing page look different here.
         */
        private List<TravelApplyListBean> travelApplyList;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<TravelApplyListBean> getTravelApplyList() {
            return travelApplyList;
        }

        public void setTravelApplyList(List<TravelApplyListBean> travelApplyList) {
            this.travelApplyList = travelApplyList;
        }

        /**
         * One travel-application row. Its fields are set independently, and nothing checks that an
         * ID matches its name or that the begin time precedes the end time.
         */
        @NotProguard
        public static class TravelApplyListBean {

            /**
             * Times are kept as plain strings with no parsing, so their format is whatever the
             * setter received.
             */
            private String addTime;
            private String applyCompanyID;
            private String applyCompanyName;
            private String applyDeptID;
            private String applyDeptName;
            private String applyPersonID;
            private String applyPersonName;
            private String applySourceID;
            private String applySourceName;
            /**
             * approvalLevel and approvalNumber are ints defaulting to 0; nothing here relates one
             * to the other.
             */
            private int approvalLevel;
            private int approvalNumber;
            private String approvalUnitInfoId;
            /**
             * isDelete and isExecutive are text while isEnterprisePayment is an int, so
             * comparisons must use the matching type for each.
             */
            private String isDelete;
            private int isEnterprisePayment;
            private String isExecutive;
            private String keyID;
            private String outApplyID;
            /**
             * Held as text although getStatus returns an int, so the setter and getter types
             * differ and every read reparses this string.
             */
            private String status;
            /**
             * Overwritten by each getStatusDesc call, so it only mirrors the last computed label.
             */
            private String statusDesc;
            private String travelApply;
            private String tripArrive;
            /**
             * Begin and end times are separate strings; the trip's length is not derived anywhere
             * in this class.
             */
            private String tripBeginTime;
            private String tripEndTime;
            private String tripPeoPleInfo;
            private String tripPeople;
            private String tripPeopleID;
            private String tripReason;
            private String yxDetails;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getApplyCompanyID() {
                return applyCompanyID;
            }

            public void setApplyCompanyID(String applyCompanyID) {
                this.applyCompanyID = applyCompanyID;
            }

            public String getApplyCompanyName() {
                return applyCompanyName;
            }

            public void setApplyCompanyName(String applyCompanyName) {
                this.applyCompanyName = applyCompanyName;
            }

            public String getApplyDeptID() {
                return applyDeptID;
            }

            public void setApplyDeptID(String applyDeptID) {
                this.applyDeptID = applyDeptID;
            }

            public String getApplyDeptName() {
                return applyDeptName;
            }

            public void setApplyDeptName(String applyDeptName) {
                this.applyDeptName = applyDeptName;
            }

            public String getApplyPersonID() {
                return applyPersonID;
            }

            public void setApplyPersonID(String applyPersonID) {
                this.applyPersonID = applyPersonID;
            }

            public String getApplyPersonName() {
                return applyPersonName;
            }

            public void setApplyPersonName(String applyPersonName) {
                this.applyPersonName = applyPersonName;
            }

            public String getApplySourceID() {
                return applySourceID;
            }

            public void setApplySourceID(String applySourceID) {
                this.applySourceID = applySourceID;
            }

            public String getApplySourceName() {
                return applySourceName;
            }

            public void setApplySourceName(String applySourceName) {
                this.applySourceName = applySourceName;
            }

            public int getApprovalLevel() {
                return approvalLevel;
            }

            public void setApprovalLevel(int approvalLevel) {
                this.approvalLevel = approvalLevel;
            }

            public int getApprovalNumber() {
                return approvalNumber;
            }

            public void setApprovalNumber(int approvalNumber) {
                this.approvalNumber = approvalNumber;
            }

            public String getApprovalUnitInfoId() {
                return approvalUnitInfoId;
            }

            public void setApprovalUnitInfoId(String approvalUnitInfoId) {
                this.approvalUnitInfoId = approvalUnitInfoId;
            }

            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public int getIsEnterprisePayment() {
                return isEnterprisePayment;
            }

            public void setIsEnterprisePayment(int isEnterprisePayment) {
                this.isEnterprisePayment = isEnterprisePayment;
            }

            public String getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(String isExecutive) {
                this.isExecutive = isExecutive;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOutApplyID() {
                return outApplyID;
            }

            public void setOutApplyID(String outApplyID) {
                this.outApplyID = outApplyID;
            }

            public int getStatus() {
                // Null, empty or whitespace-only text yields 0. Otherwise the untrimmed text goes
                // to Integer.valueOf, so any text that is not a plain integer, surrounding spaces
                // included, throws NumberFormatException. For example "2" gives 2.
                if(status !=null  && !"".equals(status.trim()))
                    return Integer.valueOf(status);
                else
                    return 0;
            }

            /**
             * No validation happens here; a non-numeric value only surfaces later, when getStatus
             * or getStatusDesc parses it.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            // Always derived from the status code, overriding any stored description
            public String getStatusDesc() {
                // Each branch calls getStatus again, so the text is parsed up to three times and a
                // bad value throws from here too. Worked cases: "" gives 0 and 待审批 (pending
                // approval); "2" gives 已通过 (approved); "3" gives 已驳回 (rejected); "1", "4" or "-1"
                // all fall to the last branch, 已撤销 (revoked).
                if (getStatus() == 0) {
                    statusDesc = "待审批";
                } else if (getStatus() == 2) {
                    statusDesc = "已通过";
                } else if (getStatus() == 3) {
                    statusDesc = "已驳回";
                } else {
                    statusDesc = "已撤销";
                }
                return statusDesc;
            }

            /**
             * The value stored here is replaced on the next getStatusDesc call, so what that
             * getter returns is always the label computed from status.
             */
            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public String getTravelApply() {
                return travelApply;
            }

            public void setTravelApply(String travelApply) {
                this.travelApply = travelApply;
            }

            /**
             * The destination is plain text with no lookup or normalisation.
             */
            public String getTripArrive() {
                return tripArrive;
            }

            public void setTripArrive(String tripArrive) {
                this.tripArrive = tripArrive;
            }

            public String getTripBeginTime() {
                return tripBeginTime;
            }

            public void setTripBeginTime(String tripBeginTime) {
                this.tripBeginTime = tripBeginTime;
            }

            public String getTripEndTime() {
                return tripEndTime;
            }

            public void setTripEndTime(String tripEndTime) {
                this.tripEndTime = tripEndTime;
            }

            public String getTripPeoPleInfo() {
                return tripPeoPleInfo;
            }

            public void setTripPeoPleInfo(String tripPeoPleInfo) {
                this.tripPeoPleInfo = tripPeoPleInfo;
            }

            public String getTripPeople() {
                return tripPeople;
            }

            public void setTripPeople(String tripPeople) {
                this.tripPeople = tripPeople;
            }

            /**
             * The traveller's ID and name are stored apart from the applicant's, so the two people
             * may differ on one row.
             */
            public String getTripPeopleID() {
                return tripPeopleID;
            }

            public void setTripPeopleID(String tripPeopleID) {
                this.tripPeopleID = tripPeopleID;
            }

            public String getTripReason() {
                return tripReason;
            }

            public void setTripReason(String tripReason) {
                this.tripReason = tripReason;
            }

            public String getYxDetails() {
                return yxDetails;
            }

            public void setYxDetails(String yxDetails) {
                this.yxDetails = yxDetails;
            }
        }
    }
}
