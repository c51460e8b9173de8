/*
 * Holds a code, a message and a nested order payload as a tree of mutable data objects with no
 * behavior beyond field access. CreateOrderModel holds a DataBean. The DataBean holds an
 * AirOrderInfoEntityBean, a CabinInfoBean that nests a FdinfoBean, and a list of ButtonsBean.
 * Every getter returns its field as stored and every setter assigns its argument directly, with no
 * validation, copying, parsing or derived values. Unset object fields read as null and unset
 * numbers as 0, so code walking down the tree must check for null at each level. No method
 * synchronizes, so an instance shared between threads needs outside coordination.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its language default. equals and hashCode are not overridden, so two instances holding identical
 * values are still unequal under equals and hash by identity.
 */
@NotProguard
public class CreateOrderModel {

    /**
     * Defaults to 0 when never set, so a 0 from getCode cannot be told apart from a model whose
     * code was never assigned.
     */
    private int code;
    /**
     * Stays null until setData is called. On a freshly constructed model, getCode() returns 0 and
     * getData() returns null, so getData().getOrderID() throws NullPointerException. Callers must
     * test the payload before going deeper.
     */
    private DataBean data;
    /**
     * Null until set; the getter hands back the exact String reference that was stored.
     */
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, including negatives, with no range check.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference, not a copy. Changes made later to the same DataBean through another
     * reference are visible through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it can be created with new CreateOrderModel.DataBean() without an
     * enclosing CreateOrderModel instance. It groups nine properties, three of which are further
     * objects or a list that are null until assigned.
     */
    @NotProguard
    public static class DataBean {

        /**
         * A primitive boolean that starts as false. Its accessors are isNotShowGobutton and
         * setNotShowGobutton, so property-based tooling sees the property name notShowGobutton.
         */
        private boolean notShowGobutton;
        /**
         * Null until set. Reads such as getAirOrderInfoEntity().getPnr() need a null check first.
         */
        private AirOrderInfoEntityBean airOrderInfoEntity;
        /**
         * Typed as CabinInfoBean here, while CabinInfoBean has its own String field with the same
         * name. So data.getCabinInfo() yields a bean, and data.getCabinInfo().getCabinInfo()
         * yields a String.
         */
        private CabinInfoBean cabinInfo;
        /**
         * Independent of the operatingLogo field inside AirOrderInfoEntityBean. Nothing in these
         * classes keeps the two equal, so setting one leaves the other unchanged.
         */
        private int operatingLogo;
        private String msgInfo;
        /**
         * Starts as false, like every boolean here. The value is only what a setter stored;
         * nothing in this class computes it from the passenger or status fields.
         */
        private boolean samePassInfoAndWaitPayStatus;
        /**
         * A double, whereas AirOrderInfoEntityBean.orderAmount is an int. A value such as 1280.5
         * is kept whole here but cannot be held in the inner field, and no code copies or converts
         * between the two.
         */
        private double orderAmount;
        /**
         * A separate field from AirOrderInfoEntityBean.orderID. The two can differ because neither
         * setter touches the other.
         */
        private String orderID;
        /**
         * Null until set, and null is distinct from an empty list. Code iterating the buttons must
         * handle both cases.
         */
        private List<ButtonsBean> buttons;

        /**
         * Returns the stored flag as-is. When nothing was set it returns false.
         */
        public boolean isNotShowGobutton() {
            return notShowGobutton;
        }

        public void setNotShowGobutton(boolean notShowGobutton) {
            this.notShowGobutton = notShowGobutton;
        }

        public AirOrderInfoEntityBean getAirOrderInfoEntity() {
            return airOrderInfoEntity;
        }

        public void setAirOrderInfoEntity(AirOrderInfoEntityBean airOrderInfoEntity) {
            this.airOrderInfoEntity = airOrderInfoEntity;
        }

        public String getMsgInfo() {
            return msgInfo;
        }

        public void setMsgInfo(String msgInfo) {
            this.msgInfo = msgInfo;
        }

        public boolean isSamePassInfoAndWaitPayStatus() {
            return samePassInfoAndWaitPayStatus;
        }

