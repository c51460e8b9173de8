/*
 * Holds the response returned after adding other reimbursement entries: two integer codes, an
 * error text, a message and a list of DataBean entries. DataBean implements Parcelable so a single
 * entry can be flattened into a Parcel and rebuilt from it. writeToParcel writes seventeen fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The getters and setters do no checking, and unset fields keep Java defaults.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class ResponeseAddOtherReimburseModel {

    private int Code;
    private int BusCode;
    private String ErrorMsg;
    private String Message;
    /**
     * Data is a list here rather than a single object; it is null, not empty, until setData is
     * called, and the same list reference is handed back.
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
     * Only the entry class is Parcelable; the outer response object is not, so its entries have to
     * be taken out before passing through a Parcel.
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
         * Amount is a double in this class, written and read with writeDouble and readDouble, so
         * its parcel layout differs from an entry class that keeps the amount as a string.
         */
        private double Amount;
        private String ImageAddress;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String Remarks;
        /**
         * UseEndDateTime is declared after the other fields and is also the last value written and
         * read; any field added to the parcel must take the same position on both sides.
         */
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

        /**
         * Returning 0 declares that the flattened data holds no file descriptors; every field
         * written is a string, int or double.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel carries no field names, so values are matched purely by position, and the
         * Parcel constructor must read exactly these types in exactly this order. For example,
         * moving writeDouble for Amount ahead of writeInt for PayType would make the reader
         * misread both PayType and Amount and every field after them. The flags argument is not
         * consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns null for it, so unset string fields
            // survive the round trip as null.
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
            dest.writeString(this.Remarks);
            dest.writeString(this.UseEndDateTime);
        }

        /**
         * Leaves every field at its Java default: strings null, ints 0 and Amount 0.0.
         */
        public DataBean() {
        }

        /**
         * Called from CREATOR; it reads the fields back in the order writeToParcel wrote them,
         * KeyID first and UseEndDateTime last.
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
            this.Remarks = in.readString();
            this.UseEndDateTime = in.readString();
        }

        /**
         * Android looks up a public static final field named CREATOR to rebuild Parcelable
         * objects, so the name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, for callers that read
                // several entries into an array.
                return new DataBean[size];
            }
        };
    }
}
