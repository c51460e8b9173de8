/*
 * An invoice-header response that can travel in an Intent or Bundle. The outer model writes code
 * and message and then the nested DataBean as a Parcelable. DataBean writes its eight strings and
 * then isDefault. Each Parcel constructor reads in the exact order its writeToParcel wrote, and
 * each class has its own CREATOR to rebuild it. Only getters are public; both Parcel constructors
 * are protected.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 发票抬头详情（getInvoiceDetail）。可放入 Bundle，交给编辑页预填表单。
 */
@NotProguard
public class InvoiceDetailModel implements Parcelable {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    @NotProguard
    public static class DataBean implements Parcelable {

        private String keyID;
        private String companyName;
        private String invoiceHeader;
        private String taxPayerNumber;
        private String companyAddress;
        private String companyPhone;
        private String bankName;
        private String bankAccount;
        /**
         * isDefault travels as an int and is written last in DataBean's parcel order.
         */
        private int isDefault;

        public String getKeyID() {
            return keyID;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getInvoiceHeader() {
            return invoiceHeader;
        }

        public String getTaxPayerNumber() {
            return taxPayerNumber;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * Must mirror writeToParcel below field by field: eight strings, then one int. A new field
         * has to be added at the same position in both methods, or every later read shifts.
         */
        protected DataBean(Parcel in) {
            keyID = in.readString();
            companyName = in.readString();
            invoiceHeader = in.readString();
            taxPayerNumber = in.readString();
            companyAddress = in.readString();
            companyPhone = in.readString();
            bankName = in.readString();
            bankAccount = in.readString();
            isDefault = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(keyID);
            dest.writeString(companyName);
            dest.writeString(invoiceHeader);
            dest.writeString(taxPayerNumber);
            dest.writeString(companyAddress);
            dest.writeString(companyPhone);
            dest.writeString(bankName);
            dest.writeString(bankAccount);
            dest.writeInt(isDefault);
        }

        @Override
        public int describeContents() {
            // 0 means this object holds no file descriptors.
            return 0;
        }

        /**
         * DataBean needs its own CREATOR because the outer class writes it with writeParcelable
         * and reads it back with readParcelable.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * Reads code, message and then data, the same order that writeToParcel below uses.
     */
    protected InvoiceDetailModel(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // readParcelable needs a ClassLoader that can find DataBean. A null data written by
        // writeParcelable reads back as null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // writeParcelable stores DataBean's class name before its fields, and readParcelable uses
        // that name to find DataBean.CREATOR.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The outer CREATOR, used when the whole response is taken from an Intent or Bundle.
     */
    public static final Creator<InvoiceDetailModel> CREATOR = new Creator<InvoiceDetailModel>() {
        @Override
        public InvoiceDetailModel createFromParcel(Parcel in) {
            return new InvoiceDetailModel(in);
        }

        @Override
        public InvoiceDetailModel[] newArray(int size) {
            return new InvoiceDetailModel[size];
        }
    };
}
