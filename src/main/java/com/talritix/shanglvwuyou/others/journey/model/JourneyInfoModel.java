/*
 * Holds one travel application as plain mutable data: a TravelApplyBean header plus lists of trip
 * legs, hotel stays, travelers and approvers, each list typed to a nested bean declared below.
 * Every member of the outer class and of the nested beans is a field with a getter and setter that
 * store and return it as is. So no method validates, copies or derives anything, and times and IDs
 * stay as strings that are never parsed here. ApprovalProcessBean is declared alongside, but no
 * field of the outer class uses it.
 */
package com.talritix.shanglvwuyou.others.journey.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.io.Serializable;
import java.util.List;

/**
 * Besides whatever BaseSignModel contributes, it carries five fields. All of them are null until
 * set, since none is initialized and no constructor is declared.
 */
@NotProguard
public class JourneyInfoModel extends BaseSignModel {

    /**
     * The application header, a single object rather than a list, unlike the four fields below.
     */
    private TravelApplyBean travelApply;
    /**
     * Trip legs in list order; the getter hands back this same list, so changes made through it
     * change the model.
     */
    private List<TripInfoListBean> tripInfoList;
    /**
     * Hotel stays, likewise returned by reference and null until a list is set.
     */
    private List<TripHotelInfoListBean> tripHotelInfoList;
    /**
     * One entry per traveler, each with its own cost center and department.
     */
    private List<TripPeoPleInfoBean> tripPeoPleInfo;
    /**
     * Approvers in whatever order the list was given; nothing here sorts them by level.
     */
    private List<ApproverListBean> approverList;

    public TravelApplyBean getTravelApply() {
        return travelApply;
    }

    public void setTravelApply(TravelApplyBean travelApply) {
        this.travelApply = travelApply;
    }

    public List<TripInfoListBean> getTripInfoList() {
        return tripInfoList;
    }

    public void setTripInfoList(List<TripInfoListBean> tripInfoList) {
        this.tripInfoList = tripInfoList;
    }

    public List<TripHotelInfoListBean> getTripHotelInfoList() {
        return tripHotelInfoList;
    }

    public void setTripHotelInfoList(List<TripHotelInfoListBean> tripHotelInfoList) {
        this.tripHotelInfoList = tripHotelInfoList;
    }

    public List<TripPeoPleInfoBean> getTripPeoPleInfo() {
        return tripPeoPleInfo;
    }

    public void setTripPeoPleInfo(List<TripPeoPleInfoBean> tripPeoPleInfo) {
        this.tripPeoPleInfo = tripPeoPleInfo;
    }

    public List<ApproverListBean> getApproverList() {
        return approverList;
    }

    public void setApproverList(List<ApproverListBean> approverList) {
        this.approverList = approverList;
    }

    /**
     * Application header: applicant, company, cost center, approval unit, and the overall trip
     * window and route. Unlike the trip and hotel beans, it neither extends ParentModel nor
     * implements Serializable.
     */
    @NotProguard
    public static class TravelApplyBean {

        private String applyCompanyID;
        private String applyCompanyName;
        private String applyPersonID;
        private String applyPersonName;
        /**
         * An int, so an unset value reads as 0 rather than null, unlike the String IDs around it.
         */
        private int applySourceID;
        private String approvalUnitInfoId;
        /**
         * costCenterId and costCenterKeyID are separate fields; setting one leaves the other
         * unchanged.
         */
        private String costCenterId;
        private String costCenterKeyID;
        private String costCenterName;
        /**
         * A primitive int here, while TripPeoPleInfoBean keeps its cost center type as a nullable
         * Integer.
         */
        private int costCenterTypeId;
        /**
         * Kept as a String, not a boolean; whatever text is set is returned unchanged.
         */
        private String isFree;
        private String startPoint;
        private String tripArrive;
        /**
         * Begin and end times are plain strings with no check that the end follows the begin.
         */
        private String tripBeginTime;
        private String tripEndTime;
        /**
         * tripPeople and tripPeopleID are independent strings; nothing keeps them in step with the
         * outer tripPeoPleInfo list.
         */
        private String tripPeople;
        private String tripPeopleID;
        private String tripReason;
        private String remarks;

        public String getCostCenterKeyID() {
            return costCenterKeyID;
        }

