/*
 * Holds a passenger-list response as plain serializable beans: a list of card types as id and name
 * pairs, a list of travellers, and a flag on whether outside contacts may be edited. Values are
 * set and read through getters and setters with no checks, except in a few traveller getters. A
 * traveller's identity depends on travelManType: equals compares keyID for type 1 and staffID for
 * type 2, and getUnitID and hashCode follow the same choice, so the two agree when beans are used
 * in hash-based collections. getBirthDate and getDepartmentName normalise their values when read.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class PersonModel implements Serializable {

    /**
     * Card-type choices delivered with the travellers; no list is created here, so this stays null
     * until the setter is called.
     */
    private List<CardInfoListBean> cardInfoList;
    private List<TravelManListBean> travelManList;
    /**
     * A plain flag from the response; nothing in this class reads it.
     */
    private boolean outLinkManEditable;

    public boolean isOutLinkManEditable() {
        return outLinkManEditable;
    }

    public void setOutLinkManEditable(boolean outLinkManEditable) {
        this.outLinkManEditable = outLinkManEditable;
    }

    public List<CardInfoListBean> getCardInfoList() {
        return cardInfoList;
    }

    public void setCardInfoList(List<CardInfoListBean> cardInfoList) {
        this.cardInfoList = cardInfoList;
    }

    public List<TravelManListBean> getTravelManList() {
        return travelManList;
    }

    public void setTravelManList(List<TravelManListBean> travelManList) {
        this.travelManList = travelManList;
    }

    /**
     * One card-type entry pairing a numeric id with its display name; it defines no equality, so
     * two entries compare by identity.
     */
    @NotProguard
    public static class CardInfoListBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One traveller record. travelManType decides which identifier names the traveller: getUnitID
     * uses keyID when it is 1 and staffID otherwise, while equals uses staffID only when it is 2.
     */
    @NotProguard
    public static class TravelManListBean implements Serializable {

        private String airName;
        private String birthDate;
        private String cardName;
        private String cardNo;
        private boolean choice;
        private String contactsName;
        private String contactsPhone;
        private String contactsPhoneCode;
        private String departmentName;
        private String departmentId;
        private String firstName;
        private String keyID;
        private String lastName;
        private String messageTips;
        private boolean modify;
        private String nationality;
        private String nationalitycode;
        private int sex;
        private String staffID;
        private int travelManType;
        private String workID;
        /**
         * This field keeps its capitalised name while its accessors are isBeyondSign and
         * setBeyondSign, so the accessors are not named after the field.
         */
        private boolean IsBeyondSign;
        private int operationStatus;
        /**
         * This traveller's cards, held by reference, so getCardList returns the same list object
         * the setter received.
         */
        private List<PersonCardListBean> cardList;
        private int approveType;
        private String cardNoCode;
        private int isMainPerson;
        private int roomNo;
        private boolean isCanBuyBigCustomer;
        private boolean isChecked;
        /**
         * Amounts here and in companyStandardMoney are kept as strings exactly as received;
         * nothing in this class parses or rounds them.
         */
        private String perPersonalPayAmount;
        private String productGroupName;
        private String projectName;
        private String relateApplyID;
        private String companyStandardMoney;
        private int isItAboveStandard;

        public int getIsItAboveStandard() {
            return isItAboveStandard;
        }

        public void setIsItAboveStandard(int isItAboveStandard) {
            this.isItAboveStandard = isItAboveStandard;
        }

        public String getCompanyStandardMoney() {
            return companyStandardMoney;
        }

        public void setCompanyStandardMoney(String companyStandardMoney) {
            this.companyStandardMoney = companyStandardMoney;
        }

        public String getRelateApplyID() {
            return relateApplyID;
        }

        public void setRelateApplyID(String relateApplyID) {
            this.relateApplyID = relateApplyID;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProductGroupName() {
            return productGroupName;
        }

        public void setProductGroupName(String productGroupName) {
            this.productGroupName = productGroupName;
        }

        public String getPerPersonalPayAmount() {
            return perPersonalPayAmount;
        }

        public void setPerPersonalPayAmount(String perPersonalPayAmount) {
            this.perPersonalPayAmount = perPersonalPayAmount;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public int getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(int roomNo) {
            this.roomNo = roomNo;
        }

        public int getIsMainPerson() {
            return isMainPerson;
        }

        public void setIsMainPerson(int isMainPerson) {
            this.isMainPerson = isMainPerson;
        }

        public String getCardNoCode() {
            return cardNoCode;
        }

        public void setCardNoCode(String cardNoCode) {
            this.cardNoCode = cardNoCode;
        }

        /**
         * Picks the identifier for this traveller: keyID when travelManType is 1, and staffID for
         * every other type, including 2 and 0. hashCode depends on this choice, so any change here
         * must stay in step with equals.
         */
        public String getUnitID() {
            if (getTravelManType() == 1) {
                return getKeyID();
            } else {
                return getStaffID();
            }
        }

        public String getAirName() {
            return airName;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isCanBuyBigCustomer() {
            return isCanBuyBigCustomer;
        }

        public void setCanBuyBigCustomer(boolean canBuyBigCustomer) {
            isCanBuyBigCustomer = canBuyBigCustomer;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(int operationStatus) {
            this.operationStatus = operationStatus;
        }

        public boolean isBeyondSign() {
            return IsBeyondSign;
        }

        public void setBeyondSign(boolean beyondSign) {
            IsBeyondSign = beyondSign;
        }

        public String getBirthDate() {
            // Replaces every T with a space and writes the result back into the field, so a stored
            // 1990-01-02T08:00:00 reads as 1990-01-02 08:00:00 on this call and all later ones.
            // The StrUtil.isEmpty check skips the rewrite for empty values, and setBirthDate
            // stores its input raw.
            if (!StrUtil.isEmpty(birthDate)) {
                if (birthDate.contains("T")) {
                    birthDate = birthDate.replace("T", " ");
                }
            }
            return birthDate;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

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

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getContactsPhoneCode() {
            return contactsPhoneCode;
        }

        public void setContactsPhoneCode(String contactsPhoneCode) {
            this.contactsPhoneCode = contactsPhoneCode;
        }

        public String getDepartmentName() {
            // Returns an empty string whenever StrUtil.isEmpty reports the stored name as empty,
            // and the real name otherwise. Unlike getBirthDate, it leaves the field unchanged.
            return StrUtil.isEmpty(departmentName) ? "" : departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getMessageTips() {
            return messageTips;
        }

        public void setMessageTips(String messageTips) {
            this.messageTips = messageTips;
        }

        public boolean isModify() {
            return modify;
        }

        public void setModify(boolean modify) {
            this.modify = modify;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getNationalitycode() {
            return nationalitycode;
        }

        public void setNationalitycode(String nationalitycode) {
            this.nationalitycode = nationalitycode;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getStaffID() {
            return staffID;
        }

        public void setStaffID(String staffID) {
            this.staffID = staffID;
        }

        public int getTravelManType() {
            return travelManType;
        }

        public void setTravelManType(int travelManType) {
            this.travelManType = travelManType;
        }

        public String getWorkID() {
            return workID;
        }

        public void setWorkID(String workID) {
            this.workID = workID;
        }

        public List<PersonCardListBean> getCardList() {
            return cardList;
        }

        public void setCardList(List<PersonCardListBean> cardList) {
            this.cardList = cardList;
        }

        public int getApproveType() {
            return approveType;
        }

        public void setApproveType(int approveType) {
            this.approveType = approveType;
        }

        /**
         * Two beans are equal only when they share a travelManType that is 1 or 2 and both hold
         * the same non-empty ID: keyID for type 1, staffID for type 2. For example, two type 1
         * beans with keyID K7 are equal whatever their names differ in. Two type 3 beans, or two
         * type 1 beans with empty keyIDs, never compare equal, and this holds even when an
         * instance is compared with itself.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj instanceof TravelManListBean) {
                TravelManListBean otherObj = (TravelManListBean) obj;
                //员工和公共常用联系人判定
                if (getTravelManType() != otherObj.getTravelManType()) {
                    return false;
                }
                if (getTravelManType() == 1) {
                    return !StrUtil.isEmpty(otherObj.getKeyID()) && !StrUtil.isEmpty(getKeyID()) && otherObj.getKeyID().equals(getKeyID());
                } else if (getTravelManType() == 2) {
                    return !StrUtil.isEmpty(otherObj.getStaffID()) && !StrUtil.isEmpty(getStaffID()) && otherObj.getStaffID().equals(getStaffID());
                }
            }
            // Reached for arguments of another class and for types other than 1 and 2.
            return false;
        }

        @Override
        public int hashCode() {
            String unitID = getUnitID();
            return 31 * getTravelManType() + (unitID == null ? 0 : unitID.hashCode());
        }
    }
}
