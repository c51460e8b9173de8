/*
 * Holds the parsed reply of an order-detail request as a tree of plain data classes. The outer
 * object carries a code, a message and a DataBean. DataBean holds one WholeOrderInoBean plus lists
 * of change entries (ChangeInfoListBean) and refund entries (refundInfoListBean).
 * WholeOrderInoBean groups the order header (OrderInfoBean), an extension record, an insurance
 * reply wrapper, and lists of passengers, voyages, VIP hall orders and insurance orders. No class
 * here computes values beyond a few null and empty fallbacks: callers walk down the tree through
 * getters, and three shortcut getters on the outer class skip the DataBean step. Unset values keep
 * Java defaults, so objects and lists can be null at every level.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.common.beyond.model.ExceedStandardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取订单详情Model
 */
@NotProguard
public class GetOrderDetailModel {

    /**
     * Body of the reply; it stays null until setData is called, and the three shortcut getters
     * below check it before reaching inside. Example: a reply that carries only code and message
     * leaves data null, so getChangInfo, getRefundInfo and getWholeOrderIno all return null
     * instead of throwing.
     */
    private DataBean data;
    /**
     * Outer status number, kept apart from DataBean.code; nothing in this class compares or links
     * the two, so a caller that needs both must read each one. It stays 0 when never set, which
     * cannot be told apart from an explicit 0 in the reply.
     */
    private int code;
    /**
     * Outer text message paired with code; null unless set, and DataBean keeps its own errMsg,
     * which is never copied here.
     */
    private String message;

    /**
     * Returns the stored reference itself, so changes made to the returned DataBean are seen by
     * the shortcut getters on their next call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument as given, null included; passing null makes all three shortcut getters
     * return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the change list without the caller first fetching DataBean. It guards only data
     * itself: when data exists but its list was never set, the result is still null, so callers
     * must null-check in both cases. The list returned is the same object DataBean holds, so edits
     * made through it reach every later reader.
     */
    public List<ChangeInfoListBean> getChangInfo() {
        if (data == null) {
            return null;
        } else {
            return data.getChangInfo();
        }
    }

    /**
     * Works like getChangInfo but for refunds: null when data is null, otherwise the very list
     * DataBean holds, which may itself be null or empty. The element type is the lower-case
     * refundInfoListBean declared near the end of this class.
     */
    public List<refundInfoListBean> getRefundInfo() {
        if (data == null) {
            return null;
        } else {
            return data.getRefundInfo();
        }

    }

    /**
     * Returns data.getWholeOrderInfo() under the same null guard. The shortcut name ends in Ino
     * while the DataBean getter ends in Info, so a text search for one name will not find the
     * other. From the result a caller reaches the header, passengers and voyages, each of which
     * can again be null.
     */
    public WholeOrderInoBean getWholeOrderIno() {
        if (data == null) {
            return null;
        } else {
            return data.getWholeOrderInfo();
        }

    }

    /**
     * Outer code only; DataBean.getCode and InsuranceOrderBean.getCode return separate numbers
     * that may differ from this one.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Inner body of the reply. Its code and errMsg sit beside the outer code and message. The
     * whole-order object and both lists live only here, and the outer class reaches them through
     * its shortcut getters. Every field keeps its Java default of 0 or null until its setter runs.
     */
    @NotProguard
    public static class DataBean {
        /**
         * code : 0
         * errMsg : null
         * wholeOrderInfo : {}
         * changInfo : []
         * refundInfo : []
         */

        private int code;
        /**
         * Error text for this body; a String, so an unset value reads as null and code that shows
         * it should guard for that.
         */
        private String errMsg;
        /**
         * The single whole-order record. The outer getWholeOrderIno returns this same reference,
         * so storing a new value here changes what that shortcut returns next.
         */
        private WholeOrderInoBean wholeOrderInfo;
        /**
         * Change entries in the order the reply gave them. Nothing here turns null into an empty
         * list, so a caller that treats "no list" and "empty list" alike must check both.
         */
        private List<ChangeInfoListBean> changInfo;
        /**
         * Refund entries, handled like changInfo: there is no empty-list fallback, and the setter
         * stores whatever list it receives, including null.
         */
        private List<refundInfoListBean> refundInfo;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }

        /**
         * Getter name matches the field, wholeOrderInfo; only the outer shortcut uses the shorter
         * Ino spelling.
         */
        public WholeOrderInoBean getWholeOrderInfo() {
            return wholeOrderInfo;
        }

        public void setWholeOrderInfo(WholeOrderInoBean wholeOrderInfo) {
            this.wholeOrderInfo = wholeOrderInfo;
        }

        public List<ChangeInfoListBean> getChangInfo() {
            return changInfo;
        }

        public void setChangInfo(List<ChangeInfoListBean> changInfo) {
            this.changInfo = changInfo;
        }

