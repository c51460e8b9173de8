/*
 * Request body for adding an invoice header, with the signing fields inherited from BaseSignModel.
 * The caller fills company, header, tax number, address, phone, bank account, the default flag and
 * addUser through the setters. Compared with UpdateInvoiceModel, this class carries companyID and
 * companyName but no keyID, because the new header has no id yet.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * 新增发票抬头（签名请求）。isDefault：1 默认抬头，0 否。
 */
@NotProguard
public class AddInvoiceModel extends BaseSignModel {

    /**
     * companySubject, invoiceHeaderType and invoiceCategory each come as an id and display-name
     * pair. All six of these fields have only getters, so nothing in this class assigns them.
     */
    private String companySubjectID;
    private String companySubjectName;
    /**
     * companyID and companyName have setters, unlike the subject fields, so the caller supplies
     * the owning company here.
     */
    private String companyID;
    private String companyName;
    private String invoiceHeaderType;
    private String invoiceHeaderTypeName;
    private String invoiceHeader;
    private String taxPayerNumber;
    private String invoiceCategory;
    private String invoiceCategoryName;
    private String companyAddress;
    private String companyPhone;
    private String bankName;
    private String bankAccount;
    /**
     * Because the flag is an int, leaving it unset sends 0, the non-default value.
     */
    private int isDefault;
    /**
     * Set by the caller to the user who creates the header; UpdateInvoiceModel carries modifyUser
     * instead.
     */
    private String addUser;

    public String getCompanySubjectID() {
        return companySubjectID;
    }

    public String getCompanySubjectName() {
        return companySubjectName;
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

    public String getInvoiceHeaderType() {
        return invoiceHeaderType;
    }

    public String getInvoiceHeaderTypeName() {
        return invoiceHeaderTypeName;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getTaxPayerNumber() {
        return taxPayerNumber;
    }

    public void setTaxPayerNumber(String taxPayerNumber) {
        this.taxPayerNumber = taxPayerNumber;
    }

    public String getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceCategoryName() {
        return invoiceCategoryName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }
}
