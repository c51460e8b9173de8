/*
 * Holds a numeric result code, a message and a nested order record as a tree of plain mutable
 * beans: the outer object carries a DataBean, and that DataBean carries a token plus an
 * OrderInfoBean and an OrderExtensionBean. No method here computes, parses or validates anything;
 * every getter returns the field as last stored and every setter overwrites it, so unset Strings
 * and beans read as null, ints as 0 and doubles as 0.0. All four types implement Serializable and
 * none declares serialVersionUID, so the runtime derives one from each class's shape, and any
 * added, removed or retyped field makes previously serialized copies fail to read back with
 * InvalidClassException. Callers walk the tree top down, Data then OrderInfo or OrderExtension,
 * and must null-check each level.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;

@NotProguard
public class OrderInfoByOrderIdModel implements Serializable {

    /**
     * Numeric outcome code that no code in this class interprets; when never set it reads as 0,
     * which a caller cannot tell apart from an explicit 0.
     */
    private int Result;
    private String Message;
    /**
     * Null until setData is called; getData hands back this same reference, so changes a caller
     * makes to the returned DataBean show up in this object too.
     */
    private DataBean Data;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns null until setData runs, so a chained call like getData().getOrderInfo() throws
     * NullPointerException when Data was never set.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference as given, null included; no defensive copy is made, so the caller and
     * this object share one DataBean afterwards.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Middle level of the tree. It must stay Serializable because serializing the outer object
     * writes Data, and a non-serializable field type would raise NotSerializableException once
     * Data is non-null.
     */
    @NotProguard
    public static class DataBean implements Serializable {

        /**
         * A separate value from OrderExtensionBean.TokenKeyID; setting one never touches the
         * other.
         */
        private String Token;
        /**
         * Either bean may be null independently; a DataBean with OrderInfo set and OrderExtension
         * null is a valid state for this class.
         */
        private OrderInfoBean OrderInfo;
        private OrderExtensionBean OrderExtension;

        /**
         * Returns the stored bean or null; the bean is shared, so edits made through it also
         * change what this DataBean holds.
         */
        public OrderInfoBean getOrderInfo() {
            return OrderInfo;
        }

        public void setOrderInfo(OrderInfoBean OrderInfo) {
            this.OrderInfo = OrderInfo;
        }

        public OrderExtensionBean getOrderExtension() {
            return OrderExtension;
        }

        public void setOrderExtension(OrderExtensionBean OrderExtension) {
            this.OrderExtension = OrderExtension;
        }

        /**
         * Returns the stored string as is, null when unset; no trimming or format check happens.
         */
        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        /**
         * Flat record of the order itself. Many fields come in pairs of a numeric id and a display
         * name (CarTypeID with CarTypeName, PayModeID with PayModeName, OrderStatus with
         * OrderStatusName and so on). The two halves of each pair are set separately, so nothing
         * keeps a code and its name in agreement.
         */
        @NotProguard
        public static class OrderInfoBean implements Serializable {

            /**
             * Coordinates are doubles with no range check; an unset one reads as 0.0, so a point
             * at 0.0, 0.0 looks the same as a point that was never set.
             */
            private double EndLatitude;
            private double EndLongitude;
            /**
             * An int id, whereas UseCarCityID below is a String, so that one must be compared with
             * equals rather than ==.
             */
            private int CarTypeID;
            private String UseCarCityID;
            private String UseCarCityName;
            private String AirCode;
            private double StartLatitude;
            private double StartLongitude;
            /**
             * Same name as OrderExtensionBean.OrderID, but the two are independent fields; copying
             * or matching them is left to callers.
             */
            private String OrderID;
            private String FlightNumber;
            /**
             * OutOrderID and TOBOrderID are stored as opaque strings alongside OrderID, with no
             * check that they differ from it or from each other.
             */
            private String OutOrderID;
            private String TOBOrderID;
            private String CarTypeName;
            private String CarBrand;
            /**
             * An int with no range check; a negative or zero value is stored as given.
             */
            private int CarVolume;
            /**
             * Each endpoint has a short and a full text form, held separately from its
             * coordinates; nothing derives one from another.
             */
            private String StartPointShort;
            private String StartPointFull;
            private String EndPointShort;
            private String EndPointFull;
            /**
             * Times are kept as raw strings, not parsed dates, so ordering them is up to the
             * caller. A String compareTo only matches time order when every value shares one
             * fixed-width format.
             */
            private String CreateOrderTime;
            private String UseCarTime;
            /**
             * Driver and contact details are free strings; no phone format is enforced.
             */
            private String DriverName;
            private String DriverPhone;
            private String ActualCarBrand;
            private String CarCode;
            private String LinkMan;
            private String LinkPhone;
            /**
             * PayModeID is an int, while PayTypeID further down is a String, so the two
             * pay-related ids need different comparison styles.
             */
            private int PayModeID;
            private String PayModeName;
            private String OrderSource;
            private int CarSourceID;
            private String CarSourceName;
            private int ProductTypeID;
            private String ProductTypeName;
            /**
             * The fields ending in CG hold their ids as Strings rather than ints, unlike CarTypeID
             * or PayModeID, so they are compared with equals, can hold any text and read as null
             * rather than 0 when unset.
             */
            private String UserIDCG;
            private String UserNameCG;
            private String UserAccountCG;
            private String CompanyIDCG;
            private String CompanyNameCG;
            private String DepartmentIDCG;
            private String DepartmentNameCG;
            /**
             * ExpressMoney also exists in OrderExtensionBean; the two doubles are stored
             * separately and can disagree.
             */
            private double ExpressMoney;
            private double ServiceFee;
            private double HandFee;
            /**
             * CarAmount, ServiceFee, HandFee and OrderAmount are independent doubles. Nothing here
             * sums the parts or checks OrderAmount against them, so any total must come from the
             * stored OrderAmount or be computed by the caller.
             */
            private double CarAmount;
            private double OrderAmount;
            private int PayChannelID;
            private String PayChannelName;
            private String PayTypeID;
            private String PayType;
            private String BuyerID;
            private String PayTimeCG;
            /**
             * From this class's view every refund field is optional: RefundAmount reads 0.0 and
             * the strings read null until set.
             */
            private double RefundAmount;
            private int RefundChannelID;
            private String RefundChannelName;
            private String RefundChannelTradeNo;
            private String RefundTime;
            private String CancelTime;
            /**
             * OrderStatus, OrderChildStatus and PayStatusID are separate int codes with separate
             * names; this class enforces no link between a parent status and its child status.
             */
            private int OrderStatus;
            private String OrderStatusName;
            private int OrderChildStatus;
            private String OrderChildStatusName;
            private int PayStatusID;
            private String PayStatusName;
            /**
             * IsLock and IsDelete are ints, not booleans, so any value can be stored; callers
             * decide which values count as set.
             */
            private int IsLock;
            private String LockName;
            private int IsDelete;
            /**
             * AddTime, AddUser and ModifyUser repeat in OrderExtensionBean under the same names
             * but with separate storage.
             */
            private String AddTime;
            private String AddUser;
            private String ModifyUser;

            public double getEndLatitude() {
                return EndLatitude;
            }

            /**
             * Stores the value unchecked; 200.0 or NaN is kept as given, since no latitude range
             * is enforced here.
             */
            public void setEndLatitude(double EndLatitude) {
                this.EndLatitude = EndLatitude;
            }

            public double getEndLongitude() {
                return EndLongitude;
            }

            public void setEndLongitude(double EndLongitude) {
                this.EndLongitude = EndLongitude;
            }

            /**
             * Reads 0 when never set; this class does not decide whether 0 is a real car type.
             */
            public int getCarTypeID() {
                return CarTypeID;
            }

            public void setCarTypeID(int CarTypeID) {
                this.CarTypeID = CarTypeID;
            }

            public String getUseCarCityID() {
                return UseCarCityID;
            }

            public void setUseCarCityID(String UseCarCityID) {
                this.UseCarCityID = UseCarCityID;
            }

            public String getUseCarCityName() {
                return UseCarCityName;
            }

            public void setUseCarCityName(String UseCarCityName) {
                this.UseCarCityName = UseCarCityName;
            }

            public String getAirCode() {
                return AirCode;
            }

            public void setAirCode(String AirCode) {
                this.AirCode = AirCode;
            }

            public double getStartLatitude() {
                return StartLatitude;
            }

            public void setStartLatitude(double StartLatitude) {
                this.StartLatitude = StartLatitude;
            }

            public double getStartLongitude() {
                return StartLongitude;
            }

            public void setStartLongitude(double StartLongitude) {
                this.StartLongitude = StartLongitude;
            }

            public String getOrderID() {
                return OrderID;
            }

            /**
             * Replaces only this bean's OrderID; OrderExtensionBean.OrderID keeps its old value.
             */
            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
            }

            public String getFlightNumber() {
                return FlightNumber;
            }

            public void setFlightNumber(String FlightNumber) {
                this.FlightNumber = FlightNumber;
            }

            public String getOutOrderID() {
                return OutOrderID;
            }

            public void setOutOrderID(String OutOrderID) {
                this.OutOrderID = OutOrderID;
            }

            public String getTOBOrderID() {
                return TOBOrderID;
            }

            public void setTOBOrderID(String TOBOrderID) {
                this.TOBOrderID = TOBOrderID;
            }

            public String getCarTypeName() {
                return CarTypeName;
            }

            public void setCarTypeName(String CarTypeName) {
                this.CarTypeName = CarTypeName;
            }

            public String getCarBrand() {
                return CarBrand;
            }

            public void setCarBrand(String CarBrand) {
                this.CarBrand = CarBrand;
            }

            public int getCarVolume() {
                return CarVolume;
            }

            public void setCarVolume(int CarVolume) {
                this.CarVolume = CarVolume;
            }

            public String getStartPointShort() {
                return StartPointShort;
            }

            public void setStartPointShort(String StartPointShort) {
                this.StartPointShort = StartPointShort;
            }

            public String getStartPointFull() {
                return StartPointFull;
            }

            public void setStartPointFull(String StartPointFull) {
                this.StartPointFull = StartPointFull;
            }

            public String getEndPointShort() {
                return EndPointShort;
            }

            public void setEndPointShort(String EndPointShort) {
                this.EndPointShort = EndPointShort;
            }

            public String getEndPointFull() {
                return EndPointFull;
            }

            public void setEndPointFull(String EndPointFull) {
                this.EndPointFull = EndPointFull;
            }

            /**
             * Returns the raw string; a caller that needs a date must parse it and handle null.
             */
            public String getCreateOrderTime() {
                return CreateOrderTime;
            }

            public void setCreateOrderTime(String CreateOrderTime) {
                this.CreateOrderTime = CreateOrderTime;
            }

            public String getUseCarTime() {
                return UseCarTime;
            }

            public void setUseCarTime(String UseCarTime) {
                this.UseCarTime = UseCarTime;
            }

            public String getDriverName() {
                return DriverName;
            }

            public void setDriverName(String DriverName) {
                this.DriverName = DriverName;
            }

            public String getDriverPhone() {
                return DriverPhone;
            }

            public void setDriverPhone(String DriverPhone) {
                this.DriverPhone = DriverPhone;
            }

            public String getActualCarBrand() {
                return ActualCarBrand;
            }

            public void setActualCarBrand(String ActualCarBrand) {
                this.ActualCarBrand = ActualCarBrand;
            }

            public String getCarCode() {
                return CarCode;
            }

            public void setCarCode(String CarCode) {
                this.CarCode = CarCode;
            }

            public String getLinkMan() {
                return LinkMan;
            }

            public void setLinkMan(String LinkMan) {
                this.LinkMan = LinkMan;
            }

            public String getLinkPhone() {
                return LinkPhone;
            }

            public void setLinkPhone(String LinkPhone) {
                this.LinkPhone = LinkPhone;
            }

            public int getPayModeID() {
                return PayModeID;
            }

            public void setPayModeID(int PayModeID) {
                this.PayModeID = PayModeID;
            }

            public String getPayModeName() {
                return PayModeName;
            }

            public void setPayModeName(String PayModeName) {
                this.PayModeName = PayModeName;
            }

            public String getOrderSource() {
                return OrderSource;
            }

            public void setOrderSource(String OrderSource) {
                this.OrderSource = OrderSource;
            }

            public int getCarSourceID() {
                return CarSourceID;
            }

            public void setCarSourceID(int CarSourceID) {
                this.CarSourceID = CarSourceID;
            }

            public String getCarSourceName() {
                return CarSourceName;
            }

            public void setCarSourceName(String CarSourceName) {
                this.CarSourceName = CarSourceName;
            }

            public int getProductTypeID() {
                return ProductTypeID;
            }

            public void setProductTypeID(int ProductTypeID) {
                this.ProductTypeID = ProductTypeID;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public void setProductTypeName(String ProductTypeName) {
                this.ProductTypeName = ProductTypeName;
            }

            /**
             * Returns a String id or null; unlike the int ids, there is no 0 default.
             */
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

            public double getExpressMoney() {
                return ExpressMoney;
            }

            public void setExpressMoney(double ExpressMoney) {
                this.ExpressMoney = ExpressMoney;
            }

            public double getServiceFee() {
                return ServiceFee;
            }

            public void setServiceFee(double ServiceFee) {
                this.ServiceFee = ServiceFee;
            }

            public double getHandFee() {
                return HandFee;
            }

            public void setHandFee(double HandFee) {
                this.HandFee = HandFee;
            }

            public double getCarAmount() {
                return CarAmount;
            }

            public void setCarAmount(double CarAmount) {
                this.CarAmount = CarAmount;
            }

            public double getOrderAmount() {
                return OrderAmount;
            }

            /**
             * Overwrites the total only; CarAmount, ServiceFee and HandFee stay as they were.
             */
            public void setOrderAmount(double OrderAmount) {
                this.OrderAmount = OrderAmount;
            }

            public int getPayChannelID() {
                return PayChannelID;
            }

            public void setPayChannelID(int PayChannelID) {
                this.PayChannelID = PayChannelID;
            }

            public String getPayChannelName() {
                return PayChannelName;
            }

            public void setPayChannelName(String PayChannelName) {
                this.PayChannelName = PayChannelName;
            }

            /**
             * Returns a String id, so check it with equals; an unset value is null, not 0.
             */
            public String getPayTypeID() {
                return PayTypeID;
            }

            public void setPayTypeID(String PayTypeID) {
                this.PayTypeID = PayTypeID;
            }

            public String getPayType() {
                return PayType;
            }

            public void setPayType(String PayType) {
                this.PayType = PayType;
            }

            public String getBuyerID() {
                return BuyerID;
            }

            public void setBuyerID(String BuyerID) {
                this.BuyerID = BuyerID;
            }

            public String getPayTimeCG() {
                return PayTimeCG;
            }

            public void setPayTimeCG(String PayTimeCG) {
                this.PayTimeCG = PayTimeCG;
            }

            public double getRefundAmount() {
                return RefundAmount;
            }

            /**
             * No check ties the refund to OrderAmount; a refund larger than the order total is
             * stored as given.
             */
            public void setRefundAmount(double RefundAmount) {
                this.RefundAmount = RefundAmount;
            }

            public int getRefundChannelID() {
                return RefundChannelID;
            }

            public void setRefundChannelID(int RefundChannelID) {
                this.RefundChannelID = RefundChannelID;
            }

            public String getRefundChannelName() {
                return RefundChannelName;
            }

            public void setRefundChannelName(String RefundChannelName) {
                this.RefundChannelName = RefundChannelName;
            }

            public String getRefundChannelTradeNo() {
                return RefundChannelTradeNo;
            }

            public void setRefundChannelTradeNo(String RefundChannelTradeNo) {
                this.RefundChannelTradeNo = RefundChannelTradeNo;
            }

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            /**
             * Null until set; this bean has no separate boolean for cancellation, only this string
             * and the status codes.
             */
            public String getCancelTime() {
                return CancelTime;
            }

            public void setCancelTime(String CancelTime) {
                this.CancelTime = CancelTime;
            }

            public int getOrderStatus() {
                return OrderStatus;
            }

            /**
             * Sets the code only; OrderStatusName keeps its old text until setOrderStatusName is
             * called too.
             */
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

            public int getPayStatusID() {
                return PayStatusID;
            }

            public void setPayStatusID(int PayStatusID) {
                this.PayStatusID = PayStatusID;
            }

            public String getPayStatusName() {
                return PayStatusName;
            }

            public void setPayStatusName(String PayStatusName) {
                this.PayStatusName = PayStatusName;
            }

            /**
             * Returns the int as stored, 0 when unset.
             */
            public int getIsLock() {
                return IsLock;
            }

            public void setIsLock(int IsLock) {
                this.IsLock = IsLock;
            }

            public String getLockName() {
                return LockName;
            }

            public void setLockName(String LockName) {
                this.LockName = LockName;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            /**
             * Any int is accepted; nothing here treats a non-zero value specially.
             */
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
             * Last setter of the record; like the rest, it stores the reference with no copy or
             * check.
             */
            public void setModifyUser(String ModifyUser) {
                this.ModifyUser = ModifyUser;
            }
        }

        /**
         * Second branch under DataBean, holding extra order details in String, int and double
         * fields. It must stay Serializable for the same reason as its siblings, since serializing
         * the outer object walks into it.
         */
        @NotProguard
        public static class OrderExtensionBean implements Serializable {

            /**
             * KeyID and OrderID are both plain strings; neither is generated or checked here.
             */
            private String KeyID;
            private String OrderID;
            /**
             * IsNeedDistribute and IsDistribute are separate int flags; nothing stops IsDistribute
             * from being set while IsNeedDistribute is 0.
             */
            private int IsNeedDistribute;
            private int IsDistribute;
            /**
             * DistributeID and DistributeName pair an int code with its text and are set
             * independently.
             */
            private int DistributeID;
            private String DistributeName;
            private String ConsigneeName;
            private String ConsigneeTel;
            /**
             * Stored as a single string; nothing here splits or validates it.
             */
            private String DBAddress;
            private String InvoiceHeader;
            /**
             * ExpressCompany, ExpressNum and ExpressTime are plain strings, and ExpressTime is not
             * parsed.
             */
            private String ExpressCompany;
            private String ExpressNum;
            private String ExpressTime;
            /**
             * Separate from OrderInfoBean.ExpressMoney; a caller that shows one must pick which
             * bean to read.
             */
            private double ExpressMoney;
            private String RefuseRefundReason;
            /**
             * ErrMsg lives inside the order data, apart from the outer Message; both can be set,
             * each with different text.
             */
            private String ErrMsg;
            /**
             * CancelRule and CancelReason below are free text; no cancel logic in this class reads
             * them.
             */
            private String CancelRule;
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String CancelReason;
            /**
             * Independent of DataBean.Token; nothing here compares or syncs the two.
             */
            private String TokenKeyID;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getOrderID() {
                return OrderID;
            }

            /**
             * Setting this does not update OrderInfoBean.OrderID.
             */
            public void setOrderID(String OrderID) {
                this.OrderID = OrderID;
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

            public void setIsDistribute(int IsDistribute) {
                this.IsDistribute = IsDistribute;
            }

            public int getDistributeID() {
                return DistributeID;
            }

            /**
             * Stores the code only; DistributeName is not looked up or changed.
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
             * Stores the amount unchecked; a negative fee is kept as given.
             */
            public void setExpressMoney(double ExpressMoney) {
                this.ExpressMoney = ExpressMoney;
            }

            public String getRefuseRefundReason() {
                return RefuseRefundReason;
            }

            public void setRefuseRefundReason(String RefuseRefundReason) {
                this.RefuseRefundReason = RefuseRefundReason;
            }

            /**
             * Returns the stored text, null if none was set.
             */
            public String getErrMsg() {
                return ErrMsg;
            }

            public void setErrMsg(String ErrMsg) {
                this.ErrMsg = ErrMsg;
            }

            public String getCancelRule() {
                return CancelRule;
            }

            public void setCancelRule(String CancelRule) {
                this.CancelRule = CancelRule;
            }

            public int getIsDelete() {
                return IsDelete;
            }

            /**
             * Any int is stored; an unset flag reads as 0.
             */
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

            public String getCancelReason() {
                return CancelReason;
            }

            public void setCancelReason(String CancelReason) {
                this.CancelReason = CancelReason;
            }

            public String getTokenKeyID() {
                return TokenKeyID;
            }

            /**
             * Final setter of the extension bean; like every setter in this file, it stores the
             * reference without copying.
             */
            public void setTokenKeyID(String TokenKeyID) {
                this.TokenKeyID = TokenKeyID;
            }
        }
    }
}
