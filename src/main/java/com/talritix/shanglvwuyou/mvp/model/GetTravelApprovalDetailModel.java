/*
 * Reply for one travel approval: a TmcApplyTbBean record with applicant, trip, status and audit
 * fields, plus a result code and error message. The types only store values set by a parser or
 * caller; none derive or check them, so times, flags and codes come through exactly as received.
 */
package com.talritix.shanglvwuyou.mvp.model;

public class GetTravelApprovalDetailModel {

    /**
     * tmcApplyTb : {"keyID":"TMC1957661537248411498","applyPersonName":"李四","applyPersonID":"user02","applyDeptID":"2","applyDeptName":"合作","applyCompanyID":"corp","applyCompanyName":"示例公司","tripPeople":"王五;李四","tripPeopleID":"user03;user02","tripBeginTime":"2018-09-11 00:00:00","tripEndTime":"2018-09-11 00:00:00","tripDeparture":"北京","tripArrive":"上海","tripType":0,"tripTypeDesc":"因公","isBookHotel":1,"tripReason":"1234655","status":2,"statusDesc":"审批通过","approveTime":"2018-09-11 18:53:31","approveName":"张三","approveID":"TMC1957661537248411498","approveReason":"asdasdasd","isDelete":0,"addTime":"2018-09-11 18:06:51","addUser":"AA818149172","modifyUser":"TMC1957661537248411498"}
     * code : 1
     * errMsg :
     */

    private TmcApplyTbBean tmcApplyTb;
    /**
     * Primitive int, so it reads 0 if never set; the sample pairs 1 with an empty errMsg.
     */
    private int code;
    private String errMsg;

    /**
     * Returns the nested record itself; it is null until setTmcApplyTb runs, so callers check it
     * before reading trip data.
     */
    public TmcApplyTbBean getTmcApplyTb() {
        return tmcApplyTb;
    }

    public void setTmcApplyTb(TmcApplyTbBean tmcApplyTb) {
        this.tmcApplyTb = tmcApplyTb;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Flat record of one application: who applied, for which department and company, who travels,
     * when and where, and how it was approved. Fields start with a capital and each accessor
     * repeats that name after get or set, e.g. getKeyID reads KeyID.
     */
    public static class TmcApplyTbBean {
        /**
         * keyID : TMC1957661537248411498
         * applyPersonName : 李四
         * applyPersonID : user02
         * applyDeptID : 2
         * applyDeptName : 合作
         * applyCompanyID : corp
         * applyCompanyName : 示例公司
         * tripPeople : 王五;李四
         * tripPeopleID : user03;user02
         * tripBeginTime : 2018-09-11 00:00:00
         * tripEndTime : 2018-09-11 00:00:00
         * tripDeparture : 北京
         * tripArrive : 上海
         * tripType : 0
         * tripTypeDesc : 因公
         * isBookHotel : 1
         * tripReason : 1234655
         * status : 2
         * statusDesc : 审批通过
         * approveTime : 2018-09-11 18:53:31
         * approveName : 张三
         * approveID : TMC1957661537248411498
         * approveReason : asdasdasd
         * isDelete : 0
         * addTime : 2018-09-11 18:06:51
         * addUser : AA818149172
         * modifyUser : TMC1957661537248411498
         */

        private String KeyID;
        private String ApplyPersonName;
        private String ApplyPersonID;
        private String ApplyDeptID;
        private String ApplyDeptName;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        /**
         * TripPeople and TripPeopleID hold several entries joined by ';' in the sample, two names
         * and two IDs, so split(";") on each gives two items; nothing here keeps the two strings
         * matched.
         */
        private String TripPeople;
        private String TripPeopleID;
        /**
         * Times are strings in the sample's fixed-width year-month-day hour:minute:second form;
         * for that exact form String.compareTo orders values in time order, but any other shape
         * needs parsing first.
         */
        private String TripBeginTime;
        private String TripEndTime;
        private String TripDeparture;
        private String TripArrive;
        /**
         * TripType and TripTypeDesc are separate fields, the int a code and the string its text,
         * and setting one leaves the other unchanged.
         */
        private int TripType;
        private String TripTypeDesc;
        /**
         * An int rather than a boolean, so tests compare against numbers; the sample holds 1.
         */
        private int IsBookHotel;
        private String TripReason;
        /**
         * Status and StatusDesc, like TripType and TripTypeDesc, are stored apart, so a caller
         * that changes Status must also update StatusDesc for the two to agree.
         */
        private int Status;
        private String StatusDesc;
        /**
         * ApproveTime, ApproveName, ApproveID and ApproveReason describe the decision; any not yet
         * set stay null.
         */
        private String ApproveTime;
        private String ApproveName;
        private String ApproveID;
        private String ApproveReason;
        /**
         * Another int flag; the sample holds 0, and nothing here filters records by it.
         */
        private int IsDelete;
        /**
         * AddTime, AddUser and ModifyUser record who created and last changed the record; AddTime
         * uses the same string form as the trip times.
         */
        private String AddTime;
        private String AddUser;
        private String ModifyUser;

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

        public String getTripDeparture() {
            return TripDeparture;
        }

        public void setTripDeparture(String TripDeparture) {
            this.TripDeparture = TripDeparture;
        }

        public String getTripArrive() {
            return TripArrive;
        }

        public void setTripArrive(String TripArrive) {
            this.TripArrive = TripArrive;
        }

        public int getTripType() {
            return TripType;
        }

        public void setTripType(int TripType) {
            this.TripType = TripType;
        }

        public String getTripTypeDesc() {
            return TripTypeDesc;
        }

        public void setTripTypeDesc(String TripTypeDesc) {
            this.TripTypeDesc = TripTypeDesc;
        }

        public int getIsBookHotel() {
            return IsBookHotel;
        }

        public void setIsBookHotel(int IsBookHotel) {
            this.IsBookHotel = IsBookHotel;
        }

        public String getTripReason() {
            return TripReason;
        }

        public void setTripReason(String TripReason) {
            this.TripReason = TripReason;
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

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public String getApproveName() {
            return ApproveName;
        }

        public void setApproveName(String ApproveName) {
            this.ApproveName = ApproveName;
        }

        public String getApproveID() {
            return ApproveID;
        }

        public void setApproveID(String ApproveID) {
            this.ApproveID = ApproveID;
        }

        public String getApproveReason() {
            return ApproveReason;
        }

        public void setApproveReason(String ApproveReason) {
            this.ApproveReason = ApproveReason;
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
    }
}
