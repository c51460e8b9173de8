/*
 * Holds a single-record result: an int code, error text and one DataBean rather than a list. The
 * DataBean repeats many of PersonModel.DataBean's field names but is a separate type, with its own
 * nested CardListBean, no equality override, and a getBirthDate that returns the stored string
 * unchanged. Every member is a plain field with a pass-through getter and setter, so the only
 * order that matters is setting a value before reading it.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class TicketAddModel implements Serializable {

    private int Code;
    private String ErrMsg;
    /**
     * A single object, not a list as in PersonModel, so a result holds at most one record.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @NotProguard
    public static class DataBean implements Serializable {

        private String KeyID;
        private String UserID;
        private String HeadLetters;//名字首字母 拼接
        private int TravelManType;//成人或儿童 值
        private int CanSaveStaff;//员工 标识
        /**
         * Stored and returned as given, with no check against UserID.
         */
        private String SourceUserID;
        private String ContactsID;

        public String getSourceUserID() {
            return SourceUserID;
        }

        public void setSourceUserID(String sourceUserID) {
            SourceUserID = sourceUserID;
        }

        public String getCardKindName() {
            return CardKindName;
        }

        public void setCardKindName(String cardKindName) {
            CardKindName = cardKindName;
        }

        private String CardKindName;//返回 证件 类型名称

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

        private boolean SaveToContacts;//是否 标识保存为常用乘机人
        private boolean SaveToStaff;//是否 标识保存为员工

        private String ContactsName;
        private String ContactsNameEN;
        private String CardNo;
        private String ContactsEmail;
        private String ContactsPhone;
        private int Sex;
        private String BirthDate;
        private String FirstName;
        private String LastName;
        private String CompanyID;
        private String StaffID;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        /**
         * With no import here, this resolves to the nested TicketAddModel.DataBean.CardListBean
         * below, which is a different type from the CardListBean that PersonModel.DataBean uses.
         */
        private List<CardListBean> CardList;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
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

        /**
         * Returns the string exactly as set. Unlike PersonModel.DataBean.getBirthDate, no T is
         * replaced, so the same input can read differently from the two models.
         */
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

        /**
         * An int, not a boolean, defaulting to 0; its values are not interpreted here.
         */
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

        /**
         * Returns the stored list reference, so changes made through it affect this bean, and null
         * if no list has been set.
         */
        public List<CardListBean> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListBean> CardList) {
            this.CardList = CardList;
        }

        @NotProguard
        public static class CardListBean implements Serializable {
            private String KeyID;
            /**
             * An int defaulting to 0 that is only held for the caller; nothing in this class sorts
             * by it.
             */
            private int CardSort;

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

            private String ContactsID;
            private String UserID;
            private String CardType;
            private String CardName;
            private String CardNo;
            private String PersonName;
            private String PersonNameEN;
            /**
             * Kept as a raw string with no date parsing, so its format is whatever the caller set.
             */
            private String DisabledTime;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;


            public String getContactsID() {
                return ContactsID;
            }

            public void setContactsID(String ContactsID) {
                this.ContactsID = ContactsID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String UserID) {
                this.UserID = UserID;
            }

            public String getCardType() {
                return CardType;
            }

            public void setCardType(String CardType) {
                this.CardType = CardType;
            }

            public String getCardName() {
                return CardName;
            }

            public void setCardName(String CardName) {
                this.CardName = CardName;
            }

            public String getCardNo() {
                return CardNo;
            }

            public void setCardNo(String CardNo) {
                this.CardNo = CardNo;
            }

            public String getPersonName() {
                return PersonName;
            }

            public void setPersonName(String PersonName) {
                this.PersonName = PersonName;
            }

            public String getPersonNameEN() {
                return PersonNameEN;
            }

            public void setPersonNameEN(String PersonNameEN) {
                this.PersonNameEN = PersonNameEN;
            }

            public String getDisabledTime() {
                return DisabledTime;
            }

            public void setDisabledTime(String DisabledTime) {
                this.DisabledTime = DisabledTime;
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
        }
    }
}
