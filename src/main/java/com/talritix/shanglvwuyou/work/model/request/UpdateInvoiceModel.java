/*
 * Request body for editing an invoice header, with the signing fields inherited from
 * BaseSignModel. keyID picks the header to change; the editable company, header, tax, address,
 * phone, bank and default fields come through the setters. Compared with AddInvoiceModel, this
 * class has no companyID or companyName and records modifyUser instead of addUser.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

/**
 * 修改发票抬头（签名请求），按 keyID 修改。
 */
@NotProguard
public class UpdateInvoiceModel extends BaseSignModel {

    /**
     * keyID must be set, because it is the only field here that identifies which stored header to
     * update.
     */
    private String keyID;
    /**
     * The companySubject, invoiceHeaderType and invoiceCategory pairs have only getters, so
     * nothing in this class assigns these six fields.
     */
    private String companySubjectID;
    private String companySubjectName;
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
    private String modifyUser;

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getCompanySubjectID() {
        return companySubjectID;
    }

    public String getCompanySubjectName() {
        return companySubjectName;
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

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }
}
