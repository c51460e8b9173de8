/*
 * Models a response envelope for adding a person: an int Code, an errMsg and a Message string, and
 * a DataBean with the saved traveller details. DataBean mixes identity keys, audit fields, names
 * in several forms, one card number and card kind, contact data, nationality, company and staff
 * strings, save flags and a list of cards. The envelope, DataBean and the nested CardListBean all
 * implement Serializable, so the graph can go through Java serialization provided the CardList
 * list instance is serializable too. Every type is a mutable bean whose getters hand back stored
 * references.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class PersonAddModel implements Serializable {

    /**
     * Status as an int; reads 0 if never set, which cannot be told apart from an explicit 0.
     */
    private int Code;
    /**
     * Null until set; nothing here replaces it with an empty DataBean.
     */
    private DataBean Data;
    /**
     * Unlike its siblings this field's name begins in lower case; its accessors are getErrMsg and
     * setErrMsg, and it is independent of Message.
     */
    private String errMsg;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
    /**
     * Payload bean; all fields start null, 0 or false, and nothing validates what the setters
     * receive.
     */
    @NotProguard
    public static class DataBean implements Serializable {

        /**
         * KeyID and ContactsID are separate keys; nothing here keeps them equal to each other or
         * in step with the KeyID and ContactsID inside each CardList entry.
         */
        private String KeyID;
        /**
         * int flag stored as given; 0 until set.
         */
        private int IsDelete;
        private String ContactsID;
        /**
         * Audit values kept as raw strings; unlike the top-level CardListBean's disabled time, no
         * getter here reformats them.
         */
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;
        private String UserID;
        /**
         * The person's name appears as ContactsName and ContactsNameEN and again split into
         * FirstName and LastName below; no method derives one form from another.
         */
        private String ContactsName;
        private String ContactsNameEN;
        /**
         * A single card number on the person, held apart from the numbers inside CardList; the two
         * are not kept in step.
         */
        private String CardNo;
        private String ContactsEmail;
        /**
         * CardKindName is a free string; no method maps it to a card type.
         */
        private String CardKindName;
        private String ContactsPhone;
        /**
         * Sex is an int code with no range check; 0 until set.
         */
        private int Sex;
        /**
         * Birth date kept as an unparsed string.
         */
        private String BirthDate;
        /**
         * Nationality and NationalityCode are independent strings; setting one leaves the other as
         * it was.
         */
        private String Nationality;
        private String FirstName;
        private String LastName;
        /**
         * CompanyID and StaffID are plain strings; nothing here looks them up.
         */
        private String CompanyID;
        private String StaffID;
        /**
         * Resolves to the nested DataBean.CardListBean, not the top-level CardListBean, because
         * the member class name is in scope and this file imports no other; the two types are not
         * assignable to each other.
         */
        private List<CardListBean> CardList;
        private String NationalityCode;
        /**
         * HeadLetters is stored as given; no method computes it from a name.
         */
        private String HeadLetters;
        /**
         * TravelManType and CanSaveStaff are int codes, whereas SaveToContacts and SaveToStaff
         * below are booleans; all default to 0 or false.
         */
        private int TravelManType;
        private int CanSaveStaff;
        private boolean SaveToContacts;
        private boolean SaveToStaff;
        /**
         * Scene, SourceUserID, TMCApplyTbID and MessageTips are opaque strings carried through
         * unchanged.
         */
        private String Scene;
        private String SourceUserID;
        private String TMCApplyTbID;
        private String MessageTips;

        /**
         * Accessors run in a different order from the fields; each one reads or writes its field
         * directly with no side effects.
         */
        public String getNationalityCode() {
            return NationalityCode;
        }

        public void setNationalityCode(String nationalityCode) {
            NationalityCode = nationalityCode;
        }

        public String getCardKindName() {
            return CardKindName;
        }

        public void setCardKindName(String cardKindName) {
            CardKindName = cardKindName;
        }

        public String getContactsID() {
            return ContactsID;
        }

        public void setContactsID(String contactsID) {
            ContactsID = contactsID;
        }

        public String getHeadLetters() {
            return HeadLetters;
        }

        public void setHeadLetters(String headLetters) {
            HeadLetters = headLetters;
        }

        public int getTravelManType() {
            return TravelManType;
        }

        public void setTravelManType(int travelManType) {
            TravelManType = travelManType;
        }

        public int getCanSaveStaff() {
            return CanSaveStaff;
        }

        public void setCanSaveStaff(int canSaveStaff) {
            CanSaveStaff = canSaveStaff;
        }

        public boolean isSaveToContacts() {
            return SaveToContacts;
        }

        public void setSaveToContacts(boolean saveToContacts) {
            SaveToContacts = saveToContacts;
        }

        public boolean isSaveToStaff() {
            return SaveToStaff;
        }

        public void setSaveToStaff(boolean saveToStaff) {
            SaveToStaff = saveToStaff;
        }

        public String getSourceUserID() {
            return SourceUserID;
        }

        public void setSourceUserID(String sourceUserID) {
            SourceUserID = sourceUserID;
        }

        public String getScene() {
            return Scene;
        }

        public void setScene(String scene) {
            Scene = scene;
        }

        public String getTMCApplyTbID() {
            return TMCApplyTbID;
        }

        /**
         * The parameter shares the field's name, so the assignment needs this to reach the field.
         */
        public void setTMCApplyTbID(String TMCApplyTbID) {
            this.TMCApplyTbID = TMCApplyTbID;
        }

        public String getMessageTips() {
            return MessageTips;
        }

        public void setMessageTips(String messageTips) {
            MessageTips = messageTips;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getContactsName() {
            return ContactsName;
        }

        public void setContactsName(String ContactsName) {
            this.ContactsName = ContactsName;
        }

        public String getContactsNameEN() {
            return ContactsNameEN;
        }

        public void setContactsNameEN(String ContactsNameEN) {
            this.ContactsNameEN = ContactsNameEN;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getContactsEmail() {
            return ContactsEmail;
        }

        public void setContactsEmail(String ContactsEmail) {
            this.ContactsEmail = ContactsEmail;
        }

        public String getContactsPhone() {
            return ContactsPhone;
        }

        public void setContactsPhone(String ContactsPhone) {
            this.ContactsPhone = ContactsPhone;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getBirthDate() {
            return BirthDate;
        }

        public void setBirthDate(String BirthDate) {
            this.BirthDate = BirthDate;
        }

        public String getFirstName() {
            return FirstName;
        }

        public void setFirstName(String FirstName) {
            this.FirstName = FirstName;
        }

        public String getLastName() {
            return LastName;
        }

        public void setLastName(String LastName) {
            this.LastName = LastName;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getStaffID() {
            return StaffID;
        }

        public void setStaffID(String StaffID) {
            this.StaffID = StaffID;
        }

        public String getNationality() {
            return Nationality;
        }

        public void setNationality(String Nationality) {
            this.Nationality = Nationality;
        }

        /**
         * Returns the stored list itself, so adding or removing cards through it changes this
         * DataBean.
         */
        public List<CardListBean> getCardList() {
            return CardList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here.
         */
        public void setCardList(List<CardListBean> CardList) {
            this.CardList = CardList;
        }
        /**
         * Same fields as the top-level CardListBean but a distinct type: it has no isIDCard.
         */
        @NotProguard
        public static class CardListBean implements Serializable {

            /**
             * The field set matches the top-level CardListBean, so a value can be copied field by
             * field between the two; CardType is a String here, while PersonCardListBean uses an
             * int.
             */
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
             * Held and returned raw.
             */
            private String DisabledTime;
            /**
             * IsDelete and CardSort are ints that read 0 until set.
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
             * Returns the stored value unchanged, possibly null and with any T kept, unlike the
             * top-level CardListBean, which turns an empty value into an empty string and each T
             * into a space; code moving between the two types sees different text.
             */
            public String getDisabledTime() {
                return DisabledTime;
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
        }
    }
}
