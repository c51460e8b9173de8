/*
 * Holds an insurance product list result: Message, Code and a list of InsurProductsBean entries,
 * each with ids, type, sort number, price text, an isChecked flag and a numeric price. Fields keep
 * their capitalized names, and accessors store and return them unchanged.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class InsurProductModel {

    private String                    Message;
    private int                       Code;
    /**
     * The field is InsurProductInfos but its accessors are getInsurProducts and setInsurProducts.
     * Code or tools that go by accessor names see insurProducts, while those that go by field
     * names see InsurProductInfos.
     */
    private List<InsurProductsBean> InsurProductInfos;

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

    public List<InsurProductsBean> getInsurProducts() {
        return InsurProductInfos;
    }

    public void setInsurProducts(List<InsurProductsBean> InsurProducts) {
        this.InsurProductInfos = InsurProducts;
    }

    @NotProguard
    public static class InsurProductsBean {

        private String    KeyID;
        private int       InsurTypeID;
        /**
         * ShowSortNumber is only stored; this class does no sorting, so any display order has to
         * be applied by the caller, for example with
         * Comparator.comparingInt(InsurProductsBean::getShowSortNumber).
         */
        private int       ShowSortNumber;
        /**
         * Held as text; Integer.parseInt on it throws NumberFormatException if it is null or not a
         * plain integer.
         */
        private String    CoverLimitCount;
        private String    InsurFacePriceJson;
        private String    InsurFacePrice;
        private String    InsurProfile;
        private int       InsurCoverage;
        private String    ModifyTime;

        /**
         * isChecked and price are separate from the text fields InsurFacePrice and
         * InsurFacePriceJson. Nothing in this class converts one into the other, so price stays
         * 0.0 until setPrice is called.
         */
        private boolean isChecked;
        private double price;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public int getInsurTypeID() {
            return InsurTypeID;
        }

        public void setInsurTypeID(int InsurTypeID) {
            this.InsurTypeID = InsurTypeID;
        }

        public int getShowSortNumber() {
            return ShowSortNumber;
        }

        public void setShowSortNumber(int ShowSortNumber) {
            this.ShowSortNumber = ShowSortNumber;
        }

        public String getCoverLimitCount() {
            return CoverLimitCount;
        }

        public void setCoverLimitCount(String CoverLimitCount) {
            this.CoverLimitCount = CoverLimitCount;
        }

        public String getInsurFacePrice() {
            return InsurFacePrice;
        }

        public void setInsurFacePrice(String InsurFacePrice) {
            this.InsurFacePrice = InsurFacePrice;
        }

        public String getInsurFacePriceJson() {
            return InsurFacePriceJson;
        }

        public void setInsurFacePriceJson(String InsurFacePriceJson) {
            this.InsurFacePriceJson = InsurFacePriceJson;
        }

        public String getInsurProfile() {
            return InsurProfile;
        }

        public void setInsurProfile(String InsurProfile) {
            this.InsurProfile = InsurProfile;
        }

        public int getInsurCoverage() {
            return InsurCoverage;
        }

        public void setInsurCoverage(int InsurCoverage) {
            this.InsurCoverage = InsurCoverage;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

    }
}