        public void setSamePassInfoAndWaitPayStatus(boolean samePassInfoAndWaitPayStatus) {
            this.samePassInfoAndWaitPayStatus = samePassInfoAndWaitPayStatus;
        }

        public CabinInfoBean getCabinInfo() {
            return cabinInfo;
        }

        public void setCabinInfo(CabinInfoBean cabinInfo) {
            this.cabinInfo = cabinInfo;
        }

        public int getOperatingLogo() {
            return operatingLogo;
        }

        public void setOperatingLogo(int operatingLogo) {
            this.operatingLogo = operatingLogo;
        }

        /**
         * Returns 0.0 when never set, which reads the same as a real zero amount.
         */
        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        /**
         * Returns the same List object that was passed to setButtons. Adding to or removing from
         * it changes what this bean holds.
         */
        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        /**
         * Keeps the caller's list reference without copying. A later change the caller makes to
         * that list shows up here, and passing null clears the property.
         */
        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        /**
         * Static nested class with one private field per property and a plain getter/setter pair
         * for each; there is no other logic. Many properties come in pairs of a numeric code and a
         * text name, such as payTypeID with payType or orderStatus with orderStatusName. Nothing
         * keeps a pair in step, so changing one leaves its partner as it was.
         */
        @NotProguard
        public static class AirOrderInfoEntityBean {

