/*
 * Holds a carrier-list response made of an int Code, a Message, and a list of CarrierInfoBean
 * records. Each record is a flat set of carrier fields with getters and setters. No method here
 * computes or checks anything: each getter returns exactly what its setter stored, and unset
 * fields keep Java defaults of null or 0.
 */
package com.talritix.basiclib.database.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class AirCompanyListModel {

    private String Message;
    private int Code;
    /**
     * Null until setCarrierInfo is called. The getter hands back this same list, so callers see,
     * and can make, live changes to it.
     */
    private List<CarrierInfoBean> CarrierInfo;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public List<CarrierInfoBean> getCarrierInfo() {
        return CarrierInfo;
    }

    public void setCarrierInfo(List<CarrierInfoBean> CarrierInfo) {
        this.CarrierInfo = CarrierInfo;
    }

    /**
     * One carrier record. It shares CarrierCode, CarrierShortName, CarrierName, CarrierHeat and
     * CheckInAddress with AirCompanyModel, but neither class converts to the other.
     */
    @NotProguard
    public static class CarrierInfoBean {
        /**
         * KeyID is an int here, while BaseCityModel's city records keep keyID as a String.
         */
        private int KeyID;
        private String CarrierCode;
        private String CarrierShortName;
        private String CarrierName;
        private String SettleCode;
        private int CountryType;
        private String CountryTypeName;
        /**
         * IsDelete is kept as an int and never turned into a boolean, so callers compare the
         * number themselves.
         */
        private int IsDelete;
        /**
         * AddTime is a String and is not parsed into a date anywhere in this class.
         */
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        /**
         * Heat and CarrierHeat are separate ints with no link between them, so setting one leaves
         * the other unchanged.
         */
        private int Heat;
        private int CarrierHeat;
        private String CheckInAddress;
        private String CarrierPinYin;

        public int getKeyID() {
            return KeyID;
        }

        public void setKeyID(int KeyID) {
            this.KeyID = KeyID;
        }

        public String getCarrierCode() {
            return CarrierCode;
        }

        public void setCarrierCode(String CarrierCode) {
            this.CarrierCode = CarrierCode;
        }

        public String getCarrierShortName() {
            return CarrierShortName;
        }

        public void setCarrierShortName(String CarrierShortName) {
            this.CarrierShortName = CarrierShortName;
        }

        public String getCarrierName() {
            return CarrierName;
        }

        public void setCarrierName(String CarrierName) {
            this.CarrierName = CarrierName;
        }

        public String getSettleCode() {
            return SettleCode;
        }

        public void setSettleCode(String SettleCode) {
            this.SettleCode = SettleCode;
        }

        public int getCountryType() {
            return CountryType;
        }

        public void setCountryType(int CountryType) {
            this.CountryType = CountryType;
        }

        public String getCountryTypeName() {
            return CountryTypeName;
        }

        public void setCountryTypeName(String CountryTypeName) {
            this.CountryTypeName = CountryTypeName;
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

        public int getHeat() {
            return Heat;
        }

        public void setHeat(int Heat) {
            this.Heat = Heat;
        }

        public int getCarrierHeat() {
            return CarrierHeat;
        }

        public void setCarrierHeat(int carrierHeat) {
            CarrierHeat = carrierHeat;
        }

        public String getCheckInAddress() {
            return CheckInAddress;
        }

        public void setCheckInAddress(String checkInAddress) {
            CheckInAddress = checkInAddress;
        }

        public String getCarrierPinYin() {
            return CarrierPinYin;
        }

        public void setCarrierPinYin(String carrierPinYin) {
            CarrierPinYin = carrierPinYin;
        }
    }
}
