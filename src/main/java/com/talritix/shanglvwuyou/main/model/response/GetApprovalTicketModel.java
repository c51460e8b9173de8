/*
 * Holds one decoded response: a status code, a message, a count and a list of order entries, and
 * lets it pass between Android components as a Parcelable. Each entry groups an order record, an
 * extension record and a list of voyage records (flight number, cities, airports, times, prices),
 * plus a selection flag and an item type for a multi-type list adapter. Every class writes its
 * fields one by one in writeToParcel and reads them back in its Parcel constructor in the same
 * order. Nested objects go through their own writeToParcel and CREATOR. Entries compare and hash
 * by the order ID in their order record.
 */
package com.talritix.shanglvwuyou.main.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Top-level envelope. Its state is the four fields below, and it adds no logic beyond reading and
 * writing them. Parceling writes code, msg, count and then the entry list, and the Parcel
 * constructor reads them back in that same order. For example, code 1, msg "ok", count 2 and two
 * entries give an int, a string, an int, then the list size 2 followed by each entry's own fields.
 */
@NotProguard
public class GetApprovalTicketModel implements Parcelable {

    /**
     * Status number carried as is. Nothing in this class checks or interprets it. It is the first
     * int in the parcel.
     */
    private int code;
    /**
     * Message text that may be null. Parcel's writeString and readString carry a null string
     * through unchanged.
     */
    private String msg;
    /**
     * Count reported alongside the list. Nothing here keeps it equal to data.size(), so callers
     * must not assume the two agree.
     */
    private int count;
    /**
     * Entry list. The field is named data while its accessors are getWholeInfoList and
     * setWholeInfoList, so code that goes by field name sees data and code that goes by accessor
     * sees wholeInfoList.
     */
    private List<WholeInfoListBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list also
     * change this model.
     */
    public List<WholeInfoListBean> getWholeInfoList() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it. Passing null is allowed and is
     * parceled as an absent list.
     */
    public void setWholeInfoList(List<WholeInfoListBean> wholeInfoList) {
        this.data = wholeInfoList;
    }


    /**
     * No file descriptors are written by writeToParcel, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor below. Adding, removing or
     * reordering a line on one side without the other shifts every later read onto the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeInt(this.count);
        // writeTypedList records the list size and then calls each entry's writeToParcel. A null
        // list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.data);
    }

    /**
     * Leaves code and count at 0 and msg and data at null until the setters fill them.
     */
    public GetApprovalTicketModel() {
    }

    /**
     * Only CREATOR.createFromParcel calls this. It must read the same types in the same order as
     * writeToParcel: int, string, int, typed list.
     */
    protected GetApprovalTicketModel(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.count = in.readInt();
        // Rebuilds each entry through WholeInfoListBean.CREATOR into a new ArrayList. It yields
        // null when a null list was written, and an empty list for an empty one.
        this.data = in.createTypedArrayList(WholeInfoListBean.CREATOR);
    }

    /**
     * Android finds this public static field by name whenever it un-parcels the class, for example
     * from an Intent extra or a Bundle. Removing or renaming it breaks reading.
     */
    public static final Parcelable.Creator<GetApprovalTicketModel> CREATOR = new Parcelable.Creator<GetApprovalTicketModel>() {
        @Override
        public GetApprovalTicketModel createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which reads the fields in write
            // order.
            return new GetApprovalTicketModel(source);
        }

