/*
 * Holds one assurance order as plain mutable data: an AssOrderModel wraps one extension record,
 * one order-info record and a list of per-insured records, each a static nested bean of private
 * fields read and written through getters and setters. Values go in through setters and come out
 * through getters. Apart from the two partner getters of the order-info bean, which return an
 * empty string in place of null, no method computes, validates or converts anything. No setter
 * depends on another, so they may be called in any order. Identifiers such as SubOrderID and
 * InsuranceOrderID, and the IsDelete, AddTime, AddUser, ModifyUser and PartKey fields, repeat
 * across the three beans, and nothing here keeps the copies equal.
 */
package com.talritix.shanglvwuyou.assurance.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * The class carries the NotProguard annotation, and so does each of its three nested beans, so
 * keep it on any bean added beside them. No constructor is declared, so Java supplies a public
 * no-argument one for this class and for each nested bean. Adding a constructor with parameters
 * would remove that default unless a no-argument one is also written.
 */
@NotProguard
public class AssOrderModel {

    /**
     * Starts null, like the other two references below. An instance built with new AssOrderModel()
     * has all three parts unset until their setters run, so a reader must null-check
     * getInsurExtension(), getOrderInfo() and getInsurInfoList() before calling into the result.
     */
    private InsurExtensionBean InsurExtension;
    /**
     * The capitalised field name matches the parameter name in setOrderInfo, so it is the this.
     * qualifier there that makes the assignment reach the field instead of the parameter.
     */
    private OrderInfoBean OrderInfo;
    /**
     * Null and empty are distinct states: the list is null when never set and empty when set to an
     * empty list, so code that loops over it must handle both. Elements are not checked, so a null
     * entry can sit in the list. The bean classes compare by identity through Object's equals, so
     * contains() or remove() finds only the very same object, never an equal-looking copy.
     */
    private List<InsurInfoListBean> InsurInfoList;

    /**
     * Returns the stored bean itself, so changes made through the returned object also show up in
     * this model and in any other holder of the same reference.
     */
    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    /**
     * Stores the reference as passed, null included. The previous bean is replaced outright; none
     * of its field values carry over into the new one.
     */
    public void setOrderInfo(OrderInfoBean OrderInfo) {
        this.OrderInfo = OrderInfo;
    }

    public InsurExtensionBean getInsurExtension() {
        return InsurExtension;
    }

    /**
     * Accepts null and overwrites without any check, so passing null is how this part of the model
     * is cleared.
     */
    public void setInsurExtension(InsurExtensionBean InsurExtension) {
        this.InsurExtension = InsurExtension;
    }

