/*
 * Holds a response for travel applications. The top level has a code, a message, a business code
 * and a few loosely typed fields, plus a list of DataBean records with one entry per application.
 * Both classes implement Serializable, so a whole response or a single record can be written with
 * Java serialization. Every method is a plain getter or setter with no derived values. Each
 * DataBean also carries two boolean flags, isChecked and isOpen, which default to false.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object walks every field, including each DataBean in the list. The list
 * implementation and whatever objects sit in the Object-typed fields must therefore also be
 * serializable, or writeObject throws NotSerializableException.
 */
public class GetTravelApplicationModel implements Serializable {

    /**
     * Field names are lower camel case, unlike the capitalised fields of the other response models
     * in this package.
     */
    private int code;
    private String message;
    /**
     * Declared as Object, so these fields can hold any value the filler puts there. Callers must
     * check the runtime type before casting.
     */
    private Object checkCode;
    private Object checkMessage;
    private Object total;
    /**
     * A separate int from code; the class neither combines nor compares the two.
     */
    private int busCode;
    /**
     * The setter stores the given list by reference and the getter returns that same reference, so
     * changes made through it are seen by this object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(Object checkCode) {
        this.checkCode = checkCode;
    }

    public Object getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(Object checkMessage) {
        this.checkMessage = checkMessage;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field then makes earlier serialized records fail to deserialize.
     */
    public static class DataBean implements Serializable {

        private String keyID;
        private String applyPersonName;
        private String applyPersonWorkNo;
        private String applyPersonID;
        private String applyDeptID;
        private String applyDeptName;
        private String applyCompanyID;
        private String applyCompanyName;
        private int approvalNumber;
        private int approvalLevel;
        private String approvalUnitInfoId;
        private String tripPeople;
        private String tripPeopleID;
        private String tripBeginTime;
        private String tripEndTime;
        private String tripArrive;
        private String tripReason;
        /**
         * This and the other Object-typed record fields, such as number, amount, extendDays and
         * approverLogs, carry no compile-time type. A caller that expects a number or a list must
         * check the runtime type before casting.
         */
        private Object tripRemark;
        private int status;
        private String statusDesc;
        private String addTime;
        /**
         * Held as Object here, although the reimbursement model keeps an int of the same name, so
         * the two models cannot be copied field for field without conversion.
         */
        private Object isExecutive;
        private String startPoint;
        private int stayHotelType;
        private int tripModelType;
        private int travelApplyType;
        private String yxDetails;
        private Object travelApplyLineNo;
        private String costCenterId;
        private String costCenterName;
        private int isEnterprisePayment;
        private int approveType;
        private Object number;
        private String outApplyID;
        private String costCenterDepId;
        private String costCenterDepName;
        private Object standardReason;
        private Object amount;
        private Object extendDays;
        /**
         * budget, totalDays and effectiveDays are ints that read 0 until set, so 0 can mean either
         * a real zero or a value that was never filled.
         */
        private int budget;
        private int totalDays;
        private int effectiveDays;
        private Object approverLogs;
        private int applySourceID;
        private String applySourceName;
        private String tripPeoPleInfo;
        private String travelProperty;
        /**
         * Not marked transient, so both flags are written along with the record when it is
         * serialized and come back with their last values.
         */
        private boolean isChecked;
        private boolean isOpen;

        /**
         * The getter keeps the field name isOpen while the setter drops the prefix as setOpen. The
         * same pattern holds for isChecked and setChecked, so code that finds accessors by name
         * must use these exact spellings.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getApplyPersonName() {
            return applyPersonName;
        }

        public void setApplyPersonName(String applyPersonName) {
            this.applyPersonName = applyPersonName;
        }

        public String getApplyPersonWorkNo() {
            return applyPersonWorkNo;
        }

        public void setApplyPersonWorkNo(String applyPersonWorkNo) {
            this.applyPersonWorkNo = applyPersonWorkNo;
        }

        public String getApplyPersonID() {
            return applyPersonID;
        }

        public void setApplyPersonID(String applyPersonID) {
            this.applyPersonID = applyPersonID;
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

        public int getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(int approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public int getApprovalLevel() {
            return approvalLevel;
        }

        public void setApprovalLevel(int approvalLevel) {
            this.approvalLevel = approvalLevel;
        }

        public String getApprovalUnitInfoId() {
            return approvalUnitInfoId;
        }

        public void setApprovalUnitInfoId(String approvalUnitInfoId) {
            this.approvalUnitInfoId = approvalUnitInfoId;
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

        public String getTripArrive() {
            return tripArrive;
        }

        public void setTripArrive(String tripArrive) {
            this.tripArrive = tripArrive;
        }

        public String getTripReason() {
            return tripReason;
        }

        public void setTripReason(String tripReason) {
            this.tripReason = tripReason;
        }

        public Object getTripRemark() {
            return tripRemark;
        }

        public void setTripRemark(Object tripRemark) {
            this.tripRemark = tripRemark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored text as given; unlike the reimbursement model, it is not derived from
         * status, so the two can disagree if only one is set.
         */
        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getApplySourceID() {
            return applySourceID;
        }

