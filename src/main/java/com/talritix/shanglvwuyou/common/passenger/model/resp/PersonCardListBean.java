/*
 * Holds one card with lower-case field names, an int cardType, a keyID, a disabledTime returned as
 * stored, and a cardNoCode string kept apart from cardNo.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;

@NotProguard
public class PersonCardListBean implements Serializable {

    private String cardName;
    private String cardNo;
    private String cardNoCode;
    /**
     * int here, while the other card beans keep CardType as a String, so values need converting
     * when copied between them.
     */
    private int cardType;
    private String disabledTime;
    private String keyID;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNoCode() {
        return cardNoCode;
    }

    public void setCardNoCode(String cardNoCode) {
        this.cardNoCode = cardNoCode;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getDisabledTime() {
        return disabledTime;
    }

    public void setDisabledTime(String disabledTime) {
        this.disabledTime = disabledTime;
    }

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    /**
     * Exact match of cardName against the fixed literal; null or any other spelling yields false.
     */
    public boolean isIDCard(){
        return "身份证".equals(getCardName());
    }
}