            /**
             * An int, paired with the String voyageType further down. Neither value is derived
             * from the other.
             */
            private int voyageTypeID;
            /**
             * Held as an int rather than a boolean, so any int value can be stored. An unset bean
             * reads 0.
             */
            private int isValid;
            /**
             * Monetary and fee properties in this class are ints, so only whole numbers can be
             * held. Callers storing a fractional amount must convert it themselves before calling
             * the setter.
             */
            private int freeMoney;
            /**
             * Although named like a formatted value, this is a plain String. The getter returns it
             * unchanged and no formatting happens in this class.
             */
            private String dayFormat;
            private String cabins;
            private String partnerName;
            /**
             * Another int used where a flag-like value might be expected. Nothing limits it to 0
             * or 1.
             */
            private int isNeedDistribute;
            private String productSgin;
            private String cabinNames;
            /**
             * Any int is accepted and no meaning is attached to particular values in this class.
             */
            private int mergeStatus;
            private int isAgency;
            /**
             * Independent of FdinfoBean.oilFee inside the cabin data. Setting one does not update
             * the other.
             */
            private int oilFee;
            private String orderSource;
            /**
             * A String, while payTypeID holds an int for the same area. The two are set
             * separately.
             */
            private String payType;
            private String airLogoUrl;
            private String airName;
            private String userNameCG;
            /**
             * An int, unlike DataBean.orderAmount, which is a double. Values are not reconciled
             * between the two.
             */
            private int orderAmount;
            private int distributeID;
            /**
             * Stored independently of the passengers String. Nothing counts entries in that string
             * to fill this value, so the two can disagree.
             */
            private int passengerCount;
            private String voyageCode;
            private String voyageName;
            /**
             * Time values in this bean, such as addTime, modifyTime and refundTime, are Strings.
             * Nothing here parses or validates them, so any text, including an empty string, is
             * stored as given.
             */
            private String addTime;
            private String refundApplyUser;
            /**
             * An int code paired with the String outOrderTypeName. Both must be set separately.
             */
            private int outOrderType;
            private String orderStatusName;
            /**
             * An int paired with the String payType. Updating one leaves the other unchanged.
             */
            private int payTypeID;
            private String partnerLevel;
            /**
             * Paired with outTicketInterfaceName; the two are set separately.
             */
            private int outTicketInterfaceID;
            private String outTicketInterfaceName;
            private String refundNo;
            /**
             * Shares its name with DataBean.operatingLogo but is a separate field of this bean.
             */
            private int operatingLogo;
            private String policySourceID;
            private String errMsg;
            /**
             * A separate whole-number amount from freeMoney. No code combines the two.
             */
            private int benefitFreeMoney;
            /**
             * An int code, with its text form held in refundPayTypeName.
             */
            private int refundPayType;
            private String refundPayTypeName;
            private String refundTime;
            private String toborderID;
            private String addUser;
            private String estimatedArrTime;
            private String userIDCG;
            /**
             * An int fee, summed with nothing here. Any total that includes it must be computed by
             * the caller.
             */
            private int constructionFee;
            private String voyageAirPort;
            private String modifyTime;
            private String takeOffTime;
            /**
             * Kept independently of orderAmount and realAmount. Nothing subtracts or checks it
             * against them.
             */
            private int refundMoney;
            /**
             * bigPNR, newBigPNR, pnr and newPNR are four independent Strings. Setting the new
             * value does not clear or replace the old one.
             */
            private String bigPNR;
            private String lockUser;
            /**
             * A String here, while many other ID properties in this bean are ints. Comparisons
             * against numeric IDs need explicit conversion.
             */
            private String policyTypeID;
            private String policyTypeName;
            /**
             * Duplicates the name of DataBean.orderID but is stored separately. Reading one gives
             * no guarantee about the other.
             */
            private String orderID;
            private String distributeName;
            /**
             * A primitive boolean that defaults to false when unset.
             */
            private boolean sameUserIdCGFlag;
            private String arriveTimeFormat;
            private String voyageType;
            /**
             * Because the field already starts with "is", the generated getter is isIsbigInvoice.
             * Renaming the field means renaming both accessors to match.
             */
            private boolean isbigInvoice;
            private String linkPhone;
            private String refundApplyDate;
            private String partnerCode;
            /**
             * An int marker that defaults to 0. No code here treats any value specially.
             */
            private int isDelete;
            private String policySource;
            /**
             * The same property name appears in FdinfoBean. Each bean keeps its own copy.
             */
            private String policeID;
            private String bookOffice;
            private String refundUser;
            private String lockTime;
            /**
             * An int, stored alongside the String lockUser and lockTime. All three are set one by
             * one.
             */
            private int isLock;
            private String linkMan;
            private String pnr;
            private String payTypeNameCG;
            /**
             * An int code paired with the String payTypeNameCG.
             */
            private int payTypeNumCG;
            /**
             * Not derived from orderAmount, refundMoney or any fee. It holds only what was passed
             * to setRealAmount.
             */
            private int realAmount;
            private String outOrderTypeName;
            private String newBigPNR;
            private String refundCurrency;
            private String operatorRemark;
            /**
             * An int, unlike the other time-related properties of this bean, which are Strings.
             */
            private int systemDealTime;
            /**
             * A single String rather than a list. Any splitting into individual passengers has to
             * happen in the caller.
             */
            private String passengers;
            private String consistencyID;
            private String modifyUser;
            /**
             * A plain String reference to another order's identifier. This class does not resolve
             * or validate it.
             */
            private String relevanceOrderID;
            private String newPNR;
            private String airCode;
            private String userAccountCG;
            private String ptaccout;
            private String payTimeCG;
            private String companyIDCG;
            private String companyNameCG;
            private String departmentIDCG;
            private String departmentNameCG;
            private String outOrderId;
            /**
             * Like flightNos, this holds a single String. No list is built from it here.
             */
            private String ticketNos;
            /**
             * Any int is accepted and no meaning is attached to particular values in this class.
             */
            private int orderDescribe;
            private String takeOffTimeFormat;
            private String takeOffDateFormat;
            private String payAccountCG;
            private String orderCancelTime;
            private String arriveTime;
            /**
             * An int code paired with orderStatusName. Updating the code does not refresh the
             * name.
             */
            private int orderStatus;
            private String orderChildStatusName;
            private String linkMail;
            /**
             * Kept separately from orderStatus, with its own text in orderChildStatusName.
             */
            private int orderChildStatus;
            private String flightNos;
            private String linkTel;

            /**
             * Returns 0 when voyageTypeID was never set.
             */
            public int getVoyageTypeID() {
                return voyageTypeID;
            }

            public void setVoyageTypeID(int voyageTypeID) {
                this.voyageTypeID = voyageTypeID;
            }

            public int getIsValid() {
                return isValid;
            }

            public void setIsValid(int isValid) {
                this.isValid = isValid;
            }

            public int getFreeMoney() {
                return freeMoney;
            }

            public void setFreeMoney(int freeMoney) {
                this.freeMoney = freeMoney;
            }

            public String getDayFormat() {
                return dayFormat;
            }

