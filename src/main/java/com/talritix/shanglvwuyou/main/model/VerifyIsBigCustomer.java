/*
 * Bundles a company ID, carrier, contract number and entry source type with a list of
 * ChangeParamInBean entries, one for each passenger's certificate and contract details. Every
 * accessor stores or returns its value unchanged. The outer class extends BaseSignModel, and the
 * nested static class can be built alone before being passed in as a list.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class VerifyIsBigCustomer extends BaseSignModel {
    /**
     * CompanyID : string
     * Carrier : string
     * ContractNumber : string
     * AirPassengerInfo : [{"CertificateType":0,"CertificateNumber":"string","ContractNumber":"string","UserName":"string","IDCard":"string","Passport":"string"}]
     */

    private String CompanyID;
    private String Carrier;
    /**
     * ContractNumber appears here and again in each ChangeParamInBean; nothing keeps the two
     * equal.
     */
    private String ContractNumber;
    /**
     * Not in the sample above; stays 0 until setEntrySourceType is called.
     */
    private int EntrySourceType;
    private List<ChangeParamInBean> AirPassengerInfo;

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String Carrier) {
        this.Carrier = Carrier;
    }

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    /**
     * Returns the stored list itself, or null if no list was set, so callers must handle both.
     */
    public List<ChangeParamInBean> getAirPassengerInfo() {
        return AirPassengerInfo;
    }

    public void setAirPassengerInfo(List<ChangeParamInBean> AirPassengerInfo) {
        this.AirPassengerInfo = AirPassengerInfo;
    }

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int entrySourceType) {
        EntrySourceType = entrySourceType;
    }

    /**
     * One passenger entry. CertificateType is an int whose codes this class does not define, and
     * CertificateNumber sits beside separate IDCard and Passport fields with no rule tying them
     * together.
     */
    @NotProguard
    public static class ChangeParamInBean {
        /**
         * CertificateType : 0
         * CertificateNumber : string
         * ContractNumber : string
         * UserName : string
         * IDCard : string
         * Passport : string
         */

        private int CertificateType;
        private String CertificateNumber;
        private String ContractNumber;
        private String UserName;
        private String IDCard;
        private String Passport;


        /**
         * Returns 0 when never set, the same value the sample shows, so an unset type cannot be
         * told from an explicit 0.
         */
        public int getCertificateType() {
            return CertificateType;
        }

        public void setCertificateType(int CertificateType) {
            this.CertificateType = CertificateType;
        }

        public String getCertificateNumber() {
            return CertificateNumber;
        }

        public void setCertificateNumber(String CertificateNumber) {
            this.CertificateNumber = CertificateNumber;
        }

        public String getContractNumber() {
            return ContractNumber;
        }

        public void setContractNumber(String ContractNumber) {
            this.ContractNumber = ContractNumber;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getIDCard() {
            return IDCard;
        }

        /**
         * Setting IDCard leaves CertificateNumber and Passport untouched; each field is
         * independent.
         */
        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getPassport() {
            return Passport;
        }

        public void setPassport(String Passport) {
            this.Passport = Passport;
        }
    }
}
