/*
 * Holds the data for one change request as a plain mutable bean: a top-level object with
 * request-level numbers and names, plus three nested holders for the link order and new-flight
 * details, the applying person, and the contact and reason texts. No method validates, converts or
 * derives anything. Each getter returns the stored field unchanged and each setter overwrites it,
 * so callers may fill the object in any order. Reference fields, including the three nested
 * holders, stay null until set, while int and double fields start at 0 and 0.0.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class ChangeSignCreateBean extends BaseSignModel {

    /**
     * entrySource and entrySourceType are two independent ints; setting one never changes the
     * other, and both read 0 until a setter is called.
     */
    private int entrySource;
    private String consistencyID;
    /**
     * collectionOrder is an int and collectionOrderName a separate String; no code here keeps the
     * number and the name in agreement, so a caller that changes one must update the other itself.
     */
    private int collectionOrder;//收单人
    private String collectionOrderName;
    /**
     * applicantName and applicantId live at the top level and are not linked to the applyUserName
     * and applyUserID fields inside applyPerson; the same person can be stored twice, and nothing
     * keeps the two copies equal.
     */
    private String applicantName;//申请
    private String applicantId;
    /**
     * An int that reads 0 until set; this class assigns it no other meaning.
     */
    private int versionSign;
    private int sourceType;
    private int entrySourceType;
    /**
     * The three nested holders are null on a new instance, so code that reads, for example,
     * getChangeParamIn().getNewFlightNo() must first check for null or set the holder.
     */
    private ChangeParamInBean changeParamIn;
    private ApplyPersonBean applyPerson;
    private ApplyLinkManInfoBean applyLinkManInfo;

    public int getEntrySource() {
        return entrySource;
    }

    public void setEntrySource(int entrySource) {
        this.entrySource = entrySource;
    }

    public String getConsistencyID() {
        return consistencyID;
    }

    public void setConsistencyID(String consistencyID) {
        this.consistencyID = consistencyID;
    }

    public int getCollectionOrder() {
        return collectionOrder;
    }

    public void setCollectionOrder(int collectionOrder) {
        this.collectionOrder = collectionOrder;
    }

    public String getCollectionOrderName() {
        return collectionOrderName;
    }

    public void setCollectionOrderName(String collectionOrderName) {
        this.collectionOrderName = collectionOrderName;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getApplicantId() {
        return applicantId;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public int getVersionSign() {
        return versionSign;
    }

    public void setVersionSign(int versionSign) {
        this.versionSign = versionSign;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getEntrySourceType() {
        return entrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.entrySourceType = EntrySourceType;
    }

    public ChangeParamInBean getChangeParamIn() {
        return changeParamIn;
    }

    /**
     * Stores the given reference as is, not a copy, and null is accepted and clears the holder;
     * later edits to the passed bean therefore show through getChangeParamIn.
     */
    public void setChangeParamIn(ChangeParamInBean ChangeParamIn) {
        this.changeParamIn = ChangeParamIn;
    }

    public ApplyPersonBean getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(ApplyPersonBean ApplyPerson) {
        this.applyPerson = ApplyPerson;
    }

    public ApplyLinkManInfoBean getApplyLinkManInfo() {
        return applyLinkManInfo;
    }

    public void setApplyLinkManInfo(ApplyLinkManInfoBean ApplyLinkManInfo) {
        this.applyLinkManInfo = ApplyLinkManInfo;
    }

    /**
     * Holds the link-order identifiers, the new flight's carrier, times, cabin, aircraft, fares
     * and airports, and a few older or short airport fields. Its simple name is the same as
     * ChangeSignQueryModel.ChangeParamInBean, but the two are unrelated types with different
     * fields, so imports or qualified names decide which one a caller gets.
     */
    @NotProguard
    public static class ChangeParamInBean {

        private String linkOrderID;
        private int productType;
        /**
         * Both ints read 0 until set, so an unset value cannot be told apart from one explicitly
         * set to 0.
         */
        private int linkOrderType;
        private int linkOutTicketInterfaceID;
        private String linkVoyageKeyID;
        /**
         * linkPassengerKeyIDs and linkPassengerTicketNos are two independent lists; nothing here
         * ties their sizes or orders together, so any pairing by index is left to the code that
         * fills them.
         */
        private List<String> linkPassengerKeyIDs;
        private List<String> linkPassengerTicketNos;
        private String newCarrier;
        private String newCarrierName;
        private String newFlightNo;
        /**
         * Take-off and arrival times are kept as plain Strings with no parsing or format check, so
         * whatever text a caller supplies is stored and returned unchanged.
         */
        private String newTakeOffTime;
        private String newArriveTime;
        private String newCabinCode;
        private String newSeatClassName;
        /**
         * The discount is a String rather than a number, so any arithmetic on it needs a parse
         * step elsewhere.
         */
        private String newSeatClassDiscount;
        private String newPlanType;
        private String newPlanSize;
        private String newPolicyID;
        /**
         * The four amounts are plain doubles that start at 0.0 and are never summed, rounded or
         * checked here; a fee left unset reads 0.0, the same as a fee of zero.
         */
        private double newTicketPrice;
        private double newSalePrice;
        private double newBuildFee;
        private double newOilFee;
        private String newDeptCityCode;
        private String newDeptCity;
        private String newFromAirport;
        private String newFromAirportCode;
        private String newArrCityCode;
        private String newArrCity;
        private String newToAirPort;
        private String newToAirPortCode;
        private String newStartTerminal;
        private String newEndTerminal;
        /**
         * Reads 0 until set; no range check is applied.
         */
        private int seatNumber;

        /**
         * These fields mix the spellings Airport and AirPort, as do the new-airport fields above,
         * and each accessor copies its field's spelling exactly, so a caller must match the casing
         * per field: getOldFromAirPortCode, but getNewFromAirportCode.
         */
        private String oldFromAirPortCode;
        private String oldToAirPortCode;
        private String shortFromAirport;
        private String shortToAirPort;
        private String stopCity;

        /**
         * Returns the stored list itself, or null if none was set; adding to or removing from the
         * returned list changes this bean's contents.
         */
        public List<String> getLinkPassengerTicketNos() {
            return linkPassengerTicketNos;
        }

        public void setLinkPassengerTicketNos(List<String> linkPassengerTicketNos) {
            this.linkPassengerTicketNos = linkPassengerTicketNos;
        }

        public String getOldFromAirPortCode() {
            return oldFromAirPortCode;
        }

        public void setOldFromAirPortCode(String oldFromAirPortCode) {
            this.oldFromAirPortCode = oldFromAirPortCode;
        }

        public String getOldToAirPortCode() {
            return oldToAirPortCode;
        }

        public void setOldToAirPortCode(String oldToAirPortCode) {
            this.oldToAirPortCode = oldToAirPortCode;
        }

        public String getShortFromAirport() {
            return shortFromAirport;
        }

        public void setShortFromAirport(String shortFromAirport) {
            this.shortFromAirport = shortFromAirport;
        }

        public String getShortToAirPort() {
            return shortToAirPort;
        }

        public void setShortToAirPort(String shortToAirPort) {
            this.shortToAirPort = shortToAirPort;
        }

        public String getStopCity() {
            return stopCity;
        }

        public void setStopCity(String stopCity) {
            this.stopCity = stopCity;
        }

        public int getProductType() {
            return productType;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(int SeatNumber) {
            this.seatNumber = SeatNumber;
        }

        public String getLinkOrderID() {
            return linkOrderID;
        }

        public void setLinkOrderID(String LinkOrderID) {
            this.linkOrderID = LinkOrderID;
        }

        public int getLinkOrderType() {
            return linkOrderType;
        }

        public void setLinkOrderType(int LinkOrderType) {
            this.linkOrderType = LinkOrderType;
        }

        public int getLinkOutTicketInterfaceID() {
            return linkOutTicketInterfaceID;
        }

        public void setLinkOutTicketInterfaceID(int LinkOutTicketInterfaceID) {
            this.linkOutTicketInterfaceID = LinkOutTicketInterfaceID;
        }

        public String getLinkVoyageKeyID() {
            return linkVoyageKeyID;
        }

        public void setLinkVoyageKeyID(String LinkVoyageKeyID) {
            this.linkVoyageKeyID = LinkVoyageKeyID;
        }

        public String getNewCarrier() {
            return newCarrier;
        }

        public void setNewCarrier(String NewCarrier) {
            this.newCarrier = NewCarrier;
        }

        public String getNewCarrierName() {
            return newCarrierName;
        }

        public void setNewCarrierName(String NewCarrierName) {
            this.newCarrierName = NewCarrierName;
        }

        public String getNewFlightNo() {
            return newFlightNo;
        }

        public void setNewFlightNo(String NewFlightNo) {
            this.newFlightNo = NewFlightNo;
        }

        public String getNewTakeOffTime() {
            return newTakeOffTime;
        }

        public void setNewTakeOffTime(String NewTakeOffTime) {
            this.newTakeOffTime = NewTakeOffTime;
        }

        public String getNewArriveTime() {
            return newArriveTime;
        }

        public void setNewArriveTime(String NewArriveTime) {
            this.newArriveTime = NewArriveTime;
        }

        public String getNewCabinCode() {
            return newCabinCode;
        }

        public void setNewCabinCode(String NewCabinCode) {
            this.newCabinCode = NewCabinCode;
        }

        public String getNewSeatClassName() {
            return newSeatClassName;
        }

        public void setNewSeatClassName(String NewSeatClassName) {
            this.newSeatClassName = NewSeatClassName;
        }

        public String getNewSeatClassDiscount() {
            return newSeatClassDiscount;
        }

        public void setNewSeatClassDiscount(String NewSeatClassDiscount) {
            this.newSeatClassDiscount = NewSeatClassDiscount;
        }

        public String getNewPlanType() {
            return newPlanType;
        }

        public void setNewPlanType(String NewPlanType) {
            this.newPlanType = NewPlanType;
        }

        public String getNewPlanSize() {
            return newPlanSize;
        }

        public void setNewPlanSize(String NewPlanSize) {
            this.newPlanSize = NewPlanSize;
        }

        public String getNewPolicyID() {
            return newPolicyID;
        }

        public void setNewPolicyID(String NewPolicyID) {
            this.newPolicyID = NewPolicyID;
        }

        public double getNewTicketPrice() {
            return newTicketPrice;
        }

        public void setNewTicketPrice(double NewTicketPrice) {
            this.newTicketPrice = NewTicketPrice;
        }

        public double getNewSalePrice() {
            return newSalePrice;
        }

        public void setNewSalePrice(double NewSalePrice) {
            this.newSalePrice = NewSalePrice;
        }

        public double getNewBuildFee() {
            return newBuildFee;
        }

        public void setNewBuildFee(double NewBuildFee) {
            this.newBuildFee = NewBuildFee;
        }

        public double getNewOilFee() {
            return newOilFee;
        }

        public void setNewOilFee(double NewOilFee) {
            this.newOilFee = NewOilFee;
        }

        public String getNewDeptCityCode() {
            return newDeptCityCode;
        }

        public void setNewDeptCityCode(String NewDeptCityCode) {
            this.newDeptCityCode = NewDeptCityCode;
        }

        public String getNewDeptCity() {
            return newDeptCity;
        }

        public void setNewDeptCity(String NewDeptCity) {
            this.newDeptCity = NewDeptCity;
        }

        public String getNewFromAirport() {
            return newFromAirport;
        }

        public void setNewFromAirport(String NewFromAirport) {
            this.newFromAirport = NewFromAirport;
        }

        public String getNewFromAirportCode() {
            return newFromAirportCode;
        }

        public void setNewFromAirportCode(String NewFromAirportCode) {
            this.newFromAirportCode = NewFromAirportCode;
        }

        public String getNewArrCityCode() {
            return newArrCityCode;
        }

        public void setNewArrCityCode(String NewArrCityCode) {
            this.newArrCityCode = NewArrCityCode;
        }

        public String getNewArrCity() {
            return newArrCity;
        }

        public void setNewArrCity(String NewArrCity) {
            this.newArrCity = NewArrCity;
        }

        public String getNewToAirPort() {
            return newToAirPort;
        }

        public void setNewToAirPort(String NewToAirPort) {
            this.newToAirPort = NewToAirPort;
        }

        public String getNewToAirPortCode() {
            return newToAirPortCode;
        }

        public void setNewToAirPortCode(String NewToAirPortCode) {
            this.newToAirPortCode = NewToAirPortCode;
        }

        public String getNewStartTerminal() {
            return newStartTerminal;
        }

        public void setNewStartTerminal(String NewStartTerminal) {
            this.newStartTerminal = NewStartTerminal;
        }

        public String getNewEndTerminal() {
            return newEndTerminal;
        }

        public void setNewEndTerminal(String NewEndTerminal) {
            this.newEndTerminal = NewEndTerminal;
        }

        public List<String> getLinkPassengerKeyIDs() {
            return linkPassengerKeyIDs;
        }

        /**
         * Keeps the caller's list object rather than a copy, so the caller and this bean share one
         * list after the call.
         */
        public void setLinkPassengerKeyIDs(List<String> LinkPassengerKeyIDs) {
            this.linkPassengerKeyIDs = LinkPassengerKeyIDs;
        }
    }

    /**
     * Eight String fields describing the applicant, all null until set, with applyTime kept as
     * unparsed text. It shares its simple name with ChangeSignQueryModel.ApplyPersonBean, but that
     * type names its fields differently (userKeyID, companyKeyID), so moving data between them
     * means copying field by field.
     */
    @NotProguard
    public static class ApplyPersonBean {

        private String applyUserID;
        private String applyUserName;
        private String applyUserAccount;
        private String applyCompanyID;
        private String applyCompanyName;
        private String applyDepartmentID;
        private String applyDepartmentName;
        private String applyTime;

        public String getApplyUserID() {
            return applyUserID;
        }

        public void setApplyUserID(String ApplyUserID) {
            this.applyUserID = ApplyUserID;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String ApplyUserName) {
            this.applyUserName = ApplyUserName;
        }

        public String getApplyUserAccount() {
            return applyUserAccount;
        }

        public void setApplyUserAccount(String ApplyUserAccount) {
            this.applyUserAccount = ApplyUserAccount;
        }

        public String getApplyCompanyID() {
            return applyCompanyID;
        }

        public void setApplyCompanyID(String ApplyCompanyID) {
            this.applyCompanyID = ApplyCompanyID;
        }

        public String getApplyCompanyName() {
            return applyCompanyName;
        }

        public void setApplyCompanyName(String ApplyCompanyName) {
            this.applyCompanyName = ApplyCompanyName;
        }

        public String getApplyDepartmentID() {
            return applyDepartmentID;
        }

        public void setApplyDepartmentID(String ApplyDepartmentID) {
            this.applyDepartmentID = ApplyDepartmentID;
        }

        public String getApplyDepartmentName() {
            return applyDepartmentName;
        }

        public void setApplyDepartmentName(String ApplyDepartmentName) {
            this.applyDepartmentName = ApplyDepartmentName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.applyTime = ApplyTime;
        }
    }

    /**
     * Carries contact details and two reason texts, one under a change name and one under a refund
     * name, set and read independently. Its applyUserID and applyUserAccount are separate from the
     * fields of the same names in ApplyPersonBean, and no code keeps them in step.
     */
    @NotProguard
    public static class ApplyLinkManInfoBean {

        private String applyChangeReasonText;
        private String applyUserID;
        private String applyUserAccount;
        private String linkMan;
        /**
         * The phone number is stored as given, with no trimming or format check.
         */
        private String phoneNo;
        private String applyRefundReasonText;

        public String getApplyChangeReasonText() {
            return applyChangeReasonText;
        }

        public void setApplyChangeReasonText(String applyChangeReasonText) {
            this.applyChangeReasonText = applyChangeReasonText;
        }

        public String getApplyUserID() {
            return applyUserID;
        }

        public void setApplyUserID(String ApplyUserID) {
            this.applyUserID = ApplyUserID;
        }

        public String getApplyUserAccount() {
            return applyUserAccount;
        }

        public void setApplyUserAccount(String ApplyUserAccount) {
            this.applyUserAccount = ApplyUserAccount;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.linkMan = LinkMan;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.phoneNo = PhoneNo;
        }

        public String getApplyRefundReasonText() {
            return applyRefundReasonText;
        }

        public void setApplyRefundReasonText(String ApplyRefundReasonText) {
            this.applyRefundReasonText = ApplyRefundReasonText;
        }
    }
}