        @Override
        public GetApprovalTicketModel[] newArray(int size) {
            // Used when an array of these is read from a Parcel. It returns an array of nulls of
            // the requested size for the caller to fill.
            return new GetApprovalTicketModel[size];
        }
    };


    /**
     * One list entry: an order record, an extension record, voyage records, a selection flag and
     * an item type. It implements MultiItemEntity so a multi-type RecyclerView adapter can ask
     * getItemType which layout to use. Equality and hashing depend only on orderInfo's order ID,
     * so two entries for the same order are treated as one by lists and sets, whatever their other
     * fields hold.
     */
    @NotProguard
    public static class WholeInfoListBean implements Parcelable, MultiItemEntity {

        /**
         * Main order record. equals reads its order ID without a null check, so entries that get
         * compared need it set.
         */
        private OrderInfoBean orderInfo;
        /**
         * Extension record, parceled as a nested Parcelable and possibly null. Its own orderID
         * field plays no part in equals or hashCode.
         */
        private ExtensionBean extension;
        /**
         * Voyage records for the order, carried as a typed list. A null list round-trips as null.
         */
        private List<VoyageListBean> voyageList;

        /**
         * Reports the selection flag. It has no effect on equality, so a selected and an
         * unselected entry for the same order still compare equal.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Only flips the flag. Nothing else in the entry changes and no listener is told.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Selection flag, false on a fresh entry. It is parceled as a single byte, so selections
         * survive a round trip through a Parcel.
         */
        private boolean isSelect;
        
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

        public List<VoyageListBean> getVoyageList() {
            return voyageList;
        }

        public void setVoyageList(List<VoyageListBean> voyageList) {
            this.voyageList = voyageList;
        }

        /**
         * The two named values offered for itemType. Nothing here stops other ints from being set,
         * and the field starts at 0, which matches neither constant.
         */
        public static final int TEXT = 1;
        public static final int IMG = 2;

        /**
         * Value returned to the adapter through getItemType. It is not part of writeToParcel, so
         * an entry rebuilt from a Parcel reports 0 until setItemType is called again.
         */
        private int itemType;

        /**
         * Stores any int as given. Callers pick TEXT, IMG or another value their adapter
         * understands.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Called by the adapter for each position to choose a view type. It returns whatever
         * setItemType last stored, or 0.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
        /**
         * Two entries are equal when both are WholeInfoListBean and their order records give equal
         * order ID strings. This entry's orderInfo and its order ID, and obj's orderInfo, must be
         * non-null for the comparison to run. With order ID "A1" on both sides, equals is true
         * even if extension, voyages, isSelect or itemType differ, so List.indexOf, contains and
         * remove match the first entry with that order ID.
         */
        @Override
        public boolean equals(Object obj) {
            return obj != null && obj instanceof WholeInfoListBean && this.orderInfo.getOrderID().equals(((WholeInfoListBean) obj).getOrderInfo().getOrderID());
        }

        /**
         * Agrees with equals: entries with the same order ID string get the same hash. It returns
         * 0 when orderInfo or its order ID is null, so an entry with no order record hashes to 0
         * instead of failing. For example, order ID "A1" hashes to "A1".hashCode(), and every
         * entry without an ID shares bucket 0 in a HashSet or HashMap.
         */
        @Override
        public int hashCode() {
            return orderInfo == null || orderInfo.getOrderID() == null ? 0 : orderInfo.getOrderID().hashCode();
        }
        /**
         * Nested records hold no file descriptors, so 0 is reported here too.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes orderInfo, extension, voyageList and then isSelect. The constructor below reads
         * in exactly this order, and itemType is not written at all.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the object's class name before its fields, and a null record
            // is stored as a null marker. The flags value is passed down unchanged to the nested
            // record.
            dest.writeParcelable(this.orderInfo, flags);
            dest.writeParcelable(this.extension, flags);
            // Each voyage record follows the list size, written through
            // VoyageListBean.writeToParcel.
            dest.writeTypedList(this.voyageList);
            // Parcel has no boolean writer used here, so true becomes byte 1 and false byte 0.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves every reference null, isSelect false and itemType 0 for filling through setters.
         */
        public WholeInfoListBean() {
        }

        /**
         * Only WholeInfoListBean.CREATOR calls this. It mirrors writeToParcel: two Parcelables, a
         * typed list, then one byte.
         */
        protected WholeInfoListBean(Parcel in) {
            // readParcelable needs a class loader that can load the class name written earlier. It
            // uses the loader of the expected class, and it returns null when null was written.
            this.orderInfo = in.readParcelable(OrderInfoBean.class.getClassLoader());
            this.extension = in.readParcelable(ExtensionBean.class.getClassLoader());
            // Rebuilds voyages through VoyageListBean.CREATOR into a new ArrayList, or null when
            // the written list was null.
            this.voyageList = in.createTypedArrayList(VoyageListBean.CREATOR);
            // Any nonzero byte reads as true. The writer only produces 1 or 0.
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Used by createTypedArrayList in the outer model, and by Android whenever a single entry
         * is un-parceled, to build entries from a Parcel.
         */
        public static final Parcelable.Creator<WholeInfoListBean> CREATOR = new Parcelable.Creator<WholeInfoListBean>() {
            @Override
            public WholeInfoListBean createFromParcel(Parcel source) {
                // Hands the parcel to the protected constructor, which reads the fields in write
                // order.
                return new WholeInfoListBean(source);
            }

            @Override
            public WholeInfoListBean[] newArray(int size) {
                // Gives an empty array of the requested size for Parcel to fill.
                return new WholeInfoListBean[size];
            }
        };

        /**
         * Extension record for an order. It holds strings, int flags and IDs, and three double
         * amounts, with plain accessors and a Parcelable round trip. Its only rule is that
         * writeToParcel and the Parcel constructor list the fields in the same order with the same
         * reader and writer types.
         */
        @NotProguard
        public static class ExtensionBean implements Parcelable {

            /**
             * Identifier of this extension record, parceled first.
             */
            private String keyID;
            /**
             * Order ID stored on the extension. It is separate from OrderInfoBean's orderID, and
             * entry equality ignores it.
             */
            private String orderID;
            private String userRemark;
            /**
             * Int value written with writeInt. The code here gives it no fixed range.
             */
            private int isNeedDistribute;
            /**
             * Int identifier, paired in the parcel with the int just before it and the
             * distributeName string just after.
             */
            private int distributeID;
            private String distributeName;
            private String consigneeName;
            private String consigneeTel;
            /**
             * Address text parceled as a string. The name stands as given.
             */
            private String dbAddress;
            private String invoiceHeader;
            private String expressCompany;
            private String expressNum;
            private String expressTime;
            private String loginAccount;
            private String bookOffice;
            private String outTicketOffice;
            private String outTicketTime;
            private String outTicketStaffID;
            private String airPayType;
            private String airPayAccount;
            /**
             * Amount held as a double, so it is carried exactly as a binary floating value, not as
             * a decimal. It is written with writeDouble between airPayAccount and airOrderID.
             */
            private double airPayAmount;
            private String airOrderID;
            private String tradeNo;
            private String outTradeNo;
            /**
             * Int value carried as given. No getter or setter here treats it as a boolean.
             */
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            /**
             * A second distribution-related int, separate from isNeedDistribute and parceled after
             * modifyUser.
             */
            private int isDistribute;
            /**
             * Amount as a double. It is written with writeDouble near the end of the parcel, just
             * before serviceMoney.
             */
            private double expressMoney;
            /**
             * Last value in this record's parcel. Any field added later must be appended after it
             * on both the write and the read side.
             */
            private double serviceMoney;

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

            /**
             * Returns the int as stored, 0 by default.
             */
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

            /**
             * Returns the stored double. A new record returns 0.0.
             */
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
             * This record holds no file descriptors, so 0 is reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Field order here, not declaration order, decides the parcel layout. The Parcel
             * constructor reads these same values top to bottom with matching types (String, int
             * or double).
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.keyID);
                dest.writeString(this.orderID);
                dest.writeString(this.userRemark);
                // The two ints come after three strings, and reading them with readString would
                // misalign everything that follows.
                dest.writeInt(this.isNeedDistribute);
                dest.writeInt(this.distributeID);
                dest.writeString(this.distributeName);
                dest.writeString(this.consigneeName);
                dest.writeString(this.consigneeTel);
                dest.writeString(this.dbAddress);
                dest.writeString(this.invoiceHeader);
                dest.writeString(this.expressCompany);
                dest.writeString(this.expressNum);
                dest.writeString(this.expressTime);
                dest.writeString(this.loginAccount);
                dest.writeString(this.bookOffice);
                dest.writeString(this.outTicketOffice);
                dest.writeString(this.outTicketTime);
                dest.writeString(this.outTicketStaffID);
                dest.writeString(this.airPayType);
                dest.writeString(this.airPayAccount);
                // Doubles take a different width than strings or ints, so a type mismatch here
                // shifts every later field.
                dest.writeDouble(this.airPayAmount);
                dest.writeString(this.airOrderID);
                dest.writeString(this.tradeNo);
                dest.writeString(this.outTradeNo);
                dest.writeInt(this.isDelete);
                dest.writeString(this.addTime);
                dest.writeString(this.addUser);
                dest.writeString(this.modifyUser);
                dest.writeInt(this.isDistribute);
                dest.writeDouble(this.expressMoney);
                // The final writes are int, double, double, in step with the reader's last three
                // lines.
                dest.writeDouble(this.serviceMoney);
            }

            /**
             * Strings start null, ints 0 and doubles 0.0 until set.
             */
            public ExtensionBean() {
            }

            /**
             * Only ExtensionBean.CREATOR calls this. Each line reads the value written on the
             * matching line of writeToParcel.
             */
            protected ExtensionBean(Parcel in) {
                this.keyID = in.readString();
                this.orderID = in.readString();
                this.userRemark = in.readString();
                this.isNeedDistribute = in.readInt();
                this.distributeID = in.readInt();
                this.distributeName = in.readString();
                this.consigneeName = in.readString();
                this.consigneeTel = in.readString();
                this.dbAddress = in.readString();
                this.invoiceHeader = in.readString();
                this.expressCompany = in.readString();
                this.expressNum = in.readString();
                this.expressTime = in.readString();
                this.loginAccount = in.readString();
                this.bookOffice = in.readString();
                this.outTicketOffice = in.readString();
                this.outTicketTime = in.readString();
                this.outTicketStaffID = in.readString();
                this.airPayType = in.readString();
                this.airPayAccount = in.readString();
                // Read as a double because writeToParcel used writeDouble at the same position.
                this.airPayAmount = in.readDouble();
                this.airOrderID = in.readString();
                this.tradeNo = in.readString();
                this.outTradeNo = in.readString();
                this.isDelete = in.readInt();
                this.addTime = in.readString();
                this.addUser = in.readString();
                this.modifyUser = in.readString();
                this.isDistribute = in.readInt();
                this.expressMoney = in.readDouble();
                // Reads the last value. The parcel must contain nothing else for this record, or
                // the next record's read would start in the wrong place.
                this.serviceMoney = in.readDouble();
            }

            /**
             * Used by readParcelable in WholeInfoListBean, with ExtensionBean's class loader, to
             * rebuild the record.
             */
            public static final Parcelable.Creator<ExtensionBean> CREATOR = new Parcelable.Creator<ExtensionBean>() {
                @Override
                public ExtensionBean createFromParcel(Parcel source) {
                    // Hands the parcel to the protected constructor, which reads the fields in
                    // write order.
                    return new ExtensionBean(source);
                }

                @Override
                public ExtensionBean[] newArray(int size) {
                    // Gives an empty array of the requested size for Parcel to fill.
                    return new ExtensionBean[size];
                }
            };
        }

        /**
         * Main order record with many strings, ints, doubles and one boolean. Its getOrderID feeds
         * WholeInfoListBean.equals and hashCode. The parcel order differs from declaration order:
         * isExecutive, declared first, and the public IsReimbursement, declared last, are written
         * at the end. Readers depend only on the writeToParcel order.
         */
        @NotProguard
        public static class OrderInfoBean implements Parcelable{


            /**
             * Declared first but written second to last, so its place in the parcel comes from
             * writeToParcel, not from this line.
             */
            private int isExecutive;


            /**
             * The key for entry identity. WholeInfoListBean compares and hashes by this string, so
             * changing it on an entry that sits in a HashSet or HashMap changes its bucket.
             */
            private String orderID;
            private String tobOrderID;
            private String airCode;
            private String airName;
            private String policySource;
            private String policySourceID;
            private String policyTypeName;
            private String policyTypeID;
            /**
             * Name kept as written. It is parceled as a string right after policyTypeID.
             */
            private String policeID;
            private String orderSource;
            private String userIDCG;
            private String userNameCG;
            private String userAccountCG;
            private String companyIDCG;
            private String companyNameCG;
            private String departmentIDCG;
            private String departmentNameCG;
            /**
             * Int stored between the department strings and payTypeNameCG in the parcel.
             */
            private int payTypeNumCG;
            private String payTypeNameCG;
            private String payAccountCG;
            private int payTypeID;
            private String payType;
            private String payTimeCG;
            /**
             * Int status value with a separate name string beside it. Nothing here keeps the
             * number and the name in step.
             */
            private int orderStatus;
            private String orderStatusName;
            private int orderChildStatus;
            private String orderChildStatusName;
            private String pnr;
            private String bigPNR;
            private String newPNR;
            private String newBigPNR;
            private String voyageCode;
            private String voyageName;
            private int voyageTypeID;
            private String voyageType;
            private String flightNos;
            private String cabins;
            private String cabinNames;
            private String takeOffTime;
            private String arriveTime;
            /**
             * Money values in this record are doubles written with writeDouble. Four of them
             * follow arriveTime in a row.
             */
            private double orderAmount;
            private double freeMoney;
            private double oilFee;
            private double constructionFee;
            private String linkMan;
            private String linkTel;
            private String linkPhone;
            private String linkMail;
            private String passengers;
            /**
             * Int count kept apart from the passengers string. Nothing here derives one from the
             * other.
             */
            private int passengerCount;
            /**
             * The field is pTAccout, and its accessors are getPTAccout and setPTAccout.
             */
            private String pTAccout;
            private String errMsg;
            private String operatorRemark;
            private int outTicketInterfaceID;
            private String outTicketInterfaceName;
            private int outOrderType;
            private String outOrderTypeName;
            private String outOrderId;
            private int isLock;
            private String lockUser;
            private String lockTime;
            private int systemDealTime;
            private int isNeedDistribute;
            private int distributeID;
            private String distributeName;
            private String refundTime;
            private double refundMoney;
            private String estimatedArrTime;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            private String orderCancelTime;
            private String voyageAirPort;
            /**
             * Boolean whose getter is isExceedStandard and whose setter is setExceedStandard. It
             * is parceled as a byte after voyageAirPort.
             */
            private boolean isExceedStandard;
            private String exceedStandardPassenger;
            private String exceedStandardReason;
            private int operatingLogo;
            private int isAgency;
            /**
             * Int identifier parceled after isAgency, followed by refundID.
             */
            private int changeID;
            private int refundID;

            /**
             * Returns the stored int, 0 unless set or read from a parcel.
             */
            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
            }

            public int getChangeID() {
                return changeID;
            }

            public void setChangeID(int changeID) {
                this.changeID = changeID;
            }

            public int getRefundID() {
                return refundID;
            }

            public void setRefundID(int refundID) {
                this.refundID = refundID;
            }

            public int getOperatingLogo() {
                return operatingLogo;
            }

            public void setOperatingLogo(int operatingLogo) {
                this.operatingLogo = operatingLogo;
            }

            public int getIsAgency() {
                return isAgency;
            }

            public void setIsAgency(int isAgency) {
                this.isAgency = isAgency;
            }

            /**
             * Bean-style boolean getter: the "is" prefix replaces "get", so the accessor pair
             * differs from the field name isExceedStandard.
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

            public String getExceedStandardReason() {
                return exceedStandardReason;
            }

            public void setExceedStandardReason(String exceedStandardReason) {
                this.exceedStandardReason = exceedStandardReason;
            }

            /**
             * WholeInfoListBean.equals and hashCode call this. Returning null here makes hashCode
             * fall back to 0.
             */
            public String getOrderID() {
                return orderID;
            }

            /**
             * Setting a new ID changes how the owning entry compares and hashes.
             */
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
             * Returns the pTAccout string as stored.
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
            /**
             * Public field with a capitalised name, so it can be read and written directly as well
             * as through its accessors. It is the last value written to and read from the parcel.
             */
            public int IsReimbursement;

            /**
             * Returns the public IsReimbursement field, 0 unless set.
             */
            public int getIsReimbursement() {
                return IsReimbursement;
            }

            /**
             * Writes straight to the public field. The parameter is the lowercase isReimbursement.
             */
            public void setIsReimbursement(int isReimbursement) {
                IsReimbursement = isReimbursement;
            }

            /**
             * This record holds no file descriptors, so 0 is reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Defines the parcel layout for the order record. Each line has a partner at the same
             * position in the Parcel constructor, and a new field must be added at the same
             * position on both sides.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.orderID);
                dest.writeString(this.tobOrderID);
                dest.writeString(this.airCode);
                dest.writeString(this.airName);
                dest.writeString(this.policySource);
                dest.writeString(this.policySourceID);
                dest.writeString(this.policyTypeName);
                dest.writeString(this.policyTypeID);
                dest.writeString(this.policeID);
                dest.writeString(this.orderSource);
                dest.writeString(this.userIDCG);
                dest.writeString(this.userNameCG);
                dest.writeString(this.userAccountCG);
                dest.writeString(this.companyIDCG);
                dest.writeString(this.companyNameCG);
                dest.writeString(this.departmentIDCG);
                dest.writeString(this.departmentNameCG);
                // First int in the record, after seventeen strings. The reader switches to readInt
                // at the same point.
                dest.writeInt(this.payTypeNumCG);
                dest.writeString(this.payTypeNameCG);
                dest.writeString(this.payAccountCG);
                dest.writeInt(this.payTypeID);
                dest.writeString(this.payType);
                dest.writeString(this.payTimeCG);
                dest.writeInt(this.orderStatus);
                dest.writeString(this.orderStatusName);
                dest.writeInt(this.orderChildStatus);
                dest.writeString(this.orderChildStatusName);
                dest.writeString(this.pnr);
                dest.writeString(this.bigPNR);
                dest.writeString(this.newPNR);
                dest.writeString(this.newBigPNR);
                dest.writeString(this.voyageCode);
                dest.writeString(this.voyageName);
                dest.writeInt(this.voyageTypeID);
                dest.writeString(this.voyageType);
                dest.writeString(this.flightNos);
                dest.writeString(this.cabins);
                dest.writeString(this.cabinNames);
                dest.writeString(this.takeOffTime);
                dest.writeString(this.arriveTime);
                // The four amounts are written together as doubles, matching four readDouble
                // calls.
                dest.writeDouble(this.orderAmount);
                dest.writeDouble(this.freeMoney);
                dest.writeDouble(this.oilFee);
                dest.writeDouble(this.constructionFee);
                dest.writeString(this.linkMan);
                dest.writeString(this.linkTel);
                dest.writeString(this.linkPhone);
                dest.writeString(this.linkMail);
                dest.writeString(this.passengers);
                dest.writeInt(this.passengerCount);
                dest.writeString(this.pTAccout);
                dest.writeString(this.errMsg);
                dest.writeString(this.operatorRemark);
                dest.writeInt(this.outTicketInterfaceID);
                dest.writeString(this.outTicketInterfaceName);
                dest.writeInt(this.outOrderType);
                dest.writeString(this.outOrderTypeName);
                dest.writeString(this.outOrderId);
                dest.writeInt(this.isLock);
                dest.writeString(this.lockUser);
                dest.writeString(this.lockTime);
                dest.writeInt(this.systemDealTime);
                dest.writeInt(this.isNeedDistribute);
                dest.writeInt(this.distributeID);
                dest.writeString(this.distributeName);
                dest.writeString(this.refundTime);
                // refundMoney is the one double between refundTime and estimatedArrTime.
                dest.writeDouble(this.refundMoney);
                dest.writeString(this.estimatedArrTime);
                dest.writeInt(this.isDelete);
                dest.writeString(this.addTime);
                dest.writeString(this.addUser);
                dest.writeString(this.modifyUser);
                dest.writeString(this.orderCancelTime);
                dest.writeString(this.voyageAirPort);
                // The boolean becomes byte 1 or 0, because Parcel is written here with primitive
                // writers only.
                dest.writeByte(this.isExceedStandard ? (byte) 1 : (byte) 0);
                dest.writeString(this.exceedStandardPassenger);
                dest.writeString(this.exceedStandardReason);
                dest.writeInt(this.operatingLogo);
                dest.writeInt(this.isAgency);
                dest.writeInt(this.changeID);
                dest.writeInt(this.refundID);
                // isExecutive and IsReimbursement close the record. Their late place differs from
                // declaration order, so new fields should follow these two.
                dest.writeInt(this.isExecutive);
                dest.writeInt(this.IsReimbursement);
            }

            /**
             * Strings start null, numbers 0, and isExceedStandard false.
             */
            public OrderInfoBean() {
            }

            /**
             * Only OrderInfoBean.CREATOR calls this. It reads the values in writeToParcel order; a
             * single mismatch makes every later field wrong, including the order ID that entry
             * equality uses.
             */
            protected OrderInfoBean(Parcel in) {
                // Reads the order ID first, which is also the first value written.
                this.orderID = in.readString();
                this.tobOrderID = in.readString();
                this.airCode = in.readString();
                this.airName = in.readString();
                this.policySource = in.readString();
                this.policySourceID = in.readString();
                this.policyTypeName = in.readString();
                this.policyTypeID = in.readString();
                this.policeID = in.readString();
                this.orderSource = in.readString();
                this.userIDCG = in.readString();
                this.userNameCG = in.readString();
                this.userAccountCG = in.readString();
                this.companyIDCG = in.readString();
                this.companyNameCG = in.readString();
                this.departmentIDCG = in.readString();
                this.departmentNameCG = in.readString();
                this.payTypeNumCG = in.readInt();
                this.payTypeNameCG = in.readString();
                this.payAccountCG = in.readString();
                this.payTypeID = in.readInt();
                this.payType = in.readString();
                this.payTimeCG = in.readString();
                this.orderStatus = in.readInt();
                this.orderStatusName = in.readString();
                this.orderChildStatus = in.readInt();
                this.orderChildStatusName = in.readString();
                this.pnr = in.readString();
                this.bigPNR = in.readString();
                this.newPNR = in.readString();
                this.newBigPNR = in.readString();
                this.voyageCode = in.readString();
                this.voyageName = in.readString();
                this.voyageTypeID = in.readInt();
                this.voyageType = in.readString();
                this.flightNos = in.readString();
                this.cabins = in.readString();
                this.cabinNames = in.readString();
                this.takeOffTime = in.readString();
                this.arriveTime = in.readString();
                this.orderAmount = in.readDouble();
                this.freeMoney = in.readDouble();
                this.oilFee = in.readDouble();
                this.constructionFee = in.readDouble();
                this.linkMan = in.readString();
                this.linkTel = in.readString();
                this.linkPhone = in.readString();
                this.linkMail = in.readString();
                this.passengers = in.readString();
                this.passengerCount = in.readInt();
                this.pTAccout = in.readString();
                this.errMsg = in.readString();
                this.operatorRemark = in.readString();
                this.outTicketInterfaceID = in.readInt();
                this.outTicketInterfaceName = in.readString();
                this.outOrderType = in.readInt();
                this.outOrderTypeName = in.readString();
                this.outOrderId = in.readString();
                this.isLock = in.readInt();
                this.lockUser = in.readString();
                this.lockTime = in.readString();
                this.systemDealTime = in.readInt();
                this.isNeedDistribute = in.readInt();
                this.distributeID = in.readInt();
                this.distributeName = in.readString();
                this.refundTime = in.readString();
                this.refundMoney = in.readDouble();
                this.estimatedArrTime = in.readString();
                this.isDelete = in.readInt();
                this.addTime = in.readString();
                this.addUser = in.readString();
                this.modifyUser = in.readString();
                this.orderCancelTime = in.readString();
                this.voyageAirPort = in.readString();
                // Any nonzero byte reads as true, mirroring the 1 or 0 byte written.
                this.isExceedStandard = in.readByte() != 0;
                this.exceedStandardPassenger = in.readString();
                this.exceedStandardReason = in.readString();
                this.operatingLogo = in.readInt();
                this.isAgency = in.readInt();
                this.changeID = in.readInt();
                this.refundID = in.readInt();
                this.isExecutive = in.readInt();
                // Last read. It matches the final writeInt in writeToParcel.
                this.IsReimbursement = in.readInt();
            }

            /**
             * Used by readParcelable in WholeInfoListBean, with OrderInfoBean's class loader, to
             * rebuild the record.
             */
            public static final Parcelable.Creator<OrderInfoBean> CREATOR = new Parcelable.Creator<OrderInfoBean>() {
                @Override
                public OrderInfoBean createFromParcel(Parcel source) {
                    // Hands the parcel to the protected constructor, which reads the fields in
                    // write order.
                    return new OrderInfoBean(source);
                }

                @Override
                public OrderInfoBean[] newArray(int size) {
                    // Gives an empty array of the requested size for Parcel to fill.
                    return new OrderInfoBean[size];
                }
            };
        }

        /**
         * One voyage record: carrier, sequence, departure and arrival cities and airports, times,
         * flight number, seat class, three double amounts, terminals and audit strings. It carries
         * data only. The outer model's createTypedArrayList rebuilds each record through CREATOR,
         * so writeToParcel and the Parcel constructor must agree field by field.
         */
        @NotProguard
        public static class VoyageListBean implements Parcelable {

            private String keyID;
            private String orderID;
            private String airCode;
            private String airName;
            /**
             * Int sequence carried as given. The list is not sorted by it here, so list order is
             * whatever order was set or parceled.
             */
            private int voyageSequence;
            private String fromCityCode;
            private String fromCityName;
            private String fromAirport;
            private String toCityCode;
            private String toCityName;
            private String toAirPort;
            private String takeOffTime;
            private String arriveTime;
            private String flightNo;
            private String seatClass;
            private String seatClassName;
            /**
             * The three amounts are doubles, written together right after airLogo.
             */
            private double ticketPrice;
            private double airBuild;
            private double fulFee;

            /**
             * Returns the airLogo string, which is declared below the getter but used like any
             * other field.
             */
            public String getAirLogo() {
                return airLogo;
            }

            public void setAirLogo(String airLogo) {
                this.airLogo = airLogo;
            }

            /**
             * Declared after the amounts, but parceled between seatClassName and ticketPrice. Only
             * writeToParcel order matters for the layout.
             */
            private String airLogo;
            private String terminal;
            private String arriveTerminal;
            private int isDelete;
            private String addTime;
            private String addUser;
            private String modifyUser;
            private String planeType;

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

            /**
             * Returns the stored sequence number, 0 by default.
             */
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

            /**
             * This record holds no file descriptors, so 0 is reported.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Strings and ints, then airLogo, then three doubles, then the remaining strings and
             * one int. The Parcel constructor repeats this order exactly.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.keyID);
                dest.writeString(this.orderID);
                dest.writeString(this.airCode);
                dest.writeString(this.airName);
                dest.writeInt(this.voyageSequence);
                dest.writeString(this.fromCityCode);
                dest.writeString(this.fromCityName);
                dest.writeString(this.fromAirport);
                dest.writeString(this.toCityCode);
                dest.writeString(this.toCityName);
                dest.writeString(this.toAirPort);
                dest.writeString(this.takeOffTime);
                dest.writeString(this.arriveTime);
                dest.writeString(this.flightNo);
                dest.writeString(this.seatClass);
                dest.writeString(this.seatClassName);
                // airLogo sits here in both writer and reader. Moving it on one side only would
                // turn the doubles that follow into misread data.
                dest.writeString(this.airLogo);
                dest.writeDouble(this.ticketPrice);
                dest.writeDouble(this.airBuild);
                dest.writeDouble(this.fulFee);
                dest.writeString(this.terminal);
                dest.writeString(this.arriveTerminal);
                dest.writeInt(this.isDelete);
                dest.writeString(this.addTime);
                dest.writeString(this.addUser);
                dest.writeString(this.modifyUser);
                // planeType is the last value written, and new fields should go after it on both
                // sides.
                dest.writeString(this.planeType);
            }

            /**
             * Strings start null and numbers 0 until set.
             */
            public VoyageListBean() {
            }

            /**
             * Only VoyageListBean.CREATOR calls this. It reads each value with the same type and
             * at the same position used by writeToParcel.
             */
            protected VoyageListBean(Parcel in) {
                this.keyID = in.readString();
                this.orderID = in.readString();
                this.airCode = in.readString();
                this.airName = in.readString();
                this.voyageSequence = in.readInt();
                this.fromCityCode = in.readString();
                this.fromCityName = in.readString();
                this.fromAirport = in.readString();
                this.toCityCode = in.readString();
                this.toCityName = in.readString();
                this.toAirPort = in.readString();
                this.takeOffTime = in.readString();
                this.arriveTime = in.readString();
                this.flightNo = in.readString();
                this.seatClass = in.readString();
                this.seatClassName = in.readString();
                // airLogo is read before the three doubles, as it was written.
                this.airLogo = in.readString();
                this.ticketPrice = in.readDouble();
                this.airBuild = in.readDouble();
                this.fulFee = in.readDouble();
                this.terminal = in.readString();
                this.arriveTerminal = in.readString();
                this.isDelete = in.readInt();
                this.addTime = in.readString();
                this.addUser = in.readString();
                this.modifyUser = in.readString();
                // Last read for this record. The next typed-list element starts right after it.
                this.planeType = in.readString();
            }

            /**
             * Read by createTypedArrayList in WholeInfoListBean to rebuild each voyage record from
             * the parcel.
             */
            public static final Parcelable.Creator<VoyageListBean> CREATOR = new Parcelable.Creator<VoyageListBean>() {
                @Override
                public VoyageListBean createFromParcel(Parcel source) {
                    // Hands the parcel to the protected constructor, which reads the fields in
                    // write order.
                    return new VoyageListBean(source);
                }

                @Override
                public VoyageListBean[] newArray(int size) {
                    // Gives an empty array of the requested size for Parcel to fill.
                    return new VoyageListBean[size];
                }
            };
        }
    }
}
