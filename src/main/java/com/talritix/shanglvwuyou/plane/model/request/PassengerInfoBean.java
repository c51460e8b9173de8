/*
 * Describes one passenger on an order: name, contact details, birth date, gender, identity
 * document type and number, passenger type and source, and the linked user and travel application.
 * It also holds the approval mode and a list of insurance products for that passenger. Fields are
 * read and written only through plain accessors, with no checks or defaults. Unset text is null
 * and unset numbers are 0.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 乘机人信息
 */

@NotProguard
public class PassengerInfoBean {

    /**
     * Birthday : 1901-01-01
     * Gender : 0
     * IDCardTypeID : 4
     * PassengerSourceID : 00000000-0000-0000-0000-000000000000
     * PassengerTypeID : 1
     * UserID : 00000000-0000-0000-0000-000000000000
     */

    private String birthDay;
    private int gender;
    /**
     * The accessors for this field and the next are getIDCardNo/setIDCardNo and
     * getIDCardTypeID/setIDCardTypeID. A bean-property view therefore names them IDCardNo and
     * IDCardTypeID, while the fields start with a lowercase i.
     */
    private String iDCardNo;
    private int iDCardTypeID;
    private String passengerMail;
    private String passengerName;
    private String passengerPhone;
    private String passengerSourceID;
    private int passengerTypeID;
    private String userID;
    private String travelApplyId;
    /**
     * Null until set. Each entry names one insurance product with its price and unit count for
     * this passenger.
     */
    private List<InsurCreateOrderListBean> insurCreateOrderList;
    /**
     * ApproveType_说明
     * O:无需审批
     * 1：不限行程
     * 2：指定行程
     */
    private int approveType;

    public String getTravelApplyId() {
        return travelApplyId;
    }

    public void setTravelApplyId(String travelApplyId) {
        this.travelApplyId = travelApplyId;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getIDCardNo() {
        return iDCardNo;
    }

    public void setIDCardNo(String iDCardNo) {
        this.iDCardNo = iDCardNo;
    }

    public int getIDCardTypeID() {
        return iDCardTypeID;
    }

    public void setIDCardTypeID(int iDCardTypeID) {
        this.iDCardTypeID = iDCardTypeID;
    }

    public String getPassengerMail() {
        return passengerMail;
    }

    public void setPassengerMail(String passengerMail) {
        this.passengerMail = passengerMail;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getPassengerSourceID() {
        return passengerSourceID;
    }

    public void setPassengerSourceID(String passengerSourceID) {
        this.passengerSourceID = passengerSourceID;
    }

    public int getPassengerTypeID() {
        return passengerTypeID;
    }

    public void setPassengerTypeID(int passengerTypeID) {
        this.passengerTypeID = passengerTypeID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public List<InsurCreateOrderListBean> getInsurCreateOrderList() {
        return insurCreateOrderList;
    }

    public void setInsurCreateOrderList(List<InsurCreateOrderListBean> insurCreateOrderList) {
        this.insurCreateOrderList = insurCreateOrderList;
    }

    /**
     * Returns the approval mode as stored. An unset value is 0, which the label lists as needing
     * no approval, and other numbers pass through unchecked.
     */
    public int getApproveType() {
        return approveType;
    }

    public void setApproveType(int approveType) {
        this.approveType = approveType;
    }


    @NotProguard
    public static class InsurCreateOrderListBean {
        /**
         * InsurProductKeyID : 00000000-0000-0000-0000-000000000001
         * InsurProductPrice : 40
         * Unit : 1
         */

        private String insurProductKeyID;
        /**
         * Stored as a double, so a price such as the sample's 40 becomes 40.0. The class keeps
         * price and unit apart and computes no total from them.
         */
        private double insurProductPrice;
        /**
         * An int that reads 0 if never set; nothing here rejects 0 or negative counts.
         */
        private int unit;

        public String getInsurProductKeyID() {
            return insurProductKeyID;
        }

        public void setInsurProductKeyID(String insurProductKeyID) {
            this.insurProductKeyID = insurProductKeyID;
        }

        public double getInsurProductPrice() {
            return insurProductPrice;
        }

        public void setInsurProductPrice(double insurProductPrice) {
            this.insurProductPrice = insurProductPrice;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
}
