/*
 * Holds a hotel order detail reply as plain mutable beans. An outer envelope carries code, message
 * and a DataBean, and the DataBean groups hotel contact data, the order record, an extension
 * record, cost-center rows, person rows, one price detail and sub-orders. Apart from accessors,
 * the only logic is in HotelOrderInfoBean: getCancelDetail(String) parses a refund-rule JSON
 * string through JsonUtil into a RefundRuleDetailBean, caches it in cancelDetail, and replays its
 * cancelType through setCancelType so that cancelName is rebuilt from the type. Nothing is
 * validated, so unset references stay null and unset numbers stay zero.
 */
package com.talritix.shanglvwuyou.hotel.model.response;

import android.text.TextUtils;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.beyond.model.ExceedStandardInfo;

import java.util.List;

/**
 * Envelope of the reply: a status code and message beside the data section, each stored exactly as
 * set with no checks between them.
 */
@NotProguard
public class HotelOrderDetailModel {

    /**
     * Stays null until setData is called or the field is filled some other way, so every chain
     * through getData() needs a null check first.
     */
    private DataBean data;
    /**
     * A plain int that reads 0 when never set; no value of it is interpreted anywhere in this
     * class.
     */
    private int code;
    private String message;

    /**
     * Returns the stored DataBean reference itself, so changes made through it are seen by every
     * holder of this model.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returned as stored; null if never set.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups every section of the order. Each reference field is independent and may be null. The
     * list getters hand back the stored list instance, so adding to or removing from a returned
     * list changes this bean.
     */
    @NotProguard
    public static class DataBean {

        /**
         * Hotel contact block, kept apart from the hotel fields inside hotelOrderInfo.
         */
        private OrderHotelInfoBean orderHotelInfo;
        private HotelOrderInfoBean hotelOrderInfo;
        private HotelExtensionBean hotelExtension;
        /**
         * May be null or empty; nothing here ties its rows to listPerson beyond the ids each row
         * holds.
         */
        private List<CostCenterBean> costCenter;
        private List<ListPersonBean> listPerson;
        /**
         * A single PriceDetailBean, not a list, so only one date/price/breakfast entry fits here.
         */
        private PriceDetailBean priceDetail;
        /**
         * A plain int that reads 0 when unset; this class attaches no meaning to any value of it.
         */
        private int shareOrderType;
        /**
         * Reached through getSubList and setSubList instead of accessors named after the field.
         * Code that finds the property by field name sees subOrders, while bean-style callers see
         * subList, so renaming either side must keep both in mind.
         */
        private List<SubOrderModel> subOrders;

        /**
         * Returns the raw stored int; callers decide what each value means.
         */
        public int getShareOrderType() {
            return shareOrderType;
        }

        public void setShareOrderType(int shareOrderType) {
            this.shareOrderType = shareOrderType;
        }

        /**
         * Returns the subOrders field under the name subList, or null until a list is set.
         */
        public List<SubOrderModel> getSubList() {
            return subOrders;
        }

