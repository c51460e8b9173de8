/*
 * Holds the detail of one flight order as a tree of mutable objects with no behavior of their own.
 * The top object carries an int code, a message, a second int code and one DataBean. DataBean
 * groups five single-record sections (order, extension, details, external, order-level flight
 * info) with an int and eight lists of per-passenger, per-segment, change, refund, cost-center and
 * untyped records. Every method is a direct get or set of one field, with no validation, copying
 * or derivation. Values are therefore exactly what the filler stored, or Java defaults. Nothing
 * requires any call order, though reading before setting yields 0, 0.0, false or null.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Outer envelope holding a numeric code, a message and the DataBean payload side by side. Nothing
 * here ties the three together, so a caller reading Data must judge from Code or ErrMsg on its own
 * whether the payload means anything. A fresh instance has Code 0, busCode 0 and both references
 * null. There are no equals, hashCode or toString overrides anywhere in this tree, so two
 * instances with identical contents compare unequal with equals.
 */
@NotProguard
public class InterPlaneOrderDetailModel {

    /**
     * Primitive int, so a value that was never set and an explicit 0 both read back as 0 from
     * getCode. After filling, the two cases cannot be told apart.
     */
    private int Code;
    /**
     * Sole link from the envelope to the payload tree. It stays null until setData runs, so a
     * chained read such as getData().getOrderInfo() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean Data;
    /**
     * Separate from the ErrMsg field inside InterAirOrderInfoBean. No code copies one into the
     * other, so the two can hold different text, or one can be null while the other is set.
     */
    private String ErrMsg;

    /**
     * Spelled in lower case, unlike its capitalised neighbours. If instances are filled by a
     * mapper that matches input keys to field names, this field therefore binds to a differently
     * cased key than Code does. It is a second int code with no rule linking it to Code; both
     * default to 0.
     */
    private int busCode;

    public int getBusCode() {
        return busCode;
    }

