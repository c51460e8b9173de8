/*
 * Holds a result code, an error message and a list of DataBean person records, each with identity,
 * contact, document and list-state fields. Every member is a plain field with a getter and setter,
 * and getSourceUserID is the only accessor with logic. A DataBean can also carry a nested JhrInfos
 * object of Guardian fields and a list of PersonCardListBean cards. All three classes implement
 * Serializable, so nested objects are serialized with their owner and must be serializable
 * themselves for that to succeed.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;

import java.io.Serializable;
import java.util.List;

/**
 * None of the three classes declares a serialVersionUID, so the JVM derives one from each class's
 * shape. Adding, removing or renaming a field changes it, and copies serialized before the change
 * then fail to deserialize with InvalidClassException.
 */
@NotProguard
public class TicketPersonModel implements Serializable{

    /**
     * This is a primitive, so an instance whose code was never set reports 0 rather than an absent
     * value.
     */
    private int code;
    private String errMsg;
    /**
     * This stays null until setData is called. getData returns this same list object, so callers
     * must check for null, and any change they make to the list changes the model.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Mixes stored person data with list state such as position and isChecked. No field is
     * transient, so that state is serialized together with the data.
     */
    @NotProguard
    public static class DataBean extends BaseSignModel implements Serializable {

        /**
         * The identifiers here, plus ContactsID further down, are independent strings, and no
         * accessor derives one from another. UserID, CompanyID, KeyID and ModifyUser share their
         * names with the four parameters of EditContactPresenter.deletePerson.
         */
        private String KeyID;
        private String UserID;
        private String StaffID;
        private String SourceUserID;

        private String FirstName;
        private String LastName;
        private String CompanyID;

        private String ContactsName;
        private String ContactsNameEN;
        private String CardKindName;
        private String CardNo;
        private String ContactsPhone;
        private String ContactsEmail;
        /**
         * Sex, IsDelete, CanSaveStaff and TravelManType are int codes with no mapping in this
         * class. When never set they read 0, which cannot be told apart from an explicit 0.
         */
        private int Sex;
        private String BirthDate;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String HeadLetters;
        private int CanSaveStaff;
        /**
         * These two booleans sit next to the int CanSaveStaff, but the class does not tie them
         * together. Setting either flag neither checks nor changes CanSaveStaff.
         */
        private boolean SaveToContacts;
        private boolean SaveToStaff;
        /**
         * This stays null until setCardList is called, and getCardList returns this list object
         * itself, not a copy.
         */
        private List<PersonCardListBean> CardList;
        /**
         * These five flags start false and change only through their setters. Each accessor pair
         * drops the leading "is", for example isAshow()/setAshow().
         */
        private boolean isAshow;
        private boolean isDshow;
        private boolean isWshow;
        private boolean isChooseVipOne;
        private boolean isChooseVipTwo;
        private int position;//adapter里面的位置
        private boolean isChecked; //添加联系人 默认都不选中
        private String ContactsID;
        /**
         * Age is kept as a String separate from BirthDate. Nothing here computes one from the
         * other, so whoever fills the record must set both.
         */
        private String age;
        private int TravelManType;
        private String jifenCardNumber;
        private String airName;
        /**
         * The isJhr flag and jhrInfos are set independently. setJhr neither creates nor clears the
         * JhrInfos object, so code reading jhrInfos must handle null even when isJhr() returns
         * true.
         */
        private boolean isJhr;
        private JhrInfos jhrInfos;

        /**
         * Whenever StrUtil.isEmpty reports the stored ID empty, callers get an empty string
         * instead of the field. The setter stores its argument unchanged, so the field itself
         * still holds whatever was passed in.
         */
        public String getSourceUserID() {
            return StrUtil.isEmpty(SourceUserID) ? "" : SourceUserID;
        }

        public void setSourceUserID(String sourceUserID) {
            SourceUserID = sourceUserID;
        }

        /**
         * The field is named isJhr but its accessors are isJhr()/setJhr(). Under JavaBeans naming
         * rules the property is therefore "jhr", not "isJhr", and isChecked and the other
         * is-prefixed flags follow the same pattern.
         */
        public boolean isJhr() {
            return isJhr;
        }

        public void setJhr(boolean jhr) {
            isJhr = jhr;
        }

