/*
 * Profile of the signed-in user. It holds identity fields (key, name, phone, email, account), the
 * company and department the user sits in, the role, the assigned approver, a partner code and an
 * executive flag. Ids and names come in pairs, such as companyID with companyName and approverID
 * with approverName, and each half of a pair has its own setter. Every field is a string except
 * isExecutive.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 当前登录用户信息 */
@NotProguard
public class GetUserResponse {
    private String keyID;
    private String userName;
    private String phone;
    private String email;
    private String account;
    /**
     * LoginModel and CompanyListModel also carry a companyID field.
     */
    private String companyID;
    private String companyName;
    private String departmentID;
    private String departmentName;
    private String rolesID;
    private String roleName;
    /**
     * The approver is given as an id here, and its display name is kept separately in
     * approverName.
     */
    private String approverID;
    private String approverName;
    /**
     * ReplaceCompanyModel carries a partnerCode field of the same name, together with isExecutive.
     */
    private String partnerCode;
    /**
     * An int where 1 means executive; a fresh instance holds 0.
     */
    private int isExecutive; //1:高管

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getRolesID() {
        return rolesID;
    }

    public void setRolesID(String rolesID) {
        this.rolesID = rolesID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getApproverID() {
        return approverID;
    }

    public void setApproverID(String approverID) {
        this.approverID = approverID;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public int getIsExecutive() {
        return isExecutive;
    }

    public void setIsExecutive(int isExecutive) {
        this.isExecutive = isExecutive;
    }
}
