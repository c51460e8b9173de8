/*
 * Holds the response for fetching reimbursement data: two integer codes, an error text, a message
 * and a single DataBean entry. The entry has the same seventeen fields as the entry class used
 * when adding other reimbursements, except that Amount is a String, so the two are separate types
 * whose parcels are not interchangeable. DataBean is Parcelable: writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ResponseGetReimburseData {

    private int Code;
    private int BusCode;
    /**
     * Data is a single object here and stays null until setData is called, so callers must check
     * it before reading the entry.
     */
    private DataBean Data;
    private String ErrorMsg;
    private String Message;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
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

    /**
     * Parcelable lets one entry be flattened into a Parcel and rebuilt; the outer response class
     * does not implement it.
     */
    @NotProguard
    public static class DataBean implements Parcelable {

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
         * Amount is kept as text, so any arithmetic needs parsing, and a null or non-numeric value
         * must be handled by the caller.
         */
        private String Amount;
        private String ImageAddress;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String Remarks;
        private String UseEndDateTime;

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

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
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

        /**
         * Returning 0 means the parcel holds no file descriptors; only strings and ints are
         * written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is the contract: each write here pairs by position with a read in the Parcel
         * constructor, since a Parcel stores no field names. Amount goes out as the tenth value
         * with writeString; if it were switched to a number type on one side only, every field
         * after it would be read at the wrong position. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are written as null and come back as null from readString, so unset
            // fields round-trip unchanged.
            dest.writeString(this.KeyID);
            dest.writeString(this.ApplyKeyID);
            dest.writeInt(this.ProductType);
            dest.writeString(this.ProductName);
            dest.writeString(this.OrderID);
            dest.writeString(this.ReimbursementDetails);
            dest.writeInt(this.InvoiceNum);
            dest.writeString(this.UseDateTime);
            dest.writeInt(this.PayType);
            dest.writeString(this.Amount);
            dest.writeString(this.ImageAddress);
            dest.writeInt(this.IsDelete);
            dest.writeString(this.AddTime);
            dest.writeString(this.AddUser);
            dest.writeString(this.ModifyUser);
            dest.writeString(this.Remarks);
            dest.writeString(this.UseEndDateTime);
        }

        /**
         * All fields keep Java defaults: strings, including Amount, are null and ints are 0.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel read for read; adding, removing or reordering a field must be done
         * in both methods at once.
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
            this.Amount = in.readString();
            this.ImageAddress = in.readString();
            this.IsDelete = in.readInt();
            this.AddTime = in.readString();
            this.AddUser = in.readString();
            this.ModifyUser = in.readString();
            this.Remarks = in.readString();
            this.UseEndDateTime = in.readString();
        }

        /**
         * The platform finds this public static final CREATOR field by name when unparceling, so
         * it must not be renamed or made non-static.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the given size.
                return new DataBean[size];
            }
        };
    }
}
