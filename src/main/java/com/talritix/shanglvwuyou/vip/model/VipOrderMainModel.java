/*
 * Holds one order record and its product as plain mutable objects. The outer result carries a
 * numeric code, an error message and two nested beans, one for the order and one for the product.
 * Each value moves only through a getter and setter pair that reads or writes one field directly,
 * with no checks, conversion or derived values. The outer object and its beans share nothing
 * beyond the two references the outer fields hold. Fields start at Java defaults (null, 0, 0.0)
 * until set, no call order is required, and times, dates and list-like values stay as strings
 * throughout.
 */
package com.talritix.shanglvwuyou.vip.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * Each of the three classes carries this annotation itself, because a nested class does not pick
 * up an annotation from its enclosing class in Java; a new nested bean added here would need its
 * own.
 */
@NotProguard
public class VipOrderMainModel {

    /**
     * Null until setOrderInfo is called, so a chained call such as getOrderInfo().getOrderID() on
     * a fresh model throws NullPointerException.
     */
    private OrderInfoBean OrderInfo;
    /**
     * Null until set, like OrderInfo; the two nested beans are stored independently, and nothing
     * here checks that the product matches the order.
     */
    private ProductInfoBean ProductInfo;
    /**
     * An int that defaults to 0 and accepts any value, so a model whose code was never set cannot
     * be told apart from one set to 0.
     */
    private int Code;
    /**
     * Null until set; nothing ties it to Code, so either can be present without the other.
     */
    private String ErrMsg;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this model.
     */
    public OrderInfoBean getOrderInfo() {
        return OrderInfo;
    }

    public void setOrderInfo(OrderInfoBean OrderInfo) {
        // The parameter shares the field's name, so the this qualifier is what makes the
        // assignment reach the field; without it the parameter would be assigned to itself and the
        // field would keep its old value.
        this.OrderInfo = OrderInfo;
    }

    public ProductInfoBean getProductInfo() {
        return ProductInfo;
    }

    public void setProductInfo(ProductInfoBean ProductInfo) {
        this.ProductInfo = ProductInfo;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }
    /**
     * Static, so it can be created as new VipOrderMainModel.OrderInfoBean() without an outer
     * instance and holds no hidden reference to one.
     */
    @NotProguard
    public static class OrderInfoBean {

