/*
 * Holds one reply shape: an int code, an error text and a list of nested records, each record a
 * flat set of string and int fields with a plain getter and setter per field. No method here
 * computes, checks or converts a value, so every rule about what a field may contain is kept by
 * whoever fills or reads the object. Fields left unset keep Java defaults: null for strings and
 * the list, and 0 for every int. As a result, a caller cannot tell a zero that was sent from one
 * that was never set.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

public class GetTravelJourneyModel {

    /**
     * Nothing in this class compares it with any value, so deciding success or failure from it
     * falls to the caller.
     */
    private int code;
    private String errMsg;

    /**
     * Callers iterating this list must check for null as well as for an empty list, because it
     * stays null until setTmcApplyTbList is called.
     */
    private List<TmcApplyTbListBean> tmcApplyTbList;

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
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object.
     */
    public List<TmcApplyTbListBean> getTmcApplyTbList() {
        return tmcApplyTbList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setTmcApplyTbList(List<TmcApplyTbListBean> tmcApplyTbList) {
        this.tmcApplyTbList = tmcApplyTbList;
    }

    /**
     * Static nested type, so records can be created without an enclosing GetTravelJourneyModel;
     * each record is independent and shares no state with the outer object or with other records.
     */
    public static class TmcApplyTbListBean {

        /**
         * Field names start with a capital letter and are kept that way; any reflection-based
         * mapping that matches on field names sees these exact spellings, so renaming a field
         * changes the key it binds to.
         */
        private String KeyID;
        private String ApplyPersonName;
        private String ApplyPersonID;
        private String ApplyDeptID;
        private String ApplyDeptName;
        private String ApplyCompanyID;
        private String ApplyCompanyName;
        private String TripPeople;
        private String TripPeopleID;
        /**
         * Begin and end times are plain strings with no format check and no rule that the end
         * follows the begin, so sorting or measuring a trip needs the caller to parse them first.
         */
        private String TripBeginTime;
        private String TripEndTime;
        private String TripDeparture;
        private String TripArrive;
        /**
         * Some int codes here have a string description beside them (TripType with TripTypeDesc,
         * Status with StatusDesc). Each setter updates only its own field, so a pair stays
         * consistent only if both are set together.
         */
        private int TripType;
        private String TripTypeDesc;
        /**
         * An int rather than a boolean; this class gives no value a meaning, and an unset field
         * reads 0.
         */
        private int IsBookHotel;
        private String TripReason;
        private int Status;
        private String StatusDesc;
        /**
         * Approval time, name, id and reason are independent strings; nothing requires them to be
         * filled together or only after a given Status.
         */
        private String ApproveTime;
        private String ApproveName;
        private String ApproveID;
        private String ApproveReason;
        /**
         * Like IsBookHotel, an int flag that reads 0 when never set; nothing in this class filters
         * records on it.
         */
        private int IsDelete;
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
