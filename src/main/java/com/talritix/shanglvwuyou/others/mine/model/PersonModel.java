/*
 * Holds a result made of an int code, error text, a list of DataBean person records and a list of
 * DicCard id/name pairs, all as plain serializable beans. Each DataBean carries identity, name,
 * document, contact, department and audit fields, and on the same object keeps selection and
 * display state, save flags and an optional JhrInfos block of guardian fields. Nearly every
 * accessor just reads or writes one field. getBirthDate is the one getter that changes state.
 * equals and hashCode decide when two DataBean objects count as the same person in collections.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.passenger.model.CardListBean;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class PersonModel implements Serializable {

    private int Code;
    private String errMsg;
    private List<DataBean> Data;

    /**
     * A top-level list of DicCard entries, kept separate from Data and not attached to any single
     * DataBean.
     */
    private List<DicCard> CardInfoList;


    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.errMsg = ErrMsg;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries through it changes
     * this model directly.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<DicCard> getCardInfoList() {
        return CardInfoList;
    }

    public void setCardInfoList(List<DicCard> cardInfoList) {
        CardInfoList = cardInfoList;
    }

    @NotProguard
    public static class DicCard implements Serializable {

        private int Id;
        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }


    @NotProguard
    public static class DataBean implements Serializable {

        private String KeyID;
        private String UserID;
        private String ContactsName;
        private String ContactsNameEN;
        private String CardNo;
        private String ContactsEmail;
        private String ContactsPhone;
        /**
         * Sex, IsDelete, PassengerType and TravelManType are ints that default to 0 until set; the
         * integer values are not interpreted anywhere in this class.
         */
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
        private String ModifyTime;
        private String Nationality;
        private String ContactsID;//联系人编号

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        /**
         * Field order has no effect here; the accessors above reach these fields the same as any
         * others.
         */
        private String DepartmentID;

        private String DepartmentName;
        private int PersonalCount;//个人差旅标杆差值
        private int StaffCount;//差旅标杆差值
        private int operationStatus;//员工状态
        private String TelPhone;//员工手机号

        public int getPersonalCount() {
            return PersonalCount;
        }

        public void setPersonalCount(int personalCount) {
            PersonalCount = personalCount;
        }

        public int getStaffCount() {
            return StaffCount;
        }

        public void setStaffCount(int staffCount) {
            StaffCount = staffCount;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String telPhone) {
            TelPhone = telPhone;
        }

        private int PassengerType;
        /**
         * The boolean accessors follow the JavaBeans pattern, dropping the is prefix in the setter
         * name, so the property is seen as canBuyBigCustomer even though the field keeps the
         * prefix.
         */
        private boolean isCanBuyBigCustomer;
        private boolean IsBeyondSign;

        public int getPassengerType() {
            return PassengerType;
        }

        public void setPassengerType(int passengerType) {
            PassengerType = passengerType;
        }

        public boolean isCanBuyBigCustomer() {
            return isCanBuyBigCustomer;
        }

        public void setCanBuyBigCustomer(boolean canBuyBigCustomer) {
            isCanBuyBigCustomer = canBuyBigCustomer;
        }

        public boolean isBeyondSign() {
            return IsBeyondSign;
        }

        public void setBeyondSign(boolean beyondSign) {
            IsBeyondSign = beyondSign;
        }

        private String NationalityCode;

        public String getNationalityCode() {
            return NationalityCode;
        }

        public void setNationalityCode(String nationalityCode) {
            NationalityCode = nationalityCode;
        }

        private boolean IsChoice;//列表 供应选择 标识
        private boolean IsModify;//重新提交订单是否修改

        public boolean isChoice() {
            return IsChoice;
        }

        public void setChoice(boolean choice) {
            IsChoice = choice;
        }

        public boolean isModify() {
            return IsModify;
        }

        public void setModify(boolean modify) {
            IsModify = modify;
        }

        private String cardKindName;

        public String getCardKindName() {
            return cardKindName;
        }

        public void setCardKindName(String cardKindName) {
            this.cardKindName = cardKindName;
        }

        public String getJifenCardNumber() {
            return jifenCardNumber;
        }

        public void setJifenCardNumber(String jifenCardNumber) {
            this.jifenCardNumber = jifenCardNumber;
        }

        private String airName;
        private String jifenCardNumber;

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        /**
         * The two flags are independent of each other and default to false; nothing here stops
         * both from being true at once.
         */
        private boolean isChooseVipOne;
        private boolean isChooseVipTwo;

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

        /**
         * isJhr and jhrInfos are set separately and nothing ties them together, so a bean can have
         * the flag false and a non-null jhrInfos, or the flag true and jhrInfos still null.
         */
        private boolean isJhr;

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

        private JhrInfos jhrInfos;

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

        /**
         * Three independent booleans, each false until its setter runs; no method here reads them.
         */
        private boolean isAshow;
        private boolean isDshow;
        private boolean isWshow;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * isChecked is separate from IsChoice; each has its own accessor pair, and setting one
         * leaves the other unchanged.
         */
        private boolean isChecked;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * Defaults to 0 until setPosition is called; nothing in this class keeps it in step with
         * where the bean actually sits in any list.
         */
        private int position;

        public String getContactsID() {
            return ContactsID;
        }

        public void setContactsID(String ContactsID) {
            this.ContactsID = ContactsID;
        }

        private String HeadLetters;//名字首字母 拼接
        private int TravelManType;//成人或儿童 值
        private int CanSaveStaff;//员工 标识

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
         * These getters read the two save flags declared further down, which default to false.
         */
        public boolean isSaveToContacts() {
            return SaveToContacts;
        }

        public void setSaveToContacts(boolean saveToContacts) {
            SaveToContacts = saveToContacts;
        }

        public boolean isSaveToStaff() {
            return SaveToStaff;
        }

        public void setSaveToStaff(boolean SaveToStaff) {
            this.SaveToStaff = SaveToStaff;
        }

        private boolean SaveToContacts;//是否 标识保存为常用乘机人
        private boolean SaveToStaff;//是否 标识保存为员工

        private String SourceUserID;

        public String getSourceUserID() {
            return SourceUserID;
        }

        public void setSourceUserID(String sourceUserID) {
            SourceUserID = sourceUserID;
        }

        private String Scene;//员工来源

        public String getScene() {
            return Scene;
        }

        public void setScene(String scene) {
            Scene = scene;
        }


        /**
         * Both are stored and returned as given, with no parsing or checks.
         */
        private String TMCApplyTbID;
        private String MessageTips;

        public String getTMCApplyTbID() {
            return TMCApplyTbID;
        }

        public void setTMCApplyTbID(String TMCApplyTbID) {
            this.TMCApplyTbID = TMCApplyTbID;
        }

        public String getMessageTips() {
            return MessageTips;
        }

        public void setMessageTips(String MessageTips) {
            this.MessageTips = MessageTips;
        }

        /**
         * Typed with the CardListBean imported from the common passenger package, not
         * TicketAddModel.DataBean.CardListBean, so card lists from the two models cannot be
         * assigned to each other without copying each entry.
         */
        private List<CardListBean> CardList;

        /**
         * KeyID feeds equals and hashCode, so changing it with setKeyID while the bean is in a
         * HashSet or is a HashMap key changes its hash and later lookups can miss it.
         */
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

        public int getSex() {//性别
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        /**
         * Rewrites the field in place, not only the returned value. For example,
         * 1990-05-01T08:00:00 is stored back as 1990-05-01 08:00:00 on the first call, and every T
         * in the string is replaced, not only the date-time separator. Later calls find no T and
         * return the field as it is. Values that StrUtil.isEmpty reports as empty skip the
         * contains check and are returned untouched.
         */
        public String getBirthDate() {
            if (!StrUtil.isEmpty(BirthDate) && BirthDate.contains("T")) {
                BirthDate = BirthDate.replace("T", " ");
            }
            return BirthDate;
        }

        /**
         * Stores the string exactly as given; the T is stripped only when getBirthDate is read.
         */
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

        /**
         * Returns the stored list reference, not a copy, and null if no list has been set.
         */
        public List<CardListBean> getCardList() {
            return CardList;
        }

        public void setCardList(List<CardListBean> CardList) {
            this.CardList = CardList;
        }


        /**
         * Plain holder of guardian fields reached through getJhrInfos. The relation, gender and
         * card ids are ints that default to 0, and the names and numbers are strings that default
         * to null.
         */
        @NotProguard
        public static class JhrInfos implements Serializable {

            private int GuardianRelationID;
            private String GuardianRelationName;
            private String Guardian;
            private int GuardianGenderNo;
            private String GuardianGenderName;
            private int GuardianCardID;
            private String GuardianCardName;
            private String GuardianCardNo;
            /**
             * Kept exactly as set; unlike DataBean.getBirthDate, its getter replaces no T.
             */
            private String GuardianBirth;

            public String getGuardianBirth() {
                return GuardianBirth;
            }

            public void setGuardianBirth(String guardianBirth) {
                GuardianBirth = guardianBirth;
            }

            public int getGuardianRelationID() {
                return GuardianRelationID;
            }

            public void setGuardianRelationID(int GuardianRelationID) {
                this.GuardianRelationID = GuardianRelationID;
            }

            public String getGuardianRelationName() {
                return GuardianRelationName;
            }

            public void setGuardianRelationName(String GuardianRelationName) {
                this.GuardianRelationName = GuardianRelationName;
            }

            public String getGuardian() {
                return Guardian;
            }

            public void setGuardian(String Guardian) {
                this.Guardian = Guardian;
            }

            public int getGuardianGenderNo() {
                return GuardianGenderNo;
            }

            public void setGuardianGenderNo(int GuardianGenderNo) {
                this.GuardianGenderNo = GuardianGenderNo;
            }

            public String getGuardianGenderName() {
                return GuardianGenderName;
            }

            public void setGuardianGenderName(String GuardianGenderName) {
                this.GuardianGenderName = GuardianGenderName;
            }

            public int getGuardianCardID() {
                return GuardianCardID;
            }

            public void setGuardianCardID(int GuardianCardID) {
                this.GuardianCardID = GuardianCardID;
            }

            public String getGuardianCardName() {
                return GuardianCardName;
            }

            public void setGuardianCardName(String GuardianCardName) {
                this.GuardianCardName = GuardianCardName;
            }

            public String getGuardianCardNo() {
                return GuardianCardNo;
            }

            public void setGuardianCardNo(String GuardianCardNo) {
                this.GuardianCardNo = GuardianCardNo;
            }
        }

        // Same passenger: same adult/child type and the same non-empty KeyID
        @Override
        public boolean equals(Object obj) {
            // The instanceof test would also reject null; this check only returns before reaching
            // it.
            if (obj == null) {
                return false;
            }
            if (obj instanceof DataBean) {
                DataBean other = (DataBean) obj;
                // The type is compared first. For example, KeyID A1 with TravelManType 1 against
                // KeyID A1 with TravelManType 2 returns false without looking at KeyID.
                if (getTravelManType() != other.getTravelManType()) {
                    return false;
                }
                // Both KeyIDs must be non-empty. If either is null or empty, control falls through
                // to the final false, whatever the other fields hold.
                if (!StrUtil.isEmpty(other.getKeyID())
                        && !StrUtil.isEmpty(this.getKeyID())
                        && other.getKeyID().equals(this.getKeyID())) {
                    return true;
                }
            }
            return false;
        }

        // Built from the same KeyID and TravelManType that equals compares
        @Override
        public int hashCode() {
            // Example: TravelManType 1 with a null KeyID gives 31 * 1 + 0 = 31. Beans that are
            // equal share both inputs, so they share a hash. Setting either field after insertion
            // into a hash-based collection moves the bean's hash away from its bucket.
            return 31 * getTravelManType() + (KeyID == null ? 0 : KeyID.hashCode());
        }
    }


}
