/*
 * Plain holder for one trip participant: its own ID, name and numeric type, the apply ID it
 * belongs to, a cost-centre ID with two names, and a department ID and name, each read and written
 * through getters and setters with no checks. isSelected is the only field given a default, so a
 * bean starts unselected until setSelected(true) is called, and the other references stay null
 * until set.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

/**
 * It overrides neither equals nor hashCode, so two beans with the same tripPeopleID are still
 * distinct objects in collections.
 */
public class TripPeopleBean {

    private String applyID;

    public String getApplyID() {
        return applyID;
    }

    public void setApplyID(String applyID) {
        this.applyID = applyID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Declared below the accessors that use it. The false initialiser runs as part of
     * construction, so it is set before any accessor can be called.
     */
    private boolean isSelected = false;
    private String tripPeopleID;
    private String tripPeopleName;
    /**
     * A numeric type passed through unchanged; this class gives no meaning to its values.
     */
    private int tripPeopleType;
    private String costCenterID;
    private String costCenterName;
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

    public String getCostCenterName() {
        return costCenterName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public String getCostCenterTypeName() {
        return costCenterTypeName;
    }

    public void setCostCenterTypeName(String costCenterTypeName) {
        this.costCenterTypeName = costCenterTypeName;
    }
}
