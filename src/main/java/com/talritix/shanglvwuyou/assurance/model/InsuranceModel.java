/*
 * Models a response as a status Code, a message Msg and a list of DataBean groups. Each group
 * names an insurance type and holds its InsurProListBean products. An outer object owns the group
 * list, each DataBean owns its product list, and each product carries text, a numeric price and
 * coverage, and a selection flag that any holder can flip through setSelect. Every accessor reads
 * or writes one field as given, with no validation or copying, so lists passed in become state
 * shared with the caller.
 */
package com.talritix.shanglvwuyou.assurance.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class InsuranceModel {

    private int Code;
    private String Msg;
    /**
     * Null until setData is called or the field is filled. getData returns this same list, so
     * adding or removing items through it changes the model.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @NotProguard
    public static class DataBean {

        private int InsurType;
        private String InsurTypeName;
        /**
         * This field starts with a lower-case letter, unlike its neighbours, so anything that maps
         * values by exact field name sees insuranceDes rather than a capitalised key.
         */
        private String insuranceDes;
        private List<InsurProListBean> InsurProList;

        public String getInsuranceDes() {
            return insuranceDes;
        }

        public void setInsuranceDes(String insuranceDes) {
            this.insuranceDes = insuranceDes;
        }

        public int getInsurType() {
            return InsurType;
        }

        public void setInsurType(int InsurType) {
            this.InsurType = InsurType;
        }

        public String getInsurTypeName() {
            return InsurTypeName;
        }

        public void setInsurTypeName(String InsurTypeName) {
            this.InsurTypeName = InsurTypeName;
        }

        public List<InsurProListBean> getInsurProList() {
            return InsurProList;
        }

        public void setInsurProList(List<InsurProListBean> InsurProList) {
            this.InsurProList = InsurProList;
        }

        @NotProguard
        public static class InsurProListBean {

            private String KeyID;
            private String ProductName;
            private String ProductTypeName;
            /**
             * Held as a double here, while ProductInfoBean in the detail response keeps a field of
             * the same name as a String, so values moved between the two need converting.
             */
            private double InsurFacePrice;
            private double InsurCoverage;
            private String InsurProfile;
            private String Slogan;
            /**
             * False on a new instance. Its accessors are named isSelect and setSelect, so
             * bean-style tools see a property called select, while field-based tools see isSelect.
             */
            private boolean isSelect;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                ProductTypeName = productTypeName;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public double getInsurFacePrice() {
                return InsurFacePrice;
            }

            public void setInsurFacePrice(double insurFacePrice) {
                InsurFacePrice = insurFacePrice;
            }

            public double getInsurCoverage() {
                return InsurCoverage;
            }

            public void setInsurCoverage(double insurCoverage) {
                InsurCoverage = insurCoverage;
            }

            public String getInsurProfile() {
                return InsurProfile;
            }

            public void setInsurProfile(String InsurProfile) {
                this.InsurProfile = InsurProfile;
            }

            public String getSlogan() {
                return Slogan;
            }

            public void setSlogan(String Slogan) {
                this.Slogan = Slogan;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }


        }
    }
}