        /**
         * Identifiers are kept as strings exactly as set; no format, length or uniqueness is
         * checked.
         */
        private String OrderID;
        private String LinkOrderID;
        private String TOBAppoveID;
        /**
         * The numeric status and its description string are separate fields, so setting
         * OrderStatus alone leaves OrderStatusDesc unchanged; a caller changing one must set the
         * other to keep them in step. The child status pair below follows the same rule.
         */
        private int OrderStatus;
        private String OrderStatusDesc;
        private int OrderChildStatus;
        private String OrderChildStatusDesc;
        /**
         * RefundStatus and RefundStatusDesc form another independent int and text pair; the class
         * never fills one from the other.
         */
        private int RefundStatus;
        private String RefundStatusDesc;
        /**
         * PayType and PayMode each have their own description field, giving two int and text pairs
         * that are stored and updated separately.
         */
        private int PayType;
        private String PayTypeDesc;
        private int PayMode;
        private String PayModeDesc;
        /**
         * ChannelID is an int while ChannelOrderID is a string, and ProductInfoBean has its own
         * ChannelID and ChannelName; setting them here does not change the product's copies.
         */
        private int ChannelID;
        private String ChannelName;
        private String ChannelOrderID;
        private String OrderSourceID;
        private String OrderSourceName;
        /**
         * The seven fields ending in CG (user id, name, account, company id and name, department
         * id and name) are plain strings with no link between an id and its name.
         */
        private String UserIDCG;
        private String UserNameCG;
        private String UserAccountCG;
        private String CompanyIDCG;
        private String CompanyNameCG;
        private String DepartmentIDCG;
        private String DepartmentNameCG;
        /**
         * Another int and text pair; BusiTypeName is not looked up from BusiTypeID.
         */
        private int BusiTypeID;
        private String BusiTypeName;
        private String HallName;
        /**
         * ProductInfoBean has a KeyID field, but this class does not connect HallKeyID to it; the
         * two are set separately.
         */
        private String HallKeyID;
        private String TripNo;
        /**
         * Stored as text, so comparing two values compares characters: "9:00" sorts after "10:00"
         * because '9' is greater than '1'. Any parsing happens outside this class.
         */
        private String ArriveTime;
        /**
         * Any int is accepted, including 0 or a negative number, and the value is not used to
         * compute any amount here.
         */
        private int PersonCount;
        /**
         * A single string even though the name is plural; any list inside it is split elsewhere,
         * not by this class.
         */
        private String ActivityCodes;
        private String LinkMan;
        private String LinkTel;
        private String LinkMail;
        /**
         * The four money fields are independent doubles. Setting HallPrice to 100 and ServiceFee
         * to 20 leaves HallSalePrice and OrderAmount at 0.0 until they are set themselves.
         */
        private double HallPrice;
        private double ServiceFee;
        private double HallSalePrice;
        /**
         * Not computed from the price fields; it holds whatever the setter last received, or 0.0.
         */
        private double OrderAmount;
        /**
         * Booking, payment and cancel times are strings, so an unset time is null rather than an
         * empty or zero time.
         */
        private String BookTime;
        private String PayTime;
        private String OrderCancelTime;
        /**
         * These five RefundOrder fields and the RefundApply and RefundApprove fields further down
         * are separate storage; setting one group does not fill the other.
         */
        private String RefundOrderApplyPerson;
        private String RefundOrderApplyTime;
        private String RefundOrderApprovePerson;
        private String RefundOrderApproveTime;
        /**
         * The accessors copy this field's spelling exactly, so renaming the field means renaming
         * its getter and setter to match.
         */
        private String RefundOrderApproveReson;
        private String MsgInfo;
        private int RefundType;
        private String RefundTypeName;
        private String RefundSerialnumber;
        /**
         * Expected and actual refund amounts are kept apart, with no check that one does not
         * exceed the other; setting RefundExpectAmount to 50.0 leaves RefundAmount at 0.0.
         */
        private double RefundExpectAmount;
        private double RefundAmount;
        private String RefundTime;
        /**
         * Apply and approve times and people are plain strings, held apart from the RefundOrder
         * group above.
         */
        private String RefundApplyTime;
        private String RefundApplyPerson;
        private String RefundApprovePerson;
        private String RefundApproveTime;
        /**
         * An int rather than a boolean, so any value can be stored; LockUser and LockTime are not
         * cleared or set when it changes.
         */
        private int IsLock;
        private String LockUser;
        private String LockTime;
        /**
         * Also an int with no range check; ProductInfoBean keeps its own IsDelete that is updated
         * separately.
         */
        private int IsDelete;
        /**
         * The add and modify fields are free-form strings; nothing here stamps the current time or
         * user.
         */
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String ModifyTime;

        /**
         * Like every getter in this bean, it returns the field as last set, or its default, with
         * no copying or fallback.
         */
        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getLinkOrderID() {
            return LinkOrderID;
        }

        public void setLinkOrderID(String LinkOrderID) {
            this.LinkOrderID = LinkOrderID;
        }

        /**
         * Accessor names mirror the field spelling exactly; a caller must use this spelling.
         */
        public String getTOBAppoveID() {
            return TOBAppoveID;
        }

        public void setTOBAppoveID(String TOBAppoveID) {
            this.TOBAppoveID = TOBAppoveID;
        }

        /**
         * Returns 0 for a bean whose status was never set, the same as an explicit 0.
         */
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

        public int getRefundStatus() {
            return RefundStatus;
        }

        public void setRefundStatus(int RefundStatus) {
            this.RefundStatus = RefundStatus;
        }

        public String getRefundStatusDesc() {
            return RefundStatusDesc;
        }

