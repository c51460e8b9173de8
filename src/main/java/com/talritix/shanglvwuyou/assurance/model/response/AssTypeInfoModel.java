/*
 * Holds one response listing insurance products: a status Code and Msg, then a Data list whose
 * entries carry price, age and check values plus a nested GroupInfo with the product's text, price
 * and sort fields. The classes only store and return values. No method validates, converts or
 * derives anything, so every getter yields exactly what was last set, or the Java default for a
 * field never set. Each field name repeats a key from the sample payloads in the Javadoc, and the
 * nested classes are static, so a DataBean or GroupInfoBean can be built without an outer
 * instance.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Top-level envelope where Code and Msg describe the reply and Data holds the entries. A fresh
 * instance starts with Code 0 and with Msg and Data null.
 */
@NotProguard
public class AssTypeInfoModel {
    /**
     * Code : 0
     * Msg : string
     * Data : [{"MinPrice":"string","ApplyAge":"string","FlightCheck":0,"DestinationCheck":0,"DepartureTimeCheck":0,"GroupInfo":{"KeyID":"string","CompanyID":"string","ProductName":"string","ProductPic":"string","InsurMatter":"string","InsurTotalCaption":"string","InsurTypeID":"string","InsurTypeName":"string","ShowSortNumber":0,"CoverLimitCount":"string","InsurFacePrice":"string","InsurFacePriceJson":"string","InsurInformationIDs":0,"SetPriceTypeID":0,"SetPriceValue":"string","SelectProductIDs":"string","Slogan":"string","RePaymentProfile":"string","InsuredCaption":"string","InsurProfile":"string","InsurCoverage":0,"ModifyTime":"string","ModifyTimeUnix":0}}]
     */

    private int Code;
    /**
     * Msg is free text stored beside Code; nothing here ties its value to Code.
     */
    private String Msg;
    /**
     * One DataBean per entry. The list stays null until setData is called, so code that iterates
     * it must check for null first.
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

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through the result
     * changes this model.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the reference as given and accepts null; later changes made through the caller's list
     * show up here too.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One entry of Data. MinPrice and ApplyAge are kept as text, so any numeric use needs parsing
     * by the caller. The three Check fields are ints that start at 0.
     */
    @NotProguard
    public static class DataBean {
        /**
         * MinPrice : string
         * ApplyAge : string
         * FlightCheck : 0
         * DestinationCheck : 0
         * DepartureTimeCheck : 0
         * GroupInfo : {"KeyID":"string","CompanyID":"string","ProductName":"string","ProductPic":"string","InsurMatter":"string","InsurTotalCaption":"string","InsurTypeID":"string","InsurTypeName":"string","ShowSortNumber":0,"CoverLimitCount":"string","InsurFacePrice":"string","InsurFacePriceJson":"string","InsurInformationIDs":0,"SetPriceTypeID":0,"SetPriceValue":"string","SelectProductIDs":"string","Slogan":"string","RePaymentProfile":"string","InsuredCaption":"string","InsurProfile":"string","InsurCoverage":0,"ModifyTime":"string","ModifyTimeUnix":0}
         */

        private String MinPrice;
        private String ApplyAge;
        /**
         * FlightCheck, DestinationCheck and DepartureTimeCheck are plain ints; the sample shows 0,
         * and no method here restricts them to any range.
         */
        private int FlightCheck;
        private int DestinationCheck;
        private int DepartureTimeCheck;
        /**
         * GuaranteePeriod has no entry in the sample above; it is a String like MinPrice and stays
         * null when never set.
         */
        private String GuaranteePeriod;
        /**
         * GroupInfo is a single nested object, not a list, and is null until setGroupInfo runs.
         */
        private GroupInfoBean GroupInfo;

        /**
         * Returns the held object itself, so setters called on the result change this entry's
         * data.
         */
        public GroupInfoBean getGroupInfo() {
            return GroupInfo;
        }

        public void setGroupInfo(GroupInfoBean GroupInfo) {
            this.GroupInfo = GroupInfo;
        }

        /**
         * Returns the text as held; an empty or non-numeric value passes through unchanged.
         */
        public String getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(String MinPrice) {
            this.MinPrice = MinPrice;
        }

        public String getGuaranteePeriod() {
            return GuaranteePeriod;
        }

        public void setGuaranteePeriod(String GuaranteePeriod) {
            this.GuaranteePeriod = GuaranteePeriod;
        }

        public String getApplyAge() {
            return ApplyAge;
        }

        public void setApplyAge(String ApplyAge) {
            this.ApplyAge = ApplyAge;
        }

        public int getFlightCheck() {
            return FlightCheck;
        }

        public void setFlightCheck(int FlightCheck) {
            this.FlightCheck = FlightCheck;
        }

        public int getDestinationCheck() {
            return DestinationCheck;
        }

        public void setDestinationCheck(int DestinationCheck) {
            this.DestinationCheck = DestinationCheck;
        }

        public int getDepartureTimeCheck() {
            return DepartureTimeCheck;
        }

        public void setDepartureTimeCheck(int DepartureTimeCheck) {
            this.DepartureTimeCheck = DepartureTimeCheck;
        }

