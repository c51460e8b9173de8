/*
 * Carries a company-open request: subject ID and name, company name, city and industry, contact
 * name, phone, login password, adding user and a credit amount. Each accessor stores or returns
 * its value unchanged. Strings stay null and CreditAccount stays 0.0 until set, and nothing here
 * checks format or range.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class RequestCompanyOpenModel extends BaseSignModel {

    private String CompanySubjectID;
    private String CompanySubjectName;
    private String CompanyName;
    private String CompanyCity;
    private String CompanyIndustry;
    private String LinkManName;
    private String Phone;
    /**
     * Held as the exact string given; this class does no hashing or masking of it.
     */
    private String LoginPWD;
    private String AddUser;
    /**
     * The only non-string field; as a double it accepts negative or fractional amounts as given.
     */
    private double CreditAccount;

    public String getCompanySubjectID() {
        return CompanySubjectID;
    }

    public void setCompanySubjectID(String CompanySubjectID) {
        this.CompanySubjectID = CompanySubjectID;
    }

    public String getCompanySubjectName() {
        return CompanySubjectName;
    }

    public void setCompanySubjectName(String CompanySubjectName) {
        this.CompanySubjectName = CompanySubjectName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCompanyCity() {
        return CompanyCity;
    }

    public void setCompanyCity(String CompanyCity) {
        this.CompanyCity = CompanyCity;
    }

    public String getCompanyIndustry() {
        return CompanyIndustry;
    }

    public void setCompanyIndustry(String CompanyIndustry) {
        this.CompanyIndustry = CompanyIndustry;
    }

    public String getLinkManName() {
        return LinkManName;
    }

    public void setLinkManName(String LinkManName) {
        this.LinkManName = LinkManName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getLoginPWD() {
        return LoginPWD;
    }

    public void setLoginPWD(String LoginPWD) {
        this.LoginPWD = LoginPWD;
    }

    public double getCreditAccount() {
        return CreditAccount;
    }

    public void setCreditAccount(double CreditAccount) {
        this.CreditAccount = CreditAccount;
    }

    /**
     * The AddUser accessors come after CreditAccount's rather than in field order; the order has
     * no effect in Java.
     */
    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String AddUser) {
        this.AddUser = AddUser;
    }
}