        public void setCostCenterKeyID(String costCenterKeyID) {
            this.costCenterKeyID = costCenterKeyID;
        }

        public int getCostCenterTypeId() {
            return costCenterTypeId;
        }

        public void setCostCenterTypeId(int costCenterTypeId) {
            this.costCenterTypeId = costCenterTypeId;
        }

        public String getCostCenterId() {
            return costCenterId;
        }

        public void setCostCenterId(String costCenterId) {
            this.costCenterId = costCenterId;
        }

        public String getCostCenterName() {
            return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
            this.costCenterName = costCenterName;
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

        public int getApplySourceID() {
            return applySourceID;
        }

        public void setApplySourceID(int applySourceID) {
            this.applySourceID = applySourceID;
        }

        public String getApprovalUnitInfoId() {
            return approvalUnitInfoId;
        }

        public void setApprovalUnitInfoId(String approvalUnitInfoId) {
            this.approvalUnitInfoId = approvalUnitInfoId;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public void setStartPoint(String startPoint) {
            this.startPoint = startPoint;
        }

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

        public String getTripPeople() {
            return tripPeople;
        }

        public void setTripPeople(String tripPeople) {
            this.tripPeople = tripPeople;
        }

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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * One trip leg: a from station and an arrival station, each with a name and a code, a
     * departure window and a type code. It extends the empty ParentModel, so it can be handled as
     * a ParentModel together with the hotel bean. It is also Serializable, and all its fields are
     * String or int, which serialize by default.
     */
    @NotProguard
    public static class TripInfoListBean extends ParentModel implements Serializable {

        private String arriveStation;
        private String arriveStationCode;
        private String fromStation;
        private String fromStationCode;
        private String setOutBeginTime;
        private String setOutEndTime;
        /**
         * Defaults to 0 when the bean is built with the no-argument constructor.
         */
        private int tripType;

        /**
         * Leaves every String null and tripType at 0, so the bean can be filled later through
         * setters.
         */
        public TripInfoListBean() {
        }

        /**
         * Parameter order differs from field order: the type comes first, then begin and end
         * times, then the from station and its code, then the arrival station and its code. For
         * example, new TripInfoListBean(1, "08:00", "10:00", "A", "a", "B", "b") sets fromStation
         * to "A" and arriveStation to "B". Swapping two String arguments still compiles.
         */
        public TripInfoListBean(int tripType, String setOutBeginTime, String setOutEndTime, String fromStation, String fromStationCode, String arriveStation,
                                String arriveStationCode) {
            this.arriveStation = arriveStation;
            this.arriveStationCode = arriveStationCode;
            this.fromStation = fromStation;
            this.fromStationCode = fromStationCode;
            this.setOutBeginTime = setOutBeginTime;
            this.setOutEndTime = setOutEndTime;
            this.tripType = tripType;
        }

        public String getSetOutEndTime() {
            return setOutEndTime;
        }

        public void setSetOutEndTime(String setOutEndTime) {
            this.setOutEndTime = setOutEndTime;
        }

        public String getArriveStation() {
            return arriveStation;
        }

        public void setArriveStation(String arriveStation) {
            this.arriveStation = arriveStation;
        }

        public String getArriveStationCode() {
            return arriveStationCode;
        }

        public void setArriveStationCode(String arriveStationCode) {
            this.arriveStationCode = arriveStationCode;
        }

        public String getFromStation() {
            return fromStation;
        }

        public void setFromStation(String fromStation) {
            this.fromStation = fromStation;
        }

        public String getFromStationCode() {
            return fromStationCode;
        }

        public void setFromStationCode(String fromStationCode) {
            this.fromStationCode = fromStationCode;
        }

        public String getSetOutBeginTime() {
            return setOutBeginTime;
        }

        public void setSetOutBeginTime(String setOutBeginTime) {
            this.setOutBeginTime = setOutBeginTime;
        }

        public int getTripType() {
            return tripType;
        }

        public void setTripType(int tripType) {
            this.tripType = tripType;
        }
    }

    /**
     * One hotel stay: a city plus in and out times as strings, with no check that the out time
     * follows the in time. It shares ParentModel and Serializable with TripInfoListBean.
     */
    @NotProguard
    public static class TripHotelInfoListBean extends ParentModel implements Serializable {

        private String cityName;
        private String inHotelTime;
        private String outHotelTime;

        public TripHotelInfoListBean() {
        }

        /**
         * Arguments follow field order: city, then in time, then out time.
         */
        public TripHotelInfoListBean(String cityName, String inHotelTime, String outHotelTime) {
            this.cityName = cityName;
            this.inHotelTime = inHotelTime;
            this.outHotelTime = outHotelTime;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getInHotelTime() {
            return inHotelTime;
        }

        public void setInHotelTime(String inHotelTime) {
            this.inHotelTime = inHotelTime;
        }

        public String getOutHotelTime() {
            return outHotelTime;
        }

        public void setOutHotelTime(String outHotelTime) {
            this.outHotelTime = outHotelTime;
        }
    }

    /**
     * One traveler with a cost center and department of their own, independent of the cost center
     * on TravelApplyBean. Unlike the trip and hotel beans, it is neither Serializable nor a
     * ParentModel.
     */
    @NotProguard
    public static class TripPeoPleInfoBean {

        private String tripPeopleID;
        private String tripPeopleName;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        private int tripPeopleType;
        private String costCenterName;
        private String costCenterID;
        /**
         * An Integer rather than an int, so it can stay null. getCostCenterTypeID returns that
         * null, and unboxing it into an int throws NullPointerException.
         */
        private Integer costCenterTypeID;
        private String costCenterTypeName;
        private String departmentID;
        private String departmentName;

        public String getTripPeopleID() {
            return tripPeopleID;
        }

        public void setTripPeopleID(String tripPeopleID) {
            this.tripPeopleID = tripPeopleID;
        }

        public String getTripPeopleName() {
            return tripPeopleName;
        }

        public void setTripPeopleName(String tripPeopleName) {
            this.tripPeopleName = tripPeopleName;
        }

        public int getTripPeopleType() {
            return tripPeopleType;
        }

        public void setTripPeopleType(int tripPeopleType) {
            this.tripPeopleType = tripPeopleType;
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

        public Integer getCostCenterTypeID() {
            return costCenterTypeID;
        }

        public void setCostCenterTypeID(Integer costCenterTypeID) {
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
    }

    /**
     * One approver with a numeric level, which is an int and so 0 when unset.
     */
    @NotProguard
    public static class ApproverListBean {

        private String approverId;
        private int approverLevel;
        private String approverName;

        public String getApproverId() {
            return approverId;
        }

        public void setApproverId(String approverId) {
            this.approverId = approverId;
        }

        public int getApproverLevel() {
            return approverLevel;
        }

        public void setApproverLevel(int approverLevel) {
            this.approverLevel = approverLevel;
        }

        public String getApproverName() {
            return approverName;
        }

        public void setApproverName(String approverName) {
            this.approverName = approverName;
        }
    }

    /**
     * An approver entry that also names an approval unit. Field names start with capitals while
     * the accessors use camel case; for example, setApprovalUnitID writes the field
     * ApprovalUnitID.
     */
    @NotProguard
    public static class ApprovalProcessBean {

        private String ApprovalUnitID;
        private String ApprovalUnitInfoName;
        private String ApproverID;
        private int ApproverLevel;
        private String ApproverName;

        public String getApprovalUnitInfoName() {
            return ApprovalUnitInfoName;
        }

        public void setApprovalUnitInfoName(String approvalUnitInfoName) {
            // No "this." is needed because the parameter and field differ in case. If they shared
            // a name, the parameter would shadow the field and the assignment would change
            // nothing.
            ApprovalUnitInfoName = approvalUnitInfoName;
        }

        public String getApprovalUnitID() {
            return ApprovalUnitID;
        }

        public void setApprovalUnitID(String approvalUnitID) {
            ApprovalUnitID = approvalUnitID;
        }

        public String getApproverName() {
            return ApproverName;
        }

        public void setApproverName(String approverName) {
            ApproverName = approverName;
        }

        public String getApproverID() {
            return ApproverID;
        }

        public void setApproverID(String approverID) {
            ApproverID = approverID;
        }

        public int getApproverLevel() {
            return ApproverLevel;
        }

        public void setApproverLevel(int approverLevel) {
            ApproverLevel = approverLevel;
        }
    }
}
