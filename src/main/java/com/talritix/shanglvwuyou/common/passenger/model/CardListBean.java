/*
 * Holds one identity-card record as a mutable bean: card numbers and names, owner and contact ids,
 * audit fields and a disabled time, each behind a plain getter and setter. Two methods add logic:
 * getDisabledTime reshapes the stored text on read, and isIDCard classifies the card by its name.
 * It implements Serializable, and every field is an int or a String, so the whole object can be
 * written with Java serialization.
 */
package com.talritix.shanglvwuyou.common.passenger.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

import java.io.Serializable;

@NotProguard
public class CardListBean implements Serializable {

    private int CardSort;
    private String KeyID;
    private String ContactsID;
    private String UserID;
    private String CardType;
    private String CardName;
    private String CardNo;
    private String PersonName;
    private String PersonNameEN;
    /**
     * Stored exactly as set; only getDisabledTime reshapes it, so the value written and the value
     * read back can differ.
     */
    private String DisabledTime;
    /**
     * int flag with no range check; an instance whose setter never ran reads 0.
     */
    private int IsDelete;
    private String AddTime;
    private String AddUser;
    private String ModifyUser;

    public int getCardSort() {
        return CardSort;
    }

    public void setCardSort(int cardSort) {
        CardSort = cardSort;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String keyID) {
        KeyID = keyID;
    }

    public String getContactsID() {
        return ContactsID;
    }

    public void setContactsID(String contactsID) {
        ContactsID = contactsID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCardType() {
        return CardType;
    }

    public void setCardType(String cardType) {
        CardType = cardType;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public String getPersonNameEN() {
        return PersonNameEN;
    }

    public void setPersonNameEN(String personNameEN) {
        PersonNameEN = personNameEN;
    }

    /**
     * An empty value, as StrUtil.isEmpty judges it, comes back as an empty string. Otherwise every
     * T is replaced with a space, not only the first, so text of the form date T time reads date
     * space time. The field itself keeps the T, so serialization sees the raw text.
     */
    public String getDisabledTime() {
        if(StrUtil.isEmpty(DisabledTime)){
            return "";
        }
        return DisabledTime.replace("T", " ");
    }

    public void setDisabledTime(String disabledTime) {
        DisabledTime = disabledTime;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getAddUser() {
        return AddUser;
    }

    public void setAddUser(String addUser) {
        AddUser = addUser;
    }

    public String getModifyUser() {
        return ModifyUser;
    }

    public void setModifyUser(String modifyUser) {
        ModifyUser = modifyUser;
    }

    /**
     * True only when the card name equals the fixed literal exactly. A null name gives false
     * because equals is called on the literal, and any difference in spacing or spelling also
     * gives false.
     */
    public boolean isIDCard(){
        return "身份证".equals(getCardName());
    }
}
