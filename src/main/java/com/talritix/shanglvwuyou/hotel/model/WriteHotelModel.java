/*
 * Holds hotel-order data as plain mutable beans: an outer object carries an int code, a message
 * and a version around one DataBean, and DataBean points to order, extension, hotel-info and
 * travel-apply beans plus a list of ListPersonBean entries. Each getter and setter reads or writes
 * exactly one field, with no checks, defaults or derived values, so unset references stay null and
 * unset primitives stay 0 or false. All nested classes are static, so each can be created and
 * passed on without an outer instance. The five beans under DataBean implement Serializable;
 * DataBean and the outer class do not.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class WriteHotelModel {

    /**
     * Primitive int, so it reads 0 both when 0 was set and when it was never set.
     */
    private int code;
    /**
     * Null until setData is called; a chain such as getData().getHotelOrderInfo().getHotelName()
     * throws NullPointerException if this or any bean along the way was never set.
     */
    private DataBean data;
    /**
     * Both message and version are Strings that stay null until their setters run.
     */
    private String message;
    private String version;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference, not a copy, so changes made through it are seen by
     * every holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Links the nested beans together; unlike them it does not implement Serializable, so passing
     * a DataBean to ObjectOutputStream.writeObject throws NotSerializableException.
     */
    @NotProguard
    public static class DataBean {

        /**
         * The four bean references start null and their getters return them as stored, without
         * creating empty beans.
         */
        private HotelOrderInfoBean hotelOrderInfo;
        private HotelExtensionBean hotelExtension;
        private OrderHotelInfoBean orderHotelInfo;
        private TravelApplyBean travelApply;
        /**
         * busCode is a primitive int and reads 0 until set.
         */
        private int busCode;
        /**
         * Kept as a double, unlike the String money fields in the nested beans, so it needs no
         * parsing but carries binary rounding: adding 0.1 and 0.2 gives 0.30000000000000004.
         */
        private double sharedMoney;//分担费用
        private String cityCode;
        private boolean serviceFeeStatus;//是否需要服务费划扣
        /**
         * Null until set; getListPerson returns this same list object, so adding or removing
         * entries through the returned list changes this DataBean's contents.
         */
        private List<ListPersonBean> listPerson;
        /**
         * These three flags are primitive booleans and read false until set.
         */
        private boolean existTongzhuStatus;//监测是否存在同住人(订单内是否存在修改人的同住人信息)
        private boolean heZhuStatus;//合住时true:开启同住人退改状态;
        private boolean tongZhuStatus;//监测是否存在释放同住人较早的日期(释放人员比其他人早)

        public boolean isTongZhuStatus() {
            return tongZhuStatus;
        }

        public void setTongZhuStatus(boolean tongZhuStatus) {
            this.tongZhuStatus = tongZhuStatus;
        }

        public boolean isHeZhuStatus() {
            return heZhuStatus;
        }

        public void setHeZhuStatus(boolean heZhuStatus) {
            this.heZhuStatus = heZhuStatus;
        }

        public boolean isExistTongzhuStatus() {
            return existTongzhuStatus;
        }

        public void setExistTongzhuStatus(boolean existTongzhuStatus) {
            this.existTongzhuStatus = existTongzhuStatus;
        }

        /**
         * getTravelApply/setTravelApply here and getTravelApplyBean/setTravelApplyBean further
         * down read and write the one travelApply field, so a value set through either pair is
         * returned by both getters.
         */
        public TravelApplyBean getTravelApply() {
            return travelApply;
        }

        public void setTravelApply(TravelApplyBean travelApply) {
            this.travelApply = travelApply;
        }

        public int getBusCode() {
            return busCode;
        }

        public void setBusCode(int busCode) {
            this.busCode = busCode;
        }

        /**
         * Returns the stored double as is; no rounding or scaling is applied here.
         */
        public double getSharedMoney() {
            return sharedMoney;
        }

        public void setSharedMoney(double sharedMoney) {
            this.sharedMoney = sharedMoney;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public boolean isServiceFeeStatus() {
            return serviceFeeStatus;
        }

        public void setServiceFeeStatus(boolean serviceFeeStatus) {
            this.serviceFeeStatus = serviceFeeStatus;
        }

        /**
         * Second accessor pair over travelApply; it returns the same reference as getTravelApply.
         */
        public TravelApplyBean getTravelApplyBean() {
            return travelApply;
        }

        public void setTravelApplyBean(TravelApplyBean travelApply) {
            this.travelApply = travelApply;
        }

        public HotelExtensionBean getHotelExtension() {
            return hotelExtension;
        }

        public void setHotelExtension(HotelExtensionBean hotelExtension) {
            this.hotelExtension = hotelExtension;
        }

        public OrderHotelInfoBean getOrderHotelInfo() {
            return orderHotelInfo;
        }

        public void setOrderHotelInfo(OrderHotelInfoBean orderHotelInfo) {
            this.orderHotelInfo = orderHotelInfo;
        }

        public HotelOrderInfoBean getHotelOrderInfo() {
            return hotelOrderInfo;
        }

        public void setHotelOrderInfo(HotelOrderInfoBean hotelOrderInfo) {
            this.hotelOrderInfo = hotelOrderInfo;
        }

        public List<ListPersonBean> getListPerson() {
            return listPerson;
        }

        public void setListPerson(List<ListPersonBean> listPerson) {
            this.listPerson = listPerson;
        }

    }

    /**
     * Order-level fields; money and time values such as orderAmount, expressMoney, checkInTime and
     * lastGuaranteeTime are Strings, so any arithmetic or date logic must parse them first, while
     * the int fields default to 0 when absent.
     */
    @NotProguard
    public static class HotelOrderInfoBean implements Serializable {
        /**
         * orderDescribe is an int that reads 0 until set.
         */
        private int orderDescribe;
        /**
         * hotelID and hotelSource are Strings set apart from hotelName and hotelSourceName;
         * setting an ID never fills in its name.
         */
        private String hotelID;
        private String hotelSource;
        private String hotelName;

        /**
         * tobOrderID is kept as a String, so leading zeros or non-digit characters survive
         * unchanged.
         */
        private String tobOrderID;
        private String customerIPAddress;
        /**
         * A value like "320.50" has to be parsed, for example with new BigDecimal or
         * Double.parseDouble, before use; parsing a null or non-numeric string throws.
         */
        private String orderAmount;
        private String hotelSourceName;
        private String productLine;
        private String productLineName;
        /**
         * This expressMoney is a String, while HotelExtensionBean has an int field of the same
         * name, so copying between the two needs a conversion.
         */
        private String expressMoney;
        /**
         * roomCount and nightCount are separate ints; nothing here derives one from the other or
         * from checkInTime and checkOutTime.
         */
        private int roomCount;
        private String productID;
        private String productName;
        /**
         * residentsInfo is one String; nothing here splits it or ties it to DataBean.listPerson.
         */
        private String residentsInfo;
        private String checkInTime;
        private String checkOutTime;
        private String orderSource;
        /**
         * The user, company and department fields with the CG suffix are seven separate Strings;
         * setting an ID never updates its matching name.
         */
        private String userIDCG;
        private String userNameCG;
        private String userAccountCG;
        private String companyIDCG;
        private String companyNameCG;
        private String departmentIDCG;
        private String departmentNameCG;
        /**
         * linkMan and linkTel are plain Strings with no format checks.
         */
        private String linkMan;
        private String linkTel;
        private String lastGuaranteeTime;
        /**
         * refundRuleID and refundRuleDetail are set separately, so one can be present while the
         * other is null.
         */
        private String refundRuleID;
        private String valueAddID;
        private int nightCount;
        private String refundRuleDetail;
        /**
         * payModeID, payModeName and payTypeID are stored independently; setting an ID does not
         * update the name.
         */
        private int payModeID;
        private String payModeName;
        private int payTypeID;
        private String addUser;
        private String roomTypeID;
        private String roomTypeName;

        /**
         * The accessors for noteToHotel come before its field declaration; Java resolves members
         * regardless of order, so this placement changes nothing.
         */
        public String getNoteToHotel() {
            return noteToHotel;
        }

        public void setNoteToHotel(String noteToHotel) {
            this.noteToHotel = noteToHotel;
        }

        private String noteToHotel;


        public String getAddUser() {
            return addUser;
        }

        public void setAddUser(String addUser) {
            this.addUser = addUser;
        }

        public String getRoomTypeID() {
            return roomTypeID;
        }

        public void setRoomTypeID(String roomTypeID) {
            this.roomTypeID = roomTypeID;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getTobOrderID() {
            return tobOrderID;
        }

        public void setTobOrderID(String tobOrderID) {
            this.tobOrderID = tobOrderID;
        }

        public String getCustomerIPAddress() {
            return customerIPAddress;
        }

        public void setCustomerIPAddress(String customerIPAddress) {
            this.customerIPAddress = customerIPAddress;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getHotelSource() {
            return hotelSource;
        }

        public void setHotelSource(String hotelSource) {
            this.hotelSource = hotelSource;
        }

        public String getHotelSourceName() {
            return hotelSourceName;
        }

        public void setHotelSourceName(String hotelSourceName) {
            this.hotelSourceName = hotelSourceName;
        }

        public String getProductLine() {
            return productLine;
        }

        public void setProductLine(String productLine) {
            this.productLine = productLine;
        }

        public String getExpressMoney() {
            return expressMoney;
        }

        public void setExpressMoney(String expressMoney) {
            this.expressMoney = expressMoney;
        }

        public String getProductLineName() {
            return productLineName;
        }

        public void setProductLineName(String productLineName) {
            this.productLineName = productLineName;
        }

        public String getRefundRuleDetail() {
            return refundRuleDetail;
        }

        public void setRefundRuleDetail(String refundRuleDetail) {
            this.refundRuleDetail = refundRuleDetail;
        }

        public String getHotelID() {
            return hotelID;
        }

        public void setHotelID(String hotelID) {
            this.hotelID = hotelID;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public String getResidentsInfo() {
            return residentsInfo;
        }

        public void setResidentsInfo(String residentsInfo) {
            this.residentsInfo = residentsInfo;
        }

        public String getCheckInTime() {
            return checkInTime;
        }

        /**
         * The parameter is named arrivalTime but the value is stored in checkInTime and read back
         * by getCheckInTime; setCheckOutTime likewise stores leaveTime into checkOutTime.
         */
        public void setCheckInTime(String arrivalTime) {
            this.checkInTime = arrivalTime;
        }

        public String getCheckOutTime() {
            return checkOutTime;
        }

        public void setCheckOutTime(String leaveTime) {
            this.checkOutTime = leaveTime;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public String getUserIDCG() {
            return userIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            this.userIDCG = userIDCG;
        }

        public String getUserNameCG() {
            return userNameCG;
        }

        public void setUserNameCG(String userNameCG) {
            this.userNameCG = userNameCG;
        }

        public String getUserAccountCG() {
            return userAccountCG;
        }

        public void setUserAccountCG(String userAccountCG) {
            this.userAccountCG = userAccountCG;
        }

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }

        public String getCompanyNameCG() {
            return companyNameCG;
        }

        public void setCompanyNameCG(String companyNameCG) {
            this.companyNameCG = companyNameCG;
        }

        public String getDepartmentIDCG() {
            return departmentIDCG;
        }

        public void setDepartmentIDCG(String departmentIDCG) {
            this.departmentIDCG = departmentIDCG;
        }

        public String getDepartmentNameCG() {
            return departmentNameCG;
        }

        public void setDepartmentNameCG(String departmentNameCG) {
            this.departmentNameCG = departmentNameCG;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public String getRefundRuleID() {
            return refundRuleID;
        }

        public void setRefundRuleID(String refundRuleID) {
            this.refundRuleID = refundRuleID;
        }

        public String getValueAddID() {
            return valueAddID;
        }

        public void setValueAddID(String valueAddID) {
            this.valueAddID = valueAddID;
        }

        public int getNightCount() {
            return nightCount;
        }

        public void setNightCount(int nightCount) {
            this.nightCount = nightCount;
        }

        public int getPayModeID() {
            return payModeID;
        }

        public void setPayModeID(int payModeID) {
            this.payModeID = payModeID;
        }

        public String getPayModeName() {
            return payModeName;
        }

        public void setPayModeName(String payModeName) {
            this.payModeName = payModeName;
        }

        public int getPayTypeID() {
            return payTypeID;
        }

        public void setPayTypeID(int payTypeID) {
            this.payTypeID = payTypeID;
        }


        public String getLastGuaranteeTime() {
            return lastGuaranteeTime;
        }

        public void setLastGuaranteeTime(String lastGuaranteeTime) {
            this.lastGuaranteeTime = lastGuaranteeTime;
        }

        /**
         * These accessors sit at the end of the class though orderDescribe is declared first;
         * member order has no effect.
         */
        public int getOrderDescribe() {
            return orderDescribe;
        }

        public void setOrderDescribe(int orderDescribe) {
            this.orderDescribe = orderDescribe;
        }


    }

    /**
     * Extension details that mix types: serviceMoney is a String, expressMoney and the ID and flag
     * fields are primitive ints, and the three capitalized fields at the end are boxed.
     */
    @NotProguard
    public static class HotelExtensionBean implements Serializable {
        private boolean selfComProtolPrice;//true:非协议
        /**
         * isCancelableName and cancelRule are Strings; nothing here derives one from the other.
         */
        private String isCancelableName;
        private String cancelRule;
        private int travelType;//12,酒店出差宝
        private String expressCompany;
        private String invoiceHeader;
        /**
         * serviceMoney is a String, so it must be parsed before arithmetic; a value such as
         * "15.00" becomes 15.0 with Double.parseDouble.
         */
        private String serviceMoney;
        private String voucherRemarks;
        /**
         * isNeedDistribute is an int rather than a boolean, so it reads 0 until set; distributeID
         * and distributeName are kept separately.
         */
        private int isNeedDistribute;
        /**
         * consigneeTel, consigneeName and dbAddress are free Strings with no format checks.
         */
        private String consigneeTel;
        private String consigneeName;
        private String dbAddress;
        /**
         * Whole numbers only; a fractional amount cannot be stored here, unlike the String
         * expressMoney in HotelOrderInfoBean.
         */
        private int expressMoney;
        private int distributeID;
        private String distributeName;

        /**
         * These boxed fields stay null until set, unlike the primitives above; unboxing a null, as
         * in double d = getPersonalPayAmount(), throws NullPointerException, so check for null
         * first.
         */
        private Double PersonalPayAmount;
        private Double CompanyPayAmount;
        private Integer Reimbursement;


        public int getTravelType() {
            return travelType;
        }

        public void setTravelType(int travelType) {
            this.travelType = travelType;
        }

        public boolean isSelfComProtolPrice() {
            return selfComProtolPrice;
        }

        public void setSelfComProtolPrice(boolean selfComProtolPrice) {
            this.selfComProtolPrice = selfComProtolPrice;
        }

        public int getIsNeedDistribute() {
            return isNeedDistribute;
        }

        public void setIsNeedDistribute(int isNeedDistribute) {
            this.isNeedDistribute = isNeedDistribute;
        }

        public int getDistributeID() {
            return distributeID;
        }

        public void setDistributeID(int distributeID) {
            this.distributeID = distributeID;
        }

        public String getDistributeName() {
            return distributeName;
        }

        public void setDistributeName(String distributeName) {
            this.distributeName = distributeName;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public int getExpressMoney() {
            return expressMoney;
        }

        public void setExpressMoney(int expressMoney) {
            this.expressMoney = expressMoney;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getVoucherRemarks() {
            return voucherRemarks;
        }

        public void setVoucherRemarks(String voucherRemarks) {
            this.voucherRemarks = voucherRemarks;
        }

        public String getCancelRule() {
            return cancelRule;
        }

        public void setCancelRule(String cancelRule) {
            this.cancelRule = cancelRule;
        }

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public String getIsCancelableName() {
            return isCancelableName;
        }

        public void setIsCancelableName(String isCancelableName) {
            this.isCancelableName = isCancelableName;
        }

        public String getConsigneeTel() {
            return consigneeTel;
        }

        public void setConsigneeTel(String consigneeTel) {
            this.consigneeTel = consigneeTel;
        }

        public String getDbAddress() {
            return dbAddress;
        }

        public void setDbAddress(String dbAddress) {
            this.dbAddress = dbAddress;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public void setInvoiceHeader(String invoiceHeader) {
            this.invoiceHeader = invoiceHeader;
        }

        public Integer getReimbursement() {
            return Reimbursement;
        }

        /**
         * The parameter is lower-case and the field starts upper-case, so the plain assignment
         * writes the field without needing this; the two amount setters below work the same way.
         */
        public void setReimbursement(Integer reimbursement) {
            Reimbursement = reimbursement;
        }

        public Double getPersonalPayAmount() {
            return PersonalPayAmount;
        }

        public void setPersonalPayAmount(Double personalPayAmount) {
            PersonalPayAmount = personalPayAmount;
        }

        public Double getCompanyPayAmount() {
            return CompanyPayAmount;
        }

        public void setCompanyPayAmount(Double companyPayAmount) {
            CompanyPayAmount = companyPayAmount;
        }
    }

    /**
     * Hotel details; hotelName, productName and roomTypeName repeat names found in
     * HotelOrderInfoBean, but they are separate fields and nothing here keeps the two copies
     * equal.
     */
    @NotProguard
    public static class OrderHotelInfoBean implements Serializable {
        private String hotelCity;
        private String productName;
        private String hotelName;
        private String roomTypeName;
        private String bedTypeName;
        /**
         * roomAmount is a double that reads 0.0 until set, while every other field in this bean is
         * a String.
         */
        private double roomAmount;
        /**
         * hotelAddress and hotelPhone are Strings with no format checks in this bean.
         */
        private String hotelAddress;
        private String hotelPhone;
        /**
         * broadband and wifi are Strings, not booleans, so their values are whatever text was
         * stored.
         */
        private String broadband;
        private String wifi;
        /**
         * incrementService is a single String; nothing here parses it into separate items.
         */
        private String incrementService;

        public String getHotelCity() {
            return hotelCity;
        }

        public void setHotelCity(String hotelCity) {
            this.hotelCity = hotelCity;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }


        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getHotelAddress() {
            return hotelAddress;
        }

        public void setHotelAddress(String hotelAddress) {
            this.hotelAddress = hotelAddress;
        }

        public String getHotelPhone() {
            return hotelPhone;
        }

        public void setHotelPhone(String hotelPhone) {
            this.hotelPhone = hotelPhone;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public String getBedTypeName() {
            return bedTypeName;
        }

        public void setBedTypeName(String bedTypeName) {
            this.bedTypeName = bedTypeName;
        }

        public String getBroadband() {
            return broadband;
        }

        public void setBroadband(String broadband) {
            this.broadband = broadband;
        }

        public String getWifi() {
            return wifi;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }


        /**
         * Returns the stored double unchanged; formatting, such as two decimal places, is left to
         * the caller.
         */
        public double getRoomAmount() {
            return roomAmount;
        }

        public void setRoomAmount(double roomAmount) {
            this.roomAmount = roomAmount;
        }

        public String getIncrementService() {
            return incrementService;
        }

        public void setIncrementService(String incrementService) {
            this.incrementService = incrementService;
        }
    }

    /**
     * Per-person entry used in DataBean.listPerson; the int fields roomID, personType,
     * isOverProof, isTongPeople and approveType all read 0 when absent, so 0 cannot be told apart
     * from a missing value.
     */
    @NotProguard
    public static class ListPersonBean implements Serializable {

        private int roomID;
        /**
         * personName and personID are independent Strings; nothing here checks that they belong to
         * the same person.
         */
        private String personName;
        private String personID;
        private String departmentID;
        private String departmentName;
        private int personType;
        /**
         * Kept as a String; a value such as "450" must be parsed before comparing it with other
         * amounts, and a null or non-numeric one makes the parse throw.
         */
        private String companyStandardMoney;
        /**
         * idCardNo, sex and phone are free-form Strings with no format checks in this bean.
         */
        private String idCardNo;
        private String sex;
        private String phone;
        private String reason;
        private int isOverProof;
        private int isTongPeople;
        private int approveType;
        private String personalApportionPrice;
        /**
         * travelApplyId is a String and is separate from DataBean.travelApply; nothing here links
         * the two.
         */
        private String travelApplyId;//"存在就取这个,

        public String getPersonalApportionPrice() {
            return personalApportionPrice;
        }

        public void setPersonalApportionPrice(String personalApportionPrice) {
            this.personalApportionPrice = personalApportionPrice;
        }

        public String getTravelApplyId() {
            return travelApplyId;
        }

        public void setTravelApplyId(String travelApplyId) {
            this.travelApplyId = travelApplyId;
        }


        public String getCompanyStandardMoney() {
            return companyStandardMoney;
        }

        public void setCompanyStandardMoney(String companyStandardMoney) {
            this.companyStandardMoney = companyStandardMoney;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public int getPersonType() {
            return personType;
        }

        public void setPersonType(int personType) {
            this.personType = personType;
        }

        public String getPersonID() {
            return personID;
        }

        public void setPersonID(String personID) {
            this.personID = personID;
        }

        public String getDepartmentID() {
            return departmentID;
        }

        public void setDepartmentID(String departmentID) {
            this.departmentID = departmentID;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public int getIsOverProof() {
            return isOverProof;
        }

        public void setIsOverProof(int isOverProof) {
            this.isOverProof = isOverProof;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getRoomID() {
            return roomID;
        }

        public void setRoomID(int roomID) {
            this.roomID = roomID;
        }

        public int getIsTongPeople() {
            return isTongPeople;
        }

        public void setIsTongPeople(int isTongPeople) {
            this.isTongPeople = isTongPeople;
        }

        public int getApproveType() {
            return approveType;
        }

        public void setApproveType(int approveType) {
            this.approveType = approveType;
        }
    }

    /**
     * 出差申请
     */
    @NotProguard
    public static class TravelApplyBean implements Serializable {

        /**
         * salePrice and averagePrice are Strings while fee is a double, so comparing a price with
         * fee needs parsing; for example "300" parsed to 300.0 can then be compared with a fee of
         * 250.0.
         */
        private String salePrice;
        private String averagePrice;
        /**
         * cityName, district, breakfastName and categoryName are plain Strings, null until set.
         */
        private String cityName;
        private String district;
        private String breakfastName;
        private String categoryName;
        /**
         * feeType and fee are primitives, so an unset pair reads as feeType 0 and fee 0.0, the
         * same as values explicitly set to zero.
         */
        private int feeType;
        private double fee;

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getBreakfastName() {
            return breakfastName;
        }

        public void setBreakfastName(String breakfastName) {
            this.breakfastName = breakfastName;
        }


        /**
         * averagePrice and salePrice are separate fields; nothing here computes one from the
         * other.
         */
        public String getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }
    }
}
