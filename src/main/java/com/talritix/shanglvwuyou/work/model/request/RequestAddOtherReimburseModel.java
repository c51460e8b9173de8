/*
 * Wraps a list of RequestListBean entries, each describing one expense item. Each entry holds ids,
 * product type and name, an order id, detail text, an invoice count, start and end use times, pay
 * type, amount, image address, a delete marker, audit fields and remarks. The outer class only
 * holds the list and is not itself Parcelable. Each RequestListBean can be parcelled on its own
 * through writeToParcel, the Parcel constructor and CREATOR, and these must keep the same field
 * order.
 */
package com.talritix.shanglvwuyou.work.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class RequestAddOtherReimburseModel {

    /**
     * Stays null until setRequestList is called. The getter hands back the stored list itself, so
     * changes made through it show up here.
     */
    private List<RequestListBean> RequestList;

    public List<RequestListBean> getRequestList() {
        return RequestList;
    }

    public void setRequestList(List<RequestListBean> RequestList) {
        this.RequestList = RequestList;
    }

    @NotProguard
    public static class RequestListBean implements Parcelable {
        private String KeyID;
        private String ApplyKeyID;
        private int ProductType;
        private String ProductName;
        private String OrderID;
        private String ReimbursementDetails;
        private int InvoiceNum;
        private String UseDateTime;
        private String UseEndDateTime;//使用结束时间
        private int PayType;
        private double Amount;
        private String ImageAddress;
        /**
         * Held as an int marker; nothing here restricts it to particular values.
         */
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;

        private String Remarks;

        public String getUseEndDateTime() {
            return UseEndDateTime;
        }

        public void setUseEndDateTime(String useEndDateTime) {
            UseEndDateTime = useEndDateTime;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getApplyKeyID() {
            return ApplyKeyID;
        }

        public void setApplyKeyID(String ApplyKeyID) {
            this.ApplyKeyID = ApplyKeyID;
        }

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public String getReimbursementDetails() {
            return ReimbursementDetails;
        }

        public void setReimbursementDetails(String ReimbursementDetails) {
            this.ReimbursementDetails = ReimbursementDetails;
        }

        public int getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(int InvoiceNum) {
            this.InvoiceNum = InvoiceNum;
        }

        public String getUseDateTime() {
            return UseDateTime;
        }

        public void setUseDateTime(String UseDateTime) {
            this.UseDateTime = UseDateTime;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getImageAddress() {
            return ImageAddress;
        }

        public void setImageAddress(String ImageAddress) {
            this.ImageAddress = ImageAddress;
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

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in declaration order except UseEndDateTime, which goes last, after
         * Remarks. The Parcel constructor reads it last too, so the two stay aligned, and a new
         * field should likewise be appended at the end of both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.KeyID);
            dest.writeString(this.ApplyKeyID);
            dest.writeInt(this.ProductType);
            dest.writeString(this.ProductName);
            dest.writeString(this.OrderID);
            dest.writeString(this.ReimbursementDetails);
            dest.writeInt(this.InvoiceNum);
            dest.writeString(this.UseDateTime);
            // PayType and IsDelete go as ints and Amount as a double. Each read in the constructor
            // must use the matching readInt or readDouble, or the values that follow come out
            // shifted.
            dest.writeInt(this.PayType);
            dest.writeDouble(this.Amount);
            dest.writeString(this.ImageAddress);
            dest.writeInt(this.IsDelete);
            dest.writeString(this.AddTime);
            dest.writeString(this.AddUser);
            dest.writeString(this.ModifyUser);
            dest.writeString(this.Remarks);
            dest.writeString(this.UseEndDateTime);
        }

        /**
         * The no-arg constructor leaves every String null and every number 0, for building a bean
         * field by field through the setters.
         */
        public RequestListBean() {
        }

        /**
         * Mirrors writeToParcel step for step. For example, the seventh value read, InvoiceNum, is
         * the seventh written, and UseEndDateTime is read last because it was written last.
         */
        protected RequestListBean(Parcel in) {
            this.KeyID = in.readString();
            this.ApplyKeyID = in.readString();
            this.ProductType = in.readInt();
            this.ProductName = in.readString();
            this.OrderID = in.readString();
            this.ReimbursementDetails = in.readString();
            this.InvoiceNum = in.readInt();
            this.UseDateTime = in.readString();
            this.PayType = in.readInt();
            this.Amount = in.readDouble();
            this.ImageAddress = in.readString();
            this.IsDelete = in.readInt();
            this.AddTime = in.readString();
            this.AddUser = in.readString();
            this.ModifyUser = in.readString();
            this.Remarks = in.readString();
            this.UseEndDateTime = in.readString();
        }

        /**
         * Entry point the framework uses to rebuild beans from a Parcel. createFromParcel
         * delegates to the protected constructor, and newArray returns an array of the requested
         * size with null slots.
         */
        public static final Parcelable.Creator<RequestListBean> CREATOR = new Parcelable.Creator<RequestListBean>() {
            @Override
            public RequestListBean createFromParcel(Parcel source) {
                return new RequestListBean(source);
            }

            @Override
            public RequestListBean[] newArray(int size) {
                return new RequestListBean[size];
            }
        };
    }
}