        /**
         * KeyID : string
         * CompanyID : string
         * ProductName : string
         * ProductPic : string
         * InsurMatter : string
         * InsurTotalCaption : string
         * InsurTypeID : string
         * InsurTypeName : string
         * ShowSortNumber : 0
         * CoverLimitCount : string
         * InsurFacePrice : string
         * InsurFacePriceJson : string
         * InsurInformationIDs : 0
         * SetPriceTypeID : 0
         * SetPriceValue : string
         * SelectProductIDs : string
         * Slogan : string
         * RePaymentProfile : string
         * InsuredCaption : string
         * InsurProfile : string
         * InsurCoverage : 0
         * ModifyTime : string
         * ModifyTimeUnix : 0
         */

        @NotProguard
        public static class GroupInfoBean {
            /**
             * KeyID and CompanyID are identifiers kept as text; no format is enforced, and any
             * String, including null, is accepted.
             */
            private String KeyID;
            private String CompanyID;
            private String ProductName;
            private String ProductPic;
            private String InsurMatter;
            private String InsurTotalCaption;
            private String InsurTypeID;
            private String InsurTypeName;
            /**
             * ShowSortNumber is an int that starts at 0; this class defines no ordering or
             * comparison by it.
             */
            private int ShowSortNumber;
            private String CoverLimitCount;
            /**
             * InsurFacePrice is text, while InsurFacePriceJson holds a further JSON document as an
             * unparsed String. This class never derives one from the other, so the two can
             * disagree if they are set separately.
             */
            private String InsurFacePrice;
            private String InsurFacePriceJson;
            /**
             * InsurInformationIDs is a single int, while SelectProductIDs below is a single
             * String; neither is split into a list here.
             */
            private int InsurInformationIDs;
            private int SetPriceTypeID;
            /**
             * SetPriceValue is text paired with the int SetPriceTypeID; no method here interprets
             * the value according to the type.
             */
            private String SetPriceValue;
            private String SelectProductIDs;
            private String Slogan;
            private String RePaymentProfile;
            private String InsuredCaption;
            private String InsurProfile;
            /**
             * InsurCoverage is an int, unlike CoverLimitCount, which is kept as text.
             */
            private int InsurCoverage;
            /**
             * ModifyTime and ModifyTimeUnix are stored independently; setting one does not update
             * the other.
             */
            private String ModifyTime;
            /**
             * ModifyTimeUnix is a 32-bit int, so the largest value it holds is 2147483647.
             */
            private int ModifyTimeUnix;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getCompanyID() {
                return CompanyID;
            }

            public void setCompanyID(String CompanyID) {
                this.CompanyID = CompanyID;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String ProductPic) {
                this.ProductPic = ProductPic;
            }

            public String getInsurMatter() {
                return InsurMatter;
            }

            public void setInsurMatter(String InsurMatter) {
                this.InsurMatter = InsurMatter;
            }

            public String getInsurTotalCaption() {
                return InsurTotalCaption;
            }

            public void setInsurTotalCaption(String InsurTotalCaption) {
                this.InsurTotalCaption = InsurTotalCaption;
            }

            public String getInsurTypeID() {
                return InsurTypeID;
            }

            public void setInsurTypeID(String InsurTypeID) {
                this.InsurTypeID = InsurTypeID;
            }

            public String getInsurTypeName() {
                return InsurTypeName;
            }

            public void setInsurTypeName(String InsurTypeName) {
                this.InsurTypeName = InsurTypeName;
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

            public int getInsurInformationIDs() {
                return InsurInformationIDs;
            }

            public void setInsurInformationIDs(int InsurInformationIDs) {
                this.InsurInformationIDs = InsurInformationIDs;
            }

            public int getSetPriceTypeID() {
                return SetPriceTypeID;
            }

            public void setSetPriceTypeID(int SetPriceTypeID) {
                this.SetPriceTypeID = SetPriceTypeID;
            }

            public String getSetPriceValue() {
                return SetPriceValue;
            }

            public void setSetPriceValue(String SetPriceValue) {
                this.SetPriceValue = SetPriceValue;
            }

            public String getSelectProductIDs() {
                return SelectProductIDs;
            }

            public void setSelectProductIDs(String SelectProductIDs) {
                this.SelectProductIDs = SelectProductIDs;
            }

            public String getSlogan() {
                return Slogan;
            }

            public void setSlogan(String Slogan) {
                this.Slogan = Slogan;
            }

            public String getRePaymentProfile() {
                return RePaymentProfile;
            }

            public void setRePaymentProfile(String RePaymentProfile) {
                this.RePaymentProfile = RePaymentProfile;
            }

            public String getInsuredCaption() {
                return InsuredCaption;
            }

            public void setInsuredCaption(String InsuredCaption) {
                this.InsuredCaption = InsuredCaption;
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

            public int getModifyTimeUnix() {
                return ModifyTimeUnix;
            }

            /**
             * Stores the value as given, with no check against ModifyTime.
             */
            public void setModifyTimeUnix(int ModifyTimeUnix) {
                this.ModifyTimeUnix = ModifyTimeUnix;
            }
        }
    }
}
