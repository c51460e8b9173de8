/*
 * Carries the values for one submission: a record key, company, operator, department and position
 * keys, the applicant's name and phone, and an int type code. It is a plain mutable bean with no
 * validation or defaults, and unlike the card beans it does not implement Serializable; every
 * field stays null or 0 until its setter runs.
 */
package com.talritix.shanglvwuyou.common.passenger.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class CommitModel {

    private String KeyID;
    private String CompanyID;
    private String OperateUser;
    /**
     * Stored as given; nothing here checks it against any department or position list.
     */
    private String DepartmentKeyID;
    private String PositionID;
    private String ApplyTel;
    private String ApplyName;
    /**
     * int rather than a boxed value, so an unset Type cannot be told apart from an explicit 0.
     */
    private int Type;

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String keyID) {
        KeyID = keyID;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getOperateUser() {
        return OperateUser;
    }

    public void setOperateUser(String operateUser) {
        OperateUser = operateUser;
    }

    public String getDepartmentKeyID() {
        return DepartmentKeyID;
    }

    public void setDepartmentKeyID(String departmentKeyID) {
        DepartmentKeyID = departmentKeyID;
    }

    public String getPositionID() {
        return PositionID;
    }

    public void setPositionID(String positionID) {
        PositionID = positionID;
    }

    public String getApplyTel() {
        return ApplyTel;
    }

    public void setApplyTel(String applyTel) {
        ApplyTel = applyTel;
    }

    public String getApplyName() {
        return ApplyName;
    }

    public void setApplyName(String applyName) {
        ApplyName = applyName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