        /**
         * Stores the given list reference as subOrders without copying it.
         */
        public void setSubList(List<SubOrderModel> subList) {
            this.subOrders = subList;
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

        public HotelExtensionBean getHotelExtension() {
            return hotelExtension;
        }

        public void setHotelExtension(HotelExtensionBean hotelExtension) {
            this.hotelExtension = hotelExtension;
        }

        /**
         * Returns the stored list itself or null.
         */
        public List<CostCenterBean> getCostCenter() {
            return costCenter;
        }

        public void setCostCenter(List<CostCenterBean> costCenter) {
            this.costCenter = costCenter;
        }

        /**
         * Returns the stored list itself or null; callers iterating it must handle both.
         */
        public List<ListPersonBean> getListPerson() {
            return listPerson;
        }

        public void setListPerson(List<ListPersonBean> listPerson) {
            this.listPerson = listPerson;
        }

        /**
         * Returns the single stored price entry or null.
         */
        public PriceDetailBean getPriceDetail() {
            return priceDetail;
        }

        public void setPriceDetail(PriceDetailBean priceDetail) {
            this.priceDetail = priceDetail;
        }

        /**
         * One price entry kept wholly as text. Date, price and breakFirst are strings, so any
         * arithmetic or date handling needs parsing by the caller, and a missing value is null
         * rather than zero.
         */
        @NotProguard
        public static class PriceDetailBean {
            private String date;
            /**
             * The price is a String, so "120.5" and "120.50" compare as different text.
             */
            private String price;
            /**
             * Field spelled breakFirst as it stands; SubOrderModel has a field of the same
             * spelling.
             */
            private String breakFirst;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBreakFirst() {
                return breakFirst;
            }

            public void setBreakFirst(String breakFirst) {
                this.breakFirst = breakFirst;
            }
        }

        /**
         * Hotel contact block. Its hotelName is a separate field from
         * HotelOrderInfoBean.hotelName, and nothing here keeps the two in step.
         */
        @NotProguard
        public static class OrderHotelInfoBean {

            private String hotelName;
            private String hotelAddress;
            /**
             * Phone kept as free text with no format check.
             */
            private String hotelPhone;
            private String hotelCity;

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

            public String getHotelCity() {
                return hotelCity;
            }

            public void setHotelCity(String hotelCity) {
                this.hotelCity = hotelCity;
            }
        }

        /**
         * Core order record. It pairs numeric codes with display names, such as orderStatus with
         * orderStatusName, payStatusID with payStatusName, payModeID with payModeName and
         * orderChildStatus with orderChildStatusName. Each half of a pair is stored on its own, so
         * setting one never updates the other.
         */
        @NotProguard
        public static class HotelOrderInfoBean {
            /**
             * Cache for the parsed refund rule. It is filled by getCancelDetail(String) or
             * setCancelDetail and returned unchanged by getCancelDetail().
             */
            private RefundRuleDetailBean cancelDetail;
            /**
             * A plain int that reads 0 when unset; nothing in this class counts it down.
             */
            private int countDown;
            /**
             * Child status code kept beside the main orderStatus; the two are independent fields.
             */
            private int orderChildStatus;
            private String orderChildStatusName;
            private String orderID;
            private String applyChannelName;
            /**
             * The id is an int while applyChannelName is text; neither is derived from the other.
             */
            private int applyChannelID;
            private String outOrderID;
            private String roomTypeName;
            private String hotelName;
            private String hotelID;
            /**
             * Stored as given; nothing here checks it against the number of person rows or
             * sub-orders.
             */
            private int roomCount;
            /**
             * Check-in and check-out are strings, and nightCount is not computed from them, so the
             * three can disagree if set separately.
             */
            private String checkInTime;
            private String checkOutTime;
            private int nightCount;
            private String orderSource;
            /**
             * Held as a double, so sums of several amounts can carry small binary rounding errors;
             * it reads 0.0 when unset.
             */
            private double orderAmount;
            /**
             * payTypeID is a String while payModeID and payStatusID are ints, so comparisons need
             * different handling for each.
             */
            private String payTypeID;
            private String payType;
            private int payModeID;
            private String payModeName;
            private String payTimeCG;
            private String noteToHotel;
            private int orderStatus;
            private String orderStatusName;
            private int payStatusID;
            private String payStatusName;
            private String linkMan;
            private String linkTel;
            private String addTime;
            private String refuseRefundReason;
            /**
             * A plain int flag that reads 0 when unset; no value is interpreted here.
             */
            private int orderMark;
            private String cancelReason;
            /**
             * showDate and showStatus are display strings kept beside the coded status fields and
             * are not derived from them.
             */
            private String showDate;
            private String showStatus;
            /**
             * This is the only field in the class with a non-null default. It starts as the empty
             * string, so getExceedStandardReason() returns "" rather than null until set, though
             * setExceedStandardReason(null) can still store null.
             */
            private String exceedStandardReason = "";
            private String exceedStandardPassenger;
            /**
             * The field is named isExceedStandard, but its accessors are isExceedStandard() and
             * setExceedStandard(), so the bean property name is exceedStandard.
             */
            private boolean isExceedStandard;
            /**
             * List type comes from the shared ExceedStandardInfo model; it may be null when never
             * set.
             */
            private List<ExceedStandardInfo> exceedStandardInfoList;
            /**
             * The raw refund rule as a string. It is not parsed by its own accessors.
             * getCancelDetail(String) parses whatever string the caller passes, which need not be
             * this field.
             */
            private String refundRuleDetail;
            private String showFacilities;

            public int getApplyChannelID() {
                return applyChannelID;
            }

            public void setApplyChannelID(int applyChannelID) {
                this.applyChannelID = applyChannelID;
            }

            // Parses the refund rule JSON and refreshes the cancel name from its type.
            public RefundRuleDetailBean getCancelDetail(String RefundRuleDetail) {

                // TextUtils.isEmpty is true for both null and "", so either input skips parsing
                // and returns whatever cancelDetail already holds: null on a fresh bean, or the
                // result of an earlier parse or setCancelDetail.
                if (!TextUtils.isEmpty(RefundRuleDetail)) {
                    // Each non-empty call replaces the cached instance with a new parse, so a
                    // RefundRuleDetailBean obtained from an earlier call is not updated.
                    cancelDetail = JsonUtil.fromJson(RefundRuleDetail, RefundRuleDetailBean.class);
                    // Assigning the type to itself runs the branch in setCancelType and overwrites
                    // whatever cancelName the parse produced. For example, a parsed cancelType of
                    // 4 always ends with cancelName 免费取消 (free cancellation). Without this line
                    // the name would stay as parsed and could disagree with the type.
                    cancelDetail.setCancelType(cancelDetail.getCancelType());
                }

                // Returns the same reference now held in cancelDetail, so a later
                // getCancelDetail() yields this very object.
                return cancelDetail;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getApplyChannelName() {
                return applyChannelName;
            }

            public void setApplyChannelName(String applyChannelName) {
                this.applyChannelName = applyChannelName;
            }

            public String getOutOrderID() {
                return outOrderID;
            }

            public void setOutOrderID(String outOrderID) {
                this.outOrderID = outOrderID;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public String getHotelName() {
                return hotelName;
            }

            public void setHotelName(String hotelName) {
                this.hotelName = hotelName;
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

            public String getCheckInTime() {
                return checkInTime;
            }

            public void setCheckInTime(String checkInTime) {
                this.checkInTime = checkInTime;
            }

            public String getCheckOutTime() {
                return checkOutTime;
            }

            public void setCheckOutTime(String checkOutTime) {
                this.checkOutTime = checkOutTime;
            }

            public int getNightCount() {
                return nightCount;
            }

            public void setNightCount(int nightCount) {
                this.nightCount = nightCount;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getPayTypeID() {
                return payTypeID;
            }

            public void setPayTypeID(String payTypeID) {
                this.payTypeID = payTypeID;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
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

            public String getPayTimeCG() {
                return payTimeCG;
            }

            public void setPayTimeCG(String payTimeCG) {
                this.payTimeCG = payTimeCG;
            }

            public String getNoteToHotel() {
                return noteToHotel;
            }

            public void setNoteToHotel(String noteToHotel) {
                this.noteToHotel = noteToHotel;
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

            public int getPayStatusID() {
                return payStatusID;
            }

            public void setPayStatusID(int payStatusID) {
                this.payStatusID = payStatusID;
            }

            public String getPayStatusName() {
                return payStatusName;
            }

            public void setPayStatusName(String payStatusName) {
                this.payStatusName = payStatusName;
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

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getRefuseRefundReason() {
                return refuseRefundReason;
            }

            public void setRefuseRefundReason(String refuseRefundReason) {
                this.refuseRefundReason = refuseRefundReason;
            }

            public int getOrderMark() {
                return orderMark;
            }

            public void setOrderMark(int orderMark) {
                this.orderMark = orderMark;
            }

            public String getCancelReason() {
                return cancelReason;
            }

            public void setCancelReason(String cancelReason) {
                this.cancelReason = cancelReason;
            }

            public String getShowDate() {
                return showDate;
            }

            public void setShowDate(String showDate) {
                this.showDate = showDate;
            }

            /**
             * Returns "" on a fresh bean because of the field default, unlike the other string
             * getters, which return null.
             */
            public String getExceedStandardReason() {
                return exceedStandardReason;
            }

            public void setExceedStandardReason(String exceedStandardReason) {
                this.exceedStandardReason = exceedStandardReason;
            }

            /**
             * Returns false when never set.
             */
            public boolean isExceedStandard() {
                return isExceedStandard;
            }

            public void setExceedStandard(boolean exceedStandard) {
                isExceedStandard = exceedStandard;
            }

            public String getExceedStandardPassenger() {
                return exceedStandardPassenger;
            }

            public void setExceedStandardPassenger(String exceedStandardPassenger) {
                this.exceedStandardPassenger = exceedStandardPassenger;
            }

            public String getRefundRuleDetail() {
                return refundRuleDetail;
            }

            public void setRefundRuleDetail(String refundRuleDetail) {
                this.refundRuleDetail = refundRuleDetail;
            }

            public String getShowFacilities() {
                return showFacilities;
            }

            public void setShowFacilities(String showFacilities) {
                this.showFacilities = showFacilities;
            }

            public int getCountDown() {
                return countDown;
            }

            public void setCountDown(int countDown) {
                this.countDown = countDown;
            }

            public String getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(String showStatus) {
                this.showStatus = showStatus;
            }

            /**
             * A plain read of the cache that never parses. It stays null until
             * getCancelDetail(String) runs with non-empty input or setCancelDetail is called.
             */
            public RefundRuleDetailBean getCancelDetail() {
                return cancelDetail;
            }

            /**
             * Stores the bean as given; cancelName is not recomputed here, so it keeps whatever
             * the passed object holds.
             */
            public void setCancelDetail(RefundRuleDetailBean cancelDetail) {
                this.cancelDetail = cancelDetail;
            }

            /**
             * Returns the stored list itself or null.
             */
            public List<ExceedStandardInfo> getExceedStandardInfoList() {
                return exceedStandardInfoList;
            }

            public void setExceedStandardInfoList(List<ExceedStandardInfo> exceedStandardInfoList) {
                this.exceedStandardInfoList = exceedStandardInfoList;
            }

            /**
             * Refund rule with a derived display name. cancelName is normally produced from
             * cancelType by setCancelType, while the time, deduction and refund fields are plain
             * strings.
             */
            @NotProguard
            public static class RefundRuleDetailBean {
                /**
                 * Holds the label derived from cancelType. A later setCancelName call overrides it
                 * until setCancelType runs again.
                 */
                private String cancelName;
                /**
                 * Reads 0 when unset; replayed through setCancelType, 0 maps to the time-limited
                 * label.
                 */
                private int cancelType;
                private String deduction;
                private String lastFreePoint;
                private String refundStr;
                /**
                 * Field spelled secendTime as it stands; it is a string beside time, and neither
                 * is parsed here.
                 */
                private String secendTime;
                private String time;

                public int getCancelType() {
                    return cancelType;
                }

                // Also derives the display name from the type.
                public void setCancelType(int cancelType) {
                    // The type is stored first and the name is chosen below, so both change
                    // together on every call.
                    this.cancelType = cancelType;

                    // Type 1 maps to 不可取消 (cannot be cancelled).
                    if (cancelType == 1) {
                        setCancelName("不可取消");
                    } else if (cancelType == 4) {
                        // Type 4 maps to 免费取消 (free cancellation).
                        setCancelName("免费取消");
                    } else {
                        // Every other value, including 0, 2, 3 and negatives, falls through to
                        // 限时取消 (time-limited cancellation). Adding a new type means adding a
                        // branch before this else.
                        setCancelName("限时取消");
                    }

                }

                public String getCancelName() {
                    return cancelName;
                }

                /**
                 * Stores the name directly without checking it against cancelType.
                 */
                public void setCancelName(String cancelName) {
                    this.cancelName = cancelName;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getSecendTime() {
                    return secendTime;
                }

                public void setSecendTime(String secendTime) {
                    this.secendTime = secendTime;
                }

                public String getDeduction() {
                    return deduction;
                }

                public void setDeduction(String deduction) {
                    this.deduction = deduction;
                }

                public String getLastFreePoint() {
                    return lastFreePoint;
                }

                public void setLastFreePoint(String lastFreePoint) {
                    this.lastFreePoint = lastFreePoint;
                }

                public String getRefundStr() {
                    return refundStr;
                }

                public void setRefundStr(String refundStr) {
                    this.refundStr = refundStr;
                }
            }
        }

        /**
         * Delivery, invoice, guarantee and pricing extras for the order. Flag-named values such as
         * isDistribute, needGuarantee, forceGuarantee, paid, isCancelable, isNeedDistribute and
         * isDelete are ints, not booleans, and read 0 when unset; what each value means is left to
         * callers.
         */
        @NotProguard
        public static class HotelExtensionBean {

            /**
             * A separate copy of the order id; nothing ties it to HotelOrderInfoBean.orderID.
             */
            private String orderID;
            private int isDistribute;
            /**
             * The id is an int while distributeName is text, and the two are stored independently.
             */
            private int distributeID;
            private String distributeName;
            private String consigneeName;
            private String consigneeTel;
            private String dbAddress;
            private String invoiceHeader;
            private String expressCompany;
            private String expressNum;
            private String expressTime;
            /**
             * Money fields here are doubles that read 0.0 when unset.
             */
            private double expressMoney;
            private double serviceMoney;
            private int groupBuyFlag;
            private int needGuarantee;
            private double guaranteePrice;
            /**
             * totalCost is an int while totalSalePrice, guaranteePrice and the other money fields
             * are doubles, so only whole amounts fit in it.
             */
            private int totalCost;
            private double totalSalePrice;
            private int forceGuarantee;
            private String customerType;
            private int paid;
            private double distributorSalePrice;
            /**
             * isCancelable and isCancelableName are stored apart. Unlike cancelName in
             * RefundRuleDetailBean, the name is never derived from the code.
             */
            private int isCancelable;
            private String isCancelableName;
            /**
             * A plain string that getCancelDetail(String) does not read on its own.
             */
            private String cancelRule;
            private String offlineBookCompany;
            private double offlineBookPrice;
            private String taxpayerIdNumber;
            private String companyAddress;
            private String companyPhone;
            private String accountBankName;
            private String bankAccount;
            /**
             * Invoice type is an int; the invoice header, taxpayer and bank fields beside it are
             * plain strings with no format checks.
             */
            private int invoiceType;
            private int isNeedDistribute;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            private String keyID;
            /**
             * mobileCode, telCode and telePhone are separate strings, and nothing here joins them
             * into one number.
             */
            private String mobileCode;
            private String telCode;
            private String telePhone;
            /**
             * Free text returned as stored; null if never set.
             */
            private String voucherRemarks;

            public String getMobileCode() {
                return mobileCode;
            }


            public void setMobileCode(String mobileCode) {
                this.mobileCode = mobileCode;
            }

            public String getTelCode() {
                return telCode;
            }

            public void setTelCode(String telCode) {
                this.telCode = telCode;
            }

            public String getTelePhone() {
                return telePhone;
            }

            public void setTelePhone(String telePhone) {
                this.telePhone = telePhone;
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

            public int getIsNeedDistribute() {
                return isNeedDistribute;
            }

            public void setIsNeedDistribute(int isNeedDistribute) {
                this.isNeedDistribute = isNeedDistribute;
            }

            public int getIsDistribute() {
                return isDistribute;
            }

            public void setIsDistribute(int isDistribute) {
                this.isDistribute = isDistribute;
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

            public int getGroupBuyFlag() {
                return groupBuyFlag;
            }

            public void setGroupBuyFlag(int groupBuyFlag) {
                this.groupBuyFlag = groupBuyFlag;
            }

            public int getNeedGuarantee() {
                return needGuarantee;
            }

            public void setNeedGuarantee(int needGuarantee) {
                this.needGuarantee = needGuarantee;
            }

            public double getGuaranteePrice() {
                return guaranteePrice;
            }

            public void setGuaranteePrice(double guaranteePrice) {
                this.guaranteePrice = guaranteePrice;
            }

            public int getTotalCost() {
                return totalCost;
            }

            public void setTotalCost(int totalCost) {
                this.totalCost = totalCost;
            }

            public double getTotalSalePrice() {
                return totalSalePrice;
            }

            public void setTotalSalePrice(double totalSalePrice) {
                this.totalSalePrice = totalSalePrice;
            }

            public int getForceGuarantee() {
                return forceGuarantee;
            }

            public void setForceGuarantee(int forceGuarantee) {
                this.forceGuarantee = forceGuarantee;
            }

            public String getCustomerType() {
                return customerType;
            }

            public void setCustomerType(String customerType) {
                this.customerType = customerType;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public double getDistributorSalePrice() {
                return distributorSalePrice;
            }

            public void setDistributorSalePrice(double distributorSalePrice) {
                this.distributorSalePrice = distributorSalePrice;
            }

            public int getIsCancelable() {
                return isCancelable;
            }

            public void setIsCancelable(int isCancelable) {
                this.isCancelable = isCancelable;
            }

            public String getIsCancelableName() {
                return isCancelableName;
            }

            public void setIsCancelableName(String isCancelableName) {
                this.isCancelableName = isCancelableName;
            }

            public String getCancelRule() {
                return cancelRule;
            }

            public void setCancelRule(String cancelRule) {
                this.cancelRule = cancelRule;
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


            public String getOfflineBookCompany() {
                return offlineBookCompany;
            }

            public void setOfflineBookCompany(String offlineBookCompany) {
                this.offlineBookCompany = offlineBookCompany;
            }

            public double getOfflineBookPrice() {
                return offlineBookPrice;
            }

            public void setOfflineBookPrice(double offlineBookPrice) {
                this.offlineBookPrice = offlineBookPrice;
            }

            public String getTaxpayerIdNumber() {
                return taxpayerIdNumber;
            }

            public void setTaxpayerIdNumber(String taxpayerIdNumber) {
                this.taxpayerIdNumber = taxpayerIdNumber;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }

            public void setCompanyAddress(String companyAddress) {
                this.companyAddress = companyAddress;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public String getAccountBankName() {
                return accountBankName;
            }

            public void setAccountBankName(String accountBankName) {
                this.accountBankName = accountBankName;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getVoucherRemarks() {
                return voucherRemarks;
            }

            public void setVoucherRemarks(String voucherRemarks) {
                this.voucherRemarks = voucherRemarks;
            }
        }

        /**
         * One cost-center allocation row. payRefundID and tripTypeID are stored beside their names
         * with no link between each id and its name.
         */
        @NotProguard
        public static class CostCenterBean {

            private String keyID;
            private String orderID;
            /**
             * Kept beside orderID as its own string; either may be null independently.
             */
            private String changeOrderID;
            private String identificationID;
            /**
             * A plain int product code that reads 0 when unset.
             */
            private int productType;
            private String companyID;
            private int payRefundID;
            private String payRefundName;
            private int tripTypeID;
            private String tripTypeName;
            private String costCenterID;
            private String costCenterName;
            private String userName;
            private String userID;
            /**
             * Holds a person key as text; nothing here checks that it matches the keyID of any
             * ListPersonBean.
             */
            private String passengerKeyID;
            /**
             * amount is an int, so only whole amounts fit; it reads 0 when unset.
             */
            private int amount;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;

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

            public String getChangeOrderID() {
                return changeOrderID;
            }

            public void setChangeOrderID(String changeOrderID) {
                this.changeOrderID = changeOrderID;
            }

            public String getIdentificationID() {
                return identificationID;
            }

            public void setIdentificationID(String identificationID) {
                this.identificationID = identificationID;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getCompanyID() {
                return companyID;
            }

            public void setCompanyID(String companyID) {
                this.companyID = companyID;
            }

            public int getPayRefundID() {
                return payRefundID;
            }

            public void setPayRefundID(int payRefundID) {
                this.payRefundID = payRefundID;
            }

            public String getPayRefundName() {
                return payRefundName;
            }

            public void setPayRefundName(String payRefundName) {
                this.payRefundName = payRefundName;
            }

            public int getTripTypeID() {
                return tripTypeID;
            }

            public void setTripTypeID(int tripTypeID) {
                this.tripTypeID = tripTypeID;
            }

            public String getTripTypeName() {
                return tripTypeName;
            }

            public void setTripTypeName(String tripTypeName) {
                this.tripTypeName = tripTypeName;
            }

            public String getCostCenterID() {
                return costCenterID;
            }

            public void setCostCenterID(String costCenterID) {
                this.costCenterID = costCenterID;
            }

            public String getCostCenterName() {
                return costCenterName;
            }

            public void setCostCenterName(String costCenterName) {
                this.costCenterName = costCenterName;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserID() {
                return userID;
            }

            public void setUserID(String userID) {
                this.userID = userID;
            }

            public String getPassengerKeyID() {
                return passengerKeyID;
            }

            public void setPassengerKeyID(String passengerKeyID) {
                this.passengerKeyID = passengerKeyID;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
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
        }

        /**
         * One person attached to the order, with department, contact and per-person price text.
         * The int flags isOverProof, isDelete, isTongPeople and isExecutive read 0 when unset.
         */
        @NotProguard
        public static class ListPersonBean {

            private String keyID;
            private String orderID;
            /**
             * A plain int type code that reads 0 when unset.
             */
            private int personType;
            private String personID;
            private String departmentID;
            private String departmentName;
            /**
             * An int flag kept beside the free-text reason; neither is derived from the other.
             */
            private int isOverProof;
            private String reason;
            private String personName;
            private String phone;
            private String roomID;
            /**
             * roomPriceArr and salePriceArr are single strings despite their names, so splitting
             * them into values is left to callers.
             */
            private String roomPriceArr;
            private String salePriceArr;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * An int flag that reads 0 when unset; no value is interpreted here.
             */
            private int isTongPeople;
            private int isExecutive;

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

            public String getRoomID() {
                return roomID;
            }

            public void setRoomID(String roomID) {
                this.roomID = roomID;
            }

            public String getRoomPriceArr() {
                return roomPriceArr;
            }

            public void setRoomPriceArr(String roomPriceArr) {
                this.roomPriceArr = roomPriceArr;
            }

            public String getSalePriceArr() {
                return salePriceArr;
            }

            public void setSalePriceArr(String salePriceArr) {
                this.salePriceArr = salePriceArr;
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

            public int getIsTongPeople() {
                return isTongPeople;
            }

            public void setIsTongPeople(int isTongPeople) {
                this.isTongPeople = isTongPeople;
            }

            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
            }
        }

        /**
         * One sub-order row, reached through DataBean.getSubList(). Each row keeps its own order,
         * child and pay status codes with their names, independent of the parent
         * HotelOrderInfoBean. Its pay status is named payStatus, not payStatusID.
         */
        @NotProguard
        public static class SubOrderModel {
            private String subOrderID;
            private String orderID;
            private String personUserID;
            private String personName;
            /**
             * Stored beside personName as a separate string; neither is built from the other.
             */
            private String tongPersonName;
            /**
             * The check-in date is text, not parsed here.
             */
            private String checkInDate;
            private String roomID;
            private String roomName;
            /**
             * buyPrice and salePrice are strings, so totals across sub-orders need parsing first.
             */
            private String buyPrice;
            private String salePrice;
            /**
             * Breakfast text for this sub-order, using the same breakFirst spelling as
             * PriceDetailBean.
             */
            private String breakFirst;
            /**
             * Reads 0 when unset, as do orderChildStatus and payStatus below.
             */
            private int orderStatus;
            private String orderStatusName;
            private int orderChildStatus;
            private String orderChildStatusName;
            private int payStatus;
            private String payStatusName;

            public String getBreakFirst() {
                return breakFirst;
            }

            public void setBreakFirst(String breakFirst) {
                this.breakFirst = breakFirst;
            }

            public String getSubOrderID() {
                return subOrderID;
            }

            public void setSubOrderID(String subOrderID) {
                this.subOrderID = subOrderID;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public String getPersonUserID() {
                return personUserID;
            }

            public void setPersonUserID(String personUserID) {
                this.personUserID = personUserID;
            }

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getTongPersonName() {
                return tongPersonName;
            }

            public void setTongPersonName(String tongPersonName) {
                this.tongPersonName = tongPersonName;
            }

            public String getCheckInDate() {
                return checkInDate;
            }

            public void setCheckInDate(String checkInDate) {
                this.checkInDate = checkInDate;
            }

            public String getRoomID() {
                return roomID;
            }

            public void setRoomID(String roomID) {
                this.roomID = roomID;
            }

            public String getRoomName() {
                return roomName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public String getBuyPrice() {
                return buyPrice;
            }

            public void setBuyPrice(String buyPrice) {
                this.buyPrice = buyPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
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

            /**
             * Returns the raw int; the matching text comes only from payStatusName.
             */
            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayStatusName() {
                return payStatusName;
            }

            public void setPayStatusName(String payStatusName) {
                this.payStatusName = payStatusName;
            }
        }
    }
}