        public void setRefundStatusDesc(String RefundStatusDesc) {
            this.RefundStatusDesc = RefundStatusDesc;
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

        public int getPayMode() {
            return PayMode;
        }

        public void setPayMode(int PayMode) {
            this.PayMode = PayMode;
        }

        public String getPayModeDesc() {
            return PayModeDesc;
        }

        public void setPayModeDesc(String PayModeDesc) {
            this.PayModeDesc = PayModeDesc;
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

        public String getOrderSourceID() {
            return OrderSourceID;
        }

        public void setOrderSourceID(String OrderSourceID) {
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

        public String getHallName() {
            return HallName;
        }

        public void setHallName(String HallName) {
            this.HallName = HallName;
        }

        public String getHallKeyID() {
            return HallKeyID;
        }

        public void setHallKeyID(String HallKeyID) {
            this.HallKeyID = HallKeyID;
        }

        public String getTripNo() {
            return TripNo;
        }

        public void setTripNo(String TripNo) {
            this.TripNo = TripNo;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        /**
         * Returns 0 if PersonCount was never set.
         */
        public int getPersonCount() {
            return PersonCount;
        }

        public void setPersonCount(int PersonCount) {
            this.PersonCount = PersonCount;
        }

        public String getActivityCodes() {
            return ActivityCodes;
        }

        public void setActivityCodes(String ActivityCodes) {
            this.ActivityCodes = ActivityCodes;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getLinkTel() {
            return LinkTel;
        }

        public void setLinkTel(String LinkTel) {
            this.LinkTel = LinkTel;
        }

        public String getLinkMail() {
            return LinkMail;
        }

        public void setLinkMail(String LinkMail) {
            this.LinkMail = LinkMail;
        }

        /**
         * Returns the stored double unchanged; no rounding is applied on read or write.
         */
        public double getHallPrice() {
            return HallPrice;
        }

        public void setHallPrice(double HallPrice) {
            this.HallPrice = HallPrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }

        public double getHallSalePrice() {
            return HallSalePrice;
        }

        public void setHallSalePrice(double HallSalePrice) {
            this.HallSalePrice = HallSalePrice;
        }

        /**
         * Returns 0.0 unless setOrderAmount was called, even when the price fields hold values.
         */
        public double getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(double OrderAmount) {
            this.OrderAmount = OrderAmount;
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

        public String getRefundOrderApplyPerson() {
            return RefundOrderApplyPerson;
        }

        public void setRefundOrderApplyPerson(String RefundOrderApplyPerson) {
            this.RefundOrderApplyPerson = RefundOrderApplyPerson;
        }

        public String getRefundOrderApplyTime() {
            return RefundOrderApplyTime;
        }

        public void setRefundOrderApplyTime(String RefundOrderApplyTime) {
            this.RefundOrderApplyTime = RefundOrderApplyTime;
        }

        public String getRefundOrderApprovePerson() {
            return RefundOrderApprovePerson;
        }

        public void setRefundOrderApprovePerson(String RefundOrderApprovePerson) {
            this.RefundOrderApprovePerson = RefundOrderApprovePerson;
        }

        public String getRefundOrderApproveTime() {
            return RefundOrderApproveTime;
        }

        public void setRefundOrderApproveTime(String RefundOrderApproveTime) {
            this.RefundOrderApproveTime = RefundOrderApproveTime;
        }

        /**
         * The getter keeps the field's spelling, as its setter below does.
         */
        public String getRefundOrderApproveReson() {
            return RefundOrderApproveReson;
        }

        public void setRefundOrderApproveReson(String RefundOrderApproveReson) {
            this.RefundOrderApproveReson = RefundOrderApproveReson;
        }

        public String getMsgInfo() {
            return MsgInfo;
        }

        public void setMsgInfo(String MsgInfo) {
            this.MsgInfo = MsgInfo;
        }

        public int getRefundType() {
            return RefundType;
        }

        public void setRefundType(int RefundType) {
            this.RefundType = RefundType;
        }

        public String getRefundTypeName() {
            return RefundTypeName;
        }

        public void setRefundTypeName(String RefundTypeName) {
            this.RefundTypeName = RefundTypeName;
        }

        public String getRefundSerialnumber() {
            return RefundSerialnumber;
        }

        public void setRefundSerialnumber(String RefundSerialnumber) {
            this.RefundSerialnumber = RefundSerialnumber;
        }

        public double getRefundExpectAmount() {
            return RefundExpectAmount;
        }

        public void setRefundExpectAmount(double RefundExpectAmount) {
            this.RefundExpectAmount = RefundExpectAmount;
        }

        /**
         * Read independently of getRefundExpectAmount; callers that compare the two do so
         * themselves.
         */
        public double getRefundAmount() {
            return RefundAmount;
        }

        public void setRefundAmount(double RefundAmount) {
            this.RefundAmount = RefundAmount;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(String RefundTime) {
            this.RefundTime = RefundTime;
        }

        public String getRefundApplyTime() {
            return RefundApplyTime;
        }

        public void setRefundApplyTime(String RefundApplyTime) {
            this.RefundApplyTime = RefundApplyTime;
        }

        public String getRefundApplyPerson() {
            return RefundApplyPerson;
        }

        public void setRefundApplyPerson(String RefundApplyPerson) {
            this.RefundApplyPerson = RefundApplyPerson;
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

        /**
         * Returns the raw int, so callers decide what each value means.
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

        /**
         * Returns the raw int with no range check, like getIsLock.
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

        public String getModifyTime() {
            return ModifyTime;
        }

        /**
         * Last accessor of the order bean; a new field here needs its own getter and setter,
         * because nothing is generated by this class.
         */
        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }
    }
    /**
     * Static and separate from OrderInfoBean; several field names repeat across the two beans,
     * such as ChannelID, ServiceFee and IsDelete, but each bean holds its own values.
     */
    @NotProguard
    public static class ProductInfoBean {

        /**
         * Stored as a string with no format check and not linked by this class to HallKeyID in the
         * order bean.
         */
        private String KeyID;
        private String HallProductName;
        private String HallProductType;
        /**
         * ProductUnitPrice, SalePrice and ServiceFee are independent doubles; setting the unit
         * price to 80 leaves SalePrice at 0.0 until set.
         */
        private double ProductUnitPrice;
        private String City;
        private String CitySpell;
        private String StationName;
        /**
         * One string despite the plural name; any list inside it is handled outside this class.
         */
        private String StationCodes;
        /**
         * Opening times are text; any parsing and comparison is done elsewhere.
         */
        private String BusinessStartTimes;
        private String BusinessEndTimes;
        private String Address;
        /**
         * Validity dates are strings, so an unset date is null and no date range is enforced.
         */
        private String ValidStartDate;
        private String ValidEndDate;
        /**
         * A single string even though the name is plural; no splitting into separate items is done
         * here.
         */
        private String ServiceItemsIDNames;
        private String ServiceCaption;
        private int ChannelID;
        private String ChannelName;
        /**
         * HeadFigure and Pictures are plain strings; any list in Pictures is not split here.
         */
        private String HeadFigure;
        private String Pictures;
        /**
         * An int with no range check, held separately from the order bean's IsDelete.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        /**
         * The getter and setter mirror this field's capitalization exactly.
         */
        private String VIPHallphone;
        private double SalePrice;
        /**
         * Separate from OrderInfoBean's ServiceFee, so setting one never changes the other.
         */
        private double ServiceFee;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getHallProductName() {
            return HallProductName;
        }

        public void setHallProductName(String HallProductName) {
            this.HallProductName = HallProductName;
        }

        public String getHallProductType() {
            return HallProductType;
        }

        public void setHallProductType(String HallProductType) {
            this.HallProductType = HallProductType;
        }

        /**
         * Returns 0.0 until set, the same as an explicit zero price.
         */
        public double getProductUnitPrice() {
            return ProductUnitPrice;
        }

        public void setProductUnitPrice(double ProductUnitPrice) {
            this.ProductUnitPrice = ProductUnitPrice;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String CitySpell) {
            this.CitySpell = CitySpell;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String StationCodes) {
            this.StationCodes = StationCodes;
        }

        public String getBusinessStartTimes() {
            return BusinessStartTimes;
        }

        public void setBusinessStartTimes(String BusinessStartTimes) {
            this.BusinessStartTimes = BusinessStartTimes;
        }

        public String getBusinessEndTimes() {
            return BusinessEndTimes;
        }

        public void setBusinessEndTimes(String BusinessEndTimes) {
            this.BusinessEndTimes = BusinessEndTimes;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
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

        public String getServiceItemsIDNames() {
            return ServiceItemsIDNames;
        }

        public void setServiceItemsIDNames(String ServiceItemsIDNames) {
            this.ServiceItemsIDNames = ServiceItemsIDNames;
        }

        public String getServiceCaption() {
            return ServiceCaption;
        }

        public void setServiceCaption(String ServiceCaption) {
            this.ServiceCaption = ServiceCaption;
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

        public String getHeadFigure() {
            return HeadFigure;
        }

        public void setHeadFigure(String HeadFigure) {
            this.HeadFigure = HeadFigure;
        }

        public String getPictures() {
            return Pictures;
        }

        public void setPictures(String Pictures) {
            this.Pictures = Pictures;
        }

        /**
         * Returns the raw int, held separately from the order bean's getIsDelete.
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

        public String getVIPHallphone() {
            return VIPHallphone;
        }

        public void setVIPHallphone(String VIPHallphone) {
            this.VIPHallphone = VIPHallphone;
        }

        /**
         * Returns SalePrice as last set; it is not derived from getProductUnitPrice or
         * getServiceFee.
         */
        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public double getServiceFee() {
            return ServiceFee;
        }

        /**
         * As with every setter here, the value is stored as given, with no validation, rounding or
         * notification.
         */
        public void setServiceFee(double ServiceFee) {
            this.ServiceFee = ServiceFee;
        }
    }
}
