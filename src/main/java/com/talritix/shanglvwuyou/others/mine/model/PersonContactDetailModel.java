/*
 * Holds a response envelope made of Code, BusCode, ErrorMsg, Message and a single contact in Data.
 * The contact, DataBean, also carries two lists, frequent-flyer entries and cards, each with its
 * own nested bean class. Every class only stores values through getters and setters, with no
 * checks, conversion or defaults beyond Java's own. Dates and times are kept as Strings, and flags
 * are a mix of ints and booleans.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class PersonContactDetailModel {

    /**
     * Code and BusCode are two separate ints, both 0 until set. Nothing here links either of them
     * to ErrorMsg or Message.
     */
    private int Code;
    private int BusCode;
    /**
     * Data holds one contact, not a list. It stays null until setData runs, so a caller that
     * chains getData() depends on the value having been set.
     */
    private DataBean Data;
    private String ErrorMsg;
    private String Message;

    public int getCode() {
        return Code;
    }

    /**
     * Setters in this class take parameters spelled like the fields, so this. is needed. Removing
     * it would turn each setter into a self-assignment that leaves the field unchanged.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * ContactsID : 手机联系人的KeyID
     * TravelManType : 类型
     * CanSaveStaff : 是否可以保存成员，1是，0否
     * SaveToContacts : 是否需要保存到联系人
     * SaveToStaff : 是否需要保存到员工
     * SourceUserID : 被添加的乘机人的keyid
     * MessageTips : 联系人提示文本
     * IsChoice : 是否添加新联系人
     * IsModify : 是否可修改
     * DepartmentName : 部门名字
     * KeyID : KeyID
     * UserID : 会员号
     * ContactsName : 中文名
     * ContactsNameEN : 英文名
     * CardNo : 证件号
     * ContactsEmail : 邮箱
     * ContactsPhone : 手机号码
     * Sex : 性别
     * BirthDate : 出生日期
     * FirstName : 英文FirstName
     * LastName : 英文LastName
     * CompanyID : 公司ID
     * StaffID : 员工ID
     * IsDelete : 是否删除：0正常 1已删除
     * AddTime : 创建时间
     * AddUser : 创建人
     * ModifyUser : 修改人
     * ModifyTime : 修改时间
     * Nationality : 国籍
     * NationalityCode : 国籍代号
     * TelPhone : 手机号码
     * PassengerType : 乘机人类型
     */

    @NotProguard
    public static class DataBean {
        /**
         * The field names keep the capitalized spelling used in the key list above. HeadLetters,
         * Scene and TMCApplyTbID are stored the same way, although the list leaves them out.
         */
        private String ContactsID;
        private String HeadLetters;
        private int TravelManType;
        /**
         * An int flag, not a boolean. Per the list, 1 means yes and 0 means no, so a value that is
         * never set reads as 0, which is no.
         */
        private int CanSaveStaff;
        /**
         * SaveToContacts and SaveToStaff are booleans, false by default, and independent of the
         * int CanSaveStaff. Setting any one of the three never changes the others.
         */
        private boolean SaveToContacts;
        private boolean SaveToStaff;
        private String SourceUserID;
        private String Scene;
        private String TMCApplyTbID;
        private String MessageTips;
        /**
         * Both default to false. Their getters are named isIsChoice and isIsModify.
         */
        private boolean IsChoice;
        private boolean IsModify;
        private String DepartmentName;
        private String KeyID;
        private String UserID;
        /**
         * ContactsName, ContactsNameEN, FirstName and LastName are stored separately. Nothing
         * builds ContactsNameEN from FirstName and LastName, so changing one leaves the others as
         * they were.
         */
        private String ContactsName;
        private String ContactsNameEN;
        private String CardNo;
        private String ContactsEmail;
        /**
         * ContactsPhone and TelPhone are both described as a phone number but are independent
         * fields. Setting one does not fill in the other.
         */
        private String ContactsPhone;
        /**
         * Sex is a plain int, 0 when unset. This class does not map it to any label.
         */
        private int Sex;
        /**
         * BirthDate, AddTime and ModifyTime are plain text. They are not parsed or format-checked
         * here, so any string is accepted.
         */
        private String BirthDate;
        private String FirstName;
        private String LastName;
        private String CompanyID;
        private String StaffID;
        /**
         * Per the list, 0 means normal and 1 means deleted. The default is 0, so a contact whose
         * value was never set reads as not deleted.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;
        private String Nationality;
        private String NationalityCode;
        private String TelPhone;
        private int PassengerType;
        /**
         * Both lists are null until set. The getters return the stored list object itself, so
         * changes made through it alter this bean.
         */
        private List<FrequentFlyerInfosBean> FrequentFlyerInfos;
        private List<CardListBean> CardList;

        public String getContactsID() {
            return ContactsID;
        }

        /**
         * Here the parameter is lowercase, so a plain assignment reaches the field. From
         * setDepartmentName on, the parameters match the field names and the setters rely on this.
         */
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

        public void setTMCApplyTbID(String TMCApplyTbID) {
            this.TMCApplyTbID = TMCApplyTbID;
        }

        public String getMessageTips() {
            return MessageTips;
        }

        public void setMessageTips(String messageTips) {
            MessageTips = messageTips;
        }

        public boolean isIsChoice() {
            return IsChoice;
        }

        public void setIsChoice(boolean isChoice) {
            IsChoice = isChoice;
        }

        public boolean isIsModify() {
            return IsModify;
        }

        public void setIsModify(boolean isModify) {
            IsModify = isModify;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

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

        public String getNationality() {
            return Nationality;
        }

        public void setNationality(String Nationality) {
            this.Nationality = Nationality;
        }

        public String getNationalityCode() {
            return NationalityCode;
        }

        public void setNationalityCode(String NationalityCode) {
            this.NationalityCode = NationalityCode;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public int getPassengerType() {
            return PassengerType;
        }

        public void setPassengerType(int PassengerType) {
            this.PassengerType = PassengerType;
        }

        /**
         * Returns the stored reference without copying it. A caller that adds to or clears the
         * list changes this DataBean's contents directly.
         */
        public List<FrequentFlyerInfosBean> getFrequentFlyerInfos() {
            return FrequentFlyerInfos;
        }

        public void setFrequentFlyerInfos(List<FrequentFlyerInfosBean> FrequentFlyerInfos) {
            this.FrequentFlyerInfos = FrequentFlyerInfos;
        }

        public List<CardListBean> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListBean> CardList) {
            this.CardList = CardList;
        }

        /**
         * One entry of the FrequentFlyerInfos list. Unlike DataBean, it has no ModifyTime field.
         */
        @NotProguard
        public static class FrequentFlyerInfosBean {
            private String KeyID;
            private String LinkID;
            private String AirCode;
            /**
             * This CardNo is separate from DataBean's CardNo and CardListBean's CardNo, and none
             * of them is copied from another.
             */
            private String CardNo;
            /**
             * Sort defaults to 0. Nothing here orders the list by it, so any ordering is left to
             * the code that reads the list.
             */
            private int Sort;
            /**
             * Only the stored int is returned. No entry is removed from the list based on it.
             */
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getLinkID() {
                return LinkID;
            }

            public void setLinkID(String LinkID) {
                this.LinkID = LinkID;
            }

            public String getAirCode() {
                return AirCode;
            }

            public void setAirCode(String AirCode) {
                this.AirCode = AirCode;
            }

            public String getCardNo() {
                return CardNo;
            }

            public void setCardNo(String CardNo) {
                this.CardNo = CardNo;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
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

        /**
         * One entry of the CardList list. It carries its own ContactsID and UserID strings, which
         * are not checked against the enclosing DataBean's values.
         */
        @NotProguard
        public static class CardListBean {
            private String KeyID;
            private String ContactsID;
            private String UserID;
            /**
             * CardType is a plain int, 0 when unset. Its meaning is not decoded here.
             */
            private int CardType;
            private String CardName;
            private String CardNo;
            private String PersonName;
            private String PersonNameEN;
            /**
             * DisabledTime is stored as text. No comparison with the current time happens in this
             * class.
             */
            private String DisabledTime;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            /**
             * Declared last, but its accessors come first in the class. The order of members has
             * no effect on behaviour.
             */
            private int CardSort;

            /**
             * Returns 0 for a card whose sort value was never set.
             */
            public int getCardSort() {
                return CardSort;
            }

            public void setCardSort(int cardSort) {
                CardSort = cardSort;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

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

            public int getCardType() {
                return CardType;
            }

            public void setCardType(int CardType) {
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
