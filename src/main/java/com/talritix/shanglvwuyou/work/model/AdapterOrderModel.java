/*
 * Holds one order entry as plain fields (identifiers, type and pay-type names, a start and end
 * time string, price, count, a detail text and a boolean flag) and moves it between components
 * through Android's Parcel. Equality and hashing depend only on orderId when it is non-empty;
 * otherwise the object compares and hashes by reference. writeToParcel and the Parcel constructor
 * work as a pair and must list the fields in the same order. CREATOR is the entry point the
 * framework uses to rebuild instances.
 */
package com.talritix.shanglvwuyou.work.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class AdapterOrderModel implements Parcelable {
    private String keyId;//唯一
    private String orderId;
    private int id;
    private String reimburseTypeName;

    private String reimburseName;

    private String startTime;
    private String endTime;
    private String payTypeName;
    private int payTypeId;
    private double price;

    private int count;
    /**
     * 报销明细
     */
    private String desMsg;

    /**
     * 是否为其他费用报销时间
     */
    private boolean isOtherReimburseDate;
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**当为1时表示飞机票，为2时表示火车票，为3时表示酒店，9为其他票*/


    public static final int Id_plane = 1;
    /**
     * Nothing in this class checks id against these codes, so id can hold any int, not only the
     * values listed above.
     */
    public static final int Id_train = 2;
    public static final int Id_hotel = 3;
    public static final int Id_other = 9;

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDesMsg() {
        return desMsg;
    }

    public void setDesMsg(String desMsg) {
        this.desMsg = desMsg;
    }

    public boolean isOtherReimburseDate() {
        return isOtherReimburseDate;
    }

    public void setOtherReimburseDate(boolean otherReimburseDate) {
        isOtherReimburseDate = otherReimburseDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getReimburseTypeName() {
        return reimburseTypeName;
    }

    public void setReimburseTypeName(String reimburseTypeName) {
        this.reimburseTypeName = reimburseTypeName;
    }

    public String getReimburseName() {
        return reimburseName;
    }

    public void setReimburseName(String reimburseName) {
        this.reimburseName = reimburseName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // Matches on orderId only. If this orderId is "A1" and the other model's orderId is also
        // "A1", the two are equal whatever their other fields hold. A null or empty orderId here
        // falls through to Object.equals, so only the same instance matches.
        if (obj instanceof AdapterOrderModel) {
            if (!TextUtils.isEmpty(orderId) && orderId.equals(((AdapterOrderModel) obj).getOrderId()))
                return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: two models with the same non-empty orderId get the same hash,
        // and models without one use the identity hash, as Object.equals does.
        if (!TextUtils.isEmpty(orderId))
            return orderId.hashCode();
        return super.hashCode();
    }

    public AdapterOrderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyId);
        dest.writeString(this.orderId);
        dest.writeInt(this.id);
        dest.writeString(this.reimburseTypeName);
        dest.writeString(this.reimburseName);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.payTypeName);
        dest.writeInt(this.payTypeId);
        dest.writeDouble(this.price);
        dest.writeInt(this.count);
        dest.writeString(this.desMsg);
        // The boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isOtherReimburseDate ? (byte) 1 : (byte) 0);
    }

    protected AdapterOrderModel(Parcel in) {
        this.keyId = in.readString();
        this.orderId = in.readString();
        this.id = in.readInt();
        this.reimburseTypeName = in.readString();
        this.reimburseName = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.payTypeName = in.readString();
        this.payTypeId = in.readInt();
        this.price = in.readDouble();
        this.count = in.readInt();
        this.desMsg = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.isOtherReimburseDate = in.readByte() != 0;
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected Parcel constructor, and
     * newArray gives a typed array of the requested size with null slots.
     */
    public static final Parcelable.Creator<AdapterOrderModel> CREATOR = new Parcelable.Creator<AdapterOrderModel>() {
        @Override
        public AdapterOrderModel createFromParcel(Parcel source) {
            return new AdapterOrderModel(source);
        }

        @Override
        public AdapterOrderModel[] newArray(int size) {
            return new AdapterOrderModel[size];
        }
    };
}