        public void setApplySourceID(int applySourceID) {
            this.applySourceID = applySourceID;
        }

        public String getApplySourceName() {
            return applySourceName;
        }

        public void setApplySourceName(String applySourceName) {
            this.applySourceName = applySourceName;
        }

        public String getTripPeoPleInfo() {
            return tripPeoPleInfo;
        }

        public void setTripPeoPleInfo(String tripPeoPleInfo) {
            this.tripPeoPleInfo = tripPeoPleInfo;
        }

        public String getOutApplyID() {
            return outApplyID;
        }

        public void setOutApplyID(String outApplyID) {
            this.outApplyID = outApplyID;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Returned as an Object, so comparing it with the int flag of the reimbursement model
         * needs a type check and a conversion first.
         */
        public Object getIsExecutive() {
            return isExecutive;
        }

        public void setIsExecutive(Object isExecutive) {
            this.isExecutive = isExecutive;
        }

        public int getIsEnterprisePayment() {
            return isEnterprisePayment;
        }

        public void setIsEnterprisePayment(int isEnterprisePayment) {
            this.isEnterprisePayment = isEnterprisePayment;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public void setStartPoint(String startPoint) {
            this.startPoint = startPoint;
        }

        public int getStayHotelType() {
            return stayHotelType;
        }

        public void setStayHotelType(int stayHotelType) {
            this.stayHotelType = stayHotelType;
        }

        public int getTripModelType() {
            return tripModelType;
        }

        public void setTripModelType(int tripModelType) {
            this.tripModelType = tripModelType;
        }

        public int getTravelApplyType() {
            return travelApplyType;
        }

        public void setTravelApplyType(int travelApplyType) {
            this.travelApplyType = travelApplyType;
        }

        public String getYxDetails() {
            return yxDetails;
        }

        public void setYxDetails(String yxDetails) {
            this.yxDetails = yxDetails;
        }

        public Object getTravelApplyLineNo() {
            return travelApplyLineNo;
        }

        public void setTravelApplyLineNo(Object travelApplyLineNo) {
            this.travelApplyLineNo = travelApplyLineNo;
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

        public int getApproveType() {
            return approveType;
        }

        public void setApproveType(int approveType) {
            this.approveType = approveType;
        }

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public Object getStandardReason() {
            return standardReason;
        }

        public void setStandardReason(Object standardReason) {
            this.standardReason = standardReason;
        }

        /**
         * amount is an Object while budget is an int, so any sum or comparison between them needs
         * a runtime type check and a conversion first.
         */
        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public Object getExtendDays() {
            return extendDays;
        }

        public void setExtendDays(Object extendDays) {
            this.extendDays = extendDays;
        }

        /**
         * Reads 0 when never set, so callers cannot tell an unset budget from a zero budget by
         * value alone.
         */
        public int getBudget() {
            return budget;
        }

        public void setBudget(int budget) {
            this.budget = budget;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public void setTotalDays(int totalDays) {
            this.totalDays = totalDays;
        }

        public int getEffectiveDays() {
            return effectiveDays;
        }

        public void setEffectiveDays(int effectiveDays) {
            this.effectiveDays = effectiveDays;
        }

        public String getCostCenterDepId() {
            return costCenterDepId;
        }

        public void setCostCenterDepId(String costCenterDepId) {
            this.costCenterDepId = costCenterDepId;
        }

        public String getCostCenterDepName() {
            return costCenterDepName;
        }

        public void setCostCenterDepName(String costCenterDepName) {
            this.costCenterDepName = costCenterDepName;
        }

        /**
         * Returned exactly as stored without copying or wrapping, so a mutable object placed here
         * is shared with every caller.
         */
        public Object getApproverLogs() {
            return approverLogs;
        }

        public void setApproverLogs(Object approverLogs) {
            this.approverLogs = approverLogs;
        }

        /**
         * Any field added to this record joins Java serialization automatically unless it is
         * marked transient, and it also changes the derived serial version.
         */
        public String getTravelProperty() {
            return travelProperty;
        }

        public void setTravelProperty(String travelProperty) {
            this.travelProperty = travelProperty;
        }
    }
}
