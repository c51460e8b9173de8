/*
 * Response wrapper whose Data holds one saved traveler or contact record. Code, BusCode, ErrorMsg
 * and Message describe the outcome, while DataBean carries the person's identity, card, contact,
 * company and save-flag values. Field names keep the capitalised keys of the sample payload in the
 * comment above the fields, and every method only reads or writes one field. Nothing here checks
 * Code before Data is read, so callers decide when Data is meaningful.
 */
package com.talritix.shanglvwuyou.common.approval.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * Not Serializable, unlike BeyondStandardModel in the same package. Fields start as 0, false or
 * null until set.
 */
@NotProguard
public class ApprovalAddModel {

    /**
     * Data : {"KeyID":"E6FEB849-A2E9-4603-9354-39C10B300DE1","UserID":"1b1585b0-0a9e-49bb-9519-baffc668d520","ContactsName":"张三","ContactsNameEN":null,"CardNo":"GA00000000","ContactsEmail":"user@mail.example","ContactsPhone":"13800000000","Nationality":"CHINA","NationalityCode":"YX000071","TelPhone":"13900000000","PassengerType":0,"Sex":0,"BirthDate":"1800-01-01 00:00:00","FirstName":null,"LastName":null,"CompanyID":"125b08d3-5ce6-4c08-a42d-7616acdbffd3","StaffID":"1b1585b0-0a9e-49bb-9519-baffc668d520","DepartmentName":"","IsDelete":0,"AddTime":"2020-08-14 09:36:19","AddUser":"0","ModifyUser":"0","ModifyTime":"2020-08-14 09:36:19","ContactsID":null,"CardList":null,"HeadLetters":"ZS","TravelManType":2,"CanSaveStaff":0,"SaveToContacts":true,"SaveToStaff":true,"SourceUserID":null,"Scene":null,"TMCApplyTbID":null,"MessageTips":null,"IsChoice":false,"IsModify":false}
     * Code : 0
     * ErrorMsg : null
     */

    private int BusCode;
    /**
     * Code is 0 in the sample payload, where Data is filled and ErrorMsg is null.
     */
    private int Code;
    /**
     * Data may be null when nothing was set, so check it before calling DataBean getters.
     */
    private DataBean Data;
    /**
     * ErrorMsg and Message are separate fields with separate accessors, and each stays null unless
     * set.
     */
    private String ErrorMsg;
    private String Message;

    public int getBusCode() {
        return BusCode;
    }

