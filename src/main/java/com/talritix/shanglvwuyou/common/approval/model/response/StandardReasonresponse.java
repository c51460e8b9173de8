/*
 * Holds one reason for going over a standard, with its business key and id, plus an isSelect flag
 * for whether it is chosen.
 */
package com.talritix.shanglvwuyou.common.approval.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class StandardReasonresponse {
    /**
     * setSelect and isSelect read and write this field; it starts false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getAffiliationBusiness() {
        return affiliationBusiness;
    }

    public void setAffiliationBusiness(String affiliationBusiness) {
        this.affiliationBusiness = affiliationBusiness;
    }

    public String getExceedStandardReason() {
        return exceedStandardReason;
    }

    public void setExceedStandardReason(String exceedStandardReason) {
        this.exceedStandardReason = exceedStandardReason;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    /**
     * These fields are declared after the accessors but are ordinary fields, each null until set.
     */
    private String affiliationBusiness;
    private String exceedStandardReason;
    private String keyId;
}
