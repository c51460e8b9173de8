/*
 * Carries the profile fields a user changes (name, sex, birth date, the two passport name parts
 * and a list of ID cards) as a plain bean of private fields, each with a getter and setter.
 * Nothing is validated or derived, and every value is stored exactly as set.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 修改个人资料 */
@NotProguard
public class RequestUpdateMyInfoModel {
    private String userName;
    /**
     * Primitive int, so an unset sex stays 0 instead of null, and a reader cannot tell "not set"
     * from an explicit 0.
     */
    private int sex;
    private String birthDate;
    private String passportFirstName;
    private String passportLastName;
    /**
     * Stored by reference: setCardInfoList keeps the caller's list and getCardInfoList returns
     * that same object, so adding to the returned list changes this model too.
     */
    private List<CardInfoListBean> cardInfoList;

    /**
     * Holds four of the fields that ResponseMyInfoModel.DataBean.CardInfoListBean holds. It is a
     * separate type, so a response card is copied field by field, and cardName, cardNo and changed
     * have no place here.
     */
    @NotProguard
    public static class CardInfoListBean {
        private String keyID;
        private int cardType;
        private String cardNoCode;
        private String disabledTime;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getCardNoCode() {
            return cardNoCode;
        }

        public void setCardNoCode(String cardNoCode) {
            this.cardNoCode = cardNoCode;
        }

        public String getDisabledTime() {
            return disabledTime;
        }

        public void setDisabledTime(String disabledTime) {
            this.disabledTime = disabledTime;
        }
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getPassportFirstName() {
        return passportFirstName;
    }

    public void setPassportFirstName(String passportFirstName) {
        this.passportFirstName = passportFirstName;
    }

    public String getPassportLastName() {
        return passportLastName;
    }

    public void setPassportLastName(String passportLastName) {
        this.passportLastName = passportLastName;
    }

    public List<CardInfoListBean> getCardInfoList() {
        return cardInfoList;
    }

    public void setCardInfoList(List<CardInfoListBean> cardInfoList) {
        this.cardInfoList = cardInfoList;
    }
}
