/*
 * Holds the domestic hotel order list response: an int code, a message and a list of DataBean
 * rows, one per order. DataBean carries the hotel, room, dates, counts, amount, status and payment
 * fields plus a local isSelect flag. Rows can be written to and read from an Android Parcel, and
 * their equals and hashCode match by order number, so list and set lookups find the same order
 * across separately loaded copies.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 国内酒店订单列表
 */
@NotProguard
public class HotelOrderListModel {

    /**
     * Response-level status and text; single orders carry their own status fields in DataBean.
     */
    private int code;
    private String message;
    /**
     * Null until set; readers must handle both a null and an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Only this nested class is Parcelable; the outer response is not, so rows, not
     * the whole response, can be written to a Parcel.
     */
    @NotProguard
    public static class DataBean implements Parcelable {

        /**
         * Identity of the row for equals and hashCode; copies of one order loaded on different
         * pages match through it.
         */
        private String orderID;
        private String hotelName;
        private String roomTypeName;
        private String checkInTime;
        private String checkOutTime;
        private int nightCount;
        private int roomCount;
        private double orderAmount;
        private int orderStatus;
        private int orderChildStatus;
        private String showStatus;
        private int orderMark;
        private int payStatusID;
        private String payTypeID;
        private int payModeID;
        private String payModeName;
        private String personalPayType;
        private String applyChannelName;
        private int isReimbursement;
        private boolean exceedStandard;
        /**
         * Selection state kept on the row itself; it is parceled with the other fields but plays
         * no part in equals or hashCode, so a selected and an unselected copy of one order still
         * match.
         */
        private boolean isSelect;

        /**
         * 以订单号判断是否同一订单（已选列表跨页同步选中状态时用）
         */
        @Override
        public boolean equals(Object obj) {
            // Only the order number decides equality when this row has one. Example: two rows with
            // orderID "H100" are equal even if hotelName or isSelect differ, while a row with
            // "H100" compared with one whose orderID is null is not.
            if (obj instanceof DataBean && !TextUtils.isEmpty(orderID)) {
                return orderID.equals(((DataBean) obj).getOrderID());
            }
            // With a null or empty orderID, or a non-DataBean argument, the row is equal only to
            // itself.
            return super.equals(obj);
        }
        
        @Override
        public int hashCode() {
            // Kept consistent with equals: rows with the same orderID get the same hash. A null
            // orderID hashes to 0, the same as an empty string, and such rows fall back to
            // identity equality.
            return orderID == null ? 0 : orderID.hashCode();
        }
        
        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getHotelName() {
            return hotelName;
        }

        public void setHotelName(String hotelName) {
            this.hotelName = hotelName;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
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

        public int getRoomCount() {
            return roomCount;
        }

        public void setRoomCount(int roomCount) {
            this.roomCount = roomCount;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderChildStatus() {
            return orderChildStatus;
        }

        public void setOrderChildStatus(int orderChildStatus) {
            this.orderChildStatus = orderChildStatus;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
        }

        public int getOrderMark() {
            return orderMark;
        }

        public void setOrderMark(int orderMark) {
            this.orderMark = orderMark;
        }

        public int getPayStatusID() {
            return payStatusID;
        }

        public void setPayStatusID(int payStatusID) {
            this.payStatusID = payStatusID;
        }

        public String getPayTypeID() {
            return payTypeID;
        }

        public void setPayTypeID(String payTypeID) {
            this.payTypeID = payTypeID;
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

        public String getPersonalPayType() {
            return personalPayType;
        }

        public void setPersonalPayType(String personalPayType) {
            this.personalPayType = personalPayType;
        }

        public String getApplyChannelName() {
            return applyChannelName;
        }

        public void setApplyChannelName(String applyChannelName) {
            this.applyChannelName = applyChannelName;
        }

        public int getIsReimbursement() {
            return isReimbursement;
        }

        public void setIsReimbursement(int isReimbursement) {
            this.isReimbursement = isReimbursement;
        }

        public boolean isExceedStandard() {
            return exceedStandard;
        }

        public void setExceedStandard(boolean exceedStandard) {
            this.exceedStandard = exceedStandard;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Public no-argument constructor so rows can be built empty and filled by setters.
         */
        public DataBean() {
        }

        /**
         * 0 means none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in a fixed order that the Parcel constructor reads back in the same
         * order and with the same types; adding, removing or reordering a field here must be
         * matched there, or every later field is read from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderID);
            dest.writeString(this.hotelName);
            dest.writeString(this.roomTypeName);
            dest.writeString(this.checkInTime);
            dest.writeString(this.checkOutTime);
            dest.writeInt(this.nightCount);
            dest.writeInt(this.roomCount);
            dest.writeDouble(this.orderAmount);
            dest.writeInt(this.orderStatus);
            dest.writeInt(this.orderChildStatus);
            dest.writeString(this.showStatus);
            dest.writeInt(this.orderMark);
            dest.writeInt(this.payStatusID);
            dest.writeString(this.payTypeID);
            dest.writeInt(this.payModeID);
            dest.writeString(this.payModeName);
            dest.writeString(this.personalPayType);
            dest.writeString(this.applyChannelName);
            dest.writeInt(this.isReimbursement);
            // Each boolean is stored as one byte, 1 for true and 0 for false, and the constructor
            // turns any nonzero byte back into true.
            dest.writeByte(this.exceedStandard ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        /**
         * Rebuilds a row from a Parcel, reading strings, ints, the double and the two flag bytes
         * in exactly the order writeToParcel wrote them.
         */
        protected DataBean(Parcel in) {
            this.orderID = in.readString();
            this.hotelName = in.readString();
            this.roomTypeName = in.readString();
            this.checkInTime = in.readString();
            this.checkOutTime = in.readString();
            this.nightCount = in.readInt();
            this.roomCount = in.readInt();
            this.orderAmount = in.readDouble();
            this.orderStatus = in.readInt();
            this.orderChildStatus = in.readInt();
            this.showStatus = in.readString();
            this.orderMark = in.readInt();
            this.payStatusID = in.readInt();
            this.payTypeID = in.readString();
            this.payModeID = in.readInt();
            this.payModeName = in.readString();
            this.personalPayType = in.readString();
            this.applyChannelName = in.readString();
            this.isReimbursement = in.readInt();
            this.exceedStandard = in.readByte() != 0;
            this.isSelect = in.readByte() != 0;
        }

        /**
         * Creator resolves to Parcelable.Creator because DataBean implements Parcelable; Android
         * looks up this public static field by the name CREATOR when reading a DataBean back.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the given size filled with nulls, used when a Parcel reads a
                // typed array of rows.
                return new DataBean[size];
            }
        };

    }

}