    /**
     * Hands back the same List object that was stored, not a copy. Adding or removing through the
     * result changes this model's contents, and a caller still holding the list it passed to
     * setInsurInfoList sees the same changes.
     */
    public List<InsurInfoListBean> getInsurInfoList() {
        return InsurInfoList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so if the caller later clears that
     * list, getInsurInfoList() returns the cleared list. If an unmodifiable list is passed, for
     * example from Collections.unmodifiableList, then add calls on the getter's result throw
     * UnsupportedOperationException.
     */
    public void setInsurInfoList(List<InsurInfoListBean> InsurInfoList) {
        this.InsurInfoList = InsurInfoList;
    }
    /**
     * Being static, this bean can be created on its own with new
     * AssOrderModel.InsurExtensionBean(), with no enclosing AssOrderModel instance. That also lets
     * reflective no-argument construction work. It holds the consignee, express and invoice-header
     * fields, plus the key and bookkeeping fields the other beans share.
     */
    @NotProguard
    public static class InsurExtensionBean {

        /**
         * String identifiers are kept verbatim and are never trimmed or checked for format, so "
         * 12" and "12" are stored as two different values.
         */
        private String KeyID;
        /**
         * SubOrderID and InsuranceOrderID also appear in OrderInfoBean and InsurInfoListBean.
         * Setting one copy leaves the others unchanged, so code that relies on them matching must
         * set each one itself.
         */
        private String SubOrderID;
        private String InsuranceOrderID;
        /**
         * An int field reads 0 when never set, so a reader cannot tell an unset DistributeID from
         * an explicit 0. An unset String field, by contrast, reads back null.
         */
        private int DistributeID;
        private String DistributeName;
        private String ConsigneeName;
        private String ConsigneeTel;
        private String DBAddress;
        private String InvoiceHeader;
        /**
         * Stored as a binary double, so 0.1 + 0.2 gives 0.30000000000000004. Round sums of amounts
         * read from here, or convert them to BigDecimal, before display or equality tests.
         */
        private double ExpressMoney;
        private String ExpressCompany;
        private String ExpressNum;
        /**
         * Times are plain Strings with no parsing or format check. Comparing two of them as
         * strings only follows time order when both use the same fixed-width pattern: "09:05"
         * sorts before "10:00", but "9:05" sorts after it because '9' is greater than '1'.
         */
        private String ExpressTime;
        /**
         * An int rather than a boolean, so any integer fits. Nothing here limits it to 0 and 1 or
         * acts on its value.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String PartKey;

        /**
         * Getters in this bean return fields unchanged, so unset String fields come back null
         * rather than empty.
         */
        public String getKeyID() {
            return KeyID;
        }

        /**
         * Parameter and field share the name KeyID. Without the this. qualifier the line would
         * assign the parameter to itself and leave the field unchanged, and it would still
         * compile.
         */
        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getSubOrderID() {
            return SubOrderID;
        }

        public void setSubOrderID(String SubOrderID) {
            this.SubOrderID = SubOrderID;
        }

        public String getInsuranceOrderID() {
            return InsuranceOrderID;
        }

        public void setInsuranceOrderID(String InsuranceOrderID) {
            this.InsuranceOrderID = InsuranceOrderID;
        }

        public int getDistributeID() {
            return DistributeID;
        }

        /**
         * Takes a primitive int, so a caller passing a null Integer gets a NullPointerException
         * from unboxing before this setter body runs.
         */
        public void setDistributeID(int DistributeID) {
            this.DistributeID = DistributeID;
        }

        public String getDistributeName() {
            return DistributeName;
        }

        public void setDistributeName(String DistributeName) {
            this.DistributeName = DistributeName;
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

        public double getExpressMoney() {
            return ExpressMoney;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities. Because NaN never equals
         * itself, a check such as getExpressMoney() == x fails whenever x is NaN.
         */
        public void setExpressMoney(double ExpressMoney) {
            this.ExpressMoney = ExpressMoney;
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

        public String getPartKey() {
            return PartKey;
        }

        public void setPartKey(String PartKey) {
            this.PartKey = PartKey;
        }
    }
    /**
     * Static, like its siblings, and the largest bean: status, payment, refund, lock, product,
     * channel and contact fields for one order. Many values come as a code with a matching text
     * field, such as OrderStatus with OrderStatusDesc, PayStatus with PayStatusDesc, or ChannelID
     * with ChannelName. The two halves are separate fields with separate setters, so updating one
     * never updates the other.
     */
    @NotProguard
    public static class OrderInfoBean {

        private String SubOrderID;
        private String InsuranceOrderID;
        private String LinkOrderID;
        private String TOBOrderID;
        /**
         * PartnerName and PartnerCode are the only fields in the model whose getters turn null
         * into ""; every other getter returns null when unset.
         */
        private String PartnerName;
        private String PartnerCode;
        private int PolicyTypeID;
        private String PolicyTypeName;
        private String PayModeID;
        private String PayModeDesc;
        private String LinkMan;
        private String LinkTel;
        private String LinkMail;
        /**
         * Status values are raw ints, and this class gives no mapping from code to meaning. The
         * only text is whatever the separate description field was set to.
         */
        private int OrderStatus;
        private String OrderStatusDesc;
        private int OrderChildStatus;
        private String OrderChildStatusDesc;
        private int PayStatus;
        private String PayStatusDesc;
        private int PayType;
        private String PayTypeDesc;
        private String InsurNumber;
        private String PolicyDownloadLink;
        private String LifeAssured;
        private String Guardian;
        private String PolicyHolder;
        private String FlightNO;
        private String Destination;
        private String PlaneTime;
        private String InsuranceBeginTime;
        private String InsuranceEndTime;
        /**
         * Held apart from the size of the outer InsurInfoList, and nothing compares them, so a
         * count of 2 can sit beside a list of 3 records.
         */
        private int InsuranceCount;
        private String InsuranceCompanyID;
        private String InsuranceCompanyName;
        private String InsuranceComShortName;
        private String InsuranceProductID;
        private String InsuranceProductName;
        private int InsurTypeID;
        /**
         * Each InsurInfoListBean also carries an InsurancePrice. No code here sums the per-record
         * prices or checks them against this value or against OrderAmount.
         */
        private double InsurancePrice;
        private int ChannelID;
        private String ChannelName;
        private String ChannelOrderID;
        private int OrderSourceID;
        private String OrderSourceName;
        private String UserIDCG;
        private String UserNameCG;
        private String UserAccountCG;
        private String CompanyIDCG;
        private String CompanyNameCG;
        private String DepartmentIDCG;
        private String DepartmentNameCG;
        private int PayTypeNumCG;
        private String PayTypeNameCG;
        private String PayAccountCG;
        private int BusiTypeID;
        private String BusiTypeName;
        private double OrderAmount;
        private double FreeAmount;
        private String BookTime;
        private String PayTime;
        private String OrderCancelTime;
        private int RefundAmount;
        private String RefundTime;
        private String MsgInfo;
        private String RefundApplyTime;
        private String RefundApplyPeople;
        private String RefundApprovePerson;
        private String RefundApproveTime;
        private String InsuranceExplanation;
        /**
         * There is no increment method, so a caller reads the value, adds to it and writes it back
         * with setDealTimes. Nothing is synchronized, so two threads sharing one bean can lose an
         * update.
         */
        private int DealTimes;
        private String LastDealTime;
        /**
         * Lock state is spread over IsLock, LockUser and LockTime, each set on its own. Clearing
         * IsLock leaves LockUser and LockTime as they were.
         */
        private int IsLock;
        private String LockUser;
        private String LockTime;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String PartKey;

        /**
         * Returns "" when the field is null, so callers can call isEmpty() or length() on the
         * result without a null check. After setPartnerName(null), getPartnerName() gives "",
         * while getLinkMan() on an unset bean gives null.
         */
        public String getPartnerName() {
            return PartnerName == null ? "" : PartnerName;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field without this. If the parameter were renamed to PartnerName, the line would become
         * a self-assignment.
         */
        public void setPartnerName(String partnerName) {
            PartnerName = partnerName;
        }

        /**
         * Follows the same null-to-empty rule as getPartnerName, so an unset code and a code set
         * to "" read back alike and cannot be told apart through this getter.
         */
        public String getPartnerCode() {
            return PartnerCode == null ? "" : PartnerCode;
        }

        public void setPartnerCode(String partnerCode) {
            PartnerCode = partnerCode;
        }

        public int getPolicyTypeID() {
            return PolicyTypeID;
        }

        public void setPolicyTypeID(int policyTypeID) {
            PolicyTypeID = policyTypeID;
        }

        public String getPolicyTypeName() {
            return PolicyTypeName;
        }

        public void setPolicyTypeName(String policyTypeName) {
            PolicyTypeName = policyTypeName;
        }

        public String getPayModeID() {
            return PayModeID;
        }

        public void setPayModeID(String payModeID) {
            PayModeID = payModeID;
        }

        public String getPayModeDesc() {
            return PayModeDesc;
        }

        public void setPayModeDesc(String payModeDesc) {
            PayModeDesc = payModeDesc;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String linkMan) {
            LinkMan = linkMan;
        }

        public String getLinkTel() {
            return LinkTel;
        }

        public void setLinkTel(String linkTel) {
            LinkTel = linkTel;
        }

        public String getLinkMail() {
            return LinkMail;
        }

        public void setLinkMail(String linkMail) {
            LinkMail = linkMail;
        }

        public String getSubOrderID() {
            return SubOrderID;
        }

        public void setSubOrderID(String SubOrderID) {
            this.SubOrderID = SubOrderID;
        }

        public String getInsuranceOrderID() {
            return InsuranceOrderID;
        }

        public void setInsuranceOrderID(String InsuranceOrderID) {
            this.InsuranceOrderID = InsuranceOrderID;
        }

        public String getLinkOrderID() {
            return LinkOrderID;
        }

        public void setLinkOrderID(String LinkOrderID) {
            this.LinkOrderID = LinkOrderID;
        }

        public String getTOBOrderID() {
            return TOBOrderID;
        }

        public void setTOBOrderID(String TOBOrderID) {
            this.TOBOrderID = TOBOrderID;
        }

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getOrderStatusDesc() {
            return OrderStatusDesc;
        }

        public void setOrderStatusDesc(String OrderStatusDesc) {
            this.OrderStatusDesc = OrderStatusDesc;
        }

        public int getOrderChildStatus() {
            return OrderChildStatus;
        }

        public void setOrderChildStatus(int OrderChildStatus) {
            this.OrderChildStatus = OrderChildStatus;
        }

        public String getOrderChildStatusDesc() {
            return OrderChildStatusDesc;
        }

        public void setOrderChildStatusDesc(String OrderChildStatusDesc) {
            this.OrderChildStatusDesc = OrderChildStatusDesc;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public String getPayStatusDesc() {
            return PayStatusDesc;
        }

        public void setPayStatusDesc(String PayStatusDesc) {
            this.PayStatusDesc = PayStatusDesc;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public String getPayTypeDesc() {
            return PayTypeDesc;
        }

        public void setPayTypeDesc(String PayTypeDesc) {
            this.PayTypeDesc = PayTypeDesc;
        }

        public String getInsurNumber() {
            return InsurNumber;
        }

        public void setInsurNumber(String InsurNumber) {
            this.InsurNumber = InsurNumber;
        }

        /**
         * Returned as stored. The string is never checked to be a well-formed link, so callers
         * that open it must handle null or malformed values.
         */
        public String getPolicyDownloadLink() {
            return PolicyDownloadLink;
        }

        public void setPolicyDownloadLink(String PolicyDownloadLink) {
            this.PolicyDownloadLink = PolicyDownloadLink;
        }

        public String getLifeAssured() {
            return LifeAssured;
        }

        public void setLifeAssured(String LifeAssured) {
            this.LifeAssured = LifeAssured;
        }

        public String getGuardian() {
            return Guardian;
        }

        public void setGuardian(String Guardian) {
            this.Guardian = Guardian;
        }

        public String getPolicyHolder() {
            return PolicyHolder;
        }

        public void setPolicyHolder(String PolicyHolder) {
            this.PolicyHolder = PolicyHolder;
        }

        public String getFlightNO() {
            return FlightNO;
        }

        public void setFlightNO(String FlightNO) {
            this.FlightNO = FlightNO;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public String getPlaneTime() {
            return PlaneTime;
        }

        public void setPlaneTime(String PlaneTime) {
            this.PlaneTime = PlaneTime;
        }

        /**
         * Begin and end times are independent strings, and nothing ensures the end comes after the
         * begin. A range check has to parse both values first.
         */
        public String getInsuranceBeginTime() {
            return InsuranceBeginTime;
        }

        public void setInsuranceBeginTime(String InsuranceBeginTime) {
            this.InsuranceBeginTime = InsuranceBeginTime;
        }

        public String getInsuranceEndTime() {
            return InsuranceEndTime;
        }

        public void setInsuranceEndTime(String InsuranceEndTime) {
            this.InsuranceEndTime = InsuranceEndTime;
        }

        public int getInsuranceCount() {
            return InsuranceCount;
        }

        public void setInsuranceCount(int InsuranceCount) {
            this.InsuranceCount = InsuranceCount;
        }

        public String getInsuranceCompanyID() {
            return InsuranceCompanyID;
        }

        public void setInsuranceCompanyID(String InsuranceCompanyID) {
            this.InsuranceCompanyID = InsuranceCompanyID;
        }

        public String getInsuranceCompanyName() {
            return InsuranceCompanyName;
        }

        public void setInsuranceCompanyName(String InsuranceCompanyName) {
            this.InsuranceCompanyName = InsuranceCompanyName;
        }

        public String getInsuranceComShortName() {
            return InsuranceComShortName;
        }

        public void setInsuranceComShortName(String InsuranceComShortName) {
            this.InsuranceComShortName = InsuranceComShortName;
        }

        public String getInsuranceProductID() {
            return InsuranceProductID;
        }

        public void setInsuranceProductID(String InsuranceProductID) {
            this.InsuranceProductID = InsuranceProductID;
        }

        public String getInsuranceProductName() {
            return InsuranceProductName;
        }

        public void setInsuranceProductName(String InsuranceProductName) {
            this.InsuranceProductName = InsuranceProductName;
        }

        public int getInsurTypeID() {
            return InsurTypeID;
        }

        public void setInsurTypeID(int InsurTypeID) {
            this.InsurTypeID = InsurTypeID;
        }

        public double getInsurancePrice() {
            return InsurancePrice;
        }

        public void setInsurancePrice(double InsurancePrice) {
            this.InsurancePrice = InsurancePrice;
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

        public String getChannelOrderID() {
            return ChannelOrderID;
        }

        public void setChannelOrderID(String ChannelOrderID) {
            this.ChannelOrderID = ChannelOrderID;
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

        public int getPayTypeNumCG() {
            return PayTypeNumCG;
        }

        public void setPayTypeNumCG(int PayTypeNumCG) {
            this.PayTypeNumCG = PayTypeNumCG;
        }

        public String getPayTypeNameCG() {
            return PayTypeNameCG;
        }

        public void setPayTypeNameCG(String PayTypeNameCG) {
            this.PayTypeNameCG = PayTypeNameCG;
        }

        public String getPayAccountCG() {
            return PayAccountCG;
        }

        public void setPayAccountCG(String PayAccountCG) {
            this.PayAccountCG = PayAccountCG;
        }

        public int getBusiTypeID() {
            return BusiTypeID;
        }

        public void setBusiTypeID(int BusiTypeID) {
            this.BusiTypeID = BusiTypeID;
        }

        public String getBusiTypeName() {
            return BusiTypeName;
        }

        public void setBusiTypeName(String BusiTypeName) {
            this.BusiTypeName = BusiTypeName;
        }

        public double getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(double OrderAmount) {
            this.OrderAmount = OrderAmount;
        }

        public double getFreeAmount() {
            return FreeAmount;
        }

        public void setFreeAmount(double FreeAmount) {
            this.FreeAmount = FreeAmount;
        }

        public String getBookTime() {
            return BookTime;
        }

        public void setBookTime(String BookTime) {
            this.BookTime = BookTime;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public String getOrderCancelTime() {
            return OrderCancelTime;
        }

        public void setOrderCancelTime(String OrderCancelTime) {
            this.OrderCancelTime = OrderCancelTime;
        }

        public int getRefundAmount() {
            return RefundAmount;
        }

        /**
         * Takes an int, while OrderAmount and FreeAmount are doubles. A caller converting 12.5
         * with an (int) cast stores 12, because the cast truncates toward zero.
         */
        public void setRefundAmount(int RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(String RefundTime) {
            this.RefundTime = RefundTime;
        }

        public String getMsgInfo() {
            return MsgInfo;
        }

        public void setMsgInfo(String MsgInfo) {
            this.MsgInfo = MsgInfo;
        }

        public String getRefundApplyTime() {
            return RefundApplyTime;
        }

        public void setRefundApplyTime(String RefundApplyTime) {
            this.RefundApplyTime = RefundApplyTime;
        }

        public String getRefundApplyPeople() {
            return RefundApplyPeople;
        }

        public void setRefundApplyPeople(String RefundApplyPeople) {
            this.RefundApplyPeople = RefundApplyPeople;
        }

        public String getRefundApprovePerson() {
            return RefundApprovePerson;
        }

        public void setRefundApprovePerson(String RefundApprovePerson) {
            this.RefundApprovePerson = RefundApprovePerson;
        }

        public String getRefundApproveTime() {
            return RefundApproveTime;
        }

        public void setRefundApproveTime(String RefundApproveTime) {
            this.RefundApproveTime = RefundApproveTime;
        }

        public String getInsuranceExplanation() {
            return InsuranceExplanation;
        }

        public void setInsuranceExplanation(String InsuranceExplanation) {
            this.InsuranceExplanation = InsuranceExplanation;
        }

        public int getDealTimes() {
            return DealTimes;
        }

        public void setDealTimes(int DealTimes) {
            this.DealTimes = DealTimes;
        }

        public String getLastDealTime() {
            return LastDealTime;
        }

        public void setLastDealTime(String LastDealTime) {
            this.LastDealTime = LastDealTime;
        }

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

        public String getPartKey() {
            return PartKey;
        }

        public void setPartKey(String PartKey) {
            this.PartKey = PartKey;
        }
    }
    /**
     * One element of the outer InsurInfoList. It holds a per-record insurance number, package
     * code, amount and price, flight fields, and three sets of person details (LifeAssured,
     * Guardian, PolicyHolder), each with gender, birth and card fields. Elements can be built
     * without any AssOrderModel instance.
     */
    @NotProguard
    public static class InsurInfoListBean {

        private String KeyID;
        private String SubOrderID;
        private String InsuranceOrderID;
        private String InsuranceKeyID;
        private String InsuranceName;
        private String InsuranceNumber;
        private String InsurancePackageCode;
        /**
         * InsuranceAmount and InsurancePrice are two unrelated doubles; nothing here derives one
         * from the other or checks them against each other.
         */
        private double InsuranceAmount;
        private double InsurancePrice;
        private String FlightNO;
        private String Destination;
        private String PlaneTime;
        private String LifeAssured;
        /**
         * The guardian's counterpart of this field is named GuardianGenderNo and the policy
         * holder's is PolicyHoGenderID. Code copying one person's details to another must map
         * these names by hand.
         */
        private int LifeAssGenderID;
        private String LifeAssGenderName;
        private String LifeAssBirth;
        /**
         * The card type is an int while the card number is a String, so leading zeros in a number
         * such as "0012" survive; stored as a number, it would become 12.
         */
        private int LifeAssCardID;
        private String LifeAssCardName;
        private String LifeAssCardNo;
        private String Guardian;
        private int GuardianGenderNo;
        private String GuardianGenderName;
        private String GuardianBirth;
        private int GuardianCardID;
        private String GuardianCardName;
        private String GuardianCardNo;
        private int GuardianRelationID;
        private String GuardianRelationName;
        private String BenefitPerson;
        private int SocialSecurity;
        private String PolicyHolder;
        private int PolicyHoGenderID;
        private String PolicyHoGenderName;
        private String PolicyHoBirth;
        private int PolicyHoCardID;
        private String PolicyHoCardName;
        private String PolicyHoCardNo;
        private String PolicyHoCellPhone;
        /**
         * Three free-form String fields with no typed meaning in this class. Any structure a
         * caller packs into them is opaque here and passes through unchanged.
         */
        private String SpareColumn;
        private String SpareColumnTwo;
        private String SpareColumnThree;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String PartKey;
        /**
         * Nothing links this UserID to UserIDCG in OrderInfoBean; the two are stored and read
         * independently.
         */
        private String UserID;
        private int PassengerSourceID;

        public String getUserID() {
            return UserID;
        }

        /**
         * Like setPartnerName, this setter relies on the lower-case parameter differing from the
         * field, so it needs no this. qualifier.
         */
        public void setUserID(String userID) {
            UserID = userID;
        }

        public int getPassengerSourceID() {
            return PassengerSourceID;
        }

        public void setPassengerSourceID(int passengerSourceID) {
            PassengerSourceID = passengerSourceID;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getSubOrderID() {
            return SubOrderID;
        }

        public void setSubOrderID(String SubOrderID) {
            this.SubOrderID = SubOrderID;
        }

        public String getInsuranceOrderID() {
            return InsuranceOrderID;
        }

        public void setInsuranceOrderID(String InsuranceOrderID) {
            this.InsuranceOrderID = InsuranceOrderID;
        }

        public String getInsuranceKeyID() {
            return InsuranceKeyID;
        }

        public void setInsuranceKeyID(String InsuranceKeyID) {
            this.InsuranceKeyID = InsuranceKeyID;
        }

        public String getInsuranceName() {
            return InsuranceName;
        }

        public void setInsuranceName(String InsuranceName) {
            this.InsuranceName = InsuranceName;
        }

        public String getInsuranceNumber() {
            return InsuranceNumber;
        }

        public void setInsuranceNumber(String InsuranceNumber) {
            this.InsuranceNumber = InsuranceNumber;
        }

        public String getInsurancePackageCode() {
            return InsurancePackageCode;
        }

        public void setInsurancePackageCode(String InsurancePackageCode) {
            this.InsurancePackageCode = InsurancePackageCode;
        }

        public double getInsuranceAmount() {
            return InsuranceAmount;
        }

        public void setInsuranceAmount(double InsuranceAmount) {
            this.InsuranceAmount = InsuranceAmount;
        }

        public double getInsurancePrice() {
            return InsurancePrice;
        }

        public void setInsurancePrice(double InsurancePrice) {
            this.InsurancePrice = InsurancePrice;
        }

        public String getFlightNO() {
            return FlightNO;
        }

        public void setFlightNO(String FlightNO) {
            this.FlightNO = FlightNO;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public String getPlaneTime() {
            return PlaneTime;
        }

        public void setPlaneTime(String PlaneTime) {
            this.PlaneTime = PlaneTime;
        }

        public String getLifeAssured() {
            return LifeAssured;
        }

        public void setLifeAssured(String LifeAssured) {
            this.LifeAssured = LifeAssured;
        }

        public int getLifeAssGenderID() {
            return LifeAssGenderID;
        }

        public void setLifeAssGenderID(int LifeAssGenderID) {
            this.LifeAssGenderID = LifeAssGenderID;
        }

        public String getLifeAssGenderName() {
            return LifeAssGenderName;
        }

        public void setLifeAssGenderName(String LifeAssGenderName) {
            this.LifeAssGenderName = LifeAssGenderName;
        }

        public String getLifeAssBirth() {
            return LifeAssBirth;
        }

        public void setLifeAssBirth(String LifeAssBirth) {
            this.LifeAssBirth = LifeAssBirth;
        }

        public int getLifeAssCardID() {
            return LifeAssCardID;
        }

        public void setLifeAssCardID(int LifeAssCardID) {
            this.LifeAssCardID = LifeAssCardID;
        }

        public String getLifeAssCardName() {
            return LifeAssCardName;
        }

        public void setLifeAssCardName(String LifeAssCardName) {
            this.LifeAssCardName = LifeAssCardName;
        }

        public String getLifeAssCardNo() {
            return LifeAssCardNo;
        }

        public void setLifeAssCardNo(String LifeAssCardNo) {
            this.LifeAssCardNo = LifeAssCardNo;
        }

        public String getGuardian() {
            return Guardian;
        }

        public void setGuardian(String Guardian) {
            this.Guardian = Guardian;
        }

        public int getGuardianGenderNo() {
            return GuardianGenderNo;
        }

        public void setGuardianGenderNo(int GuardianGenderNo) {
            this.GuardianGenderNo = GuardianGenderNo;
        }

        public String getGuardianGenderName() {
            return GuardianGenderName;
        }

        public void setGuardianGenderName(String GuardianGenderName) {
            this.GuardianGenderName = GuardianGenderName;
        }

        public String getGuardianBirth() {
            return GuardianBirth;
        }

        public void setGuardianBirth(String GuardianBirth) {
            this.GuardianBirth = GuardianBirth;
        }

        public int getGuardianCardID() {
            return GuardianCardID;
        }

        public void setGuardianCardID(int GuardianCardID) {
            this.GuardianCardID = GuardianCardID;
        }

        public String getGuardianCardName() {
            return GuardianCardName;
        }

        public void setGuardianCardName(String GuardianCardName) {
            this.GuardianCardName = GuardianCardName;
        }

        public String getGuardianCardNo() {
            return GuardianCardNo;
        }

        public void setGuardianCardNo(String GuardianCardNo) {
            this.GuardianCardNo = GuardianCardNo;
        }

        /**
         * The relation code and its name are set independently, like the gender and card pairs, so
         * setGuardianRelationID leaves GuardianRelationName untouched.
         */
        public int getGuardianRelationID() {
            return GuardianRelationID;
        }

        public void setGuardianRelationID(int GuardianRelationID) {
            this.GuardianRelationID = GuardianRelationID;
        }

        public String getGuardianRelationName() {
            return GuardianRelationName;
        }

        public void setGuardianRelationName(String GuardianRelationName) {
            this.GuardianRelationName = GuardianRelationName;
        }

        public String getBenefitPerson() {
            return BenefitPerson;
        }

        public void setBenefitPerson(String BenefitPerson) {
            this.BenefitPerson = BenefitPerson;
        }

        public int getSocialSecurity() {
            return SocialSecurity;
        }

        public void setSocialSecurity(int SocialSecurity) {
            this.SocialSecurity = SocialSecurity;
        }

        public String getPolicyHolder() {
            return PolicyHolder;
        }

        public void setPolicyHolder(String PolicyHolder) {
            this.PolicyHolder = PolicyHolder;
        }

        public int getPolicyHoGenderID() {
            return PolicyHoGenderID;
        }

        public void setPolicyHoGenderID(int PolicyHoGenderID) {
            this.PolicyHoGenderID = PolicyHoGenderID;
        }

        public String getPolicyHoGenderName() {
            return PolicyHoGenderName;
        }

        public void setPolicyHoGenderName(String PolicyHoGenderName) {
            this.PolicyHoGenderName = PolicyHoGenderName;
        }

        public String getPolicyHoBirth() {
            return PolicyHoBirth;
        }

        public void setPolicyHoBirth(String PolicyHoBirth) {
            this.PolicyHoBirth = PolicyHoBirth;
        }

        public int getPolicyHoCardID() {
            return PolicyHoCardID;
        }

        public void setPolicyHoCardID(int PolicyHoCardID) {
            this.PolicyHoCardID = PolicyHoCardID;
        }

        public String getPolicyHoCardName() {
            return PolicyHoCardName;
        }

        public void setPolicyHoCardName(String PolicyHoCardName) {
            this.PolicyHoCardName = PolicyHoCardName;
        }

        public String getPolicyHoCardNo() {
            return PolicyHoCardNo;
        }

        public void setPolicyHoCardNo(String PolicyHoCardNo) {
            this.PolicyHoCardNo = PolicyHoCardNo;
        }

        /**
         * Returned exactly as stored. Phone strings are not normalised, so "123 456" and "123456"
         * compare unequal.
         */
        public String getPolicyHoCellPhone() {
            return PolicyHoCellPhone;
        }

        public void setPolicyHoCellPhone(String PolicyHoCellPhone) {
            this.PolicyHoCellPhone = PolicyHoCellPhone;
        }

        public String getSpareColumn() {
            return SpareColumn;
        }

        public void setSpareColumn(String SpareColumn) {
            this.SpareColumn = SpareColumn;
        }

        public String getSpareColumnTwo() {
            return SpareColumnTwo;
        }

        public void setSpareColumnTwo(String SpareColumnTwo) {
            this.SpareColumnTwo = SpareColumnTwo;
        }

        public String getSpareColumnThree() {
            return SpareColumnThree;
        }

        public void setSpareColumnThree(String SpareColumnThree) {
            this.SpareColumnThree = SpareColumnThree;
        }

        /**
         * Each record keeps its own IsDelete. A value here neither changes the flag in
         * OrderInfoBean nor removes this record from InsurInfoList.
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

        public String getPartKey() {
            return PartKey;
        }

        /**
         * Like every setter in the model, it returns void, so calls cannot be chained and each
         * needs its own statement.
         */
        public void setPartKey(String PartKey) {
            this.PartKey = PartKey;
        }
    }
}