    /**
     * Accepts any int, negative values included, and stores it unchanged. No range check or
     * mapping is applied here.
     */
    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return Code;
    }

    /**
     * Overwrites the previous code outright. Calling it twice keeps only the last value, and
     * nothing records that a change happened.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns the stored DataBean itself, not a copy. Changes made through the returned object are
     * seen by every other reader of this model.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference exactly as passed. Null is accepted, and later getData calls then
     * return null.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    /**
     * Takes any String, including null or empty text. Nothing here interprets the message or
     * changes Code when it is set.
     */
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
    /**
     * Payload root made of five section objects, an int, and eight lists. Five lists are typed per
     * record kind; three are declared List<?>, so their element type is left open by this code.
     * Nothing here creates, sizes or sorts any list, so each one can be null, empty or any length,
     * depending solely on the filler.
     */
    @NotProguard
    public static class DataBean  {

        /**
         * Each section object below is a separate instance. OrderID recurs in several of them, and
         * no code here checks that those copies match each other.
         */
        private InterAirOrderInfoBean InterAirOrderInfo;
        private InterAirExtensionBean InterAirExtension;
        private OrderDetailsBean OrderDetails;
        private OrderInfoBean OrderInfo;
        /**
         * Plain int with default 0. This class neither reads nor compares it, so any meaning
         * attached to its value lives in callers.
         */
        private int VersionSign;
        private ExternalInfoBean ExternalInfo;
        /**
         * Elements arrive in whatever order the filler used. No index or key in this class links a
         * passenger entry to a segment entry in InterAirVoyageInfo.
         */
        private List<InterAirPassengerInfoBean> InterAirPassengerInfo;
        /**
         * Kept in stored order. Nothing here sorts by VoyageSequence or RoundIndex, which are
         * independent int fields on each element.
         */
        private List<InterAirVoyageInfoBean> InterAirVoyageInfo;
        /**
         * Declared List<?>, so every element reads back as Object and needs a cast or instanceof
         * check before typed use. The compiler also rejects adding anything but null through a
         * List<?> reference.
         */
        private List<?> RefundAirTickets;
        private List<ChangeInfoBean> ChangeInfo;
        private List<RefundInfoBean> RefundInfo;
        /**
         * Typed list of three-string records. An empty list and a null field are different states
         * here, and a caller iterating it must guard against null.
         */
        private List<CostCenterInfoBean> CostCenterInfo;
        /**
         * Untyped like RefundAirTickets: elements come back as Object, and nothing in this class
         * states what they hold.
         */
        private List<?> OutInsurOrderInfo;
        /**
         * Also List<?>. Its contents are opaque to this model, and no getter narrows the type.
         */
        private List<?> InsurInfoList;

        /**
         * Getters appear in a different order from the field declarations. Declaration and method
         * order have no effect on how values are stored or returned.
         */
        public OrderInfoBean getOrderInfo() {
            return OrderInfo;
        }

        public void setOrderInfo(OrderInfoBean OrderInfo) {
            this.OrderInfo = OrderInfo;
        }

        public OrderDetailsBean getOrderDetails() {
            return OrderDetails;
        }

        public void setOrderDetails(OrderDetailsBean OrderDetails) {
            this.OrderDetails = OrderDetails;
        }

        public InterAirOrderInfoBean getInterAirOrderInfo() {
            return InterAirOrderInfo;
        }

        public void setInterAirOrderInfo(InterAirOrderInfoBean InterAirOrderInfo) {
            this.InterAirOrderInfo = InterAirOrderInfo;
        }

        public InterAirExtensionBean getInterAirExtension() {
            return InterAirExtension;
        }

        public void setInterAirExtension(InterAirExtensionBean InterAirExtension) {
            this.InterAirExtension = InterAirExtension;
        }

        /**
         * Returns 0 both when VersionSign was never set and when it was set to 0.
         */
        public int getVersionSign() {
            return VersionSign;
        }

        public void setVersionSign(int VersionSign) {
            this.VersionSign = VersionSign;
        }

        public ExternalInfoBean getExternalInfo() {
            return ExternalInfo;
        }

        public void setExternalInfo(ExternalInfoBean ExternalInfo) {
            this.ExternalInfo = ExternalInfo;
        }

        /**
         * Hands back the live list. Adding or removing elements through the returned reference
         * changes what this DataBean holds, because no defensive copy is made.
         */
        public List<InterAirPassengerInfoBean> getInterAirPassengerInfo() {
            return InterAirPassengerInfo;
        }

        /**
         * Keeps the caller's list object rather than a copy. Later edits the caller makes to that
         * list therefore show through getInterAirPassengerInfo.
         */
        public void setInterAirPassengerInfo(List<InterAirPassengerInfoBean> InterAirPassengerInfo) {
            this.InterAirPassengerInfo = InterAirPassengerInfo;
        }

        /**
         * Returns the stored segment list unchanged. A null result means setInterAirVoyageInfo was
         * never called or was called with null.
         */
        public List<InterAirVoyageInfoBean> getInterAirVoyageInfo() {
            return InterAirVoyageInfo;
        }

        public void setInterAirVoyageInfo(List<InterAirVoyageInfoBean> InterAirVoyageInfo) {
            this.InterAirVoyageInfo = InterAirVoyageInfo;
        }

        /**
         * Reading an element gives Object. For example, getRefundAirTickets().get(0) needs a cast
         * before typed use, throws IndexOutOfBoundsException on an empty list, and throws
         * NullPointerException if the field is still null.
         */
        public List<?> getRefundAirTickets() {
            return RefundAirTickets;
        }

        /**
         * Accepts a list of any element type, so a List<String> and a List<Integer> are both valid
         * arguments. The compiler does not check element type at this boundary.
         */
        public void setRefundAirTickets(List<?> RefundAirTickets) {
            this.RefundAirTickets = RefundAirTickets;
        }

        public List<ChangeInfoBean> getChangeInfo() {
            return ChangeInfo;
        }

        public void setChangeInfo(List<ChangeInfoBean> ChangeInfo) {
            this.ChangeInfo = ChangeInfo;
        }

        public List<RefundInfoBean> getRefundInfo() {
            return RefundInfo;
        }

        /**
         * Replaces the whole refund list in one step. There is no merge with earlier contents.
         */
        public void setRefundInfo(List<RefundInfoBean> RefundInfo) {
            this.RefundInfo = RefundInfo;
        }

        public List<CostCenterInfoBean> getCostCenterInfo() {
            return CostCenterInfo;
        }

        public void setCostCenterInfo(List<CostCenterInfoBean> CostCenterInfo) {
            this.CostCenterInfo = CostCenterInfo;
        }

        /**
         * Same opaque element type as getRefundAirTickets. Callers decide what each Object is.
         */
        public List<?> getOutInsurOrderInfo() {
            return OutInsurOrderInfo;
        }

        public void setOutInsurOrderInfo(List<?> OutInsurOrderInfo) {
            this.OutInsurOrderInfo = OutInsurOrderInfo;
        }

        public List<?> getInsurInfoList() {
            return InsurInfoList;
        }

        public void setInsurInfoList(List<?> InsurInfoList) {
            this.InsurInfoList = InsurInfoList;
        }
        /**
         * Flat record of issuing-office, payment, invoice, consignee and delivery values for the
         * order. Every field is independent: for example, AirPayAmount and BuyMoney are stored
         * separately, and nothing sums, compares or derives one from the other. Like every type in
         * this tree, it relies on the implicit no-argument constructor and starts with Java
         * defaults.
         */
        @NotProguard
        public static class InterAirExtensionBean {

            /**
             * String key, so key comparisons are text comparisons: "01" and "1" are different
             * values here.
             */
            private String KeyID;
            private String OrderID;
            private String BookOffice;
            private String OutTicketOffice;
            private String OutTicketTime;
            /**
             * Each interface ID is paired with a separate name String. Nothing keeps an ID and its
             * name in step, so setting FirstOutTicketInterfaceID leaves
             * FirstOutTicketInterfaceName as it was.
             */
            private int FirstOutTicketInterfaceID;
            private String FirstOutTicketInterfaceName;
            private int FinalOutTicketInterfaceID;
            private String FinalOutTicketInterfaceName;
            private String OutTicketStaff;
            private String CompanyAddress;
            private String CompanyPhone;
            private String BankName;
            private String BankAccount;
            /**
             * Int code with default 0. The matching invoice text lives in InvoiceHeader and
             * TaxPayerNumber, which are set independently.
             */
            private int InvoiceType;
            private String TaxPayerNumber;
            private String LoginAccount;
            /**
             * Int rather than boolean, so any int is stored as given. A reader testing for
             * deletion must decide which values count, since 2 or -1 are accepted just like 0 and
             * 1.
             */
            private int IsDelete;
            /**
             * Times throughout this tree are kept as text. Nothing here parses them, so format is
             * whatever the filler supplied, and malformed text is not detected.
             */
            private String AddTime;
            private String ConsigneeName;
            /**
             * Separate from ConsigneeTel below. Both are Strings set through their own setters, so
             * one can be filled while the other stays null.
             */
            private String ConsigneeContactNumber;
            private String AgencyRemark;
            private String AgencyUserId;
            private String AgencyUserName;
            private String AirPayType;
            private String AirPayAccount;
            /**
             * Held as double, so amounts are binary fractions: 0.1 + 0.2 evaluates to
             * 0.30000000000000004. This matters wherever such amounts are summed or compared for
             * equality.
             */
            private double AirPayAmount;
            private String TradeNo;
            /**
             * Type and platform each come as an int ID plus a String name (AirPayType,
             * AirPayPlatform). No code checks that an ID and its name agree.
             */
            private int AirPayTypeID;
            private int AirPayPlatformID;
            private String AirPayPlatform;
            private String VoucherRemarks;

            /**
             * Second amount group, also double and independent of AirPayAmount. Setting BuyMoney
             * to 500.0 leaves AirPayAmount unchanged.
             */
            private double BuyMoney;
            private String BuyAccount;

            private String UserRemark;
            /**
             * Two independent int flags. Setting one never touches the other, so a record can hold
             * IsDistribute 1 with IsNeedDistribute 0.
             */
            private int IsNeedDistribute;
            private int IsDistribute;
            private int DistributeID;
            private String DistributeName;
            private String ConsigneeTel;
            /**
             * Single text field for the delivery address. It is unrelated to CompanyAddress, which
             * is set separately.
             */
            private String DBAddress;
            private String InvoiceHeader;
            private String ExpressCompany;
            private String ExpressNum;
            private String ExpressTime;
            /**
             * Double like the other amounts in this record. It defaults to 0.0 when the filler
             * supplies nothing.
             */
            private double ExpressMoney;

            /**
             * Returns 0 when the invoice type was never set, the same as an explicit 0.
             */
            public int getInvoiceType() {
                return InvoiceType;
            }

            public void setInvoiceType(int InvoiceType) {
                this.InvoiceType = InvoiceType;
            }


            public double getBuyMoney() {
                return BuyMoney;
            }

            /**
             * Assigns without a this qualifier. The lower-case parameter name does not shadow the
             * capitalised field, so BuyMoney here refers to the field.
             */
            public void setBuyMoney(double buyMoney) {
                BuyMoney = buyMoney;
            }

            public String getBuyAccount() {
                return BuyAccount;
            }

            /**
             * Same pattern as setBuyMoney: the parameter differs in case from the field, so the
             * bare name assigns to the field.
             */
            public void setBuyAccount(String buyAccount) {
                BuyAccount = buyAccount;
            }

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getUserRemark() {
                return UserRemark;
            }

            public void setUserRemark(String UserRemark) {
                this.UserRemark = UserRemark;
            }

            public int getIsNeedDistribute() {
                return IsNeedDistribute;
            }

            public void setIsNeedDistribute(int IsNeedDistribute) {
                this.IsNeedDistribute = IsNeedDistribute;
            }

            public int getIsDistribute() {
                return IsDistribute;
            }

            /**
             * Stores any int. Nothing here enforces that IsNeedDistribute was set first or that
             * the two flags are consistent.
             */
            public void setIsDistribute(int IsDistribute) {
                this.IsDistribute = IsDistribute;
            }

            public int getDistributeID() {
                return DistributeID;
            }

            public void setDistributeID(int DistributeID) {
                this.DistributeID = DistributeID;
            }

            public String getDistributeName() {
                return DistributeName;
            }

            public void setDistributeName(String DistributeName) {
                this.DistributeName = DistributeName;
            }

            public String getConsigneeTel() {
                return ConsigneeTel;
            }

            public void setConsigneeTel(String ConsigneeTel) {
                this.ConsigneeTel = ConsigneeTel;
            }

            public String getDBAddress() {
                return DBAddress;
            }

            public void setDBAddress(String DBAddress) {
                this.DBAddress = DBAddress;
            }

            public String getInvoiceHeader() {
                return InvoiceHeader;
            }

            public void setInvoiceHeader(String InvoiceHeader) {
                this.InvoiceHeader = InvoiceHeader;
            }

            public String getExpressCompany() {
                return ExpressCompany;
            }

            public void setExpressCompany(String ExpressCompany) {
                this.ExpressCompany = ExpressCompany;
            }

            public String getExpressNum() {
                return ExpressNum;
            }

            public void setExpressNum(String ExpressNum) {
                this.ExpressNum = ExpressNum;
            }

            public String getExpressTime() {
                return ExpressTime;
            }

            public void setExpressTime(String ExpressTime) {
                this.ExpressTime = ExpressTime;
            }

            public double getExpressMoney() {
                return ExpressMoney;
            }

            /**
             * Accepts negative and NaN values as well, since a double setter performs no check.
             */
            public void setExpressMoney(double ExpressMoney) {
                this.ExpressMoney = ExpressMoney;
            }

            public String getBookOffice() {
                return BookOffice;
            }

            public void setBookOffice(String BookOffice) {
                this.BookOffice = BookOffice;
            }

            public String getOutTicketOffice() {
                return OutTicketOffice;
            }

            public void setOutTicketOffice(String OutTicketOffice) {
                this.OutTicketOffice = OutTicketOffice;
            }

            /**
             * Returns the issuing time text untouched. An empty string and null are both possible
             * results and are not normalised.
             */
            public String getOutTicketTime() {
                return OutTicketTime;
            }

            public void setOutTicketTime(String OutTicketTime) {
                this.OutTicketTime = OutTicketTime;
            }

            public int getFirstOutTicketInterfaceID() {
                return FirstOutTicketInterfaceID;
            }

            public void setFirstOutTicketInterfaceID(int FirstOutTicketInterfaceID) {
                this.FirstOutTicketInterfaceID = FirstOutTicketInterfaceID;
            }

            public String getFirstOutTicketInterfaceName() {
                return FirstOutTicketInterfaceName;
            }

            public void setFirstOutTicketInterfaceName(String FirstOutTicketInterfaceName) {
                this.FirstOutTicketInterfaceName = FirstOutTicketInterfaceName;
            }

            public int getFinalOutTicketInterfaceID() {
                return FinalOutTicketInterfaceID;
            }

            public void setFinalOutTicketInterfaceID(int FinalOutTicketInterfaceID) {
                this.FinalOutTicketInterfaceID = FinalOutTicketInterfaceID;
            }

            public String getFinalOutTicketInterfaceName() {
                return FinalOutTicketInterfaceName;
            }

            public void setFinalOutTicketInterfaceName(String FinalOutTicketInterfaceName) {
                this.FinalOutTicketInterfaceName = FinalOutTicketInterfaceName;
            }

            public String getOutTicketStaff() {
                return OutTicketStaff;
            }

            public void setOutTicketStaff(String OutTicketStaff) {
                this.OutTicketStaff = OutTicketStaff;
            }

            public String getCompanyAddress() {
                return CompanyAddress;
            }

            public void setCompanyAddress(String CompanyAddress) {
                this.CompanyAddress = CompanyAddress;
            }

            public String getCompanyPhone() {
                return CompanyPhone;
            }

            public void setCompanyPhone(String CompanyPhone) {
                this.CompanyPhone = CompanyPhone;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }


            public String getTaxPayerNumber() {
                return TaxPayerNumber;
            }

            public void setTaxPayerNumber(String TaxPayerNumber) {
                this.TaxPayerNumber = TaxPayerNumber;
            }

            public String getLoginAccount() {
                return LoginAccount;
            }

            public void setLoginAccount(String LoginAccount) {
                this.LoginAccount = LoginAccount;
            }

            /**
             * Int flag read back verbatim. The default 0 is indistinguishable from an explicit 0.
             */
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

            public String getConsigneeName() {
                return ConsigneeName;
            }

            public void setConsigneeName(String ConsigneeName) {
                this.ConsigneeName = ConsigneeName;
            }

            public String getConsigneeContactNumber() {
                return ConsigneeContactNumber;
            }

            public void setConsigneeContactNumber(String ConsigneeContactNumber) {
                this.ConsigneeContactNumber = ConsigneeContactNumber;
            }

            public String getAgencyRemark() {
                return AgencyRemark;
            }

            public void setAgencyRemark(String AgencyRemark) {
                this.AgencyRemark = AgencyRemark;
            }

            public String getAgencyUserId() {
                return AgencyUserId;
            }

            public void setAgencyUserId(String AgencyUserId) {
                this.AgencyUserId = AgencyUserId;
            }

            public String getAgencyUserName() {
                return AgencyUserName;
            }

            public void setAgencyUserName(String AgencyUserName) {
                this.AgencyUserName = AgencyUserName;
            }

            public String getAirPayType() {
                return AirPayType;
            }

            public void setAirPayType(String AirPayType) {
                this.AirPayType = AirPayType;
            }

            public String getAirPayAccount() {
                return AirPayAccount;
            }

            public void setAirPayAccount(String AirPayAccount) {
                this.AirPayAccount = AirPayAccount;
            }

            public double getAirPayAmount() {
                return AirPayAmount;
            }

            /**
             * Stores the amount exactly as a double. No rounding to a fixed number of decimals
             * takes place here.
             */
            public void setAirPayAmount(double AirPayAmount) {
                this.AirPayAmount = AirPayAmount;
            }

            public String getTradeNo() {
                return TradeNo;
            }

            public void setTradeNo(String TradeNo) {
                this.TradeNo = TradeNo;
            }

            public int getAirPayTypeID() {
                return AirPayTypeID;
            }

            public void setAirPayTypeID(int AirPayTypeID) {
                this.AirPayTypeID = AirPayTypeID;
            }

            public int getAirPayPlatformID() {
                return AirPayPlatformID;
            }

            public void setAirPayPlatformID(int AirPayPlatformID) {
                this.AirPayPlatformID = AirPayPlatformID;
            }

            public String getAirPayPlatform() {
                return AirPayPlatform;
            }

            public void setAirPayPlatform(String AirPayPlatform) {
                this.AirPayPlatform = AirPayPlatform;
            }

            public String getVoucherRemarks() {
                return VoucherRemarks;
            }

            public void setVoucherRemarks(String VoucherRemarks) {
                this.VoucherRemarks = VoucherRemarks;
            }
        }
        /**
         * Order-level flight record holding status codes with display names, four locator strings,
         * fees, lock state, refund values and insurance totals. Each int status travels with a
         * separate name String, and nothing checks that they agree. Amounts are independent
         * doubles with no derived totals.
         */
        @NotProguard
        public static class InterAirOrderInfoBean {

            private String OrderID;
            private String PolicySource;
            private String PolicySourceID;
            private String PolicyTypeName;
            /**
             * PolicySourceID and PolicyTypeID are Strings, while most other IDs in this tree are
             * int. Turning them into numbers needs parsing, and Integer.parseInt throws
             * NumberFormatException on non-numeric or null text.
             */
            private String PolicyTypeID;
            private double PolicyRebate;
            private double PolicyBackCash;
            /**
             * Spelled PoliceID, distinct from the Policy-prefixed fields above. Its accessors use
             * that same spelling: getPoliceID and setPoliceID.
             */
            private String PoliceID;
            /**
             * One of three separate OrderStatus ints in this tree, alongside OrderInfoBean and
             * ExternalInfoBean. No code keeps them equal, so each section's value must be read
             * from that section.
             */
            private int OrderStatus;
            private String OrderStatusName;
            /**
             * Second-level status with its own name String. Changing OrderStatus leaves
             * OrderChildStatus and both names as they were.
             */
            private int OrderChildStatus;
            private String OrderChildStatusName;
            /**
             * Four independent locator Strings. Setting NewPNR does not clear or replace PNR, so
             * both can be non-null at once.
             */
            private String PNR;
            private String BigPNR;
            private String NewPNR;
            private String NewBigPNR;

            /**
             * Int ID with a separate text label in VoyageType, set through different setters.
             */
            private int VoyageTypeID;
            private String VoyageType;
            private String TakeOffTime;
            /**
             * Order-level fee. InterAirPassengerInfoBean also has a ServiceFee per passenger, and
             * nothing sums passenger fees into this field.
             */
            private double ServiceFee;
            private double Taxation;
            private String ErrMsg;
            private String OperatorRemark;
            private String ContactName;
            private String ContactTel;
            /**
             * Lock state is split across IsLock, LockUser and LockTime. Clearing IsLock to 0
             * leaves the user and time strings in place.
             */
            private int IsLock;
            private String LockUser;
            private String LockTime;
            /**
             * Plain int. This class attaches no unit or range to it and accepts negatives.
             */
            private int SystemDealTime;
            private String RefundTime;
            /**
             * Independent double. RefundTime is a String set separately, so one can be present
             * without the other.
             */
            private double RefundMoney;
            private String OrderCancelTime;
            private String EstimatedArrTime;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            /**
             * Typed String here, unlike the outer Data field (a DataBean) and the Object Data in
             * InterAirVoyageInfoBean. The three getData methods therefore return three different
             * static types.
             */
            private String Data;
            private int ProductTagID;
            private String ProductTagName;
            private String FromCityName;
            private String ToCityName;
            /**
             * The three fly-time Strings also exist in OrderDetailsBean. Each bean keeps its own
             * copies, with no syncing between them.
             */
            private String TotalFlyTime;
            private String GoTripFlyTime;
            private String ReturnTripFlyTime;
            private int CompanyOrderSourceID;
            private String CompanyOrderSourceName;
            /**
             * Int flag beside two double totals. The totals are not computed from the flag, so
             * IsBuyinsure 0 with a non-zero InsurePersonTotal is storable.
             */
            private int IsBuyinsure;
            private double InsurePersonTotal;
            private double InsureVoyageTotal;
            /**
             * Plain int read and written as is, defaulting to 0.
             */
            private int OperatingLogo;

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getPolicySource() {
                return PolicySource;
            }

            public void setPolicySource(String PolicySource) {
                this.PolicySource = PolicySource;
            }

            public String getPolicySourceID() {
                return PolicySourceID;
            }

            public void setPolicySourceID(String PolicySourceID) {
                this.PolicySourceID = PolicySourceID;
            }

            public String getPolicyTypeName() {
                return PolicyTypeName;
            }

            public void setPolicyTypeName(String PolicyTypeName) {
                this.PolicyTypeName = PolicyTypeName;
            }

            /**
             * Returns text, not an int. Comparing with a numeric constant needs parsing, and null
             * is a possible result.
             */
            public String getPolicyTypeID() {
                return PolicyTypeID;
            }

            public void setPolicyTypeID(String PolicyTypeID) {
                this.PolicyTypeID = PolicyTypeID;
            }

            public double getPolicyRebate() {
                return PolicyRebate;
            }

            public void setPolicyRebate(double PolicyRebate) {
                this.PolicyRebate = PolicyRebate;
            }

            public double getPolicyBackCash() {
                return PolicyBackCash;
            }

            public void setPolicyBackCash(double PolicyBackCash) {
                this.PolicyBackCash = PolicyBackCash;
            }

            public String getPoliceID() {
                return PoliceID;
            }

            public void setPoliceID(String PoliceID) {
                this.PoliceID = PoliceID;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }

            public int getOrderChildStatus() {
                return OrderChildStatus;
            }

            public void setOrderChildStatus(int OrderChildStatus) {
                this.OrderChildStatus = OrderChildStatus;
            }

            public String getOrderChildStatusName() {
                return OrderChildStatusName;
            }

            public void setOrderChildStatusName(String OrderChildStatusName) {
                this.OrderChildStatusName = OrderChildStatusName;
            }

            /**
             * Returns the first locator only. The newer locators are read through getNewPNR and
             * getNewBigPNR.
             */
            public String getPNR() {
                return PNR;
            }

            public void setPNR(String PNR) {
                this.PNR = PNR;
            }

            public String getBigPNR() {
                return BigPNR;
            }

            public void setBigPNR(String BigPNR) {
                this.BigPNR = BigPNR;
            }

            public String getNewPNR() {
                return NewPNR;
            }

            public void setNewPNR(String NewPNR) {
                this.NewPNR = NewPNR;
            }

            public String getNewBigPNR() {
                return NewBigPNR;
            }

            public void setNewBigPNR(String NewBigPNR) {
                this.NewBigPNR = NewBigPNR;
            }

            public int getVoyageTypeID() {
                return VoyageTypeID;
            }

            public void setVoyageTypeID(int VoyageTypeID) {
                this.VoyageTypeID = VoyageTypeID;
            }

            public String getVoyageType() {
                return VoyageType;
            }

            public void setVoyageType(String VoyageType) {
                this.VoyageType = VoyageType;
            }

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public double getTaxation() {
                return Taxation;
            }

            public void setTaxation(double Taxation) {
                this.Taxation = Taxation;
            }

            public String getErrMsg() {
                return ErrMsg;
            }

            public void setErrMsg(String ErrMsg) {
                this.ErrMsg = ErrMsg;
            }

            public String getOperatorRemark() {
                return OperatorRemark;
            }

            public void setOperatorRemark(String OperatorRemark) {
                this.OperatorRemark = OperatorRemark;
            }

            public String getContactName() {
                return ContactName;
            }

            public void setContactName(String ContactName) {
                this.ContactName = ContactName;
            }

            public String getContactTel() {
                return ContactTel;
            }

            public void setContactTel(String ContactTel) {
                this.ContactTel = ContactTel;
            }

            /**
             * Int lock flag, not boolean. Whether values other than 0 and 1 appear depends solely
             * on the filler.
             */
            public int getIsLock() {
                return IsLock;
            }

            public void setIsLock(int IsLock) {
                this.IsLock = IsLock;
            }

            public String getLockUser() {
                return LockUser;
            }

            public void setLockUser(String LockUser) {
                this.LockUser = LockUser;
            }

            public String getLockTime() {
                return LockTime;
            }

            public void setLockTime(String LockTime) {
                this.LockTime = LockTime;
            }

            public int getSystemDealTime() {
                return SystemDealTime;
            }

            public void setSystemDealTime(int SystemDealTime) {
                this.SystemDealTime = SystemDealTime;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            public double getRefundMoney() {
                return RefundMoney;
            }

            public void setRefundMoney(double RefundMoney) {
                this.RefundMoney = RefundMoney;
            }

            public String getOrderCancelTime() {
                return OrderCancelTime;
            }

            public void setOrderCancelTime(String OrderCancelTime) {
                this.OrderCancelTime = OrderCancelTime;
            }

            public String getEstimatedArrTime() {
                return EstimatedArrTime;
            }

            public void setEstimatedArrTime(String EstimatedArrTime) {
                this.EstimatedArrTime = EstimatedArrTime;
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

            /**
             * Returns the String-typed Data of this section, unrelated to the envelope's getData,
             * which returns a DataBean.
             */
            public String getData() {
                return Data;
            }

            public void setData(String Data) {
                this.Data = Data;
            }

            public int getProductTagID() {
                return ProductTagID;
            }

            public void setProductTagID(int ProductTagID) {
                this.ProductTagID = ProductTagID;
            }

            public String getProductTagName() {
                return ProductTagName;
            }

            public void setProductTagName(String ProductTagName) {
                this.ProductTagName = ProductTagName;
            }

            public String getFromCityName() {
                return FromCityName;
            }

            public void setFromCityName(String FromCityName) {
                this.FromCityName = FromCityName;
            }

            public String getToCityName() {
                return ToCityName;
            }

            public void setToCityName(String ToCityName) {
                this.ToCityName = ToCityName;
            }

            public String getTotalFlyTime() {
                return TotalFlyTime;
            }

            public void setTotalFlyTime(String TotalFlyTime) {
                this.TotalFlyTime = TotalFlyTime;
            }

            public String getGoTripFlyTime() {
                return GoTripFlyTime;
            }

            public void setGoTripFlyTime(String GoTripFlyTime) {
                this.GoTripFlyTime = GoTripFlyTime;
            }

            public String getReturnTripFlyTime() {
                return ReturnTripFlyTime;
            }

            public void setReturnTripFlyTime(String ReturnTripFlyTime) {
                this.ReturnTripFlyTime = ReturnTripFlyTime;
            }

            public int getCompanyOrderSourceID() {
                return CompanyOrderSourceID;
            }

            public void setCompanyOrderSourceID(int CompanyOrderSourceID) {
                this.CompanyOrderSourceID = CompanyOrderSourceID;
            }

            public String getCompanyOrderSourceName() {
                return CompanyOrderSourceName;
            }

            public void setCompanyOrderSourceName(String CompanyOrderSourceName) {
                this.CompanyOrderSourceName = CompanyOrderSourceName;
            }

            public int getIsBuyinsure() {
                return IsBuyinsure;
            }

            public void setIsBuyinsure(int IsBuyinsure) {
                this.IsBuyinsure = IsBuyinsure;
            }

            public double getInsurePersonTotal() {
                return InsurePersonTotal;
            }

            public void setInsurePersonTotal(double InsurePersonTotal) {
                this.InsurePersonTotal = InsurePersonTotal;
            }

            public double getInsureVoyageTotal() {
                return InsureVoyageTotal;
            }

            public void setInsureVoyageTotal(double InsureVoyageTotal) {
                this.InsureVoyageTotal = InsureVoyageTotal;
            }

            public int getOperatingLogo() {
                return OperatingLogo;
            }

            public void setOperatingLogo(int OperatingLogo) {
                this.OperatingLogo = OperatingLogo;
            }
        }
        /**
         * Nine String fields, all text. It overlaps with InterAirOrderInfoBean on OrderID and the
         * three fly-time values, but holds its own copies, and nothing here compares them.
         */
        @NotProguard
        public static class OrderDetailsBean {
            private String OrderID;
            private String GoodsName;
            private String GoodsNameAttach;
            private String GoodsContent;
            /**
             * A single String rather than a list. It is not linked to the InterAirPassengerInfo
             * list, so its contents can differ from that list's names.
             */
            private String TravelPeople;
            private String TotalFlyTime;
            private String GoTripFlyTime;
            private String ReturnTripFlyTime;
            /**
             * Despite the List suffix, this is one String. Splitting it into items is left to
             * callers, and this code defines no separator.
             */
            private String GoodsNameList;

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getGoodsName() {
                return GoodsName;
            }

            public void setGoodsName(String GoodsName) {
                this.GoodsName = GoodsName;
            }

            public String getGoodsNameAttach() {
                return GoodsNameAttach;
            }

            public void setGoodsNameAttach(String GoodsNameAttach) {
                this.GoodsNameAttach = GoodsNameAttach;
            }

            public String getGoodsContent() {
                return GoodsContent;
            }

            public void setGoodsContent(String GoodsContent) {
                this.GoodsContent = GoodsContent;
            }

            public String getTravelPeople() {
                return TravelPeople;
            }

            public void setTravelPeople(String TravelPeople) {
                this.TravelPeople = TravelPeople;
            }

            public String getTotalFlyTime() {
                return TotalFlyTime;
            }

            public void setTotalFlyTime(String TotalFlyTime) {
                this.TotalFlyTime = TotalFlyTime;
            }

            public String getGoTripFlyTime() {
                return GoTripFlyTime;
            }

            public void setGoTripFlyTime(String GoTripFlyTime) {
                this.GoTripFlyTime = GoTripFlyTime;
            }

            public String getReturnTripFlyTime() {
                return ReturnTripFlyTime;
            }

            public void setReturnTripFlyTime(String ReturnTripFlyTime) {
                this.ReturnTripFlyTime = ReturnTripFlyTime;
            }

            /**
             * Returns the raw text. A caller calling split on a null result gets a
             * NullPointerException.
             */
            public String getGoodsNameList() {
                return GoodsNameList;
            }

            public void setGoodsNameList(String GoodsNameList) {
                this.GoodsNameList = GoodsNameList;
            }
        }
        /**
         * General order record covering product, booking, payment and order status pairs, five
         * monetary amounts, booking user and company, contact details, timestamps and partner
         * data. Every amount, status and name is stored independently, and no method here computes
         * one value from another.
         */
        @NotProguard
        public static class OrderInfoBean {
            /**
             * String serial number, distinct from OrderID and OutOrderID. Each is set through its
             * own setter.
             */
            private String SerialNo;
            private String OrderID;
            private String OutOrderID;
            /**
             * Int code with a separate name String. The same pattern repeats for BookType,
             * PayType, PayStatus, PayMethod, OrderStatus and TicketType.
             */
            private int ProductType;
            private String ProductTypeName;
            private String TOBOrderID;
            private int BookType;
            private String BookTypeName;
            /**
             * Three independent int and name pairs for payment. Changing PayStatus does not alter
             * PayType or PayMethod.
             */
            private int PayType;
            private String PayTypeName;
            private int PayStatus;
            private String PayStatusName;
            private int PayMethod;
            private String PayMethodName;
            private int OrderStatus;
            private String OrderStatusName;
            /**
             * The amounts are stored separately, and no code derives PayAmount from the others.
             * For example, OrderAmount 1000.0 with CouponAmount 50.0 leaves PayAmount at whatever
             * was set, or 0.0.
             */
            private double OrderAmount;
            private double PayAmount;
            private double DiscountAmount;
            private double DiscountTotalAmount;
            /**
             * Coupon number as text next to a double CouponAmount. A coupon number can be present
             * with a 0.0 amount, or the reverse.
             */
            private String CouponNumber;
            private double CouponAmount;
            private int TicketType;
            private String TicketTypeName;
            private String PayAccountCG;
            private String PayBatchNumber;
            private String TravelTime;
            /**
             * The fields ending in CG are all plain Strings, IDs included. Company and department
             * IDs therefore compare as text, where "01" and "1" differ.
             */
            private String UserIDCG;
            private String UserNameCG;
            private String UserAccountCG;
            private String CompanyIDCG;
            private String CompanyNameCG;
            private String DepartmentIDCG;
            private String DepartmentNameCG;
            private String ContactName;
            private String ContactTel;
            private String ContactMail;
            /**
             * Times are text. Comparing them with compareTo is lexicographic, which matches
             * numeric order only for equal-length zero-padded values: "9".compareTo("10") is
             * positive.
             */
            private String CreateTime;
            private String PayTime;
            private String TicketTime;
            private int OrderSourceID;
            private String OrderSourceName;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String PayTransactionID;
            /**
             * Field and accessor keep this exact spelling: getPTAccout and setPTAccout.
             */
            private String PTAccout;
            private String ModifyTime;
            /**
             * Stored int only. No timer or expiry logic exists in this class.
             */
            private int PayTimeOut;
            /**
             * Int flag defaulting to 0, with PartnerCode and PartnerName set separately.
             */
            private int IsAgency;
            private String PartnerCode;
            private String PartnerName;

            public String getSerialNo() {
                return SerialNo;
            }

            /**
             * Assigns without this. The lower-case parameter leaves the capitalised field name
             * unshadowed.
             */
            public void setSerialNo(String serialNo) {
                SerialNo = serialNo;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getOutOrderID() {
                return OutOrderID;
            }

            public void setOutOrderID(String OutOrderID) {
                this.OutOrderID = OutOrderID;
            }

            public int getProductType() {
                return ProductType;
            }

            public void setProductType(int ProductType) {
                this.ProductType = ProductType;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public void setProductTypeName(String ProductTypeName) {
                this.ProductTypeName = ProductTypeName;
            }

            public String getTOBOrderID() {
                return TOBOrderID;
            }

            public void setTOBOrderID(String TOBOrderID) {
                this.TOBOrderID = TOBOrderID;
            }

            public int getBookType() {
                return BookType;
            }

            public void setBookType(int BookType) {
                this.BookType = BookType;
            }

            public String getBookTypeName() {
                return BookTypeName;
            }

            public void setBookTypeName(String BookTypeName) {
                this.BookTypeName = BookTypeName;
            }

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public String getPayTypeName() {
                return PayTypeName;
            }

            public void setPayTypeName(String PayTypeName) {
                this.PayTypeName = PayTypeName;
            }

            public int getPayStatus() {
                return PayStatus;
            }

            public void setPayStatus(int PayStatus) {
                this.PayStatus = PayStatus;
            }

            public String getPayStatusName() {
                return PayStatusName;
            }

            public void setPayStatusName(String PayStatusName) {
                this.PayStatusName = PayStatusName;
            }

            public int getPayMethod() {
                return PayMethod;
            }

            public void setPayMethod(int PayMethod) {
                this.PayMethod = PayMethod;
            }

            public String getPayMethodName() {
                return PayMethodName;
            }

            public void setPayMethodName(String PayMethodName) {
                this.PayMethodName = PayMethodName;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getOrderStatusName() {
                return OrderStatusName;
            }

            public void setOrderStatusName(String OrderStatusName) {
                this.OrderStatusName = OrderStatusName;
            }

            public double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(double OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            /**
             * Returns the stored payment amount. It is not recalculated from OrderAmount,
             * DiscountAmount or CouponAmount.
             */
            public double getPayAmount() {
                return PayAmount;
            }

            public void setPayAmount(double PayAmount) {
                this.PayAmount = PayAmount;
            }

            public double getDiscountAmount() {
                return DiscountAmount;
            }

            public void setDiscountAmount(double DiscountAmount) {
                this.DiscountAmount = DiscountAmount;
            }

            public double getDiscountTotalAmount() {
                return DiscountTotalAmount;
            }

            public void setDiscountTotalAmount(double DiscountTotalAmount) {
                this.DiscountTotalAmount = DiscountTotalAmount;
            }

            public String getCouponNumber() {
                return CouponNumber;
            }

            public void setCouponNumber(String CouponNumber) {
                this.CouponNumber = CouponNumber;
            }

            public double getCouponAmount() {
                return CouponAmount;
            }

            public void setCouponAmount(double CouponAmount) {
                this.CouponAmount = CouponAmount;
            }

            public int getTicketType() {
                return TicketType;
            }

            public void setTicketType(int TicketType) {
                this.TicketType = TicketType;
            }

            public String getTicketTypeName() {
                return TicketTypeName;
            }

            public void setTicketTypeName(String TicketTypeName) {
                this.TicketTypeName = TicketTypeName;
            }

            public String getPayAccountCG() {
                return PayAccountCG;
            }

            public void setPayAccountCG(String PayAccountCG) {
                this.PayAccountCG = PayAccountCG;
            }

            public String getPayBatchNumber() {
                return PayBatchNumber;
            }

            public void setPayBatchNumber(String PayBatchNumber) {
                this.PayBatchNumber = PayBatchNumber;
            }

            public String getTravelTime() {
                return TravelTime;
            }

            public void setTravelTime(String TravelTime) {
                this.TravelTime = TravelTime;
            }

            public String getUserIDCG() {
                return UserIDCG;
            }

            public void setUserIDCG(String UserIDCG) {
                this.UserIDCG = UserIDCG;
            }

            public String getUserNameCG() {
                return UserNameCG;
            }

            public void setUserNameCG(String UserNameCG) {
                this.UserNameCG = UserNameCG;
            }

            public String getUserAccountCG() {
                return UserAccountCG;
            }

            public void setUserAccountCG(String UserAccountCG) {
                this.UserAccountCG = UserAccountCG;
            }

            public String getCompanyIDCG() {
                return CompanyIDCG;
            }

            public void setCompanyIDCG(String CompanyIDCG) {
                this.CompanyIDCG = CompanyIDCG;
            }

            public String getCompanyNameCG() {
                return CompanyNameCG;
            }

            public void setCompanyNameCG(String CompanyNameCG) {
                this.CompanyNameCG = CompanyNameCG;
            }

            public String getDepartmentIDCG() {
                return DepartmentIDCG;
            }

            public void setDepartmentIDCG(String DepartmentIDCG) {
                this.DepartmentIDCG = DepartmentIDCG;
            }

            public String getDepartmentNameCG() {
                return DepartmentNameCG;
            }

            public void setDepartmentNameCG(String DepartmentNameCG) {
                this.DepartmentNameCG = DepartmentNameCG;
            }

            public String getContactName() {
                return ContactName;
            }

            public void setContactName(String ContactName) {
                this.ContactName = ContactName;
            }

            public String getContactTel() {
                return ContactTel;
            }

            public void setContactTel(String ContactTel) {
                this.ContactTel = ContactTel;
            }

            public String getContactMail() {
                return ContactMail;
            }

            public void setContactMail(String ContactMail) {
                this.ContactMail = ContactMail;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public String getTicketTime() {
                return TicketTime;
            }

            public void setTicketTime(String TicketTime) {
                this.TicketTime = TicketTime;
            }

            public int getOrderSourceID() {
                return OrderSourceID;
            }

            public void setOrderSourceID(int OrderSourceID) {
                this.OrderSourceID = OrderSourceID;
            }

            public String getOrderSourceName() {
                return OrderSourceName;
            }

            public void setOrderSourceName(String OrderSourceName) {
                this.OrderSourceName = OrderSourceName;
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

            public String getPayTransactionID() {
                return PayTransactionID;
            }

            public void setPayTransactionID(String PayTransactionID) {
                this.PayTransactionID = PayTransactionID;
            }

            public String getPTAccout() {
                return PTAccout;
            }

            public void setPTAccout(String PTAccout) {
                this.PTAccout = PTAccout;
            }

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }

            /**
             * Returns 0 if never set. Callers cannot distinguish that from an explicit 0.
             */
            public int getPayTimeOut() {
                return PayTimeOut;
            }

            public void setPayTimeOut(int PayTimeOut) {
                this.PayTimeOut = PayTimeOut;
            }

            public int getIsAgency() {
                return IsAgency;
            }

            public void setIsAgency(int IsAgency) {
                this.IsAgency = IsAgency;
            }

            public String getPartnerCode() {
                return PartnerCode;
            }

            public void setPartnerCode(String PartnerCode) {
                this.PartnerCode = PartnerCode;
            }

            public String getPartnerName() {
                return PartnerName;
            }

            public void setPartnerName(String PartnerName) {
                this.PartnerName = PartnerName;
            }
        }
        /**
         * One external issuing record holding interface, business type, outside order ID, amount,
         * payment and status. Its accessors spell Id rather than ID (getOrderId, getOutOrderId),
         * unlike getOrderID elsewhere. Code moving values between sections must call the
         * differently cased methods.
         */
        @NotProguard
        public static class ExternalInfoBean {

            private String KeyID;
            private String OrderId;
            /**
             * Int ID with a separate name String, independent of the First and Final interface IDs
             * held in InterAirExtensionBean.
             */
            private int OutTicketInterfaceId;
            private String OutTicketInterfaceName;
            private int BusinessTypeId;
            private String BusinessTypeName;
            private String OutOrderId;
            /**
             * Separate from OrderInfoBean's OrderAmount, and from PersonalAmount below. No code
             * here relates these doubles.
             */
            private double OrderAmount;
            private String PayTypeName;
            private int PayTypeId;
            private String PayAccount;
            private String PayTime;
            private String OutTicketTime;
            /**
             * Third independent OrderStatus in the tree. This one has no companion name String in
             * this section.
             */
            private int OrderStatus;
            private String Remark;
            private int IsDelete;
            private String AddTime;
            /**
             * Named AddPerson and ModifyPerson here, where other sections use AddUser and
             * ModifyUser. The accessors differ accordingly.
             */
            private String AddPerson;
            private String ModifyPerson;
            /**
             * Double amount stored as given. It is not a share computed from OrderAmount.
             */
            private double PersonalAmount;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderId() {
                return OrderId;
            }

            /**
             * Note the casing: setOrderId here, versus setOrderID in the other sections.
             */
            public void setOrderId(String OrderId) {
                this.OrderId = OrderId;
            }

            public int getOutTicketInterfaceId() {
                return OutTicketInterfaceId;
            }

            public void setOutTicketInterfaceId(int OutTicketInterfaceId) {
                this.OutTicketInterfaceId = OutTicketInterfaceId;
            }

            public String getOutTicketInterfaceName() {
                return OutTicketInterfaceName;
            }

            public void setOutTicketInterfaceName(String OutTicketInterfaceName) {
                this.OutTicketInterfaceName = OutTicketInterfaceName;
            }

            public int getBusinessTypeId() {
                return BusinessTypeId;
            }

            public void setBusinessTypeId(int BusinessTypeId) {
                this.BusinessTypeId = BusinessTypeId;
            }

            public String getBusinessTypeName() {
                return BusinessTypeName;
            }

            public void setBusinessTypeName(String BusinessTypeName) {
                this.BusinessTypeName = BusinessTypeName;
            }

            public String getOutOrderId() {
                return OutOrderId;
            }

            public void setOutOrderId(String OutOrderId) {
                this.OutOrderId = OutOrderId;
            }

            public double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(double OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            public String getPayTypeName() {
                return PayTypeName;
            }

            public void setPayTypeName(String PayTypeName) {
                this.PayTypeName = PayTypeName;
            }

            public int getPayTypeId() {
                return PayTypeId;
            }

            public void setPayTypeId(int PayTypeId) {
                this.PayTypeId = PayTypeId;
            }

            public String getPayAccount() {
                return PayAccount;
            }

            public void setPayAccount(String PayAccount) {
                this.PayAccount = PayAccount;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public String getOutTicketTime() {
                return OutTicketTime;
            }

            public void setOutTicketTime(String OutTicketTime) {
                this.OutTicketTime = OutTicketTime;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(int OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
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

            public String getAddPerson() {
                return AddPerson;
            }

            public void setAddPerson(String AddPerson) {
                this.AddPerson = AddPerson;
            }

            public String getModifyPerson() {
                return ModifyPerson;
            }

            public void setModifyPerson(String ModifyPerson) {
                this.ModifyPerson = ModifyPerson;
            }

            public double getPersonalAmount() {
                return PersonalAmount;
            }

            public void setPersonalAmount(double PersonalAmount) {
                this.PersonalAmount = PersonalAmount;
            }
        }
        /**
         * One passenger record holding identity document data, nationality, contact details, a
         * per-person breakdown of prices and fees, and the ticket number. Every price component is
         * an independent double, and this class never adds or subtracts them.
         */
        @NotProguard
        public static class InterAirPassengerInfoBean {

            private String KeyID;
            private String OrderID;
            private String PassengerName;
            /**
             * Int type code with a separate name String. Nothing checks that they match.
             */
            private int PassengerTypeID;
            private String PassengerTypeName;
            private String FrequentFlyerAirCode;
            private String FrequentFlyerCardNo;
            /**
             * IDCardNo and NewIDCardNo are separate Strings. Setting NewIDCardNo leaves IDCardNo
             * untouched, so both can be non-null.
             */
            private String IDCardNo;
            private String IDCardTypeName;
            private int IDCardTypeID;
            private String Nationality;
            /**
             * Price components stored independently. For example, TicketPrice 800.0 with PlatFee
             * 20.0 leaves NoPlatFeeTicketPrice at its own stored value, 0.0 by default, because no
             * method derives it.
             */
            private double BillingFee;
            private double ServiceFee;
            private double AirTicketAmount;
            private double AirTaxAmount;
            private double CommissionMoney;
            private double PersonCost;
            private double SellingPrice;
            private double ReturnPoint;
            private String TicketNo;
            /**
             * Plain int with default 0. This class defines no mapping from values to meanings.
             */
            private int Sex;
            private int IsDelete;
            /**
             * Birthday and CardExpired are text, so nothing here checks format or compares them
             * with any date.
             */
            private String Birthday;
            private String CardExpired;
            /**
             * Typed Object, so getCardIssuePlace returns whatever was stored, or null. Callers
             * need an instanceof check before typed use.
             */
            private Object CardIssuePlace;
            private String PhoneNumber;
            /**
             * Separate from PassengerName. Either can be null while the other is filled.
             */
            private String ChineseName;
            private String NationalityName;
            private double TicketPrice;
            private double PlatFee;
            private double NoPlatFeeTicketPrice;
            private String NewIDCardNo;
            /**
             * Double defaulting to 0.0. Like the other components, it is not included in any
             * computed total here.
             */
            private double CivilAviationFund;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getPassengerName() {
                return PassengerName;
            }

            public void setPassengerName(String PassengerName) {
                this.PassengerName = PassengerName;
            }

            public int getPassengerTypeID() {
                return PassengerTypeID;
            }

            public void setPassengerTypeID(int PassengerTypeID) {
                this.PassengerTypeID = PassengerTypeID;
            }

            public String getPassengerTypeName() {
                return PassengerTypeName;
            }

            public void setPassengerTypeName(String PassengerTypeName) {
                this.PassengerTypeName = PassengerTypeName;
            }

            public String getFrequentFlyerAirCode() {
                return FrequentFlyerAirCode;
            }

            public void setFrequentFlyerAirCode(String FrequentFlyerAirCode) {
                this.FrequentFlyerAirCode = FrequentFlyerAirCode;
            }

            public String getFrequentFlyerCardNo() {
                return FrequentFlyerCardNo;
            }

            public void setFrequentFlyerCardNo(String FrequentFlyerCardNo) {
                this.FrequentFlyerCardNo = FrequentFlyerCardNo;
            }

            public String getIDCardNo() {
                return IDCardNo;
            }

            public void setIDCardNo(String IDCardNo) {
                this.IDCardNo = IDCardNo;
            }

            public String getIDCardTypeName() {
                return IDCardTypeName;
            }

            public void setIDCardTypeName(String IDCardTypeName) {
                this.IDCardTypeName = IDCardTypeName;
            }

            public int getIDCardTypeID() {
                return IDCardTypeID;
            }

            public void setIDCardTypeID(int IDCardTypeID) {
                this.IDCardTypeID = IDCardTypeID;
            }

            public String getNationality() {
                return Nationality;
            }

            public void setNationality(String Nationality) {
                this.Nationality = Nationality;
            }

            public double getBillingFee() {
                return BillingFee;
            }

            public void setBillingFee(double BillingFee) {
                this.BillingFee = BillingFee;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public double getAirTicketAmount() {
                return AirTicketAmount;
            }

            public void setAirTicketAmount(double AirTicketAmount) {
                this.AirTicketAmount = AirTicketAmount;
            }

            public double getAirTaxAmount() {
                return AirTaxAmount;
            }

            public void setAirTaxAmount(double AirTaxAmount) {
                this.AirTaxAmount = AirTaxAmount;
            }

            public double getCommissionMoney() {
                return CommissionMoney;
            }

            public void setCommissionMoney(double CommissionMoney) {
                this.CommissionMoney = CommissionMoney;
            }

            public double getPersonCost() {
                return PersonCost;
            }

            public void setPersonCost(double PersonCost) {
                this.PersonCost = PersonCost;
            }

            public double getSellingPrice() {
                return SellingPrice;
            }

            public void setSellingPrice(double SellingPrice) {
                this.SellingPrice = SellingPrice;
            }

            public double getReturnPoint() {
                return ReturnPoint;
            }

            public void setReturnPoint(double ReturnPoint) {
                this.ReturnPoint = ReturnPoint;
            }

            public String getTicketNo() {
                return TicketNo;
            }

            public void setTicketNo(String TicketNo) {
                this.TicketNo = TicketNo;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getBirthday() {
                return Birthday;
            }

            public void setBirthday(String Birthday) {
                this.Birthday = Birthday;
            }

            public String getCardExpired() {
                return CardExpired;
            }

            public void setCardExpired(String CardExpired) {
                this.CardExpired = CardExpired;
            }

            /**
             * Returns Object. Casting without checking throws ClassCastException if the stored
             * value has another type.
             */
            public Object getCardIssuePlace() {
                return CardIssuePlace;
            }

            public void setCardIssuePlace(Object CardIssuePlace) {
                this.CardIssuePlace = CardIssuePlace;
            }

            public String getPhoneNumber() {
                return PhoneNumber;
            }

            public void setPhoneNumber(String PhoneNumber) {
                this.PhoneNumber = PhoneNumber;
            }

            public String getChineseName() {
                return ChineseName;
            }

            public void setChineseName(String ChineseName) {
                this.ChineseName = ChineseName;
            }

            public String getNationalityName() {
                return NationalityName;
            }

            public void setNationalityName(String NationalityName) {
                this.NationalityName = NationalityName;
            }

            public double getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(double TicketPrice) {
                this.TicketPrice = TicketPrice;
            }

            public double getPlatFee() {
                return PlatFee;
            }

            public void setPlatFee(double PlatFee) {
                this.PlatFee = PlatFee;
            }

            public double getNoPlatFeeTicketPrice() {
                return NoPlatFeeTicketPrice;
            }

            public void setNoPlatFeeTicketPrice(double NoPlatFeeTicketPrice) {
                this.NoPlatFeeTicketPrice = NoPlatFeeTicketPrice;
            }

            public String getNewIDCardNo() {
                return NewIDCardNo;
            }

            public void setNewIDCardNo(String NewIDCardNo) {
                this.NewIDCardNo = NewIDCardNo;
            }

            public double getCivilAviationFund() {
                return CivilAviationFund;
            }

            public void setCivilAviationFund(double CivilAviationFund) {
                this.CivilAviationFund = CivilAviationFund;
            }
        }
        /**
         * One flight segment holding carrier, route cities and airports, times, flight number,
         * seat class, price and tax, terminals, transfer data, code-share data and duration.
         * Several values have two representations (two airport pairs, Duration text beside
         * DurationMinutes), and no code keeps either pair consistent.
         */
        @NotProguard
        public static class InterAirVoyageInfoBean {

            private String KeyID;
            private String OrderID;
            private String AirCode;
            private String AirName;
            /**
             * VoyageSequence, RoundORTrip and RoundIndex are three separate ints. No relation
             * among them is enforced, and all default to 0.
             */
            private int VoyageSequence;
            private String FromCityCode;
            private String FromCityName;
            /**
             * FromAirport and ToAirPort differ in case, so the getters are getFromAirport and
             * getToAirPort. DepAirport and ArrAirport below form a second, independent pair.
             */
            private String FromAirport;
            private String ToCityCode;
            private String ToCityName;
            private String ToAirPort;
            /**
             * Takeoff and arrival are text. Nothing here checks that arrival comes after takeoff.
             */
            private String TakeOffTime;
            private String ArriveTime;
            private String FlightNo;
            /**
             * Three Strings describing the seat class, each set on its own.
             */
            private String SeatClass;
            private String SeatClassAppend;
            private String SeatClassName;
            /**
             * Per-segment price and tax, separate from the per-passenger TicketPrice. No sum
             * across segments is made.
             */
            private double TicketPrice;
            private double TaxAmount;
            private String Terminal;
            private String ArriveTerminal;
            /**
             * Int flag, with Transfer, TransferStopTimeText, StopCities and MiddleVoyage as
             * unrelated Strings. Setting IsTransfer to 0 leaves them in place.
             */
            private int IsTransfer;
            private String PlaneType;
            private int RoundORTrip;
            private int IsDelete;
            /**
             * Text form of the duration. DurationMinutes is independent, so setting it to 135
             * leaves Duration unchanged.
             */
            private String Duration;
            private String Transfer;
            private String TransferStopTimeText;
            /**
             * Boolean defaulting to false. SharingFlightNumber and SharingCarrier are not cleared
             * when it is false.
             */
            private boolean CodeShare;
            private String SharingFlightNumber;
            private String SharingCarrier;
            /**
             * Object-typed, so the stored value's type is whatever the filler supplied. Readers
             * need an instanceof check.
             */
            private Object Data;
            /**
             * Int count, stored as given. Negative values are not rejected.
             */
            private int SeatCount;
            private String DepAirport;
            private String ArrAirport;
            private String StopCities;
            private String MiddleVoyage;
            private int DurationMinutes;
            private int RoundIndex;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderID() {
                return OrderID;
            }

            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getAirCode() {
                return AirCode;
            }

            public void setAirCode(String AirCode) {
                this.AirCode = AirCode;
            }

            public String getAirName() {
                return AirName;
            }

            public void setAirName(String AirName) {
                this.AirName = AirName;
            }

            public int getVoyageSequence() {
                return VoyageSequence;
            }

            public void setVoyageSequence(int VoyageSequence) {
                this.VoyageSequence = VoyageSequence;
            }

            public String getFromCityCode() {
                return FromCityCode;
            }

            public void setFromCityCode(String FromCityCode) {
                this.FromCityCode = FromCityCode;
            }

            public String getFromCityName() {
                return FromCityName;
            }

            public void setFromCityName(String FromCityName) {
                this.FromCityName = FromCityName;
            }

            public String getFromAirport() {
                return FromAirport;
            }

            public void setFromAirport(String FromAirport) {
                this.FromAirport = FromAirport;
            }

            public String getToCityCode() {
                return ToCityCode;
            }

            public void setToCityCode(String ToCityCode) {
                this.ToCityCode = ToCityCode;
            }

            public String getToCityName() {
                return ToCityName;
            }

            public void setToCityName(String ToCityName) {
                this.ToCityName = ToCityName;
            }

            public String getToAirPort() {
                return ToAirPort;
            }

            public void setToAirPort(String ToAirPort) {
                this.ToAirPort = ToAirPort;
            }

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
            }

            public String getArriveTime() {
                return ArriveTime;
            }

            public void setArriveTime(String ArriveTime) {
                this.ArriveTime = ArriveTime;
            }

            public String getFlightNo() {
                return FlightNo;
            }

            public void setFlightNo(String FlightNo) {
                this.FlightNo = FlightNo;
            }

            public String getSeatClass() {
                return SeatClass;
            }

            public void setSeatClass(String SeatClass) {
                this.SeatClass = SeatClass;
            }

            public String getSeatClassAppend() {
                return SeatClassAppend;
            }

            public void setSeatClassAppend(String SeatClassAppend) {
                this.SeatClassAppend = SeatClassAppend;
            }

            public String getSeatClassName() {
                return SeatClassName;
            }

            public void setSeatClassName(String SeatClassName) {
                this.SeatClassName = SeatClassName;
            }

            public double getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(double TicketPrice) {
                this.TicketPrice = TicketPrice;
            }

            public double getTaxAmount() {
                return TaxAmount;
            }

            public void setTaxAmount(double TaxAmount) {
                this.TaxAmount = TaxAmount;
            }

            public String getTerminal() {
                return Terminal;
            }

            public void setTerminal(String Terminal) {
                this.Terminal = Terminal;
            }

            public String getArriveTerminal() {
                return ArriveTerminal;
            }

            public void setArriveTerminal(String ArriveTerminal) {
                this.ArriveTerminal = ArriveTerminal;
            }

            public int getIsTransfer() {
                return IsTransfer;
            }

            public void setIsTransfer(int IsTransfer) {
                this.IsTransfer = IsTransfer;
            }

            public String getPlaneType() {
                return PlaneType;
            }

            public void setPlaneType(String PlaneType) {
                this.PlaneType = PlaneType;
            }

            public int getRoundORTrip() {
                return RoundORTrip;
            }

            public void setRoundORTrip(int RoundORTrip) {
                this.RoundORTrip = RoundORTrip;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            public void setIsDelete(int IsDelete) {
                this.IsDelete = IsDelete;
            }

            public String getDuration() {
                return Duration;
            }

            public void setDuration(String Duration) {
                this.Duration = Duration;
            }

            public String getTransfer() {
                return Transfer;
            }

            public void setTransfer(String Transfer) {
                this.Transfer = Transfer;
            }

            public String getTransferStopTimeText() {
                return TransferStopTimeText;
            }

            public void setTransferStopTimeText(String TransferStopTimeText) {
                this.TransferStopTimeText = TransferStopTimeText;
            }

            /**
             * Uses the is prefix, as JavaBeans does for boolean properties. Code looking for
             * getCodeShare will not find it.
             */
            public boolean isCodeShare() {
                return CodeShare;
            }

            public void setCodeShare(boolean CodeShare) {
                this.CodeShare = CodeShare;
            }

            public String getSharingFlightNumber() {
                return SharingFlightNumber;
            }

            public void setSharingFlightNumber(String SharingFlightNumber) {
                this.SharingFlightNumber = SharingFlightNumber;
            }

            public String getSharingCarrier() {
                return SharingCarrier;
            }

            public void setSharingCarrier(String SharingCarrier) {
                this.SharingCarrier = SharingCarrier;
            }

            /**
             * Returns Object, unlike InterAirOrderInfoBean.getData, which returns String.
             */
            public Object getData() {
                return Data;
            }

            public void setData(Object Data) {
                this.Data = Data;
            }

            public int getSeatCount() {
                return SeatCount;
            }

            public void setSeatCount(int SeatCount) {
                this.SeatCount = SeatCount;
            }

            public String getDepAirport() {
                return DepAirport;
            }

            public void setDepAirport(String DepAirport) {
                this.DepAirport = DepAirport;
            }

            public String getArrAirport() {
                return ArrAirport;
            }

            public void setArrAirport(String ArrAirport) {
                this.ArrAirport = ArrAirport;
            }

            public String getStopCities() {
                return StopCities;
            }

            public void setStopCities(String StopCities) {
                this.StopCities = StopCities;
            }

            public String getMiddleVoyage() {
                return MiddleVoyage;
            }

            public void setMiddleVoyage(String MiddleVoyage) {
                this.MiddleVoyage = MiddleVoyage;
            }

            /**
             * Returns the int minutes value only. It is not parsed from or written back to
             * Duration.
             */
            public int getDurationMinutes() {
                return DurationMinutes;
            }

            public void setDurationMinutes(int DurationMinutes) {
                this.DurationMinutes = DurationMinutes;
            }

            public int getRoundIndex() {
                return RoundIndex;
            }

            public void setRoundIndex(int RoundIndex) {
                this.RoundIndex = RoundIndex;
            }
        }
        /**
         * Summary row for one change, made of five Strings. ChangeStatus is text, unlike the int
         * statuses elsewhere, and the voyage and passenger values are single Strings, not lists.
         */
        @NotProguard
        public static class ChangeInfoBean {

            private String ChangeOrderID;
            private String VoyageNameInfo;
            private String TakeOffTimeInfo;
            private String PassengerNameInfo;
            /**
             * Status held as a String. Comparing it needs equals, not ==, and null must be
             * handled.
             */
            private String ChangeStatus;

            public String getChangeOrderID() {
                return ChangeOrderID;
            }

            public void setChangeOrderID(String ChangeOrderID) {
                this.ChangeOrderID = ChangeOrderID;
            }

            public String getVoyageNameInfo() {
                return VoyageNameInfo;
            }

            public void setVoyageNameInfo(String VoyageNameInfo) {
                this.VoyageNameInfo = VoyageNameInfo;
            }

            public String getTakeOffTimeInfo() {
                return TakeOffTimeInfo;
            }

            public void setTakeOffTimeInfo(String TakeOffTimeInfo) {
                this.TakeOffTimeInfo = TakeOffTimeInfo;
            }

            public String getPassengerNameInfo() {
                return PassengerNameInfo;
            }

            public void setPassengerNameInfo(String PassengerNameInfo) {
                this.PassengerNameInfo = PassengerNameInfo;
            }

            public String getChangeStatus() {
                return ChangeStatus;
            }

            public void setChangeStatus(String ChangeStatus) {
                this.ChangeStatus = ChangeStatus;
            }
        }
        /**
         * Summary row for one refund, made of five Strings. TakeoffTime is spelled with a
         * lower-case o, so its accessor is getTakeoffTime, not the getTakeOffTime used in the
         * segment and order sections.
         */
        @NotProguard
        public static class RefundInfoBean {

            private String RefundID;
            private String VoyageInfo;
            private String TakeoffTime;
            /**
             * One String for all names. No list structure or separator is defined here.
             */
            private String PassengerNames;
            private String RefundOrderStatusName;

            public String getRefundID() {
                return RefundID;
            }

            public void setRefundID(String RefundID) {
                this.RefundID = RefundID;
            }

            public String getVoyageInfo() {
                return VoyageInfo;
            }

            public void setVoyageInfo(String VoyageInfo) {
                this.VoyageInfo = VoyageInfo;
            }

            public String getTakeoffTime() {
                return TakeoffTime;
            }

            public void setTakeoffTime(String TakeoffTime) {
                this.TakeoffTime = TakeoffTime;
            }

            public String getPassengerNames() {
                return PassengerNames;
            }

            public void setPassengerNames(String PassengerNames) {
                this.PassengerNames = PassengerNames;
            }

            public String getRefundOrderStatusName() {
                return RefundOrderStatusName;
            }

            public void setRefundOrderStatusName(String RefundOrderStatusName) {
                this.RefundOrderStatusName = RefundOrderStatusName;
            }
        }
        /**
         * Cost-center row with three Strings: key, center name and user name. It has no numeric
         * fields, so comparisons and sorting are text-based.
         */
        @NotProguard
        public static class CostCenterInfoBean {

            private String KeyID;
            private String CostCenterName;
            private String UserName;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getCostCenterName() {
                return CostCenterName;
            }

            public void setCostCenterName(String CostCenterName) {
                this.CostCenterName = CostCenterName;
            }

            public String getUserName() {
                return UserName;
            }

            /**
             * Stores the name as passed, with null allowed. Nothing here links the value to any
             * passenger or booking user.
             */
            public void setUserName(String UserName) {
                this.UserName = UserName;
            }
        }
    }
}
