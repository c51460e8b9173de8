/*
 * Holds a response that carries status codes, messages and a list of order records. Each record
 * can travel between Android components inside a Parcel. The outer object is a plain holder and is
 * not Parcelable, so only single DataBean records, or lists of them, can go into a Parcel or
 * Bundle. A DataBean is flattened by writeToParcel and rebuilt by its Parcel constructor through
 * CREATOR. Those two must handle the same fields, in the same order, with the same types.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * Field names keep the capitalised spelling of the keys in the sample payload below, so renaming a
 * field changes which key it lines up with.
 */
@NotProguard
public class CorrelationOrderListModel {
    /**
     * Code : 0
     * BusCode : 200
     * ErrorMsg : string
     * Message : string
     * Data : [{"KeyID":"string","ApplyKeyID":"string","ProductType":0,"ProductName":"string","OrderID":"string","ReimbursementDetails":"string","InvoiceNum":0,"PayType":0,"Amount":0,"ImageAddress":"string","IsDelete":0,"AddUser":"string","ModifyUser":"string"}]
     */

    private int Code;
    private int BusCode;
    private String ErrorMsg;
    private String Message;
    /**
     * Stays null until set, so callers that iterate it need a null check first.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each record is one entry of the Data list, and its Parcel layout is fixed by the write order
     * in writeToParcel.
     */
    @NotProguard
    public static class DataBean implements Parcelable {
        /**
         * KeyID : string
         * ApplyKeyID : string
         * ProductType : 0
         * ProductName : string
         * OrderID : string
         * ReimbursementDetails : string
         * InvoiceNum : 0
         * PayType : 0
         * Amount : 0
         * ImageAddress : string
         * IsDelete : 0
         * AddUser : string
         * ModifyUser : string
         */

        private String KeyID;
        private String ApplyKeyID;
        private int ProductType;
        private String ProductName;
        private String OrderID;
        private String ReimbursementDetails;
        private int InvoiceNum;
        private String UseDateTime;
        private int PayType;
        /**
         * Written and read as a double in the Parcel, so a fractional amount such as 12.5 comes
         * back unchanged after the round trip.
         */
        private double Amount;
        private String ImageAddress;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;

        public String getUseEndDateTime() {
            return UseEndDateTime;
        }

        public void setUseEndDateTime(String useEndDateTime) {
            UseEndDateTime = useEndDateTime;
        }

        /**
         * Declared after its accessors but still part of the Parcel layout, where it is written
         * and read last.
         */
        private String UseEndDateTime;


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


        @Override
        public int describeContents() {
            // Returning 0 declares that no file descriptors are among the written values, which
            // matches what is written: only strings, ints and one double.
            return 0;
        }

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
            dest.writeInt(this.PayType);
            dest.writeDouble(this.Amount);
            dest.writeString(this.ImageAddress);
            dest.writeInt(this.IsDelete);
            dest.writeString(this.AddTime);
            dest.writeString(this.AddUser);
            dest.writeString(this.ModifyUser);
            dest.writeString(this.UseEndDateTime);
        }

        /**
         * Kept alongside the Parcel constructor so a record can still be created empty and filled
         * through its setters.
         */
        public DataBean() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them. For example, the tenth
         * read is the double Amount, matching the tenth write.
         */
        protected DataBean(Parcel in) {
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
            this.UseEndDateTime = in.readString();
        }

        /**
         * Android looks up this public static field by name when unparcelling a DataBean, so it
         * must keep the name CREATOR and stay public static final.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which the framework fills when
                // it reads a typed array.
                return new DataBean[size];
            }
        };
    }
}
