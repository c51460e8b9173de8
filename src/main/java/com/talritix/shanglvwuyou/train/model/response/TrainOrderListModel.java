/*
 * Carries a train order list inside a response wrapper and lets it cross Android Parcels in three
 * nested levels. TrainOrderListModel writes busCode, code, its DataBeanX and message. DataBeanX
 * writes its row list as a typed list, and each DataBean writes its 25 fields one after another.
 * Reading walks the same path: each level's Parcel constructor, reached through its CREATOR, must
 * read exactly what its writeToParcel wrote, in the same order, or every later value is misread.
 * DataBean rows also compare equal by orderID alone.
 */
package com.talritix.shanglvwuyou.train.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class TrainOrderListModel implements Parcelable {

    /**
     * busCode and code are the first two ints in the Parcel. Adding a field anywhere means
     * changing both writeToParcel and the Parcel constructor in step.
     */
    private int busCode;
    private int code;
    /**
     * May be null. writeParcelable then records a null marker and readParcelable returns null, so
     * a response without data survives the round trip.
     */
    private DataBeanX data;
    private String message;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * 0 declares that the flattened form holds no file descriptors, which is the special content
     * describeContents reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is busCode, code, data, message, and the Parcel constructor reads in this
        // same sequence.
        dest.writeInt(this.busCode);
        dest.writeInt(this.code);
        // writeParcelable stores DataBeanX's class name ahead of its contents, so the reader can
        // look up DataBeanX.CREATOR by that name.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.message);
    }

    /**
     * Leaves every field at its default. Unparceling uses the separate protected constructor, so
     * it does not go through the setters.
     */
    public TrainOrderListModel() {
    }

    protected TrainOrderListModel(Parcel in) {
        this.busCode = in.readInt();
        this.code = in.readInt();
        // The class loader must be able to see DataBeanX, or readParcelable cannot resolve the
        // class name written above.
        this.data = in.readParcelable(DataBeanX.class.getClassLoader());
        this.message = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when rebuilding the object.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Parcelable.Creator<TrainOrderListModel> CREATOR = new Parcelable.Creator<TrainOrderListModel>() {
        @Override
        public TrainOrderListModel createFromParcel(Parcel source) {
            return new TrainOrderListModel(source);
        }

        @Override
        public TrainOrderListModel[] newArray(int size) {
            return new TrainOrderListModel[size];
        }
    };

    /**
     * Middle level holding the order rows. The list lives in bizListInfo, but its accessors are
     * named getData and setData.
     */
    @NotProguard
    public static class DataBeanX implements Parcelable {
        private List<DataBean> bizListInfo;

        /**
         * Returns the stored list reference, so changes made through it alter the model that will
         * later be parcelled.
         */
        public List<DataBean> getData() {
            return bizListInfo;
        }

        public void setData(List<DataBean> bizListInfo) {
            this.bizListInfo = bizListInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count, then each DataBean through its own
            // writeToParcel. A null list is written as a count of -1.
            dest.writeTypedList(this.bizListInfo);
        }

        public DataBeanX() {
        }

        protected DataBeanX(Parcel in) {
            // createTypedArrayList rebuilds each element with DataBean.CREATOR and returns null
            // when the count is -1. A null list therefore comes back null, and an empty list comes
            // back empty.
            this.bizListInfo = in.createTypedArrayList(DataBean.CREATOR);
        }

        public static final Parcelable.Creator<DataBeanX> CREATOR = new Parcelable.Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel source) {
                return new DataBeanX(source);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };

        /**
         * One order row in the list. Its fields cross a Parcel in the order set by writeToParcel,
         * so the rules there matter when passing it between screens.
         */
        @NotProguard
        public static class DataBean implements Parcelable {

            /**
             * personalPayAmount and companyPayAmount are doubles, while orderAmount below is a
             * String. Nothing here converts between them or checks that the parts add up to the
             * total.
             */
            private double personalPayAmount;
            private double companyPayAmount;
            private int companyPayType;
            private String payTypeNameCG;
            private int payTypeNumCG;
            private String orderID;
            private int paymentTypeID;
            private String paymentTypeName;
            private String orderAmount;
            private String orderStatus;
            private String orderStatusName;
            private String trainNum;
            private String fromStationName;
            private String toStationName;
            private String departureTime;
            private String arriveDate;
            /**
             * An int carried across the Parcel with writeInt; no range is enforced.
             */
            private int diffDay;
            private String seatingName;
            private int isOverStandard;
            private int orderType;
            private String refundChangeIdentify;
            private int isReimbursement;
            /**
             * The only boolean field. It is parcelled along with the order data, so a row's
             * selection state survives being passed across a Parcel.
             */
            private boolean isSelect;
            private int isExecutive;
            private String failRemark;

            public double getPersonalPayAmount() {
                return personalPayAmount;
            }

            public void setPersonalPayAmount(double personalPayAmount) {
                this.personalPayAmount = personalPayAmount;
            }

            public double getCompanyPayAmount() {
                return companyPayAmount;
            }

            public void setCompanyPayAmount(double companyPayAmount) {
                this.companyPayAmount = companyPayAmount;
            }

            public int getCompanyPayType() {
                return companyPayType;
            }

            public void setCompanyPayType(int companyPayType) {
                this.companyPayType = companyPayType;
            }

            public String getOrderID() {
                return orderID;
            }

            public void setOrderID(String orderID) {
                this.orderID = orderID;
            }

            public int getPaymentTypeID() {
                return paymentTypeID;
            }

            public void setPaymentTypeID(int paymentTypeID) {
                this.paymentTypeID = paymentTypeID;
            }

            public String getPaymentTypeName() {
                return paymentTypeName;
            }

            public void setPaymentTypeName(String paymentTypeName) {
                this.paymentTypeName = paymentTypeName;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public String getTrainNum() {
                return trainNum;
            }

            public void setTrainNum(String trainNum) {
                this.trainNum = trainNum;
            }

            public String getFromStationName() {
                return fromStationName;
            }

            public void setFromStationName(String fromStationName) {
                this.fromStationName = fromStationName;
            }

            public String getToStationName() {
                return toStationName;
            }

            public void setToStationName(String toStationName) {
                this.toStationName = toStationName;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public void setArriveDate(String arriveDate) {
                this.arriveDate = arriveDate;
            }

            public int getDiffDay() {
                return diffDay;
            }

            public void setDiffDay(int diffDay) {
                this.diffDay = diffDay;
            }

            public String getSeatingName() {
                return seatingName;
            }

            public void setSeatingName(String seatingName) {
                this.seatingName = seatingName;
            }

            public int getIsOverStandard() {
                return isOverStandard;
            }

            public void setIsOverStandard(int isOverStandard) {
                this.isOverStandard = isOverStandard;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getRefundChangeIdentify() {
                return refundChangeIdentify;
            }

            public void setRefundChangeIdentify(String refundChangeIdentify) {
                this.refundChangeIdentify = refundChangeIdentify;
            }

            public int getIsReimbursement() {
                return isReimbursement;
            }

            public void setIsReimbursement(int isReimbursement) {
                this.isReimbursement = isReimbursement;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getIsExecutive() {
                return isExecutive;
            }

            public void setIsExecutive(int isExecutive) {
                this.isExecutive = isExecutive;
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

            public String getFailRemark() {
                return failRemark;
            }

            public void setFailRemark(String failRemark) {
                this.failRemark = failRemark;
            }

            /**
             * Equality uses orderID only. Two rows with the same orderID but different status or
             * amounts count as equal, so Set membership and List.contains or remove treat them as
             * one order.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == null || !(obj instanceof DataBean)) {
                    return false;
                }
                return orderID.equals(((DataBean) obj).getOrderID());
            }

            @Override
            public int hashCode() {
                // Uses the same key as equals, so equal rows share a hash; a null orderID hashes
                // to 0.
                return orderID == null ? 0 : orderID.hashCode();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must mirror the Parcel constructor field for field and in the same order.
             * personalPayAmount, companyPayAmount, companyPayType, payTypeNameCG, payTypeNumCG and
             * failRemark are written last.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.orderID);
                dest.writeInt(this.paymentTypeID);
                dest.writeString(this.paymentTypeName);
                dest.writeString(this.orderAmount);
                dest.writeString(this.orderStatus);
                dest.writeString(this.orderStatusName);
                dest.writeString(this.trainNum);
                dest.writeString(this.fromStationName);
                dest.writeString(this.toStationName);
                dest.writeString(this.departureTime);
                dest.writeString(this.arriveDate);
                dest.writeInt(this.diffDay);
                dest.writeString(this.seatingName);
                dest.writeInt(this.isOverStandard);
                dest.writeInt(this.orderType);
                dest.writeString(this.refundChangeIdentify);
                dest.writeInt(this.isReimbursement);
                // The boolean is written as a single byte, 1 for true and 0 for false.
                dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
                dest.writeInt(this.isExecutive);
                // Doubles are written as their full 8-byte value, so amounts come back bit-for-bit
                // identical.
                dest.writeDouble(this.personalPayAmount);
                dest.writeDouble(this.companyPayAmount);
                dest.writeInt(this.companyPayType);
                dest.writeString(this.payTypeNameCG);
                dest.writeInt(this.payTypeNumCG);
                dest.writeString(this.failRemark);
            }

            public DataBean() {
            }

            /**
             * The reads mirror writeToParcel line by line. For example, if the orderAmount and
             * orderStatus reads were swapped, each field would receive the other's string. Moving
             * a readInt between two readString calls would shift every field after it.
             */
            protected DataBean(Parcel in) {
                this.orderID = in.readString();
                this.paymentTypeID = in.readInt();
                this.paymentTypeName = in.readString();
                this.orderAmount = in.readString();
                this.orderStatus = in.readString();
                this.orderStatusName = in.readString();
                this.trainNum = in.readString();
                this.fromStationName = in.readString();
                this.toStationName = in.readString();
                this.departureTime = in.readString();
                this.arriveDate = in.readString();
                this.diffDay = in.readInt();
                this.seatingName = in.readString();
                this.isOverStandard = in.readInt();
                this.orderType = in.readInt();
                this.refundChangeIdentify = in.readString();
                this.isReimbursement = in.readInt();
                // Any nonzero byte is taken as true, so 1 restores true and 0 restores false.
                this.isSelect = in.readByte() != 0;
                this.isExecutive = in.readInt();
                this.personalPayAmount = in.readDouble();
                this.companyPayAmount = in.readDouble();
                this.companyPayType = in.readInt();
                this.payTypeNameCG = in.readString();
                this.payTypeNumCG = in.readInt();
                this.failRemark = in.readString();
            }

            /**
             * DataBeanX's Parcel constructor passes this CREATOR to createTypedArrayList, which
             * uses it to rebuild each row.
             */
            public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };
        }
    }
}
