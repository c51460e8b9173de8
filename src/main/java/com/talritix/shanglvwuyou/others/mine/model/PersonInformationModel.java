/*
 * Personal delivery addresses: code, message and errorMsg describe the outcome, and the addresses
 * sit in data.distributionInfo. They are read as getData().getDistributionInfo(), and either step
 * can return null. Each address splits its location into Province, CityName, Locality and
 * DBAddress, and adds the consignee name and phone, AreaTel, an invoice title and a LinkID.
 * IsDefault marks the default address. Field names start with capitals, unlike dbAddress in
 * DistributionResponseModel or dbaddress in the company model, so keep each spelling as it is.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 个人配送地址 */
@NotProguard
public class PersonInformationModel {
    private int code;
    private String message;
    private String errorMsg;
    private DataBean data;

    @NotProguard
    public static class DataBean {
        /**
         * Only one list sits under data; a null or empty list means no addresses were returned.
         */
        private List<DistributionInfoBean> distributionInfo;

        @NotProguard
        public static class DistributionInfoBean {
            private String KeyID;
            private String LinkID;
            private String ConsigneeName;
            private String ConsigneeTel;
            private String AreaTel;
            private String Province;
            private String CityName;
            private String Locality;
            private String DBAddress;
            private String InvoiceTitle;
            /**
             * Plain int that defaults to 0 when unfilled. Nothing here stops several entries from
             * carrying 1, so a caller that needs exactly one default must choose among them.
             */
            private int IsDefault; //1:默认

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

            public String getConsigneeName() {
                return ConsigneeName;
            }

            public void setConsigneeName(String ConsigneeName) {
                this.ConsigneeName = ConsigneeName;
            }

            public String getConsigneeTel() {
                return ConsigneeTel;
            }

            public void setConsigneeTel(String ConsigneeTel) {
                this.ConsigneeTel = ConsigneeTel;
            }

            public String getAreaTel() {
                return AreaTel;
            }

            public void setAreaTel(String AreaTel) {
                this.AreaTel = AreaTel;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public String getLocality() {
                return Locality;
            }

            public void setLocality(String Locality) {
                this.Locality = Locality;
            }

            public String getDBAddress() {
                return DBAddress;
            }

            public void setDBAddress(String DBAddress) {
                this.DBAddress = DBAddress;
            }

            public String getInvoiceTitle() {
                return InvoiceTitle;
            }

            public void setInvoiceTitle(String InvoiceTitle) {
                this.InvoiceTitle = InvoiceTitle;
            }

            public int getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(int IsDefault) {
                this.IsDefault = IsDefault;
            }
        }

        public List<DistributionInfoBean> getDistributionInfo() {
            return distributionInfo;
        }

        public void setDistributionInfo(List<DistributionInfoBean> distributionInfo) {
            this.distributionInfo = distributionInfo;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