            public void setDayFormat(String dayFormat) {
                this.dayFormat = dayFormat;
            }

            public String getCabins() {
                return cabins;
            }

            public void setCabins(String cabins) {
                this.cabins = cabins;
            }

            public String getPartnerName() {
                return partnerName;
            }

            public void setPartnerName(String partnerName) {
                this.partnerName = partnerName;
            }

            public int getIsNeedDistribute() {
                return isNeedDistribute;
            }

            public void setIsNeedDistribute(int isNeedDistribute) {
                this.isNeedDistribute = isNeedDistribute;
            }

            public String getProductSgin() {
                return productSgin;
            }

            public void setProductSgin(String productSgin) {
                this.productSgin = productSgin;
            }

            public String getCabinNames() {
                return cabinNames;
            }

            public void setCabinNames(String cabinNames) {
                this.cabinNames = cabinNames;
            }

            public int getMergeStatus() {
                return mergeStatus;
            }

            public void setMergeStatus(int mergeStatus) {
                this.mergeStatus = mergeStatus;
            }

            public int getIsAgency() {
                return isAgency;
            }

            public void setIsAgency(int isAgency) {
                this.isAgency = isAgency;
            }

            public int getOilFee() {
                return oilFee;
            }

            public void setOilFee(int oilFee) {
                this.oilFee = oilFee;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getAirLogoUrl() {
                return airLogoUrl;
            }

            public void setAirLogoUrl(String airLogoUrl) {
                this.airLogoUrl = airLogoUrl;
            }

            public String getAirName() {
                return airName;
            }

            public void setAirName(String airName) {
                this.airName = airName;
            }

            public String getUserNameCG() {
                return userNameCG;
            }

            public void setUserNameCG(String userNameCG) {
                this.userNameCG = userNameCG;
            }

            /**
             * Returns the int amount. A caller needing the fractional total must read
             * DataBean.getOrderAmount instead.
             */
            public int getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(int orderAmount) {
                this.orderAmount = orderAmount;
            }

            public int getDistributeID() {
                return distributeID;
            }

            public void setDistributeID(int distributeID) {
                this.distributeID = distributeID;
            }

            public int getPassengerCount() {
                return passengerCount;
            }

            public void setPassengerCount(int passengerCount) {
                this.passengerCount = passengerCount;
            }

            public String getVoyageCode() {
                return voyageCode;
            }

            public void setVoyageCode(String voyageCode) {
                this.voyageCode = voyageCode;
            }

            public String getVoyageName() {
                return voyageName;
            }

            public void setVoyageName(String voyageName) {
                this.voyageName = voyageName;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getRefundApplyUser() {
                return refundApplyUser;
            }

            public void setRefundApplyUser(String refundApplyUser) {
                this.refundApplyUser = refundApplyUser;
            }

            public int getOutOrderType() {
                return outOrderType;
            }

            public void setOutOrderType(int outOrderType) {
                this.outOrderType = outOrderType;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public int getPayTypeID() {
                return payTypeID;
            }

            public void setPayTypeID(int payTypeID) {
                this.payTypeID = payTypeID;
            }

            public String getPartnerLevel() {
                return partnerLevel;
            }

            public void setPartnerLevel(String partnerLevel) {
                this.partnerLevel = partnerLevel;
            }

            public int getOutTicketInterfaceID() {
                return outTicketInterfaceID;
            }

            public void setOutTicketInterfaceID(int outTicketInterfaceID) {
                this.outTicketInterfaceID = outTicketInterfaceID;
            }

            public String getOutTicketInterfaceName() {
                return outTicketInterfaceName;
            }

            public void setOutTicketInterfaceName(String outTicketInterfaceName) {
                this.outTicketInterfaceName = outTicketInterfaceName;
            }

            public String getRefundNo() {
                return refundNo;
            }

            public void setRefundNo(String refundNo) {
                this.refundNo = refundNo;
            }

            public int getOperatingLogo() {
                return operatingLogo;
            }

            public void setOperatingLogo(int operatingLogo) {
                this.operatingLogo = operatingLogo;
            }

            public String getPolicySourceID() {
                return policySourceID;
            }

            public void setPolicySourceID(String policySourceID) {
                this.policySourceID = policySourceID;
            }

            public String getErrMsg() {
                return errMsg;
            }

            public void setErrMsg(String errMsg) {
                this.errMsg = errMsg;
            }

            public int getBenefitFreeMoney() {
                return benefitFreeMoney;
            }

            public void setBenefitFreeMoney(int benefitFreeMoney) {
                this.benefitFreeMoney = benefitFreeMoney;
            }

            public int getRefundPayType() {
                return refundPayType;
            }

            public void setRefundPayType(int refundPayType) {
                this.refundPayType = refundPayType;
            }

            public String getRefundPayTypeName() {
                return refundPayTypeName;
            }

            public void setRefundPayTypeName(String refundPayTypeName) {
                this.refundPayTypeName = refundPayTypeName;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public String getToborderID() {
                return toborderID;
            }

            public void setToborderID(String toborderID) {
                this.toborderID = toborderID;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getEstimatedArrTime() {
                return estimatedArrTime;
            }

            public void setEstimatedArrTime(String estimatedArrTime) {
                this.estimatedArrTime = estimatedArrTime;
            }

            public String getUserIDCG() {
                return userIDCG;
            }

            public void setUserIDCG(String userIDCG) {
                this.userIDCG = userIDCG;
            }

            public int getConstructionFee() {
                return constructionFee;
            }

            public void setConstructionFee(int constructionFee) {
                this.constructionFee = constructionFee;
            }

            public String getVoyageAirPort() {
                return voyageAirPort;
            }

            public void setVoyageAirPort(String voyageAirPort) {
                this.voyageAirPort = voyageAirPort;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getTakeOffTime() {
                return takeOffTime;
            }

            public void setTakeOffTime(String takeOffTime) {
                this.takeOffTime = takeOffTime;
            }

            public int getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(int refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getBigPNR() {
                return bigPNR;
            }

            public void setBigPNR(String bigPNR) {
                this.bigPNR = bigPNR;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getPolicyTypeID() {
                return policyTypeID;
            }

            public void setPolicyTypeID(String policyTypeID) {
                this.policyTypeID = policyTypeID;
            }

            public String getPolicyTypeName() {
                return policyTypeName;
            }

            public void setPolicyTypeName(String policyTypeName) {
                this.policyTypeName = policyTypeName;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getDistributeName() {
                return distributeName;
            }

            public void setDistributeName(String distributeName) {
                this.distributeName = distributeName;
            }

            public boolean isSameUserIdCGFlag() {
                return sameUserIdCGFlag;
            }

            public void setSameUserIdCGFlag(boolean sameUserIdCGFlag) {
                this.sameUserIdCGFlag = sameUserIdCGFlag;
            }

            public String getArriveTimeFormat() {
                return arriveTimeFormat;
            }

            public void setArriveTimeFormat(String arriveTimeFormat) {
                this.arriveTimeFormat = arriveTimeFormat;
            }

            public String getVoyageType() {
                return voyageType;
            }

            public void setVoyageType(String voyageType) {
                this.voyageType = voyageType;
            }

            /**
             * The getter name doubles the "is" prefix, following from the field name isbigInvoice.
             */
            public boolean isIsbigInvoice() {
                return isbigInvoice;
            }

            public void setIsbigInvoice(boolean isbigInvoice) {
                this.isbigInvoice = isbigInvoice;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getRefundApplyDate() {
                return refundApplyDate;
            }

            public void setRefundApplyDate(String refundApplyDate) {
                this.refundApplyDate = refundApplyDate;
            }

            public String getPartnerCode() {
                return partnerCode;
            }

            public void setPartnerCode(String partnerCode) {
                this.partnerCode = partnerCode;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getPolicySource() {
                return policySource;
            }

            public void setPolicySource(String policySource) {
                this.policySource = policySource;
            }

            public String getPoliceID() {
                return policeID;
            }

            public void setPoliceID(String policeID) {
                this.policeID = policeID;
            }

            public String getBookOffice() {
                return bookOffice;
            }

            public void setBookOffice(String bookOffice) {
                this.bookOffice = bookOffice;
            }

            public String getRefundUser() {
                return refundUser;
            }

            public void setRefundUser(String refundUser) {
                this.refundUser = refundUser;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getPnr() {
                return pnr;
            }

            public void setPnr(String pnr) {
                this.pnr = pnr;
            }

            public String getPayTypeNameCG() {
                return payTypeNameCG;
            }

            public void setPayTypeNameCG(String payTypeNameCG) {
                this.payTypeNameCG = payTypeNameCG;
            }

            public int getPayTypeNumCG() {
                return payTypeNumCG;
            }

            public void setPayTypeNumCG(int payTypeNumCG) {
                this.payTypeNumCG = payTypeNumCG;
            }

            public int getRealAmount() {
                return realAmount;
            }

            public void setRealAmount(int realAmount) {
                this.realAmount = realAmount;
            }

            public String getOutOrderTypeName() {
                return outOrderTypeName;
            }

            public void setOutOrderTypeName(String outOrderTypeName) {
                this.outOrderTypeName = outOrderTypeName;
            }

            public String getNewBigPNR() {
                return newBigPNR;
            }

            public void setNewBigPNR(String newBigPNR) {
                this.newBigPNR = newBigPNR;
            }

            public String getRefundCurrency() {
                return refundCurrency;
            }

            public void setRefundCurrency(String refundCurrency) {
                this.refundCurrency = refundCurrency;
            }

            public String getOperatorRemark() {
                return operatorRemark;
            }

            public void setOperatorRemark(String operatorRemark) {
                this.operatorRemark = operatorRemark;
            }

            public int getSystemDealTime() {
                return systemDealTime;
            }

            public void setSystemDealTime(int systemDealTime) {
                this.systemDealTime = systemDealTime;
            }

            public String getPassengers() {
                return passengers;
            }

            public void setPassengers(String passengers) {
                this.passengers = passengers;
            }

            public String getConsistencyID() {
                return consistencyID;
            }

            public void setConsistencyID(String consistencyID) {
                this.consistencyID = consistencyID;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getRelevanceOrderID() {
                return relevanceOrderID;
            }

            public void setRelevanceOrderID(String relevanceOrderID) {
                this.relevanceOrderID = relevanceOrderID;
            }

            public String getNewPNR() {
                return newPNR;
            }

            public void setNewPNR(String newPNR) {
                this.newPNR = newPNR;
            }

            public String getAirCode() {
                return airCode;
            }

            public void setAirCode(String airCode) {
                this.airCode = airCode;
            }

            public String getUserAccountCG() {
                return userAccountCG;
            }

            public void setUserAccountCG(String userAccountCG) {
                this.userAccountCG = userAccountCG;
            }

            public String getPtaccout() {
                return ptaccout;
            }

            public void setPtaccout(String ptaccout) {
                this.ptaccout = ptaccout;
            }

            public String getPayTimeCG() {
                return payTimeCG;
            }

            public void setPayTimeCG(String payTimeCG) {
                this.payTimeCG = payTimeCG;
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

            public String getOutOrderId() {
                return outOrderId;
            }

            public void setOutOrderId(String outOrderId) {
                this.outOrderId = outOrderId;
            }

            public String getTicketNos() {
                return ticketNos;
            }

            public void setTicketNos(String ticketNos) {
                this.ticketNos = ticketNos;
            }

            public int getOrderDescribe() {
                return orderDescribe;
            }

            public void setOrderDescribe(int orderDescribe) {
                this.orderDescribe = orderDescribe;
            }

            public String getTakeOffTimeFormat() {
                return takeOffTimeFormat;
            }

            public void setTakeOffTimeFormat(String takeOffTimeFormat) {
                this.takeOffTimeFormat = takeOffTimeFormat;
            }

            public String getTakeOffDateFormat() {
                return takeOffDateFormat;
            }

            public void setTakeOffDateFormat(String takeOffDateFormat) {
                this.takeOffDateFormat = takeOffDateFormat;
            }

            public String getPayAccountCG() {
                return payAccountCG;
            }

            public void setPayAccountCG(String payAccountCG) {
                this.payAccountCG = payAccountCG;
            }

            public String getOrderCancelTime() {
                return orderCancelTime;
            }

            public void setOrderCancelTime(String orderCancelTime) {
                this.orderCancelTime = orderCancelTime;
            }

            public String getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(String arriveTime) {
                this.arriveTime = arriveTime;
            }

            /**
             * Returns 0 for a bean whose status was never set, which reads the same as a stored 0.
             */
            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderChildStatusName() {
                return orderChildStatusName;
            }

            public void setOrderChildStatusName(String orderChildStatusName) {
                this.orderChildStatusName = orderChildStatusName;
            }

            public String getLinkMail() {
                return linkMail;
            }

            public void setLinkMail(String linkMail) {
                this.linkMail = linkMail;
            }

            public int getOrderChildStatus() {
                return orderChildStatus;
            }

            public void setOrderChildStatus(int orderChildStatus) {
                this.orderChildStatus = orderChildStatus;
            }

            public String getFlightNos() {
                return flightNos;
            }

            public void setFlightNos(String flightNos) {
                this.flightNos = flightNos;
            }

            public String getLinkTel() {
                return linkTel;
            }

            public void setLinkTel(String linkTel) {
                this.linkTel = linkTel;
            }
        }

        /**
         * Static nested class holding cabin-level data plus one nested FdinfoBean. Like the other
         * beans, it only stores and returns values.
         */
        @NotProguard
        public static class CabinInfoBean {

            /**
             * Defaults to false. Its accessors are isShowYouHui and setShowYouHui.
             */
            private boolean showYouHui;
            /**
             * A primitive int, so an unset value reads 0 and cannot be told apart from a real 0.
             */
            private int lastSeat;
            /**
             * Independent of haveLowPrice. Both booleans can be true or false in any combination,
             * since neither setter touches the other.
             */
            private boolean lowestPrice;
            /**
             * Any int is accepted, and no values are checked or named here.
             */
            private int classType;
            /**
             * Null until set. Reading getFdinfo().getFare() on a new CabinInfoBean throws
             * NullPointerException.
             */
            private FdinfoBean fdinfo;
            private String productTypeName;
            /**
             * An int code whose text is held separately in productTypeName.
             */
            private int productType;
            private String couponContent;
            private String dataSourceTypeRemark;
            private String cabinName;
            /**
             * A String, unlike the field of the same name in DataBean, which holds a whole
             * CabinInfoBean.
             */
            private String cabinInfo;
            private boolean haveLowPrice;
            /**
             * An int paired with the String dataSourceTypeRemark, set independently.
             */
            private int dataSourceType;

            public boolean isShowYouHui() {
                return showYouHui;
            }

            public void setShowYouHui(boolean showYouHui) {
                this.showYouHui = showYouHui;
            }

            public int getLastSeat() {
                return lastSeat;
            }

            public void setLastSeat(int lastSeat) {
                this.lastSeat = lastSeat;
            }

            public boolean isLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(boolean lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public int getClassType() {
                return classType;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public FdinfoBean getFdinfo() {
                return fdinfo;
            }

            public void setFdinfo(FdinfoBean fdinfo) {
                this.fdinfo = fdinfo;
            }

            public String getProductTypeName() {
                return productTypeName;
            }

            public void setProductTypeName(String productTypeName) {
                this.productTypeName = productTypeName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getCouponContent() {
                return couponContent;
            }

            public void setCouponContent(String couponContent) {
                this.couponContent = couponContent;
            }

            public String getDataSourceTypeRemark() {
                return dataSourceTypeRemark;
            }

            public void setDataSourceTypeRemark(String dataSourceTypeRemark) {
                this.dataSourceTypeRemark = dataSourceTypeRemark;
            }

            public String getCabinName() {
                return cabinName;
            }

            public void setCabinName(String cabinName) {
                this.cabinName = cabinName;
            }

            public String getCabinInfo() {
                return cabinInfo;
            }

            public void setCabinInfo(String cabinInfo) {
                this.cabinInfo = cabinInfo;
            }

            public boolean isHaveLowPrice() {
                return haveLowPrice;
            }

            public void setHaveLowPrice(boolean haveLowPrice) {
                this.haveLowPrice = haveLowPrice;
            }

            public int getDataSourceType() {
                return dataSourceType;
            }

            public void setDataSourceType(int dataSourceType) {
                this.dataSourceType = dataSourceType;
            }

            /**
             * Static nested class with a flat set of pricing-related properties and plain
             * accessors only.
             */
            @NotProguard
            public static class FdinfoBean {

                private String policyCode;
                /**
                 * An int, so only whole numbers are held. Defaults to 0.
                 */
                private int orgTicketPrice;
                /**
                 * Not computed here from fare, airportFee or oilFee. With fare 500, airportFee 50
                 * and oilFee 0 set and no call to setTotalSalePrice, getTotalSalePrice still
                 * returns 0.
                 */
                private int totalSalePrice;
                private String basicCabinType;
                /**
                 * An int that defaults to 0 and is not range-checked.
                 */
                private int totalTicket;
                /**
                 * Stored as given and unrelated in code to cost or highPrice.
                 */
                private int fare;
                private int cost;
                /**
                 * Holds its own value, separate from AirOrderInfoEntityBean.policeID.
                 */
                private String policeID;
                private int airportFee;
                /**
                 * A separate int from AirOrderInfoEntityBean.oilFee, with no link between them.
                 */
                private int oilFee;
                private int highPrice;
                /**
                 * Held as a String, so no numeric operations are applied here.
                 */
                private String points;
                /**
                 * Kept as a String rather than a number. A caller computing with it must parse it
                 * and handle text that does not parse.
                 */
                private String discountRate;
                private String contractNumber;

                public String getPolicyCode() {
                    return policyCode;
                }

                public void setPolicyCode(String policyCode) {
                    this.policyCode = policyCode;
                }

                public int getOrgTicketPrice() {
                    return orgTicketPrice;
                }

                public void setOrgTicketPrice(int orgTicketPrice) {
                    this.orgTicketPrice = orgTicketPrice;
                }

                public int getTotalSalePrice() {
                    return totalSalePrice;
                }

                public void setTotalSalePrice(int totalSalePrice) {
                    this.totalSalePrice = totalSalePrice;
                }

                public String getBasicCabinType() {
                    return basicCabinType;
                }

                public void setBasicCabinType(String basicCabinType) {
                    this.basicCabinType = basicCabinType;
                }

                public int getTotalTicket() {
                    return totalTicket;
                }

                public void setTotalTicket(int totalTicket) {
                    this.totalTicket = totalTicket;
                }

                public int getFare() {
                    return fare;
                }

                public void setFare(int fare) {
                    this.fare = fare;
                }

                public int getCost() {
                    return cost;
                }

                public void setCost(int cost) {
                    this.cost = cost;
                }

                public String getPoliceID() {
                    return policeID;
                }

                public void setPoliceID(String policeID) {
                    this.policeID = policeID;
                }

                public int getAirportFee() {
                    return airportFee;
                }

                public void setAirportFee(int airportFee) {
                    this.airportFee = airportFee;
                }

                public int getOilFee() {
                    return oilFee;
                }

                public void setOilFee(int oilFee) {
                    this.oilFee = oilFee;
                }

                public int getHighPrice() {
                    return highPrice;
                }

                public void setHighPrice(int highPrice) {
                    this.highPrice = highPrice;
                }

                public String getPoints() {
                    return points;
                }

                public void setPoints(String points) {
                    this.points = points;
                }

                public String getDiscountRate() {
                    return discountRate;
                }

                public void setDiscountRate(String discountRate) {
                    this.discountRate = discountRate;
                }

                public String getContractNumber() {
                    return contractNumber;
                }

                public void setContractNumber(String contractNumber) {
                    this.contractNumber = contractNumber;
                }
            }
        }

        /**
         * Static nested class for one element of DataBean's buttons list: a label and an int code.
         */
        @NotProguard
        public static class ButtonsBean {

            /**
             * Null until set. The getter returns the stored reference unchanged.
             */
            private String name;
            /**
             * An int that defaults to 0. This class maps no values to actions, so interpreting
             * them is up to the caller.
             */
            private int buttonFunction;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getButtonFunction() {
                return buttonFunction;
            }

            /**
             * Accepts any int with no check against a known set of values.
             */
            public void setButtonFunction(int buttonFunction) {
                this.buttonFunction = buttonFunction;
            }
        }
    }
}