        public List<refundInfoListBean> getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(List<refundInfoListBean> refundInfo) {
            this.refundInfo = refundInfo;
        }
    }

    /**
     * Groups every part of one order. Inside this class the simple name InsurCreateOrderListBean
     * resolves to WholeOrderInoBean.InsurCreateOrderListBean, whose price is a String. It does not
     * resolve to the class of the same name nested in PassengerListBean, whose price is a Double.
     * Code that builds or reads these lists must use the matching type.
     */
    @NotProguard
    public static class WholeOrderInoBean {

        /**
         * Order header with status, route summary, amounts and contact data. Among the classes in
         * this group it is the only one whose getter supplies a fallback, for its exceed-standard
         * list.
         */
        private OrderInfoBean orderInfo;

        /**
         * Extra record for the same order, covering distribution, delivery, insurance fee and
         * ticket-office data; null until set.
         */
        private ExtensionBean extension;
        /**
         * code : 0
         * message :
         * data : []
         */

        private InsuranceOrderBean insuranceOrder;

        /**
         * Passengers on the order. Each entry keeps its own ticket number, document data and money
         * fields. Some of those money fields are Strings and need parsing before arithmetic.
         */
        private List<PassengerListBean> passengerList;
        /**
         * VIP hall orders tied to this order. The field name starts with a capital letter. Its
         * setter assigns through this because its parameter has the identical name; without this
         * the assignment would target the parameter itself.
         */
        private List<VIPHallOrderInfoListBean> VIPHallOrderInfoList;
        /**
         * Insurance order entries. The setter's parameter is spelled insurOrderInfoList with a
         * lower-case i, so the bare assignment in that setter still reaches this capitalised
         * field. If the parameter were renamed to match the field exactly, that line would assign
         * the parameter to itself and leave the field unset.
         */
        private List<InsurOrderInfoListBean> InsurOrderInfoList;

        /**
         * Flight segments of the order, one VoyageListBean each. Each entry carries its position
         * in voyageSequence, and nothing here sorts the list by it.
         */
        private List<VoyageListBean> voyageList;

        /**
         * Insurance product lines of type WholeOrderInoBean.InsurCreateOrderListBean, whose price
         * is held as a String. ExtensionBean has its own insurCreateOrderList of the same type;
         * the two fields are independent, and nothing copies one into the other.
         */
        private List<InsurCreateOrderListBean>  insurOrderList;

        /**
         * Returns the capitalised InsurOrderInfoList field as stored, with no empty-list fallback,
         * so it can be null.
         */
        public List<InsurOrderInfoListBean> getInsurOrderInfoList() {
            return InsurOrderInfoList;
        }

        public List<VIPHallOrderInfoListBean> getVIPHallOrderInfoList() {
            return VIPHallOrderInfoList;
        }

        public void setVIPHallOrderInfoList(List<VIPHallOrderInfoListBean> VIPHallOrderInfoList) {
            this.VIPHallOrderInfoList = VIPHallOrderInfoList;
        }

        /**
         * The parameter type is written with its outer class name but names the same
         * InsurOrderInfoListBean the getter returns, so get and set stay symmetric.
         */
        public void setInsurOrderInfoList(List<WholeOrderInoBean.InsurOrderInfoListBean> insurOrderInfoList) {
            InsurOrderInfoList = insurOrderInfoList;
        }

        public List<InsurCreateOrderListBean> getInsurOrderList() {
            return insurOrderList;
        }

        public void setInsurOrderList(List<InsurCreateOrderListBean> insurOrderList) {
            this.insurOrderList = insurOrderList;
        }

        /**
         * Returns the header as stored; callers reading status or amounts must null-check it
         * first, because a whole-order record can exist without a header.
         */
        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public ExtensionBean getExtension() {
            return extension;
        }

        public void setExtension(ExtensionBean extension) {
            this.extension = extension;
        }

        public List<PassengerListBean> getPassengerList() {
            return passengerList;
        }

        public void setPassengerList(List<PassengerListBean> passengerList) {
            this.passengerList = passengerList;
        }


        public List<VoyageListBean> getVoyageList() {
            return voyageList;
        }

        public void setVoyageList(List<VoyageListBean> voyageList) {
            this.voyageList = voyageList;
        }

        public InsuranceOrderBean getInsuranceOrder() {
            return insuranceOrder;
        }

        public void setInsuranceOrder(InsuranceOrderBean insuranceOrder) {
            this.insuranceOrder = insuranceOrder;
        }

        /**
         * Header of the order. Most fields are Strings or ints taken from the reply. The amounts
         * are primitive doubles, so an unset amount reads 0.0 and cannot be told from a real zero.
         * Only getExceedStandardInfoList adds logic: it returns an empty list when none was set.
         */
        @NotProguard
        public static class OrderInfoBean {
            /**
             * Error text carried inside the header, separate from DataBean.errMsg; nothing relates
             * the two.
             */
            private String errMsg;

            /**
             * The accessor pair is isExceedStandard and setExceedStandard, so bean-style tools see
             * a property called exceedStandard, while the field itself is named isExceedStandard.
             * Code that reads the field by name and code that uses the accessors therefore use two
             * different names for one value. Defaults to false.
             */
            private boolean isExceedStandard;
            /**
             * Companion texts to isExceedStandard. They are independent fields, so a true flag
             * with a null passenger or reason string can occur, and display code should guard for
             * it.
             */
            private String exceedStandardPassenger;
            private String exceedStandardReason;
            /**
             * Detailed exceed-standard entries of the shared ExceedStandardInfo type from the
             * common package. The field may hold null, but the getter never hands null out.
             */
            private List<ExceedStandardInfo> exceedStandardInfoList;
            /**
             * Order identity for the header. ExtensionBean, PassengerListBean and VoyageListBean
             * each hold their own orderID, and nothing checks that they match this one.
             */
            private String orderID;
            /**
             * Booking references as four Strings: pnr and bigPNR plus their new counterparts. Each
             * has its own setter, so the new values do not replace the old ones here; callers
             * choose which pair to show.
             */
            private String pnr;
            private String bigPNR;
            private String newPNR;
            private String newBigPNR;
            /**
             * Order source as free text; InsuranceBean and InsurOrderInfoListBean split the same
             * idea into an int ID and a name.
             */
            private String orderSource;
            /**
             * Audit strings for creation and modification, stored as received. Time values here
             * are Strings, so ordering them needs parsing first.
             */
            private String addTime;
            private String addUser;
            private String modifyUser;
            private String expireTime;
            private String orderCancelTime;
            /**
             * Payment kind is held twice, as text in payType and as a number in payTypeID. Each
             * has its own setter and nothing keeps them in step, so code that changes one should
             * change the other.
             */
            private String payType;
            private int payTypeID;
            /**
             * Field spelled pTAccout, with accessors getPTAccout and setPTAccout. Bean-style tools
             * derive the property name PTAccout from those accessors, which differs from the
             * field's own spelling.
             */
            private String pTAccout;
            /**
             * Contact fields for the order: all plain Strings with no format checks, so empty or
             * null values pass through unchanged.
             */
            private String linkMan;
            private String linkTel;
            private String linkPhone;
            private String linkMail;
            /**
             * 订单状态
             */
            private int orderStatus;
            /**
             * Display text for orderStatus. The number and the text are stored separately and
             * nothing derives one from the other, so both must be set together when a header is
             * built by hand.
             */
            private String orderStatusName;
            /**
             * Second-level status with its own text in orderChildStatusName; the same pairing rule
             * applies as for orderStatus and orderStatusName.
             */
            private int orderChildStatus;
            private String orderChildStatusName;
            /**
             * Voyage summary code and name as Strings; the per-segment detail lives in
             * VoyageListBean entries, not here.
             */
            private String voyageCode;
            private String voyageName;
            /**
             * 航班类型
             */
            private String voyageType;
            /**
             * Numeric form of voyageType. Text and number are held apart, as with the status
             * pairs.
             */
            private int voyageTypeID;
            /**
             * Airport summary text for the whole order, separate from each segment's fromAirport
             * and toAirPort.
             */
            private String voyageAirPort;
            /**
             * 航班编号
             */
            private String flightNos;
            /**
             * Class codes that pair with the names in cabinNames. Both are single Strings; this
             * class never splits them, so any list inside one keeps whatever separator the reply
             * used.
             */
            private String cabins;
            /**
             * 仓位名称
             */
            private String cabinNames;

            /**
             * 起飞时间
             */
            private String takeOffTime;
            /**
             * 到达时间
             */
            private String arriveTime;
            /**
             * A third time field beside takeOffTime and arriveTime. All three are Strings, so
             * comparing or sorting them needs parsing first; a plain string compare gives time
             * order only when every value shares one fixed layout.
             */
            private String estimatedArrTime;
            /**
             * Header amounts are primitive doubles, so unset values read 0.0. Example: a header
             * with orderAmount 500.0 and no oilFee yields 500.0 and 0.0, so a display that sums
             * the two shows 500.0 with no sign that oilFee was missing.
             */
            private double orderAmount;
            /**
             * 服务费
             */
            private double freeMoney;
            /**
             * Oil and construction fees stored as given; nothing here adds them into orderAmount
             * or checks them against it.
             */
            private double oilFee;
            private double constructionFee;
            /**
             * Refund amount and refund time are separate fields. refundMoney 0.0 with a non-null
             * refundTime, or the reverse, can occur, because nothing ties them together.
             */
            private double refundMoney;
            private String refundTime;

            /**
             * 乘机人列表
             */
            private String passengers;
            /**
             * 乘机人数
             */
            private int passengerCount;
            /**
             * 系统处理时间
             */
            private int systemDealTime;

            /**
             * Policy source as an ID string and a name, set one by one.
             */
            private String policySourceID;

            private String policySource;

            /**
             * Field spelled policeID, with its own accessor pair, distinct from policySourceID and
             * policyTypeID.
             */
            private String policeID;
            /**
             * 票证类型
             */
            private String policyTypeID;

            /**
             * Name paired with policyTypeID. policyTypeID is a String here while
             * InsuranceBean.policyTypeID is an int, so values moved between the two need
             * converting.
             */
            private String policyTypeName;

            /**
             * Order reference held as tobOrderID here. VIPHallOrderInfoListBean uses TOBAppoveID,
             * InsurOrderInfoListBean uses TOBOrderID and InsuranceBean uses toborderID, each read
             * through its own accessor.
             */
            private String tobOrderID;
            /**
             * 航空字符串 主表格字段 航空英文字符
             */
            private String airCode;
            /**
             * 航空名称（中）
             */
            private String airName;
            /**
             * Logo for the airline of the header. VoyageListBean carries its own airLogo per
             * segment, so a screen that shows both reads two separate values.
             */
            private String airLogo;
            /**
             * Block of CG-suffixed user, company and department fields. The same names recur in
             * InsuranceBean and VIPHallOrderInfoListBean; each class keeps its own copies, with no
             * sharing.
             */
            private String userIDCG;
            private String userNameCG;
            private String userAccountCG;
            private String companyIDCG;
            private String companyNameCG;
            private String departmentIDCG;
            private String departmentNameCG;
            /**
             * payTypeNumCG is an int and payTypeNameCG its text; as with the other pairs, they are
             * set one by one.
             */
            private int payTypeNumCG;
            private String payTypeNameCG;
            private String payAccountCG;
            private String payTimeCG;
            /**
             * Free text from an operator, stored as received.
             */
            private String operatorRemark;
            /**
             * Ticket interface and out-order type are each an int with a name string beside it;
             * none of the names is looked up from its number here.
             */
            private int outTicketInterfaceID;
            private String outTicketInterfaceName;
            private int outOrderType;
            private String outOrderTypeName;
            private String outOrderId;
            /**
             * Lock state is an int, not a boolean, so callers compare it with a number. lockUser
             * and lockTime are separate Strings that nothing clears when isLock changes.
             */
            private int isLock;
            private String lockUser;
            private String lockTime;
            /**
             * isNeedDistribute, distributeID and distributeName also appear on ExtensionBean under
             * the same names, with value notes there. The header copies are separate fields and
             * may differ from them.
             */
            private int isNeedDistribute;
            private int distributeID;
            private String distributeName;
            /**
             * Held as an int like isLock. It is only stored, and no getter in these classes
             * filters entries by it.
             */
            private int isDelete;

            /**
             * Reads the boolean field; with no value set it returns false.
             */
            public boolean isExceedStandard() {
                return isExceedStandard;
            }

            /**
             * The parameter exceedStandard differs from the field name isExceedStandard, which is
             * why the bare assignment reaches the field.
             */
            public void setExceedStandard(boolean exceedStandard) {
                isExceedStandard = exceedStandard;
            }

            public String getExceedStandardPassenger() {
                return exceedStandardPassenger;
            }

            public void setExceedStandardPassenger(String exceedStandardPassenger) {
                this.exceedStandardPassenger = exceedStandardPassenger;
            }

            public String getExceedStandardReason() {
                return exceedStandardReason;
            }

            public void setExceedStandardReason(String exceedStandardReason) {
                this.exceedStandardReason = exceedStandardReason;
            }

            /**
             * Returns the header's own orderID, null if unset; it is not read from the extension
             * or passenger records.
             */
            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getTobOrderID() {
                return tobOrderID;
            }

            public void setTobOrderID(String tobOrderID) {
                this.tobOrderID = tobOrderID;
            }

            public String getAirCode() {
                return airCode;
            }

            public void setAirCode(String airCode) {
                this.airCode = airCode;
            }

            public String getAirName() {
                return airName;
            }

            public void setAirName(String airName) {
                this.airName = airName;
            }

            public String getPolicySource() {
                return policySource;
            }

            public void setPolicySource(String policySource) {
                this.policySource = policySource;
            }

            public String getPolicySourceID() {
                return policySourceID;
            }

            public void setPolicySourceID(String policySourceID) {
                this.policySourceID = policySourceID;
            }

            public String getPolicyTypeName() {
                return policyTypeName;
            }

            public void setPolicyTypeName(String policyTypeName) {
                this.policyTypeName = policyTypeName;
            }

            public String getPolicyTypeID() {
                return policyTypeID;
            }

            public void setPolicyTypeID(String policyTypeID) {
                this.policyTypeID = policyTypeID;
            }

            public String getPoliceID() {
                return policeID;
            }

            public void setPoliceID(String policeID) {
                this.policeID = policeID;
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

            public int getPayTypeNumCG() {
                return payTypeNumCG;
            }

            public void setPayTypeNumCG(int payTypeNumCG) {
                this.payTypeNumCG = payTypeNumCG;
            }

            public String getPayTypeNameCG() {
                return payTypeNameCG;
            }

            public void setPayTypeNameCG(String payTypeNameCG) {
                this.payTypeNameCG = payTypeNameCG;
            }

            public String getPayAccountCG() {
                return payAccountCG;
            }

            public void setPayAccountCG(String payAccountCG) {
                this.payAccountCG = payAccountCG;
            }

            public int getPayTypeID() {
                return payTypeID;
            }

            public void setPayTypeID(int payTypeID) {
                this.payTypeID = payTypeID;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTimeCG() {
                return payTimeCG;
            }

            public void setPayTimeCG(String payTimeCG) {
                this.payTimeCG = payTimeCG;
            }

            /**
             * Returns the raw status number; mapping it to display text is left to orderStatusName
             * or to callers.
             */
            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public int getOrderChildStatus() {
                return orderChildStatus;
            }

            public void setOrderChildStatus(int orderChildStatus) {
                this.orderChildStatus = orderChildStatus;
            }

            public String getOrderChildStatusName() {
                return orderChildStatusName;
            }

            public void setOrderChildStatusName(String orderChildStatusName) {
                this.orderChildStatusName = orderChildStatusName;
            }

            public String getPnr() {
                return pnr;
            }

            public void setPnr(String pnr) {
                this.pnr = pnr;
            }

            public String getBigPNR() {
                return bigPNR;
            }

            public void setBigPNR(String bigPNR) {
                this.bigPNR = bigPNR;
            }

            public String getNewPNR() {
                return newPNR;
            }

            public void setNewPNR(String newPNR) {
                this.newPNR = newPNR;
            }

            public String getNewBigPNR() {
                return newBigPNR;
            }

            public void setNewBigPNR(String newBigPNR) {
                this.newBigPNR = newBigPNR;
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

            public int getVoyageTypeID() {
                return voyageTypeID;
            }

            public void setVoyageTypeID(int voyageTypeID) {
                this.voyageTypeID = voyageTypeID;
            }

            public String getVoyageType() {
                return voyageType;
            }

            public void setVoyageType(String voyageType) {
                this.voyageType = voyageType;
            }

            public String getFlightNos() {
                return flightNos;
            }

            public void setFlightNos(String flightNos) {
                this.flightNos = flightNos;
            }

            public String getCabins() {
                return cabins;
            }

            public void setCabins(String cabins) {
                this.cabins = cabins;
            }

            public String getCabinNames() {
                return cabinNames;
            }

            public void setCabinNames(String cabinNames) {
                this.cabinNames = cabinNames;
            }

            public String getTakeOffTime() {
                return takeOffTime;
            }

            public void setTakeOffTime(String takeOffTime) {
                this.takeOffTime = takeOffTime;
            }

            public String getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(String arriveTime) {
                this.arriveTime = arriveTime;
            }

            /**
             * Primitive result, so an order whose amount was never set returns 0.0 and not null.
             */
            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public double getFreeMoney() {
                return freeMoney;
            }

            public void setFreeMoney(double freeMoney) {
                this.freeMoney = freeMoney;
            }

            public double getOilFee() {
                return oilFee;
            }

            public void setOilFee(double oilFee) {
                this.oilFee = oilFee;
            }

            public double getConstructionFee() {
                return constructionFee;
            }

            public void setConstructionFee(double constructionFee) {
                this.constructionFee = constructionFee;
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

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getLinkMail() {
                return linkMail;
            }

            public void setLinkMail(String linkMail) {
                this.linkMail = linkMail;
            }

            public String getPassengers() {
                return passengers;
            }

            public void setPassengers(String passengers) {
                this.passengers = passengers;
            }

            public int getPassengerCount() {
                return passengerCount;
            }

            public void setPassengerCount(int passengerCount) {
                this.passengerCount = passengerCount;
            }

            /**
             * Getter spelled with a capital P and T to match the accessor pair for the pTAccout
             * field.
             */
            public String getPTAccout() {
                return pTAccout;
            }

            public void setPTAccout(String pTAccout) {
                this.pTAccout = pTAccout;
            }

            public String getErrMsg() {
                return errMsg;
            }

            public void setErrMsg(String errMsg) {
                this.errMsg = errMsg;
            }

            public String getOperatorRemark() {
                return operatorRemark;
            }

            public void setOperatorRemark(String operatorRemark) {
                this.operatorRemark = operatorRemark;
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

            public int getOutOrderType() {
                return outOrderType;
            }

            public void setOutOrderType(int outOrderType) {
                this.outOrderType = outOrderType;
            }

            public String getOutOrderTypeName() {
                return outOrderTypeName;
            }

            public void setOutOrderTypeName(String outOrderTypeName) {
                this.outOrderTypeName = outOrderTypeName;
            }

            public String getOutOrderId() {
                return outOrderId;
            }

            public void setOutOrderId(String outOrderId) {
                this.outOrderId = outOrderId;
            }

            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public String getLockUser() {
                return lockUser;
            }

            public void setLockUser(String lockUser) {
                this.lockUser = lockUser;
            }

            public String getLockTime() {
                return lockTime;
            }

            public void setLockTime(String lockTime) {
                this.lockTime = lockTime;
            }

            public int getSystemDealTime() {
                return systemDealTime;
            }

            public void setSystemDealTime(int systemDealTime) {
                this.systemDealTime = systemDealTime;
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

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public double getRefundMoney() {
                return refundMoney;
            }

            public void setRefundMoney(double refundMoney) {
                this.refundMoney = refundMoney;
            }

            public String getEstimatedArrTime() {
                return estimatedArrTime;
            }

            public void setEstimatedArrTime(String estimatedArrTime) {
                this.estimatedArrTime = estimatedArrTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getOrderCancelTime() {
                return orderCancelTime;
            }

            public void setOrderCancelTime(String orderCancelTime) {
                this.orderCancelTime = orderCancelTime;
            }

            public String getVoyageAirPort() {
                return voyageAirPort;
            }

            public void setVoyageAirPort(String voyageAirPort) {
                this.voyageAirPort = voyageAirPort;
            }

            public String getAirLogo() {
                return airLogo;
            }

            public void setAirLogo(String airLogo) {
                this.airLogo = airLogo;
            }

            /**
             * Returns a fresh empty ArrayList when no list was set, so callers can loop without a
             * null check. That empty list is not stored: each call makes a new one, and items
             * added to it are lost. Example: with the field null,
             * getExceedStandardInfoList().add(x) succeeds, but the next call still returns a list
             * of size 0. When a list was set, the stored list itself is returned, and additions to
             * it are kept.
             */
            public List<ExceedStandardInfo> getExceedStandardInfoList() {
                if (exceedStandardInfoList == null){
                    return new ArrayList<>(0);
                }
                return exceedStandardInfoList;
            }

            /**
             * Stores the argument as is, null included; the getter's empty-list fallback hides a
             * stored null again.
             */
            public void setExceedStandardInfoList(List<ExceedStandardInfo> exceedStandardInfoList) {
                this.exceedStandardInfoList = exceedStandardInfoList;
            }
        }

        /**
         * Extension record for the order. It is plain storage like the header, with no derived
         * values, and its distribution and insurance-fee fields are read beside OrderInfoBean's.
         * Some accessors appear before the fields they use, which Java allows inside a class body.
         */
        @NotProguard
        public static class ExtensionBean {
            /**
             * Row key and order ID of this record. Callers may compare orderID with
             * OrderInfoBean.orderID, but nothing here checks them.
             */
            private String keyID;
            private String orderID;
            private String userRemark;
            /**
             * Two trade numbers, tradeNo and outTradeNo, held as Strings with separate accessors.
             */
            private String tradeNo;
            private String outTradeNo;
            /**
             * Airline payment data: account and type are Strings, and the amount is a primitive
             * double that reads 0.0 when unset.
             */
            private String airPayAccount;
            private String airPayType;
            private double airPayAmount;
            /**
             * Order ID on the airline side, kept apart from orderID above.
             */
            private String airOrderID;


            /**
             * This getter sits before the field declaration further down; methods may refer to
             * fields declared later in the same class.
             */
            public String getVoucherRemarks() {
                return voucherRemarks;
            }

            /**
             * Stores the remark as given, including null or empty text.
             */
            public void setVoucherRemarks(String voucherRemarks) {
                this.voucherRemarks = voucherRemarks;
            }

            /**
             * Remark text for the voucher. It is declared after its accessors, which has no effect
             * at run time.
             */
            private String voucherRemarks;

            //  "IsNeedDistribute": 0,  0：不需要申请机票行程单 1：需要申请

            private int isNeedDistribute;
            //  "DistributeID":0, 订单行程单费用类型 0不需要 1： 航意险10块 ，2.航意险-服务费-20块

            private int distributeID;
            // 行程单费用名称
            private String distributeName;
            // 收件人
            private String consigneeName;
            // 手机号
            private String consigneeTel;
            // 地址
            private String dbAddress;
            //发票抬头
            private String invoiceHeader;
            //快递公司
            private String expressCompany;
            //快递单号
            private String expressNum;
            //快递时间
            private String expressTime;


            /**
             * Login account and booking office as stored Strings.
             */
            private String loginAccount;
            /**
             * Read through getBookOffice; it is separate from outTicketOffice below, and nothing
             * sets one from the other.
             */
            private String bookOffice;

            /**
             * Ticket issue data: office, time and staff ID, all Strings with no parsing.
             */
            private String outTicketOffice;
            private String outTicketTime;
            private String outTicketStaffID;
            /**
             * Separate from isNeedDistribute above: this int has its own setter, and nothing sets
             * one from the other.
             */
            private int isDistribute;
            /**
             * Delivery and service money as primitive doubles, both 0.0 when not supplied.
             * Example: a record with only serviceMoney 20.0 gives expressMoney 0.0 and
             * serviceMoney 20.0, so their sum is 20.0.
             */
            private double expressMoney;
            /**
             * serviceMoney is independent of OrderInfoBean.freeMoney; the two are never copied
             * into each other.
             */
            private double serviceMoney;

            //航意险价格
            private double insuranceFee;
            //航意险险种展示 1不展示，默认是展示
            private String insuranceDisplay;

            /**
             * Boolean whose accessors are isIsrefundInsuranceFee and setIsrefundInsuranceFee, so
             * bean tools see the property isrefundInsuranceFee. Defaults to false when unset.
             */
            private boolean isrefundInsuranceFee;

            /**
             * Insurance product lines as WholeOrderInoBean.InsurCreateOrderListBean, the class
             * with a String price. The simple name resolves there because ExtensionBean sits
             * inside WholeOrderInoBean, and the PassengerListBean class of the same name is not in
             * scope here.
             */
            private List<InsurCreateOrderListBean> insurCreateOrderList;

            /**
             * Audit fields of the extension record: delete flag as an int, the rest as Strings.
             */
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;

            /**
             * Two "is" prefixes result from the field already starting with "is"; callers must use
             * this exact name.
             */
            public boolean isIsrefundInsuranceFee() {
                return isrefundInsuranceFee;
            }

            public void setIsrefundInsuranceFee(boolean isrefundInsuranceFee) {
                this.isrefundInsuranceFee = isrefundInsuranceFee;
            }

            public double getInsuranceFee() {
                return insuranceFee;
            }

            public void setInsuranceFee(double insuranceFee) {
                this.insuranceFee = insuranceFee;
            }

            /**
             * insuranceDisplay is a String, so a test for a given value must use equals. Using ==
             * on Strings compares references and can be false even for equal text.
             */
            public String getInsuranceDisplay() {
                return insuranceDisplay;
            }

            public void setInsuranceDisplay(String insuranceDisplay) {
                this.insuranceDisplay = insuranceDisplay;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getUserRemark() {
                return userRemark;
            }

            public void setUserRemark(String userRemark) {
                this.userRemark = userRemark;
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

            public String getExpressCompany() {
                return expressCompany;
            }

            public void setExpressCompany(String expressCompany) {
                this.expressCompany = expressCompany;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public void setExpressNum(String expressNum) {
                this.expressNum = expressNum;
            }

            public String getExpressTime() {
                return expressTime;
            }

            public void setExpressTime(String expressTime) {
                this.expressTime = expressTime;
            }

            public String getLoginAccount() {
                return loginAccount;
            }

            public void setLoginAccount(String loginAccount) {
                this.loginAccount = loginAccount;
            }

            public String getBookOffice() {
                return bookOffice;
            }

            public void setBookOffice(String bookOffice) {
                this.bookOffice = bookOffice;
            }

            public String getOutTicketOffice() {
                return outTicketOffice;
            }

            public void setOutTicketOffice(String outTicketOffice) {
                this.outTicketOffice = outTicketOffice;
            }

            public String getOutTicketTime() {
                return outTicketTime;
            }

            public void setOutTicketTime(String outTicketTime) {
                this.outTicketTime = outTicketTime;
            }

            public String getOutTicketStaffID() {
                return outTicketStaffID;
            }

            public void setOutTicketStaffID(String outTicketStaffID) {
                this.outTicketStaffID = outTicketStaffID;
            }

            public String getAirPayType() {
                return airPayType;
            }

            public void setAirPayType(String airPayType) {
                this.airPayType = airPayType;
            }

            public String getAirPayAccount() {
                return airPayAccount;
            }

            public void setAirPayAccount(String airPayAccount) {
                this.airPayAccount = airPayAccount;
            }

            public double getAirPayAmount() {
                return airPayAmount;
            }

            public void setAirPayAmount(double airPayAmount) {
                this.airPayAmount = airPayAmount;
            }

            public String getAirOrderID() {
                return airOrderID;
            }

            public void setAirOrderID(String airOrderID) {
                this.airOrderID = airOrderID;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public int getIsDistribute() {
                return isDistribute;
            }

            public void setIsDistribute(int isDistribute) {
                this.isDistribute = isDistribute;
            }

            public double getExpressMoney() {
                return expressMoney;
            }

            public void setExpressMoney(double expressMoney) {
                this.expressMoney = expressMoney;
            }

            public double getServiceMoney() {
                return serviceMoney;
            }

            public void setServiceMoney(double serviceMoney) {
                this.serviceMoney = serviceMoney;
            }

            /**
             * Returns the stored list with no empty-list fallback, so callers must null-check
             * before iterating.
             */
            public List<InsurCreateOrderListBean> getInsurCreateOrderList() {
                return insurCreateOrderList;
            }

            public void setInsurCreateOrderList(List<InsurCreateOrderListBean> insurCreateOrderList) {
                this.insurCreateOrderList = insurCreateOrderList;
            }
        }

        /**
         * Wrapper with its own code, message and list, nested inside the whole order. Its code is
         * separate from both the outer reply code and DataBean.code, so each level must be checked
         * on its own.
         */
        public static class InsuranceOrderBean {
            private int code;
            private String message;
            /**
             * Insurance records; null when unset, with no empty-list fallback.
             */
            private List<InsuranceBean> data;

            /**
             * Reads only this wrapper's code; a non-zero outer code does not change it.
             */
            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Returns the stored list of InsuranceBean records as is, so the list can be null.
             */
            public List<InsuranceBean> getData() {
                return data;
            }

            public void setData(List<InsuranceBean> data) {
                this.data = data;
            }

            /**
             * One insurance order record. Every money field here is a double: freeAmount,
             * insurCostPrice, insurancePrice, orderAmount, refundAmount, refundExpectAmount and
             * supplyPayAmount. InsurOrderInfoListBean holds the same kinds of amounts as Double.
             */
            public static class InsuranceBean {

                /**
                 * Type name as text. insurTypeID below holds the matching number, and the two are
                 * set separately.
                 */
                private String insurTypeName;
                private String addTime;
                private String addUser;
                private String bookTime;
                /**
                 * Business type as an int, with busiTypeName as its text.
                 */
                private int busiTypeID;
                private String busiTypeName;
                private int channelID;
                private String channelName;
                private String channelOrderID;
                private String communicationContent;
                private String companyIDCG;
                private String companyNameCG;
                /**
                 * dealTimes is an int count and lastDealTime a String; nothing updates one when
                 * the other changes.
                 */
                private int dealTimes;
                private String departmentIDCG;
                private String departmentNameCG;
                private String destination;
                private String distributorTransNo;
                private String flightNO;
                /**
                 * Amounts here are primitive doubles, so an unset one reads 0.0.
                 * InsurOrderInfoListBean would give null for the same gap, so code handling both
                 * classes needs two different missing-value checks.
                 */
                private double freeAmount;
                private String guardian;
                private double insurCostPrice;
                private String insurNumber;
                private int insurTypeID;
                private String insuranceBeginTime;
                private String insuranceComShortName;
                private String insuranceCompanyID;
                private String insuranceCompanyName;
                /**
                 * Nothing here computes orderAmount from insuranceCount and insurancePrice. A
                 * caller that multiplies them, for example 2 × 30.0 = 60.0, gets its own figure,
                 * which may differ from the stored orderAmount.
                 */
                private int insuranceCount;
                private String insuranceEndTime;
                private String insuranceExplanation;
                private String insuranceOrderID;
                private String insuranceOutCompanyID;
                private double insurancePrice;
                private String insuranceProductID;
                private String insuranceProductName;
                /**
                 * isDelete, isInsurReplaceService, isLock and isSupplement are ints, not booleans,
                 * so callers compare them with numbers.
                 */
                private int isDelete;
                private int isInsurReplaceService;
                private int isLock;
                private int isSupplement;
                private String lastDealTime;
                private String lifeAssured;
                private String linkMail;
                private String linkMan;
                private String linkOrderID;
                private String linkTel;
                private String lockTime;
                private String lockUser;
                private String modifyTime;
                private String modifyUser;
                /**
                 * Message text stored as received; InsurOrderInfoListBean has its own MsgInfo.
                 */
                private String msgInfo;
                private String offlineOrderComanpyName;
                /**
                 * Int field kept only for reading back through getOperatingLogo.
                 */
                private int operatingLogo;
                private double orderAmount;
                private String orderCancelTime;
                private int orderChildStatus;
                private String orderChildStatusDesc;
                private int orderSourceID;
                private String orderSourceName;
                /**
                 * orderStatus with orderStatusDesc, and orderChildStatus with
                 * orderChildStatusDesc, are number-and-text pairs. Here the text uses a Desc
                 * suffix, where OrderInfoBean uses Name.
                 */
                private int orderStatus;
                private String orderStatusDesc;
                private int orderTypeID;
                private String orderTypeName;
                private String outChannelAccount;
                private int outChannelID;
                private String outChannelName;
                private String outChannelOrderID;
                private String outInsurProductName;
                private int outInsurProductType;
                private String outInsurProductTypeName;
                private String outOrderNumber;
                private String partnerCode;
                private String partnerName;
                private String payAccountCG;
                private String payModeDesc;
                private int payModeID;
                /**
                 * Payment status as an int with payStatusDesc as its text, set separately.
                 */
                private int payStatus;
                private String payStatusDesc;
                private String payTime;
                private String payTradeNo;
                /**
                 * payType is an int here, while OrderInfoBean.payType is a String; moving a value
                 * between them needs an explicit parse or format.
                 */
                private int payType;
                private String payTypeDesc;
                private String payTypeNameCG;
                private int payTypeNumCG;
                private String planeTime;
                /**
                 * Link text stored as received, with no check that it is well formed.
                 */
                private String policyDownloadLink;
                private String policyHolder;
                /**
                 * policyTypeID is an int here but a String in OrderInfoBean.
                 */
                private int policyTypeID;
                private String policyTypeName;
                /**
                 * refundAmount and refundExpectAmount are separate doubles, and nothing checks one
                 * against the other. Example: expected 50.0 with actual 0.0 is stored and returned
                 * just as given.
                 */
                private double refundAmount;
                private String refundApplyPeople;
                private String refundApplyTime;
                private String refundApprovePerson;
                private String refundApproveTime;
                private double refundExpectAmount;
                private String refundSerialnumber;
                private String refundTime;
                private int refundType;
                private String refundTypeName;
                private String serialNumber;
                /**
                 * Sub-order ID as a String; InsurOrderInfoListBean keeps its own SubOrderID with a
                 * capital S.
                 */
                private String subOrderID;
                //保险补缴金额
                private double supplyPayAmount;
                /**
                 * supplyPayNum is a String beside the double supplyPayAmount; nothing parses one
                 * into the other.
                 */
                private String supplyPayNum;
                //补缴的支付类型
                private int supplyPayType;
                /**
                 * Account and name for the supplement payment, paired with the int supplyPayType
                 * above.
                 */
                private String supplyPayTypeAccount;
                private String supplyPayTypeName;
                /**
                 * Field spelled tickectNo, with accessors getTickectNo and setTickectNo.
                 * PassengerListBean uses ticketNo, so code joining the two must use each class's
                 * own spelling.
                 */
                private String tickectNo;
                private int tickectNoStatus;
                /**
                 * Int field stored and returned unchanged through its accessors.
                 */
                private int tiedSaleType;
                /**
                 * toborderID is this class's spelling of the order reference that OrderInfoBean
                 * holds as tobOrderID.
                 */
                private String toborderID;
                private String userAccountCG;
                private String userIDCG;
                private String userNameCG;
                /**
                 * Wait type as an int with waitDealTypeName as its text.
                 */
                private int waitDealType;
                private String waitDealTypeName;

                public String getInsurTypeName() {
                    return insurTypeName;
                }

                public void setInsurTypeName(String insurTypeName) {
                    this.insurTypeName = insurTypeName;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public String getAddUser() {
                    return addUser;
                }

                public void setAddUser(String addUser) {
                    this.addUser = addUser;
                }

                public String getBookTime() {
                    return bookTime;
                }

                public void setBookTime(String bookTime) {
                    this.bookTime = bookTime;
                }

                public int getBusiTypeID() {
                    return busiTypeID;
                }

                public void setBusiTypeID(int busiTypeID) {
                    this.busiTypeID = busiTypeID;
                }

                public String getBusiTypeName() {
                    return busiTypeName;
                }

                public void setBusiTypeName(String busiTypeName) {
                    this.busiTypeName = busiTypeName;
                }

                public int getChannelID() {
                    return channelID;
                }

                public void setChannelID(int channelID) {
                    this.channelID = channelID;
                }

                public String getChannelName() {
                    return channelName;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public String getChannelOrderID() {
                    return channelOrderID;
                }

                public void setChannelOrderID(String channelOrderID) {
                    this.channelOrderID = channelOrderID;
                }

                public String getCommunicationContent() {
                    return communicationContent;
                }

                public void setCommunicationContent(String communicationContent) {
                    this.communicationContent = communicationContent;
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

                public int getDealTimes() {
                    return dealTimes;
                }

                public void setDealTimes(int dealTimes) {
                    this.dealTimes = dealTimes;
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

                public String getDestination() {
                    return destination;
                }

                public void setDestination(String destination) {
                    this.destination = destination;
                }

                public String getDistributorTransNo() {
                    return distributorTransNo;
                }

                public void setDistributorTransNo(String distributorTransNo) {
                    this.distributorTransNo = distributorTransNo;
                }

                public String getFlightNO() {
                    return flightNO;
                }

                public void setFlightNO(String flightNO) {
                    this.flightNO = flightNO;
                }

                public double getFreeAmount() {
                    return freeAmount;
                }

                public void setFreeAmount(double freeAmount) {
                    this.freeAmount = freeAmount;
                }

                public String getGuardian() {
                    return guardian;
                }

                public void setGuardian(String guardian) {
                    this.guardian = guardian;
                }

                public double getInsurCostPrice() {
                    return insurCostPrice;
                }

                public void setInsurCostPrice(double insurCostPrice) {
                    this.insurCostPrice = insurCostPrice;
                }

                public String getInsurNumber() {
                    return insurNumber;
                }

                public void setInsurNumber(String insurNumber) {
                    this.insurNumber = insurNumber;
                }

                public int getInsurTypeID() {
                    return insurTypeID;
                }

                public void setInsurTypeID(int insurTypeID) {
                    this.insurTypeID = insurTypeID;
                }

                public String getInsuranceBeginTime() {
                    return insuranceBeginTime;
                }

                public void setInsuranceBeginTime(String insuranceBeginTime) {
                    this.insuranceBeginTime = insuranceBeginTime;
                }

                public String getInsuranceComShortName() {
                    return insuranceComShortName;
                }

                public void setInsuranceComShortName(String insuranceComShortName) {
                    this.insuranceComShortName = insuranceComShortName;
                }

                public String getInsuranceCompanyID() {
                    return insuranceCompanyID;
                }

                public void setInsuranceCompanyID(String insuranceCompanyID) {
                    this.insuranceCompanyID = insuranceCompanyID;
                }

                public String getInsuranceCompanyName() {
                    return insuranceCompanyName;
                }

                public void setInsuranceCompanyName(String insuranceCompanyName) {
                    this.insuranceCompanyName = insuranceCompanyName;
                }

                public int getInsuranceCount() {
                    return insuranceCount;
                }

                public void setInsuranceCount(int insuranceCount) {
                    this.insuranceCount = insuranceCount;
                }

                public String getInsuranceEndTime() {
                    return insuranceEndTime;
                }

                public void setInsuranceEndTime(String insuranceEndTime) {
                    this.insuranceEndTime = insuranceEndTime;
                }

                public String getInsuranceExplanation() {
                    return insuranceExplanation;
                }

                public void setInsuranceExplanation(String insuranceExplanation) {
                    this.insuranceExplanation = insuranceExplanation;
                }

                public String getInsuranceOrderID() {
                    return insuranceOrderID;
                }

                public void setInsuranceOrderID(String insuranceOrderID) {
                    this.insuranceOrderID = insuranceOrderID;
                }

                public String getInsuranceOutCompanyID() {
                    return insuranceOutCompanyID;
                }

                public void setInsuranceOutCompanyID(String insuranceOutCompanyID) {
                    this.insuranceOutCompanyID = insuranceOutCompanyID;
                }

                public double getInsurancePrice() {
                    return insurancePrice;
                }

                public void setInsurancePrice(double insurancePrice) {
                    this.insurancePrice = insurancePrice;
                }

                public String getInsuranceProductID() {
                    return insuranceProductID;
                }

                public void setInsuranceProductID(String insuranceProductID) {
                    this.insuranceProductID = insuranceProductID;
                }

                public String getInsuranceProductName() {
                    return insuranceProductName;
                }

                public void setInsuranceProductName(String insuranceProductName) {
                    this.insuranceProductName = insuranceProductName;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public int getIsInsurReplaceService() {
                    return isInsurReplaceService;
                }

                public void setIsInsurReplaceService(int isInsurReplaceService) {
                    this.isInsurReplaceService = isInsurReplaceService;
                }

                public int getIsLock() {
                    return isLock;
                }

                public void setIsLock(int isLock) {
                    this.isLock = isLock;
                }

                public int getIsSupplement() {
                    return isSupplement;
                }

                public void setIsSupplement(int isSupplement) {
                    this.isSupplement = isSupplement;
                }

                public String getLastDealTime() {
                    return lastDealTime;
                }

                public void setLastDealTime(String lastDealTime) {
                    this.lastDealTime = lastDealTime;
                }

                public String getLifeAssured() {
                    return lifeAssured;
                }

                public void setLifeAssured(String lifeAssured) {
                    this.lifeAssured = lifeAssured;
                }

                public String getLinkMail() {
                    return linkMail;
                }

                public void setLinkMail(String linkMail) {
                    this.linkMail = linkMail;
                }

                public String getLinkMan() {
                    return linkMan;
                }

                public void setLinkMan(String linkMan) {
                    this.linkMan = linkMan;
                }

                public String getLinkOrderID() {
                    return linkOrderID;
                }

                public void setLinkOrderID(String linkOrderID) {
                    this.linkOrderID = linkOrderID;
                }

                public String getLinkTel() {
                    return linkTel;
                }

                public void setLinkTel(String linkTel) {
                    this.linkTel = linkTel;
                }

                public String getLockTime() {
                    return lockTime;
                }

                public void setLockTime(String lockTime) {
                    this.lockTime = lockTime;
                }

                public String getLockUser() {
                    return lockUser;
                }

                public void setLockUser(String lockUser) {
                    this.lockUser = lockUser;
                }

                public String getModifyTime() {
                    return modifyTime;
                }

                public void setModifyTime(String modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public String getModifyUser() {
                    return modifyUser;
                }

                public void setModifyUser(String modifyUser) {
                    this.modifyUser = modifyUser;
                }

                public String getMsgInfo() {
                    return msgInfo;
                }

                public void setMsgInfo(String msgInfo) {
                    this.msgInfo = msgInfo;
                }

                public String getOfflineOrderComanpyName() {
                    return offlineOrderComanpyName;
                }

                public void setOfflineOrderComanpyName(String offlineOrderComanpyName) {
                    this.offlineOrderComanpyName = offlineOrderComanpyName;
                }

                public int getOperatingLogo() {
                    return operatingLogo;
                }

                public void setOperatingLogo(int operatingLogo) {
                    this.operatingLogo = operatingLogo;
                }

                public double getOrderAmount() {
                    return orderAmount;
                }

                public void setOrderAmount(double orderAmount) {
                    this.orderAmount = orderAmount;
                }

                public String getOrderCancelTime() {
                    return orderCancelTime;
                }

                public void setOrderCancelTime(String orderCancelTime) {
                    this.orderCancelTime = orderCancelTime;
                }

                public int getOrderChildStatus() {
                    return orderChildStatus;
                }

                public void setOrderChildStatus(int orderChildStatus) {
                    this.orderChildStatus = orderChildStatus;
                }

                public String getOrderChildStatusDesc() {
                    return orderChildStatusDesc;
                }

                public void setOrderChildStatusDesc(String orderChildStatusDesc) {
                    this.orderChildStatusDesc = orderChildStatusDesc;
                }

                public int getOrderSourceID() {
                    return orderSourceID;
                }

                public void setOrderSourceID(int orderSourceID) {
                    this.orderSourceID = orderSourceID;
                }

                public String getOrderSourceName() {
                    return orderSourceName;
                }

                public void setOrderSourceName(String orderSourceName) {
                    this.orderSourceName = orderSourceName;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getOrderStatusDesc() {
                    return orderStatusDesc;
                }

                public void setOrderStatusDesc(String orderStatusDesc) {
                    this.orderStatusDesc = orderStatusDesc;
                }

                public int getOrderTypeID() {
                    return orderTypeID;
                }

                public void setOrderTypeID(int orderTypeID) {
                    this.orderTypeID = orderTypeID;
                }

                public String getOrderTypeName() {
                    return orderTypeName;
                }

                public void setOrderTypeName(String orderTypeName) {
                    this.orderTypeName = orderTypeName;
                }

                public String getOutChannelAccount() {
                    return outChannelAccount;
                }

                public void setOutChannelAccount(String outChannelAccount) {
                    this.outChannelAccount = outChannelAccount;
                }

                public int getOutChannelID() {
                    return outChannelID;
                }

                public void setOutChannelID(int outChannelID) {
                    this.outChannelID = outChannelID;
                }

                public String getOutChannelName() {
                    return outChannelName;
                }

                public void setOutChannelName(String outChannelName) {
                    this.outChannelName = outChannelName;
                }

                public String getOutChannelOrderID() {
                    return outChannelOrderID;
                }

                public void setOutChannelOrderID(String outChannelOrderID) {
                    this.outChannelOrderID = outChannelOrderID;
                }

                public String getOutInsurProductName() {
                    return outInsurProductName;
                }

                public void setOutInsurProductName(String outInsurProductName) {
                    this.outInsurProductName = outInsurProductName;
                }

                public int getOutInsurProductType() {
                    return outInsurProductType;
                }

                public void setOutInsurProductType(int outInsurProductType) {
                    this.outInsurProductType = outInsurProductType;
                }

                public String getOutInsurProductTypeName() {
                    return outInsurProductTypeName;
                }

                public void setOutInsurProductTypeName(String outInsurProductTypeName) {
                    this.outInsurProductTypeName = outInsurProductTypeName;
                }

                public String getOutOrderNumber() {
                    return outOrderNumber;
                }

                public void setOutOrderNumber(String outOrderNumber) {
                    this.outOrderNumber = outOrderNumber;
                }

                public String getPartnerCode() {
                    return partnerCode;
                }

                public void setPartnerCode(String partnerCode) {
                    this.partnerCode = partnerCode;
                }

                public String getPartnerName() {
                    return partnerName;
                }

                public void setPartnerName(String partnerName) {
                    this.partnerName = partnerName;
                }

                public String getPayAccountCG() {
                    return payAccountCG;
                }

                public void setPayAccountCG(String payAccountCG) {
                    this.payAccountCG = payAccountCG;
                }

                public String getPayModeDesc() {
                    return payModeDesc;
                }

                public void setPayModeDesc(String payModeDesc) {
                    this.payModeDesc = payModeDesc;
                }

                public int getPayModeID() {
                    return payModeID;
                }

                public void setPayModeID(int payModeID) {
                    this.payModeID = payModeID;
                }

                public int getPayStatus() {
                    return payStatus;
                }

                public void setPayStatus(int payStatus) {
                    this.payStatus = payStatus;
                }

                public String getPayStatusDesc() {
                    return payStatusDesc;
                }

                public void setPayStatusDesc(String payStatusDesc) {
                    this.payStatusDesc = payStatusDesc;
                }

                public String getPayTime() {
                    return payTime;
                }

                public void setPayTime(String payTime) {
                    this.payTime = payTime;
                }

                public String getPayTradeNo() {
                    return payTradeNo;
                }

                public void setPayTradeNo(String payTradeNo) {
                    this.payTradeNo = payTradeNo;
                }

                public int getPayType() {
                    return payType;
                }

                public void setPayType(int payType) {
                    this.payType = payType;
                }

                public String getPayTypeDesc() {
                    return payTypeDesc;
                }

                public void setPayTypeDesc(String payTypeDesc) {
                    this.payTypeDesc = payTypeDesc;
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

                public String getPlaneTime() {
                    return planeTime;
                }

                public void setPlaneTime(String planeTime) {
                    this.planeTime = planeTime;
                }

                public String getPolicyDownloadLink() {
                    return policyDownloadLink;
                }

                public void setPolicyDownloadLink(String policyDownloadLink) {
                    this.policyDownloadLink = policyDownloadLink;
                }

                public String getPolicyHolder() {
                    return policyHolder;
                }

                public void setPolicyHolder(String policyHolder) {
                    this.policyHolder = policyHolder;
                }

                public int getPolicyTypeID() {
                    return policyTypeID;
                }

                public void setPolicyTypeID(int policyTypeID) {
                    this.policyTypeID = policyTypeID;
                }

                public String getPolicyTypeName() {
                    return policyTypeName;
                }

                public void setPolicyTypeName(String policyTypeName) {
                    this.policyTypeName = policyTypeName;
                }

                public double getRefundAmount() {
                    return refundAmount;
                }

                public void setRefundAmount(double refundAmount) {
                    this.refundAmount = refundAmount;
                }

                public String getRefundApplyPeople() {
                    return refundApplyPeople;
                }

                public void setRefundApplyPeople(String refundApplyPeople) {
                    this.refundApplyPeople = refundApplyPeople;
                }

                public String getRefundApplyTime() {
                    return refundApplyTime;
                }

                public void setRefundApplyTime(String refundApplyTime) {
                    this.refundApplyTime = refundApplyTime;
                }

                public String getRefundApprovePerson() {
                    return refundApprovePerson;
                }

                public void setRefundApprovePerson(String refundApprovePerson) {
                    this.refundApprovePerson = refundApprovePerson;
                }

                public String getRefundApproveTime() {
                    return refundApproveTime;
                }

                public void setRefundApproveTime(String refundApproveTime) {
                    this.refundApproveTime = refundApproveTime;
                }

                public double getRefundExpectAmount() {
                    return refundExpectAmount;
                }

                public void setRefundExpectAmount(double refundExpectAmount) {
                    this.refundExpectAmount = refundExpectAmount;
                }

                public String getRefundSerialnumber() {
                    return refundSerialnumber;
                }

                public void setRefundSerialnumber(String refundSerialnumber) {
                    this.refundSerialnumber = refundSerialnumber;
                }

                public String getRefundTime() {
                    return refundTime;
                }

                public void setRefundTime(String refundTime) {
                    this.refundTime = refundTime;
                }

                public int getRefundType() {
                    return refundType;
                }

                public void setRefundType(int refundType) {
                    this.refundType = refundType;
                }

                public String getRefundTypeName() {
                    return refundTypeName;
                }

                public void setRefundTypeName(String refundTypeName) {
                    this.refundTypeName = refundTypeName;
                }

                public String getSerialNumber() {
                    return serialNumber;
                }

                public void setSerialNumber(String serialNumber) {
                    this.serialNumber = serialNumber;
                }

                public String getSubOrderID() {
                    return subOrderID;
                }

                public void setSubOrderID(String subOrderID) {
                    this.subOrderID = subOrderID;
                }

                /**
                 * Primitive result, so a record with no supplement returns 0.0.
                 */
                public double getSupplyPayAmount() {
                    return supplyPayAmount;
                }

                public void setSupplyPayAmount(double supplyPayAmount) {
                    this.supplyPayAmount = supplyPayAmount;
                }

                public String getSupplyPayNum() {
                    return supplyPayNum;
                }

                public void setSupplyPayNum(String supplyPayNum) {
                    this.supplyPayNum = supplyPayNum;
                }

                public int getSupplyPayType() {
                    return supplyPayType;
                }

                public void setSupplyPayType(int supplyPayType) {
                    this.supplyPayType = supplyPayType;
                }

                public String getSupplyPayTypeAccount() {
                    return supplyPayTypeAccount;
                }

                public void setSupplyPayTypeAccount(String supplyPayTypeAccount) {
                    this.supplyPayTypeAccount = supplyPayTypeAccount;
                }

                public String getSupplyPayTypeName() {
                    return supplyPayTypeName;
                }

                public void setSupplyPayTypeName(String supplyPayTypeName) {
                    this.supplyPayTypeName = supplyPayTypeName;
                }

                /**
                 * Name follows the field spelling tickectNo, not the ticketNo used on passengers.
                 */
                public String getTickectNo() {
                    return tickectNo;
                }

                public void setTickectNo(String tickectNo) {
                    this.tickectNo = tickectNo;
                }

                public int getTickectNoStatus() {
                    return tickectNoStatus;
                }

                public void setTickectNoStatus(int tickectNoStatus) {
                    this.tickectNoStatus = tickectNoStatus;
                }

                public int getTiedSaleType() {
                    return tiedSaleType;
                }

                public void setTiedSaleType(int tiedSaleType) {
                    this.tiedSaleType = tiedSaleType;
                }

                public String getToborderID() {
                    return toborderID;
                }

                public void setToborderID(String toborderID) {
                    this.toborderID = toborderID;
                }

                public String getUserAccountCG() {
                    return userAccountCG;
                }

                public void setUserAccountCG(String userAccountCG) {
                    this.userAccountCG = userAccountCG;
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

                public int getWaitDealType() {
                    return waitDealType;
                }

                public void setWaitDealType(int waitDealType) {
                    this.waitDealType = waitDealType;
                }

                public String getWaitDealTypeName() {
                    return waitDealTypeName;
                }

                public void setWaitDealTypeName(String waitDealTypeName) {
                    this.waitDealTypeName = waitDealTypeName;
                }

            }
        }

        /**
         * One passenger on the order. airTicketAmount, airTaxAmount, airPayAmount and
         * airOughtPayAmount are Strings, while commissionMoney, returnPoint, accidentFee and
         * delayFee are doubles. Totals that mix them need Double.parseDouble first, which throws
         * on null or non-numeric text. Example: airTicketAmount "800" plus accidentFee 20.0 gives
         * 820.0 after parsing.
         */
        @NotProguard
        public static class PassengerListBean {
            /**
             * Row key and order ID for this passenger. orderID is stored apart from
             * OrderInfoBean.orderID and is not checked against it.
             */
            private String keyID;
            private String orderID;
            private String ticketNo;
            /**
             * passengerTypeID is an int paired with passengerTypeName, and idCardTypeID pairs with
             * idCardTypeName in the same way; each pair is set one field at a time.
             */
            private int passengerTypeID;
            private String passengerName;
            private int idCardTypeID;
            private String idCardTypeName;
            /**
             * Frequent flyer airline code and card number as two Strings, either of which may be
             * null.
             */
            private String frequentFlyerAirCode;
            private String frequentFlyerCardNo;
            /**
             * Passenger phone and mail, separate from the order-level contact fields on
             * OrderInfoBean.
             */
            private String passengerPhone;
            private String passengerMail;

            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * Delete flag as an int, plus audit Strings stored as received.
             */
            private int isDelete;
            /**
             * 需缴给航空公司合计
             */
            private String airTicketAmount;
            /**
             * 税费合计
             */
            private String airTaxAmount;
            /**
             * 销售价合计（PLT里面是销售价总和）
             */
            private String airPayAmount;

            /**
             * isExecutive is an int read through getIsExecutive, not a boolean, so tests compare
             * it with a number.
             */
            private  int isExecutive;

            /**
             * Text paired with passengerTypeID above.
             */
            private String passengerTypeName;
            /**
             * 乘机人证件号
             */
            private String idCardNo;
            /*
            公司承担的费用(即采购支付供应商的总金额总和)
             */
            private String airOughtPayAmount;
            /**
             * Commission as a primitive double, 0.0 when unset, unlike the String amounts above.
             */
            private double commissionMoney;
            /**
             * 返点
             */
            private double returnPoint;
            /**
             * 航空意外险保险单号
             */
            private String accidentInsuranceNo;
            /**
             * 航班延误险保险单号
             */
            private String delayInsuranceNo;

            /**
             * 航空意外险金额
             */
            private double accidentFee;
            /**
             * 航班延误险金额
             */
            private double delayFee;

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getPassengerName() {
                return passengerName;
            }

            public void setPassengerName(String passengerName) {
                this.passengerName = passengerName;
            }

            public int getPassengerTypeID() {
                return passengerTypeID;
            }

            public void setPassengerTypeID(int passengerTypeID) {
                this.passengerTypeID = passengerTypeID;
            }

            public String getPassengerTypeName() {
                return passengerTypeName;
            }

            public void setPassengerTypeName(String passengerTypeName) {
                this.passengerTypeName = passengerTypeName;
            }

            public String getIdCardNo() {
                return idCardNo;
            }

            public void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public String getIdCardTypeName() {
                return idCardTypeName;
            }

            public void setIdCardTypeName(String idCardTypeName) {
                this.idCardTypeName = idCardTypeName;
            }

            public int getIdCardTypeID() {
                return idCardTypeID;
            }

            public void setIdCardTypeID(int idCardTypeID) {
                this.idCardTypeID = idCardTypeID;
            }

            public String getFrequentFlyerAirCode() {
                return frequentFlyerAirCode;
            }

            public void setFrequentFlyerAirCode(String frequentFlyerAirCode) {
                this.frequentFlyerAirCode = frequentFlyerAirCode;
            }

            public String getFrequentFlyerCardNo() {
                return frequentFlyerCardNo;
            }

            public void setFrequentFlyerCardNo(String frequentFlyerCardNo) {
                this.frequentFlyerCardNo = frequentFlyerCardNo;
            }

            public String getPassengerPhone() {
                return passengerPhone;
            }

            public void setPassengerPhone(String passengerPhone) {
                this.passengerPhone = passengerPhone;
            }

            public String getPassengerMail() {
                return passengerMail;
            }

            public void setPassengerMail(String passengerMail) {
                this.passengerMail = passengerMail;
            }

            public String getAccidentInsuranceNo() {
                return accidentInsuranceNo;
            }

            public void setAccidentInsuranceNo(String accidentInsuranceNo) {
                this.accidentInsuranceNo = accidentInsuranceNo;
            }

            public String getDelayInsuranceNo() {
                return delayInsuranceNo;
            }

            public void setDelayInsuranceNo(String delayInsuranceNo) {
                this.delayInsuranceNo = delayInsuranceNo;
            }

            public double getDelayFee() {
                return delayFee;
            }

            public void setDelayFee(double delayFee) {
                this.delayFee = delayFee;
            }

            public double getAccidentFee() {
                return accidentFee;
            }

            public void setAccidentFee(double accidentFee) {
                this.accidentFee = accidentFee;
            }

            public String getTicketNo() {
                return ticketNo;
            }

            public void setTicketNo(String ticketNo) {
                this.ticketNo = ticketNo;
            }

            /**
             * Returns the amount as text; parse it before arithmetic, and guard for null.
             */
            public String getAirTicketAmount() {
                return airTicketAmount;
            }

            public void setAirTicketAmount(String airTicketAmount) {
                this.airTicketAmount = airTicketAmount;
            }

            public String getAirTaxAmount() {
                return airTaxAmount;
            }

            public void setAirTaxAmount(String airTaxAmount) {
                this.airTaxAmount = airTaxAmount;
            }

            /**
             * A String, unlike ExtensionBean.airPayAmount, which is a double; the same name holds
             * different types in the two classes.
             */
            public String getAirPayAmount() {
                return airPayAmount;
            }

            public void setAirPayAmount(String airPayAmount) {
                this.airPayAmount = airPayAmount;
            }

            public String getAirOughtPayAmount() {
                return airOughtPayAmount;
            }

            public void setAirOughtPayAmount(String airOughtPayAmount) {
                this.airOughtPayAmount = airOughtPayAmount;
            }

            public double getCommissionMoney() {
                return commissionMoney;
            }

            public void setCommissionMoney(double commissionMoney) {
                this.commissionMoney = commissionMoney;
            }

            public double getReturnPoint() {
                return returnPoint;
            }

            public void setReturnPoint(double returnPoint) {
                this.returnPoint = returnPoint;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            /**
             * Returns the int flag; 0 is also what an unset value reads.
             */
            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
            }

            /**
             * Product line nested in PassengerListBean. Inside PassengerListBean the simple name
             * refers to this class; elsewhere in WholeOrderInoBean it refers to the String-priced
             * class further down. Its fields start with capital letters and its price is a Double,
             * so an unset price reads null, and unboxing it to double throws NullPointerException.
             */
            @NotProguard
            public static class InsurCreateOrderListBean {
                /**
                 * InsurProductKeyID : 1001473
                 * InsurProductPrice : 5.3
                 * Unit : 1
                 */
                private String InsurProductKeyID;
                /**
                 * The setter assigns without this because its parameter is spelled
                 * insurProductPrice, lower-case, and so does not hide this field.
                 */
                private Double InsurProductPrice;
                /**
                 * Unit count as an int, 0 when unset; nothing multiplies it by the price here.
                 */
                private int Unit;

                public String getInsurProductKeyID() {
                    return InsurProductKeyID;
                }

                public void setInsurProductKeyID(String InsurProductKeyID) {
                    this.InsurProductKeyID = InsurProductKeyID;
                }

                public Double getInsurProductPrice() {
                    return InsurProductPrice;
                }

                /**
                 * Bare assignment works because the lower-case parameter name differs from the
                 * capitalised field.
                 */
                public void setInsurProductPrice(Double insurProductPrice) {
                    InsurProductPrice = insurProductPrice;
                }

                public int getUnit() {
                    return Unit;
                }

                public void setUnit(int Unit) {
                    this.Unit = Unit;
                }
            }
        }

        /**
         * One VIP hall order. Fields start with capital letters, and setters assign through this
         * because each parameter repeats the field name exactly. Prices mix wrapper and primitive
         * types: HallPrice and OrderAmount are Double and can be null, while ServiceFee and
         * HallSalePrice are double and read 0.0 when unset.
         */
        @NotProguard
        public static class VIPHallOrderInfoListBean {
            /**
             * Primitive fee, 0.0 when unset; it is not added into OrderAmount here.
             */
            private double ServiceFee;

            /**
             * Hall key and name as Strings, set separately.
             */
            private String HallKeyID;
            private String HallName;
            /**
             * Trip number and arrival time as Strings, with no parsing.
             */
            private String TripNo;
            private String ArriveTime;
            /**
             * Nothing here derives OrderAmount from HallSalePrice and PersonCount. A caller
             * computing 100.0 × 3 = 300.0 gets its own figure, which may differ from the stored
             * OrderAmount.
             */
            private int PersonCount;
            /**
             * Codes held as one String; this class does not split it into parts.
             */
            private String ActivityCodes;
            /**
             * Contact fields for the hall order, distinct from the header's linkMan, linkTel and
             * linkMail.
             */
            private String LinkMan;

            private String LinkTel;
            private String LinkMail;
            /**
             * A Double, so an unset price is null. Writing double p = getHallPrice() unboxes it
             * and throws NullPointerException in that case.
             */
            private Double HallPrice;
            private double HallSalePrice;
            /**
             * A boxed amount like HallPrice; check for null before arithmetic.
             */
            private Double OrderAmount;
            /**
             * Booking time as a String, with no parsing.
             */
            private String BookTime;

            /**
             * Pay and cancel times as Strings, set independently.
             */
            private String PayTime;
            private String OrderCancelTime;
            /**
             * 退单申请人
             */
            private String RefundOrderApplyPerson;
            /**
             * Time paired with RefundOrderApplyPerson, stored as a String.
             */
            private String RefundOrderApplyTime;
            /**
             * 退单审核人
             */
            private String RefundOrderApprovePerson;
            /**
             * Time paired with RefundOrderApprovePerson.
             */
            private String RefundOrderApproveTime;
            /**
             *  拒绝退单原因
             */
            private String RefundOrderApproveReson;
            /**
             * 消息提醒
             */
            private String MsgInfo;

            /**
             * Order ID and linked order ID as Strings; nothing checks them against the header's
             * orderID.
             */
            private String OrderID;
            private String LinkOrderID;
            /**
             * TOB订单ID
             */
            private String TOBAppoveID;

            /**
             * CG-suffixed block mirroring the header's fields of the same names, but stored
             * separately for this hall order.
             */
            private String UserIDCG;
            private String UserNameCG;
            private String UserAccountCG;
            private String CompanyIDCG;
            private String CompanyNameCG;
            private String DepartmentIDCG;
            private String DepartmentNameCG;
            /**
             * Business type as an int with BusiTypeName as its text.
             */
            private int BusiTypeID;
            private String BusiTypeName;
            /**
             * Delete flag as an int, with audit Strings below.
             */
            private int IsDelete;
            private String AddTime;
            private String AddUser;
            private String ModifyUser;
            private String ModifyTime;
            /**
             * Status and child status as number-and-text pairs, using the Desc suffix for the
             * text.
             */
            private int OrderStatus;
            private String OrderStatusDesc;
            private int OrderChildStatus;
            private String OrderChildStatusDesc;
            /**
             * Refund status as an int with its own text; it is separate from RefundType below.
             */
            private int RefundStatus;
            private String RefundStatusDesc;
            /**
             * PayType and PayMode are both ints with Desc texts; these two pairs are independent.
             */
            private int PayType;
            private String PayTypeDesc;
            private int PayMode;
            private String PayModeDesc;
            /**
             * Channel ID as an int, with name and channel order ID as Strings.
             */
            private int ChannelID;
            private String ChannelName;
            private String ChannelOrderID;
            /**
             * OrderSourceID is a String in this class but an int in InsuranceBean and
             * InsurOrderInfoListBean, so code that handles source IDs the same way across them
             * must convert.
             */
            private String OrderSourceID;
            private String OrderSourceName;

            /**
             * A second pair of refund applicant and approver fields, apart from the
             * RefundOrder-prefixed ones above. Both sets have their own accessors and nothing
             * copies between them, so a screen must choose one set on purpose.
             */
            private String RefundApplyPerson;
            private String RefundApprovePerson;
            /**
             * Refund type as an int with RefundTypeName as its text.
             */
            private int RefundType;
            private String RefundTypeName;
            /**
             * Primitive refund amounts here, 0.0 when unset, while InsurOrderInfoListBean uses a
             * Double RefundAmount that can be null.
             */
            private double RefundAmount;
            private double RefundExpectAmount;
            /**
             * Refund time and serial number as Strings.
             */
            private String RefundTime;
            private String RefundSerialnumber;

            /**
             * Times for the second applicant and approver pair declared above.
             */
            private String RefundApplyTime;
            private String RefundApproveTime;
            /**
             * 是否可以锁单0不可以1可以
             */
            private int IsLock;
            /**
             * Lock owner and time, which nothing clears when IsLock changes.
             */
            private String LockUser;
            private String LockTime;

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

            public String getTOBAppoveID() {
                return TOBAppoveID;
            }

            public void setTOBAppoveID(String TOBAppoveID) {
                this.TOBAppoveID = TOBAppoveID;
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
             * Returns the boxed value, so null passes through. Assigning the result to a double
             * unboxes it and throws NullPointerException when it is null.
             */
            public Double getHallPrice() {
                return HallPrice;
            }

            public void setHallPrice(Double HallPrice) {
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
             * Boxed like getHallPrice; a caller adding ServiceFee must null-check this first.
             */
            public Double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(Double OrderAmount) {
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

            public String getModifyTime() {
                return ModifyTime;
            }

            public void setModifyTime(String ModifyTime) {
                this.ModifyTime = ModifyTime;
            }
        }

        /**
         * Insurance order entry with capitalised field names. FreeAmount, InsurancePrice,
         * OrderAmount and RefundAmount are Double, so unlike InsuranceBean an unset amount is
         * null, and callers must null-check before arithmetic or unboxing. The isVisi flag is a
         * primitive boolean and reads false when unset.
         */
        @NotProguard
        public static class InsurOrderInfoListBean {
            /**
             * AddTime : string
             * AddUser : string
             * BookTime : string
             * BusiTypeID : 0
             * BusiTypeName : string
             * ChannelID : 0
             * ChannelName : string
             * ChannelOrderID : string
             * DealTimes : 0
             * FreeAmount : 0
             * InsurNumber : string
             * InsurTypeID : 保险类型ID -- 出行类
             * InsuranceBeginTime : string
             * InsuranceCompanyID : 保险公司ID
             * InsuranceCompanyName : 保险公司名称
             * InsuranceCount : 0
             * InsuranceEndTime : string
             * InsuranceExplanation : 保险描述
             * InsuranceOrderID : string
             * InsurancePrice : 保险价格
             * InsuranceProductID : 保险产品ID
             * InsuranceProductName : 保险产品名称
             * IsDelete : 0
             * IsLock : 0
             * LastDealTime : string
             * LifeAssured : 被保险人
             * LinkOrderID : string
             * LockTime : string
             * LockUser : string
             * ModifyUser : string
             * MsgInfo : 留言信息
             * OrderAmount : 0
             * OrderCancelTime : string
             * OrderChildStatus : 保险子订单状态
             * OrderChildStatusDesc : 保险订单子状态:支付中,支付失败,已支付,保险出票失败,保险已出票,线下已处理,线下创建中,线下已退款,
             * OrderSourceID : 0
             * OrderSourceName : string
             * OrderStatus : 保险订单状态 -- 1
             * OrderStatusDesc : 保险订单状态:未支付,支付失败,已支付,保险出票失败,保险已出票
             * PayStatus : 0
             * PayStatusDesc : string
             * PayTime : string
             * PayType : 0
             * PayTypeDesc : string
             * PolicyHolder : 投保人
             * RefundAmount : 0
             * RefundApplyPeople : string
             * RefundApplyTime : string
             * RefundApprovePerson : string
             * RefundApproveTime : string
             * RefundTime : string
             * SubOrderID : 保险子订单id
             * TOBOrderID : string
             * isVisi：保险险种展示开关 true，展示，false不展示
             * InsurTypeName : 保险险种
             */
            /**
             * 保险险种开关
             */
            private boolean isVisi;

            /**
             * Type name text paired with the int InsurTypeID below.
             */
            private String InsurTypeName;

            /**
             * Audit Strings, stored as received.
             */
            private String AddTime;
            private String AddUser;
            private String BookTime;
            private int BusiTypeID;
            private String BusiTypeName;
            private int ChannelID;
            private String ChannelName;
            private String ChannelOrderID;
            /**
             * Processing count as an int, with LastDealTime as a String beside it.
             */
            private int DealTimes;
            /**
             * A boxed amount: null when unset, where InsuranceBean.freeAmount would read 0.0.
             */
            private Double FreeAmount;
            private String InsurNumber;
            private int InsurTypeID;
            private String InsuranceBeginTime;
            private String InsuranceCompanyID;
            private String InsuranceCompanyName;
            private int InsuranceCount;
            private String InsuranceEndTime;
            private String InsuranceExplanation;
            private String InsuranceOrderID;
            /**
             * Boxed price. Example: with no price in the entry, getInsurancePrice() returns null,
             * and double p = getInsurancePrice() throws NullPointerException.
             */
            private Double InsurancePrice;
            private String InsuranceProductID;
            private String InsuranceProductName;
            /**
             * IsDelete and IsLock are ints, not booleans.
             */
            private int IsDelete;
            private int IsLock;
            private String LastDealTime;
            private String LifeAssured;
            private String LinkOrderID;
            private String LockTime;
            private String LockUser;
            private String ModifyUser;
            private String MsgInfo;
            /**
             * A boxed total; nothing derives it from InsurancePrice and InsuranceCount.
             */
            private Double OrderAmount;
            private String OrderCancelTime;
            private int OrderChildStatus;
            private String OrderChildStatusDesc;
            /**
             * OrderSourceID is an int here but a String in VIPHallOrderInfoListBean.
             */
            private int OrderSourceID;
            private String OrderSourceName;
            private int OrderStatus;
            private String OrderStatusDesc;
            private int PayStatus;
            private String PayStatusDesc;
            private String PayTime;
            private int PayType;
            private String PayTypeDesc;
            private String PolicyHolder;
            /**
             * Boxed refund amount; it may be null even when a RefundTime string is present.
             */
            private Double RefundAmount;
            private String RefundApplyPeople;
            private String RefundApplyTime;
            private String RefundApprovePerson;
            private String RefundApproveTime;
            private String RefundTime;
            private String SubOrderID;
            /**
             * Reference spelled TOBOrderID here, read through getTOBOrderID.
             */
            private String TOBOrderID;

            public String getInsurTypeName() {
                return InsurTypeName;
            }

            /**
             * The parameter insurTypeName differs only in the case of its first letter, and the
             * setter writes through this.
             */
            public void setInsurTypeName(String insurTypeName) {
                this.InsurTypeName = insurTypeName;
            }

            /**
             * Accessors isVisi and setVisi give bean tools the property visi, while the field is
             * named isVisi.
             */
            public boolean isVisi() {
                return isVisi;
            }

            /**
             * Bare assignment works because the parameter visi does not share the field's name.
             */
            public void setVisi(boolean visi) {
                isVisi = visi;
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

            

            public String getLifeAssured() {
                return LifeAssured;
            }

            public void setLifeAssured(String LifeAssured) {
                this.LifeAssured = LifeAssured;
            }

            public String getPolicyHolder() {
                return PolicyHolder;
            }

            public void setPolicyHolder(String PolicyHolder) {
                this.PolicyHolder = PolicyHolder;
            }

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

            /**
             * Returns null when no price was set; use a null check or a default before doing
             * arithmetic.
             */
            public Double getInsurancePrice() {
                return InsurancePrice;
            }

            /**
             * Stores the argument as given, null included, in the capitalised field.
             */
            public void setInsurancePrice(Double insurancePrice) {
                InsurancePrice = insurancePrice;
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

            /**
             * Boxed total that may be null; it is not computed from other fields.
             */
            public Double getOrderAmount() {
                return OrderAmount;
            }

            public void setOrderAmount(Double orderAmount) {
                OrderAmount = orderAmount;
            }

            public Double getFreeAmount() {
                return FreeAmount;
            }

            public void setFreeAmount(Double freeAmount) {
                FreeAmount = freeAmount;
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

            public String getRefundTime() {
                return RefundTime;
            }

            public void setRefundTime(String RefundTime) {
                this.RefundTime = RefundTime;
            }

            /**
             * Returns the boxed refund amount; null means the field was never set, which differs
             * from an explicit 0.0.
             */
            public Double getRefundAmount() {
                return RefundAmount;
            }

            public void setRefundAmount(Double refundAmount) {
                RefundAmount = refundAmount;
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
        }

        /**
         * One flight segment, holding route, times, flight, class and price data. Most accessors
         * return fields unchanged, with two exceptions: the salesPrice field is read and written
         * through getSalePrice and setSalePrice, and getStopCity never returns null.
         */
        @NotProguard
        public static class VoyageListBean {
            /***
             * 结算价
             */
            private double settlementPrice;
            /**
             * 销售价
             */
            private double salesPrice;

            /**
             * The accessor name drops the s of salesPrice, so code and bean tools that use
             * accessors see salePrice, while the field is salesPrice. Example: setSalePrice(680.0)
             * followed by getSalePrice() gives 680.0.
             */
            public double getSalePrice() {
                return salesPrice;
            }

            /**
             * Writes salesPrice; the capitalised parameter name SalesPrice differs from the field,
             * and the assignment goes through this.
             */
            public void setSalePrice(double SalesPrice) {
                this.salesPrice = SalesPrice;
            }


            /**
             * Returns an empty string in place of null, so callers may call isEmpty() without a
             * null check. The field starts as an empty string, yet setStopCity(null) can still
             * store null, which this getter then hides. Example: after setStopCity(null),
             * getStopCity() returns a string of length 0.
             */
            public String getStopCity() {
                if (stopCity == null) {
                    return "";
                }

                return stopCity;
            }

            /**
             * Stores the argument as given, null included; only the getter applies the
             * empty-string fallback.
             */
            public void setStopCity(String stopCity) {
                this.stopCity = stopCity;
            }

            /**
             * 经停地
             */

            private String stopCity = "";

            /**
             * Settlement price as a primitive double, kept apart from salesPrice. Nothing computes
             * a margin from them; a caller doing 700.0 − 650.0 gets 50.0 on its own.
             */
            public double getSettlementPrice() {
                return settlementPrice;
            }

            public void setSettlementPrice(double settlementPrice) {
                this.settlementPrice = settlementPrice;
            }


            /**
             * 航空公司图标
             */
            private String airLogo;

            /**
             * Per-segment logo, distinct from OrderInfoBean.airLogo.
             */
            public String getAirLogo() {
                return airLogo;
            }

            public void setAirLogo(String airLogo) {
                this.airLogo = airLogo;
            }


            /**
             * Row key and order ID of the segment.
             */
            private String keyID;
            private String orderID;
            private String airCode;
            private String airName;
            /**
             * Position of the segment as an int, 0 when unset. The list in WholeOrderInoBean is
             * not sorted by it, so callers that need order must sort themselves.
             */
            private int voyageSequence;
            /**
             * Departure city code, name and airport as Strings.
             */
            private String fromCityCode;
            private String fromCityName;
            private String fromAirport;
            private String toCityCode;
            private String toCityName;
            /**
             * toAirPort has a capital P while fromAirport does not; each accessor follows its own
             * field's spelling.
             */
            private String toAirPort;

            /**
             * Segment times as Strings; string order matches time order only if every value shares
             * one fixed layout.
             */
            private String takeOffTime;
            private String arriveTime;
            /**
             * A single flightNo per segment, while the header holds flightNos for the whole order.
             */
            private String flightNo;

            /**
             * Class code and class name, set separately.
             */
            private String seatClass;

            private String seatClassName;
            /**
             * Three primitive price parts, each 0.0 when unset. Example: ticketPrice 600.0,
             * airBuild 50.0 and fulFee 0.0 add to 650.0 in a caller; nothing here adds them.
             */
            private double ticketPrice;
            private double airBuild;
            private double fulFee;
            /**
             * Departure and arrival terminals as Strings.
             */
            private String terminal;
            private String arriveTerminal;

            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * Aircraft type text, stored as received.
             */
            private String planeType;

            /**
             * Delete flag as an int, like the other classes.
             */
            private int isDelete;

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getAirCode() {
                return airCode;
            }

            public void setAirCode(String airCode) {
                this.airCode = airCode;
            }

            public String getAirName() {
                return airName;
            }

            public void setAirName(String airName) {
                this.airName = airName;
            }

            public int getVoyageSequence() {
                return voyageSequence;
            }

            public void setVoyageSequence(int voyageSequence) {
                this.voyageSequence = voyageSequence;
            }

            public String getFromCityCode() {
                return fromCityCode;
            }

            public void setFromCityCode(String fromCityCode) {
                this.fromCityCode = fromCityCode;
            }

            public String getFromCityName() {
                return fromCityName;
            }

            public void setFromCityName(String fromCityName) {
                this.fromCityName = fromCityName;
            }

            public String getFromAirport() {
                return fromAirport;
            }

            public void setFromAirport(String fromAirport) {
                this.fromAirport = fromAirport;
            }

            public String getToCityCode() {
                return toCityCode;
            }

            public void setToCityCode(String toCityCode) {
                this.toCityCode = toCityCode;
            }

            public String getToCityName() {
                return toCityName;
            }

            public void setToCityName(String toCityName) {
                this.toCityName = toCityName;
            }

            public String getToAirPort() {
                return toAirPort;
            }

            public void setToAirPort(String toAirPort) {
                this.toAirPort = toAirPort;
            }

            public String getTakeOffTime() {
                return takeOffTime;
            }

            public void setTakeOffTime(String takeOffTime) {
                this.takeOffTime = takeOffTime;
            }

            public String getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(String arriveTime) {
                this.arriveTime = arriveTime;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public String getSeatClass() {
                return seatClass;
            }

            public void setSeatClass(String seatClass) {
                this.seatClass = seatClass;
            }

            public String getSeatClassName() {
                return seatClassName;
            }

            public void setSeatClassName(String seatClassName) {
                this.seatClassName = seatClassName;
            }

            public double getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(double ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            public double getAirBuild() {
                return airBuild;
            }

            public void setAirBuild(double airBuild) {
                this.airBuild = airBuild;
            }

            public double getFulFee() {
                return fulFee;
            }

            public void setFulFee(double fulFee) {
                this.fulFee = fulFee;
            }

            public String getTerminal() {
                return terminal;
            }

            public void setTerminal(String terminal) {
                this.terminal = terminal;
            }

            public String getArriveTerminal() {
                return arriveTerminal;
            }

            public void setArriveTerminal(String arriveTerminal) {
                this.arriveTerminal = arriveTerminal;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public String getModifyUser() {
                return modifyUser;
            }

            public void setModifyUser(String modifyUser) {
                this.modifyUser = modifyUser;
            }

            public String getPlaneType() {
                return planeType;
            }

            public void setPlaneType(String planeType) {
                this.planeType = planeType;
            }
        }

        /**
         * Product line with a String price, used by insurOrderList and
         * ExtensionBean.insurCreateOrderList. A caller needing a number must parse it:
         * Double.parseDouble("12.5") gives 12.5, and the call throws on null or non-numeric text.
         */
        @NotProguard
        public static class InsurCreateOrderListBean {
            /**
             * Fields here are lower camel case, unlike the capitalised fields of the
             * PassengerListBean class with the same name.
             */
            private String insurProductKeyID;
            /**
             * A String price, so two entries priced "12.5" and "12.50" are unequal as Strings but
             * equal once parsed.
             */
            private String insurProductPrice;
            /**
             * Count as an int, 0 when unset.
             */
            private int unit;

            public String getInsurProductKeyID() {
                return insurProductKeyID;
            }

            public void setInsurProductKeyID(String insurProductKeyID) {
                this.insurProductKeyID = insurProductKeyID;
            }

            /**
             * Returns the text as stored; callers parse it themselves.
             */
            public String getInsurProductPrice() {
                return insurProductPrice;
            }

            public void setInsurProductPrice(String insurProductPrice) {
                this.insurProductPrice = insurProductPrice;
            }

            public int getUnit() {
                return unit;
            }

            public void setUnit(int unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * One refund entry, reached through DataBean.refundInfo. The class name starts with a
     * lower-case letter. Its fields are lower camel case while each setter's parameter starts with
     * a capital, so the setters assign through this even though the names do not clash.
     */
    @NotProguard
    public static class refundInfoListBean {

        /**
         * Refund order ID and ticket order ID; note the Id/ID spelling differs between the two.
         */
        private String refundOrderID;
        private String outTicketOrderId;
        /**
         * Stored as received in a String field named square.
         */
        private String square;
        private String flightNameStr;
        private String fromCityName;
        private String toCityName;
        /**
         * Held as an int, not a boolean, so callers compare it with a number; 0 when unset.
         */
        private int showReturn;
        /**
         * Status number with orderStatusName as its text, set separately.
         */
        private int orderStatusID;
        private String orderStatusName;
        /**
         * One name string per refund entry, unlike passengerNames on change entries.
         */
        private String passengerName;

        public String getRefundOrderID() {
            return refundOrderID;
        }

        /**
         * The parameter starts with a capital letter and differs from the field, so this is
         * optional here but kept in the same form in every setter of this class.
         */
        public void setRefundOrderID(String RefundOrderID) {
            this.refundOrderID = RefundOrderID;
        }

        public String getOutTicketOrderId() {
            return outTicketOrderId;
        }

        public void setOutTicketOrderId(String OutTicketOrderId) {
            this.outTicketOrderId = OutTicketOrderId;
        }

        public String getSquare() {
            return square;
        }

        public void setSquare(String Square) {
            this.square = Square;
        }

        public String getFlightNameStr() {
            return flightNameStr;
        }

        public void setFlightNameStr(String FlightNameStr) {
            this.flightNameStr = FlightNameStr;
        }

        public String getFromCityName() {
            return fromCityName;
        }

        public void setFromCityName(String FromCityName) {
            this.fromCityName = FromCityName;
        }

        public String getToCityName() {
            return toCityName;
        }

        public void setToCityName(String ToCityName) {
            this.toCityName = ToCityName;
        }

        public int getShowReturn() {
            return showReturn;
        }

        public void setShowReturn(int ShowReturn) {
            this.showReturn = ShowReturn;
        }

        public int getOrderStatusID() {
            return orderStatusID;
        }

        public void setOrderStatusID(int OrderStatusID) {
            this.orderStatusID = OrderStatusID;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String OrderStatusName) {
            this.orderStatusName = OrderStatusName;
        }

        public String getPassengerName() {
            return passengerName;
        }

        public void setPassengerName(String PassengerName) {
            this.passengerName = PassengerName;
        }
    }

    /**
     * One change entry, reached through DataBean.changInfo. It is plain storage; the one quirk is
     * that takeOffTime is read and written through getTakeOfTime and setTakeOfTime.
     */
    @NotProguard
    public static class ChangeInfoListBean {
        /**
         * carrier : 中国东方航空
         * fromCity : 长沙
         * toCity : 深圳
         * flightNo : MU9026
         * seatCode : U
         * takeOffTime : 2018-07-23 18:30:00 ,
         * farePrice : 727.0000,
         * haveChangeCount: 1
         * outTicketTime:2018-07-23 18:30:00 ,
         * orderId : ODAIRTRKN000717
         * outTicketOrderId : 7
         * deptArrCity : 南宁 - 桂林
         * orderStatus : 2
         * orderStatusName: 已出票
         */

        private String carrier;
        /**
         * fromCity and toCity are held apart from deptArrCity. Nothing builds the combined string
         * from the two parts, so they can disagree.
         */
        private String fromCity;
        private String toCity;
        /**
         * Flight number and seat code, each a String.
         */
        private String flightNo;
        private String seatCode;
        /**
         * Accessors spell this with a single f as TakeOf, so bean tools see takeOfTime, while the
         * field name keeps both f's.
         */
        private String takeOffTime;
        /**
         * Fare as a primitive double, 0.0 when unset.
         */
        private double farePrice;
        /**
         * Count of changes as an int, 0 when unset; nothing here increments it.
         */
        private int haveChangeCount;
        /**
         * Time string, stored as received.
         */
        private String outTicketTime;
        /**
         * orderId ends in lower-case d here, while other classes use orderID; each accessor
         * follows its own field.
         */
        private String orderId;
        /**
         * Same name and type as in refundInfoListBean, but stored separately in each entry.
         */
        private String outTicketOrderId;
        private String deptArrCity;
        /**
         * Status number with orderStatusName as its text.
         */
        private int orderStatus;
        private String orderStatusName;
        /**
         * One String for all passenger names on the change; this class does not split it.
         */
        private String passengerNames;
        /*改签付款*/
        private boolean details;
        /**
         * cancelPay and orderPay are primitive booleans, false when unset, independent of details
         * above and of each other.
         */
        private boolean cancelPay;
        private boolean orderPay;
        /**
         * Payment ID as a String, separate from orderId.
         */
        private String orderPayId;

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public String getFromCity() {
            return fromCity;
        }

        public void setFromCity(String fromCity) {
            this.fromCity = fromCity;
        }

        public String getToCity() {
            return toCity;
        }

        public void setToCity(String toCity) {
            this.toCity = toCity;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getSeatCode() {
            return seatCode;
        }

        public void setSeatCode(String seatCode) {
            this.seatCode = seatCode;
        }

        /**
         * Returns the takeOffTime field; the single-f name must be used when calling it.
         */
        public String getTakeOfTime() {
            return takeOffTime;
        }

        /**
         * Writes takeOffTime even though the parameter is named takeOfTime.
         */
        public void setTakeOfTime(String takeOfTime) {
            this.takeOffTime = takeOfTime;
        }

        public double getFarePrice() {
            return farePrice;
        }

        public void setFarePrice(double farePrice) {
            this.farePrice = farePrice;
        }

        public int getHaveChangeCount() {
            return haveChangeCount;
        }

        public void setHaveChangeCount(int haveChangeCount) {
            this.haveChangeCount = haveChangeCount;
        }

        public String getOutTicketTime() {
            return outTicketTime;
        }

        public void setOutTicketTime(String outTicketTime) {
            this.outTicketTime = outTicketTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOutTicketOrderId() {
            return outTicketOrderId;
        }

        public void setOutTicketOrderId(String outTicketOrderId) {
            this.outTicketOrderId = outTicketOrderId;
        }

        public String getDeptArrCity() {
            return deptArrCity;
        }

        public void setDeptArrCity(String deptArrCity) {
            this.deptArrCity = deptArrCity;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public String getPassengerNames() {
            return passengerNames;
        }

        public void setPassengerNames(String passengerNames) {
            this.passengerNames = passengerNames;
        }

        public boolean isDetails() {
            return details;
        }

        public void setDetails(boolean details) {
            this.details = details;
        }

        public boolean isCancelPay() {
            return cancelPay;
        }

        public void setCancelPay(boolean cancelPay) {
            this.cancelPay = cancelPay;
        }

        public boolean isOrderPay() {
            return orderPay;
        }

        public void setOrderPay(boolean orderPay) {
            this.orderPay = orderPay;
        }

        public String getOrderPayId() {
            return orderPayId;
        }

        public void setOrderPayId(String orderPayId) {
            this.orderPayId = orderPayId;
        }

    }

}
