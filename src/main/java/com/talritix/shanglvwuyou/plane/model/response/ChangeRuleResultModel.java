/*
 * Holds a result code, an error message, a rule text and a fee as a plain mutable bean with direct
 * get and set accessors.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ChangeRuleResultModel {

    private int Code;
    private String ErrMsg;
    private String GQRule;
    /**
     * ChangeFee is a double defaulting to 0.0, so an unset fee reads as zero rather than as
     * missing.
     */
    private double ChangeFee;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public String getGQRule() {
        return GQRule;
    }

    public void setGQRule(String GQRule) {
        this.GQRule = GQRule;
    }

    public double getChangeFee() {
        return ChangeFee;
    }

    public void setChangeFee(double ChangeFee) {
        this.ChangeFee = ChangeFee;
    }
}
