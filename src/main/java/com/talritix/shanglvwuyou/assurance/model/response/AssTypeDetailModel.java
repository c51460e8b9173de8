/*
 * Describes the detail of one insurance product. A status Code and Msg wrap a single DataBean that
 * holds the company (CompanyInfoBean), the product (ProductInfoBean), three int check flags,
 * guarantee text, an express fee and a list of ProdExplainListBean label/value rows. Every class
 * in this graph implements Serializable, so a whole instance can be written with Java object
 * serialization as long as each nested value is serializable too. All members are plain fields
 * behind one-line accessors. Nothing computes, validates or copies, so objects and lists handed in
 * are shared with the caller.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class AssTypeDetailModel implements Serializable {

    private int Code;
    private String Msg;
    /**
     * A single object here, not a list as in InsuranceModel. It is null until set, so check it
     * before reading CompanyInfo or ProductInfo through it.
     */
    private DataBean Data;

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
     * Returns the stored reference itself, so a caller that edits the returned DataBean changes
     * this response.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Serializable because it is a field of the serializable outer class. Writing an outer
     * instance whose Data is non-null fails with NotSerializableException if this class, or any
     * non-null nested value, stops being serializable.
     */
    @NotProguard
    public static class DataBean implements Serializable {

        private CompanyInfoBean CompanyInfo;
        private ProductInfoBean ProductInfo;

        /**
         * Kept as free text rather than a numeric range, so an age comparison has to parse it
         * first.
         */
        private String ApplyAge; // 适用年龄

        /**
         * These three check fields are ints and read 0 when never set, the same as an explicit 0.
         * Nothing here gives particular values a meaning.
         */
        private int FlightCheck;             // 航班状态
        private int DestinationCheck;        // 航班目的地
        private int DepartureTimeCheck;      // 航班起飞时间
        /**
         * Both guarantee fields are Strings, so amounts stay as text and are neither summed nor
         * compared here.
         */
        private String GuaranteePeriod;      // 航班担保期
        private String GuaranteeMoney;       // 担保使用额度
        /**
         * Null until set. getProdExplainList returns this very list, so rows added or removed
         * through it change the model.
         */
        private List<ProdExplainListBean> ProdExplainList;
        /**
         * A double that reads 0.0 when never set. Adding it to other fees can show binary
         * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double ExpressMoney;         // 快递费用

        public double getExpressMoney() {
            return ExpressMoney;
        }

        public void setExpressMoney(double expressMoney) {
            ExpressMoney = expressMoney;
        }

        public CompanyInfoBean getCompanyInfo() {
            return CompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean CompanyInfo) {
            this.CompanyInfo = CompanyInfo;
        }

        public ProductInfoBean getProductInfo() {
            return ProductInfo;
        }

        public void setProductInfo(ProductInfoBean ProductInfo) {
            this.ProductInfo = ProductInfo;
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

        public String getGuaranteePeriod() {
            return GuaranteePeriod;
        }

        public void setGuaranteePeriod(String GuaranteePeriod) {
            this.GuaranteePeriod = GuaranteePeriod;
        }

        public String getGuaranteeMoney() {
            return GuaranteeMoney;
        }

        public void setGuaranteeMoney(String GuaranteeMoney) {
            this.GuaranteeMoney = GuaranteeMoney;
        }

        public List<ProdExplainListBean> getProdExplainList() {
            return ProdExplainList;
        }

        public void setProdExplainList(List<ProdExplainListBean> ProdExplainList) {
            this.ProdExplainList = ProdExplainList;
        }

        /**
         * Pairs a label with its value text. Rows keep the order of the list that holds them, and
         * nothing here merges or removes duplicates.
         */
        @NotProguard
        public static class ProdExplainListBean implements Serializable {

            // 保险责任
            private String InsurMatter;
            // 保险责任对应的值
            private String InsurTotalCaption;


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
        }

        /**
         * Company data kept as Strings and int flags. It is Serializable so that it can travel
         * inside DataBean.
         */
        @NotProguard
        public static class CompanyInfoBean implements Serializable {

            /**
             * Stored as a String, the same type as ProductInfoBean.CompanyID. No code here ties
             * the two together.
             */
            private String KeyID;
            private String CompanyName;
            private String ShortName;
            private String WebsiteAddress;
            private String CompanyLogo;
            /**
             * The dates are raw strings in whatever format they arrive in. String order matches
             * date order only for fixed-width formats such as yyyy-MM-dd, so parse them before
             * comparing otherwise.
             */
            private String ValidStartDate;
            private String ValidEndDate;
            private String CompanyProfile;
            private String ClaimInfo;
            /**
             * IsEnable and its text label IsEnableName are set independently, so nothing keeps the
             * two in step.
             */
            private int IsEnable;
            private String IsEnableName;
            /**
             * An int flag that reads 0 when never set. No code here filters entries by it.
             */
            private int IsDelete;
            /**
             * The audit fields are plain Strings that nothing fills in automatically.
             */
            private String AddTime;
            private String AddUser;
            private String ModifyUser;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getShortName() {
                return ShortName;
            }

            public void setShortName(String ShortName) {
                this.ShortName = ShortName;
            }

            public String getWebsiteAddress() {
                return WebsiteAddress;
            }

            public void setWebsiteAddress(String WebsiteAddress) {
                this.WebsiteAddress = WebsiteAddress;
            }

            public String getCompanyLogo() {
                return CompanyLogo;
            }

            public void setCompanyLogo(String CompanyLogo) {
                this.CompanyLogo = CompanyLogo;
            }

            public String getValidStartDate() {
                return ValidStartDate;
            }

            public void setValidStartDate(String ValidStartDate) {
                this.ValidStartDate = ValidStartDate;
            }

            public String getValidEndDate() {
                return ValidEndDate;
            }

            public void setValidEndDate(String ValidEndDate) {
                this.ValidEndDate = ValidEndDate;
            }

            public String getCompanyProfile() {
                return CompanyProfile;
            }

            public void setCompanyProfile(String CompanyProfile) {
                this.CompanyProfile = CompanyProfile;
            }

            public String getClaimInfo() {
                return ClaimInfo;
            }

            public void setClaimInfo(String ClaimInfo) {
                this.ClaimInfo = ClaimInfo;
            }

            public int getIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(int IsEnable) {
                this.IsEnable = IsEnable;
            }

            public String getIsEnableName() {
                return IsEnableName;
            }

            public void setIsEnableName(String IsEnableName) {
                this.IsEnableName = IsEnableName;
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
        }

        /**
         * Product record with both prices as Strings, coverage as a double and several int flags.
         * Like its siblings it is Serializable and converts nothing.
         */
        @NotProguard
        public static class ProductInfoBean implements Serializable {

            private String KeyID;
            private String CompanyID;
            private String ProductName;
            private String ProductNumber;
            private String PackageCode;
            private String ProductPic;
            /**
             * Each ID field here is one String. Nothing here splits or parses its contents.
             */
            private String ApplyBusiTypeIDs;
            private String InsurTypeIDs;
            /**
             * An int that reads 0 when never set, the same as an explicit 0.
             */
            private int ShowSortNumber;
            private String CoverLimitCount;
            /**
             * Unlike InsurCoverage, both prices are Strings. Convert them before arithmetic, e.g.
             * new BigDecimal("12.50"), which throws NumberFormatException for non-numeric text and
             * NullPointerException for null.
             */
            private String InsurFacePrice;
            private String InsurCostPrice;
            /**
             * A double, unlike the String prices beside it, and 0.0 when never set.
             */
            private double InsurCoverage;
            private int PolicyTypeID;
            private String PolicyTypeName;
            /**
             * An int, so exactly one number is stored here, unlike the String-typed ID fields
             * around it.
             */
            private int InsurInformationIDs;   // 保险内涵Ids
            private int IsTodayVote;
            /**
             * These reuse the field names of ProdExplainListBean but are separate strings on the
             * product. Nothing copies values between the two.
             */
            private String InsurMatter;
            private String InsurTotalCaption;
            private String MatterDescription;
            private String RePaymentProfile;
            /**
             * Stored exactly as received. No format checks are made here.
             */
            private String MatterFileAddr;
            /**
             * The product's validity dates are strings independent of the company's ValidStartDate
             * and ValidEndDate, and the same ordering caution applies.
             */
            private String ValidStartDate;
            private String ValidEndDate;
            private String ValidateAddress;
            private String InsurTagIDs;
            private String Slogan;
            private String SpecialCaption;
            private String InsurProfile;
            private String InsuredCaption;
            /**
             * ChannelID and ChannelName, like IsEnable and IsEnableName, are set separately and
             * can disagree.
             */
            private int ChannelID;
            private String ChannelName;
            private String Remark;
            private int IsEnable;
            private String IsEnableName;
            /**
             * Same int flag and audit strings as in CompanyInfoBean. An unset value stays 0 or
             * null.
             */
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;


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

            public String getProductNumber() {
                return ProductNumber;
            }

            public void setProductNumber(String ProductNumber) {
                this.ProductNumber = ProductNumber;
            }

            public String getPackageCode() {
                return PackageCode;
            }

            public void setPackageCode(String PackageCode) {
                this.PackageCode = PackageCode;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public void setProductPic(String ProductPic) {
                this.ProductPic = ProductPic;
            }

            public String getApplyBusiTypeIDs() {
                return ApplyBusiTypeIDs;
            }

            public void setApplyBusiTypeIDs(String ApplyBusiTypeIDs) {
                this.ApplyBusiTypeIDs = ApplyBusiTypeIDs;
            }

            public String getInsurTypeIDs() {
                return InsurTypeIDs;
            }

            public void setInsurTypeIDs(String InsurTypeIDs) {
                this.InsurTypeIDs = InsurTypeIDs;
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

            public String getInsurCostPrice() {
                return InsurCostPrice;
            }

            public void setInsurCostPrice(String InsurCostPrice) {
                this.InsurCostPrice = InsurCostPrice;
            }

            public double getInsurCoverage() {
                return InsurCoverage;
            }

            public void setInsurCoverage(double InsurCoverage) {
                this.InsurCoverage = InsurCoverage;
            }

            public int getPolicyTypeID() {
                return PolicyTypeID;
            }

            public void setPolicyTypeID(int PolicyTypeID) {
                this.PolicyTypeID = PolicyTypeID;
            }

            public String getPolicyTypeName() {
                return PolicyTypeName;
            }

            public void setPolicyTypeName(String PolicyTypeName) {
                this.PolicyTypeName = PolicyTypeName;
            }

            public int getInsurInformationIDs() {
                return InsurInformationIDs;
            }

            /**
             * Assigns without "this." because the parameter starts with a lower-case letter and so
             * does not shadow the capitalised field.
             */
            public void setInsurInformationIDs(int insurInformationIDs) {
                InsurInformationIDs = insurInformationIDs;
            }

            public int getIsTodayVote() {
                return IsTodayVote;
            }

            public void setIsTodayVote(int IsTodayVote) {
                this.IsTodayVote = IsTodayVote;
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

            public String getMatterDescription() {
                return MatterDescription;
            }

            public void setMatterDescription(String MatterDescription) {
                this.MatterDescription = MatterDescription;
            }

            public String getRePaymentProfile() {
                return RePaymentProfile;
            }

            public void setRePaymentProfile(String RePaymentProfile) {
                this.RePaymentProfile = RePaymentProfile;
            }

            public String getMatterFileAddr() {
                return MatterFileAddr;
            }

            public void setMatterFileAddr(String MatterFileAddr) {
                this.MatterFileAddr = MatterFileAddr;
            }

            public String getValidStartDate() {
                return ValidStartDate;
            }

            public void setValidStartDate(String ValidStartDate) {
                this.ValidStartDate = ValidStartDate;
            }

            public String getValidEndDate() {
                return ValidEndDate;
            }

            public void setValidEndDate(String ValidEndDate) {
                this.ValidEndDate = ValidEndDate;
            }

            public String getValidateAddress() {
                return ValidateAddress;
            }

            public void setValidateAddress(String ValidateAddress) {
                this.ValidateAddress = ValidateAddress;
            }

            public String getInsurTagIDs() {
                return InsurTagIDs;
            }

            public void setInsurTagIDs(String InsurTagIDs) {
                this.InsurTagIDs = InsurTagIDs;
            }

            public String getSlogan() {
                return Slogan;
            }

            public void setSlogan(String Slogan) {
                this.Slogan = Slogan;
            }

            public String getSpecialCaption() {
                return SpecialCaption;
            }

            public void setSpecialCaption(String SpecialCaption) {
                this.SpecialCaption = SpecialCaption;
            }

            public String getInsurProfile() {
                return InsurProfile;
            }

            public void setInsurProfile(String InsurProfile) {
                this.InsurProfile = InsurProfile;
            }

            public String getInsuredCaption() {
                return InsuredCaption;
            }

            public void setInsuredCaption(String InsuredCaption) {
                this.InsuredCaption = InsuredCaption;
            }

            public int getChannelID() {
                return ChannelID;
            }

            public void setChannelID(int ChannelID) {
                this.ChannelID = ChannelID;
            }

            public String getChannelName() {
                return ChannelName;
            }

            public void setChannelName(String ChannelName) {
                this.ChannelName = ChannelName;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public int getIsEnable() {
                return IsEnable;
            }

            public void setIsEnable(int IsEnable) {
                this.IsEnable = IsEnable;
            }

            public String getIsEnableName() {
                return IsEnableName;
            }

            public void setIsEnableName(String IsEnableName) {
                this.IsEnableName = IsEnableName;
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

            /**
             * Like every setter in this graph it stores the reference as given, so null is
             * accepted and later returned unchanged.
             */
            public void setModifyUser(String ModifyUser) {
                this.ModifyUser = ModifyUser;
            }
        }
    }
}