        public JhrInfos getJhrInfos() {
            return jhrInfos;
        }

        public void setJhrInfos(JhrInfos jhrInfos) {
            this.jhrInfos = jhrInfos;
        }

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public String getJifenCardNumber() {
            return jifenCardNumber;
        }

        public void setJifenCardNumber(String jifenCardNumber) {
            this.jifenCardNumber = jifenCardNumber;
        }

        public String getCardKindName() {
            return CardKindName;
        }

        public void setCardKindName(String cardKindName) {
            CardKindName = cardKindName;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public boolean isAshow() {
            return isAshow;
        }

        public void setAshow(boolean ashow) {
            isAshow = ashow;
        }

        public boolean isDshow() {
            return isDshow;
        }

        public void setDshow(boolean dshow) {
            isDshow = dshow;
        }

        public boolean isWshow() {
            return isWshow;
        }

        public void setWshow(boolean wshow) {
            isWshow = wshow;
        }

        public boolean isChooseVipOne() {
            return isChooseVipOne;
        }

        public void setChooseVipOne(boolean chooseVipOne) {
            isChooseVipOne = chooseVipOne;
        }

        public boolean isChooseVipTwo() {
            return isChooseVipTwo;
        }

        public void setChooseVipTwo(boolean chooseVipTwo) {
            isChooseVipTwo = chooseVipTwo;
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

        public int getCanSaveStaff() {
            return CanSaveStaff;
        }

        public void setCanSaveStaff(int canSaveStaff) {
            CanSaveStaff = canSaveStaff;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getContactsID() {
            return ContactsID;
        }

        public void setContactsID(String ContactsID) {
            this.ContactsID = ContactsID;
        }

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

        public List<PersonCardListBean> getCardList() {
            return CardList;
        }

        public void setCardList(List<PersonCardListBean> CardList) {
            this.CardList = CardList;
        }

        /**
         * This class is Serializable on its own, so it can be stored inside a serialized DataBean.
         * Three values come in pairs of an int code and a display name: GuardianGenderNo/Name,
         * GuardianCardID/Name and GuardianRelationID/Name. Each half has its own setter and
         * nothing keeps a pair consistent, so whoever changes one half must update the other.
         */
        @NotProguard
        public static class JhrInfos implements Serializable {
            private String Guardian;//名称
            private int GuardianGenderNo;
            private String GuardianGenderName;
            private String GuardianBirth;//生日
            /**
             * Unlike the String identifiers in DataBean, this is an int, so it reads 0 when unset.
             */
            private int GuardianCardID;
            private String GuardianCardName;//监护人信息
            private String GuardianCardNo;
            private int GuardianRelationID;
            private String GuardianRelationName;
            public int getGuardianRelationID() {
                return GuardianRelationID;
            }

            public void setGuardianRelationID(int guardianRelationID) {
                GuardianRelationID = guardianRelationID;
            }

            public String getGuardianRelationName() {
                return GuardianRelationName;
            }

            public void setGuardianRelationName(String guardianRelationName) {
                GuardianRelationName = guardianRelationName;
            }

            public String getGuardian() {
                return Guardian;
            }

            public void setGuardian(String guardian) {
                Guardian = guardian;
            }

            public int getGuardianGenderNo() {
                return GuardianGenderNo;
            }

            public void setGuardianGenderNo(int guardianGenderNo) {
                GuardianGenderNo = guardianGenderNo;
            }

            public String getGuardianGenderName() {
                return GuardianGenderName;
            }

            public void setGuardianGenderName(String guardianGenderName) {
                GuardianGenderName = guardianGenderName;
            }

            public String getGuardianBirth() {
                return GuardianBirth;
            }

            public void setGuardianBirth(String guardianBirth) {
                GuardianBirth = guardianBirth;
            }

            public int getGuardianCardID() {
                return GuardianCardID;
            }

            public void setGuardianCardID(int guardianCardID) {
                GuardianCardID = guardianCardID;
            }

            public String getGuardianCardName() {
                return GuardianCardName;
            }

            public void setGuardianCardName(String guardianCardName) {
                GuardianCardName = guardianCardName;
            }

            public String getGuardianCardNo() {
                return GuardianCardNo;
            }

            public void setGuardianCardNo(String guardianCardNo) {
                GuardianCardNo = guardianCardNo;
            }
        }

    }

}