    /**
     * The parameter name busCode differs in case from the field BusCode, so the assignment needs
     * no this qualifier. setMessage does the same.
     */
    public void setBusCode(int busCode) {
        BusCode = busCode;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through it show up in this response.
     */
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

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Person record held in Data, with one private field per key of the sample payload and a
     * getter and setter for each. No field is derived from another.
     */
    @NotProguard
    public static class DataBean {
        /**
         * KeyID : E6FEB849-A2E9-4603-9354-39C10B300DE1
         * UserID : 1b1585b0-0a9e-49bb-9519-baffc668d520
         * ContactsName : 张三
         * ContactsNameEN : null
         * CardNo : GA00000000
         * ContactsEmail : user@mail.example
         * ContactsPhone : 13800000000
         * Nationality : CHINA
         * NationalityCode : YX000071
         * TelPhone : 13900000000
         * PassengerType : 0
         * Sex : 0
         * BirthDate : 1800-01-01 00:00:00
         * FirstName : null
         * LastName : null
         * CompanyID : 125b08d3-5ce6-4c08-a42d-7616acdbffd3
         * StaffID : 1b1585b0-0a9e-49bb-9519-baffc668d520
         * DepartmentName :
         * IsDelete : 0
         * AddTime : 2020-08-14 09:36:19
         * AddUser : 0
         * ModifyUser : 0
         * ModifyTime : 2020-08-14 09:36:19
         * ContactsID : null
         * CardList : null
         * HeadLetters : ZS
         * TravelManType : 2
         * CanSaveStaff : 0
         * SaveToContacts : true
         * SaveToStaff : true
         * SourceUserID : null
         * Scene : null
         * TMCApplyTbID : null
         * MessageTips : null
         * IsChoice : false
         * IsModify : false
         */

        private String KeyID;
        /**
         * UserID and StaffID carry the same value in the sample payload, but each is stored and
         * set on its own, so nothing keeps them equal.
         */
        private String UserID;
        private String ContactsName;
        /**
         * ContactsNameEN, like FirstName and LastName, is null in the sample, so display code
         * cannot rely on these being filled.
         */
        private String ContactsNameEN;
        private String CardNo;
        private String ContactsEmail;
        private String ContactsPhone;
        private String Nationality;
        private String NationalityCode;
        private String TelPhone;
        /**
         * PassengerType, Sex, IsDelete, TravelManType and CanSaveStaff are int codes that default
         * to 0 when unset. Their meanings are not defined in this class.
         */
        private int PassengerType;
        private int Sex;
        /**
         * BirthDate, AddTime and ModifyTime are Strings in the sample's yyyy-MM-dd HH:mm:ss
         * layout, and they are never parsed here.
         */
        private String BirthDate;
        private String FirstName;
        private String LastName;
        private String CompanyID;
        private String StaffID;
        private String DepartmentName;
        private int IsDelete;
        private String AddTime;
        /**
         * AddUser and ModifyUser are Strings even though the sample carries a digit in them.
         */
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;
        /**
         * The keys that are null in the sample (ContactsID, CardList, SourceUserID, Scene,
         * TMCApplyTbID, MessageTips) are typed Object. Any value put here stays untyped, so
         * callers must check its runtime type before casting.
         */
        private Object ContactsID;
        private Object CardList;
        private String HeadLetters;
        private int TravelManType;
        /**
         * CanSaveStaff is an int, while SaveToContacts and SaveToStaff next to it are booleans, so
         * the two kinds of save setting are read differently.
         */
        private int CanSaveStaff;
        private boolean SaveToContacts;
        private boolean SaveToStaff;
        private Object SourceUserID;
        private Object Scene;
        private Object TMCApplyTbID;
        private Object MessageTips;
        /**
         * IsChoice and IsModify default to false. Their getters are named isIsChoice and
         * isIsModify because the is prefix is added to the capitalised field name.
         */
        private boolean IsChoice;
        private boolean IsModify;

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

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        /**
         * BirthDate is returned as stored, so any date arithmetic needs the caller to parse it
         * first.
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

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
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

        /**
         * Returns the untyped value as stored, with no conversion.
         */
        public Object getContactsID() {
            return ContactsID;
        }

        public void setContactsID(Object ContactsID) {
            this.ContactsID = ContactsID;
        }

        /**
         * CardList is an Object rather than a list type, so a caller wanting its entries must cast
         * it after checking its type.
         */
        public Object getCardList() {
            return CardList;
        }

        public void setCardList(Object CardList) {
            this.CardList = CardList;
        }

        /**
         * HeadLetters is a plain String set from the payload, and it is not computed from
         * ContactsName here.
         */
        public String getHeadLetters() {
            return HeadLetters;
        }

        public void setHeadLetters(String HeadLetters) {
            this.HeadLetters = HeadLetters;
        }

        public int getTravelManType() {
            return TravelManType;
        }

        public void setTravelManType(int TravelManType) {
            this.TravelManType = TravelManType;
        }

        public int getCanSaveStaff() {
            return CanSaveStaff;
        }

        public void setCanSaveStaff(int CanSaveStaff) {
            this.CanSaveStaff = CanSaveStaff;
        }

        /**
         * isSaveToContacts follows the JavaBeans is-prefix pattern for boolean getters, so bean
         * tools see the property as saveToContacts.
         */
        public boolean isSaveToContacts() {
            return SaveToContacts;
        }

        public void setSaveToContacts(boolean SaveToContacts) {
            this.SaveToContacts = SaveToContacts;
        }

        public boolean isSaveToStaff() {
            return SaveToStaff;
        }

        public void setSaveToStaff(boolean SaveToStaff) {
            this.SaveToStaff = SaveToStaff;
        }

        public Object getSourceUserID() {
            return SourceUserID;
        }

        public void setSourceUserID(Object SourceUserID) {
            this.SourceUserID = SourceUserID;
        }

        public Object getScene() {
            return Scene;
        }

        public void setScene(Object Scene) {
            this.Scene = Scene;
        }

        /**
         * TMCApplyTbID here is an Object, unlike the String of the same name in AddReOrderModel,
         * so one cannot be assigned to the other without a cast or conversion.
         */
        public Object getTMCApplyTbID() {
            return TMCApplyTbID;
        }

        public void setTMCApplyTbID(Object TMCApplyTbID) {
            this.TMCApplyTbID = TMCApplyTbID;
        }

        public Object getMessageTips() {
            return MessageTips;
        }

        public void setMessageTips(Object MessageTips) {
            this.MessageTips = MessageTips;
        }

        public boolean isIsChoice() {
            return IsChoice;
        }

        public void setIsChoice(boolean IsChoice) {
            this.IsChoice = IsChoice;
        }

        public boolean isIsModify() {
            return IsModify;
        }

        public void setIsModify(boolean IsModify) {
            this.IsModify = IsModify;
        }
    }
}
