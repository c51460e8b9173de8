/*
 * Carries a result code, an error message and three rule texts as a mutable bean whose accessors
 * store and return values unchanged.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ChangeRuleResultBean {

    private String FirstRuleStr;
    private String SecondRuleStr;
    /**
     * Code is a primitive int, so an unset result reads 0 and cannot be told apart from a response
     * that set 0.
     */
    private int Code;
    private String TPGQRuleStr;
    private String ErrMsg;

    public String getFirstRuleStr() {
        return FirstRuleStr;
    }

    public void setFirstRuleStr(String firstRuleStr) {
        FirstRuleStr = firstRuleStr;
    }

    public String getSecondRuleStr() {
        return SecondRuleStr;
    }

    public void setSecondRuleStr(String secondRuleStr) {
        SecondRuleStr = secondRuleStr;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getTPGQRuleStr() {
        return TPGQRuleStr;
    }

    public void setTPGQRuleStr(String TPGQRuleStr) {
        this.TPGQRuleStr = TPGQRuleStr;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
}
