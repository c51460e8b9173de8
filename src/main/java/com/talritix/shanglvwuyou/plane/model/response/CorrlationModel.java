/*
 * Stores a list result: busCode, code and message at the top level and a list of DataBean records,
 * each a flat set of ids, names, times, status codes and approval fields. Both classes are mutable
 * beans whose accessors store and return values unchanged, with no filtering, sorting or
 * validation. DataBean also holds a boolean isChecked that starts false on each new record and is
 * changed only through setChecked.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class CorrlationModel {

    /**
     * busCode and code are separate ints; both read 0 when absent, and nothing in this class
     * relates one to the other.
     */
    private int                 busCode;
    private int                 code;
    private String              message;
    /**
     * Stays null until setData is called. getData returns the same list object, so changes made
     * through it, such as toggling isChecked on an element, are seen by every holder of this
     * model.
     */
    private List<DataBean> data;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Flat record whose ids, names and times are all strings, so no date or number parsing happens
     * here. status, tripModelType, stayHotelType, approvalLevel, isEnterprisePayment and
     * approvalNumber are ints that read 0 when never set, which cannot be told apart from a real
     * 0.
     */
    @NotProguard
    public static class DataBean {

        private String  keyID;           // 出差申请单Id
        private String  tripPeopleID;    // 出差人Id
        private String  tripPeople;      // 出差人姓名
        /**
         * addTime, tripBeginTime and tripEndTime are strings. Comparing them with compareTo orders
         * them by characters, which matches time order only when all values share one fixed-width
         * layout.
         */
        private String  addTime;         // 申请单添加时间
        private String  startPoint;      // 出发地
        private String  tripArrive;      // 出差到达地
        private String  tripBeginTime;   // 出差开始时间
        private String  tripEndTime;     // 出差结束时间
        /**
         * Numeric status stored beside statusDesc; the two are set separately and nothing here
         * keeps them in step.
         */
        private int     status;          // 申请单状态
        private String  statusDesc;      // 出差状态描述
        /**
         * travelApplyType is text while tripModelType and stayHotelType below are ints, so each
         * needs its own handling when compared.
         */
        private String  travelApplyType; // 出差类型
        private int     tripModelType;   // 差旅出差类型
        private int     stayHotelType;   // 差旅酒店类型
        private String  tripReason;      // 差旅出差事由
        private String  applySourceID;   // 申办来源ID
        private String  applySourceName; // 申办来源名称
        private String  applyCompanyID;  // 申请人所属公司Id
        private String  applyCompanyName;// 申请人所属公司名称
        private String  applyDeptID;     // 申请人所属部门Id
        private String  applyDeptName;   // 申请人所属部门名称
        private String  applyPersonID;   // 申请人Id
        private String  applyPersonName; // 申请人姓名
        private String  tripPeoPleInfo;  // 出差人信息
        private String  outApplyID;      // 出差申请单在客户方的ID
        /**
         * Kept as a String here, while PassengerListBean in the change order detail model holds
         * isExecutive as an int. Converting between them needs an explicit parse, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String  isExecutive;     // 是否包含高管
        /**
         * Primitive boolean, so a record whose flag was never set reads false.
         */
        private boolean siteConformFlag; // 出差申请单是否满足标准
        private String  yxDetails;       // 审批意见
        private int     approvalLevel;   // 审批级数
        private String  approvalUnitInfoId;// 审批ID
        /**
         * Int, not boolean, so tests against it must compare with specific values; 0 is both the
         * unset default and a possible set value.
         */
        private int     isEnterprisePayment;// 是否企业支付
        private int     approvalNumber;  // 审批人数
        /**
         * By JavaBeans naming, the accessor pair isChecked and setChecked describes a property
         * called checked, while the field itself is named isChecked. Tools that go by accessors
         * and tools that go by fields therefore see different names for this one value.
         */
        private boolean isChecked;       // 出差申请单是否被选中
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Writes the field through the bare name isChecked, which works because the parameter is
         * named checked and does not shadow it.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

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

        public boolean isSiteConformFlag() {
            return siteConformFlag;
        }

        public void setSiteConformFlag(boolean siteConformFlag) {
            this.siteConformFlag = siteConformFlag;
        }

        public String getStartPoint() {
            return startPoint;
        }

        public void setStartPoint(String startPoint) {
            this.startPoint = startPoint;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getTravelApplyType() {
            return travelApplyType;
        }

        public void setTravelApplyType(String travelApplyType) {
            this.travelApplyType = travelApplyType;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
