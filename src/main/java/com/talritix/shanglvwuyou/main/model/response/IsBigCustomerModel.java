/*
 * Holds the reply of the big-customer lookup: an int code, a msg, an EntrySourceType int and a
 * list of ChangeParamInBean entries. Each entry says whether one person is a big customer, along
 * with certificate, name, phone, passport, ID-card and contract fields. Accessors only read or
 * write fields. Several fields start with a capital letter while their accessors follow bean
 * naming, so field-based and accessor-based mapping can see different key names.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 接口模块：GetIsBigCustomer
 * 接口接入参数：
 * CardNum：证件号
 * CardType：证件类型
 * UserName：用户名
 * Mobile：手机号
 * BigCustomerNo：协议号(如不传，默认查所有的大客户)
 */
@NotProguard
public class IsBigCustomerModel {


    /**
     * data : [{"IsBigCustomer":true,"CertificateNumber":"","CertificateType":"","UserName":"","PassengerPhone":"","Passport":"","IDCard":"","ContractNumber":""}]
     * code : 0
     * msg :
     * EntrySourceType : 2255
     */

    private int code;
    /**
     * The field, the accessors and the sample key all use msg, so mapping by field name and
     * mapping by accessor name look for the same key.
     */
    private String msg;
    /**
     * Field-based mapping sees the key EntrySourceType, as in the sample, while the getter and
     * setter give the bean property entrySourceType.
     */
    private int EntrySourceType;
    private List<ChangeParamInBean> data;

    public int getEntrySourceType() {
        return EntrySourceType;
    }

    public void setEntrySourceType(int EntrySourceType) {
        this.EntrySourceType = EntrySourceType;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int Code) {
        this.code = Code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String Msg) {
        this.msg = Msg;
    }

    public List<ChangeParamInBean> getData() {
        return data;
    }

    public void setData(List<ChangeParamInBean> ChangeParamIn) {
        this.data = ChangeParamIn;
    }

    /**
     * One lookup result. Its other fields are Strings that the sample leaves empty, so callers
     * should expect empty text as well as null.
     */
    @NotProguard
    public static class ChangeParamInBean {
        /**
         * IsBigCustomer : true
         * CertificateNumber :
         * CertificateType :
         * UserName :
         * PassengerPhone :
         * Passport :
         * IDCard :
         * ContractNumber :
         */

        private boolean IsBigCustomer;
        private String CertificateNumber;
        private String CertificateType;
        private String UserName;
        private String PassengerPhone;
        private String Passport;
        private String IDCard;
        private String ContractNumber;

        public String getCertificateNumber() {
            return CertificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            CertificateNumber = certificateNumber;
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

        /**
         * Under JavaBeans naming, getIDCard keeps the property name IDCard because its first two
         * letters are capitals, whereas getUserName gives userName.
         */
        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getPassport() {
            return Passport;
        }

        public void setPassport(String Passport) {
            this.Passport = Passport;
        }

        public boolean isIsBigCustomer() {
            return IsBigCustomer;
        }

        public void setIsBigCustomer(boolean IsBigCustomer) {
            this.IsBigCustomer = IsBigCustomer;
        }

        /**
         * A second accessor pair on the same IsBigCustomer field, beside isIsBigCustomer and
         * setIsBigCustomer. A write through either pair is read back by the other. As bean
         * properties, the pairs are named isBigCustomer and bigCustomer, so a mapper that binds
         * both sees one value under two names.
         */
        public boolean isBigCustomer() {
            return IsBigCustomer;
        }

        public void setBigCustomer(boolean bigCustomer) {
            IsBigCustomer = bigCustomer;
        }

        public String getPassengerPhone() {
            return PassengerPhone;
        }

        public void setPassengerPhone(String passengerPhone) {
            PassengerPhone = passengerPhone;
        }

        public String getCertificateType() {
            return CertificateType;
        }

        public void setCertificateType(String certificateType) {
            CertificateType = certificateType;
        }
    }
}
