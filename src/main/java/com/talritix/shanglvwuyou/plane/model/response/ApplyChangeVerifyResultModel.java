/*
 * Carries the result of a change check: an int code, an error message and seven double amounts. It
 * implements Parcelable, so an instance can be put into an Android Bundle or Intent. writeToParcel
 * and the Parcel constructor must handle the same nine values in the same order, because a Parcel
 * is read back strictly in sequence.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class ApplyChangeVerifyResultModel implements Parcelable {

    /**
     * Field names start with a capital letter, so setters whose parameter has the same name must
     * use this. to reach the field.
     */
    private int Code;
    private String ErrMsg;
    private double ChangeTotalFee;
    private double TicketPrice;
    private double SalePrice;

    /**
     * These accessors use fields declared further down, which Java allows inside method bodies.
     */
    public double getTaxFees() {
        return TaxFees;
    }

    public void setTaxFees(double taxFees) {
        TaxFees = taxFees;
    }

    public double getChangeMoney() {
        return ChangeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        ChangeMoney = changeMoney;
    }

    public double getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(double serviceFee) {
        ServiceFee = serviceFee;
    }

    public double getAdditionSubMoney() {
        return AdditionSubMoney;
    }

    public void setAdditionSubMoney(double additionSubMoney) {
        AdditionSubMoney = additionSubMoney;
    }

    /**
     * Although declared after their accessors, these four are written and read last in the parcel
     * methods, after SalePrice.
     */
    private double TaxFees;
    private double ChangeMoney;
    private double ServiceFee;
    private double AdditionSubMoney;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public double getChangeTotalFee() {
        return ChangeTotalFee;
    }

    public void setChangeTotalFee(double ChangeTotalFee) {
        this.ChangeTotalFee = ChangeTotalFee;
    }

    public double getTicketPrice() {
        return TicketPrice;
    }

    public void setTicketPrice(double TicketPrice) {
        this.TicketPrice = TicketPrice;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(double SalePrice) {
        this.SalePrice = SalePrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only case the Parcelable contract
        // marks with a nonzero value.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int, one string and seven doubles in this exact order. Adding a field means
        // adding it at the same position here and in the Parcel constructor.
        dest.writeInt(this.Code);
        // writeString accepts null, so an unset ErrMsg comes back as null from readString.
        dest.writeString(this.ErrMsg);
        dest.writeDouble(this.ChangeTotalFee);
        dest.writeDouble(this.TicketPrice);
        dest.writeDouble(this.SalePrice);
        dest.writeDouble(this.TaxFees);
        dest.writeDouble(this.ChangeMoney);
        dest.writeDouble(this.ServiceFee);
        dest.writeDouble(this.AdditionSubMoney);
    }

    /**
     * Leaves Code at 0, ErrMsg null and every amount at 0.0.
     */
    public ApplyChangeVerifyResultModel() {
    }

    /**
     * Reads by position only. If two reads were swapped, a TicketPrice of 500.0 and SalePrice of
     * 480.0 would come back as 480.0 and 500.0 with no error raised.
     */
    protected ApplyChangeVerifyResultModel(Parcel in) {
        this.Code = in.readInt();
        this.ErrMsg = in.readString();
        this.ChangeTotalFee = in.readDouble();
        this.TicketPrice = in.readDouble();
        this.SalePrice = in.readDouble();
        this.TaxFees = in.readDouble();
        this.ChangeMoney = in.readDouble();
        this.ServiceFee = in.readDouble();
        this.AdditionSubMoney = in.readDouble();
    }

    /**
     * Android rebuilds instances by looking up this static field by the name CREATOR, so it must
     * stay public, static and final with that name.
     */
    public static final Creator<ApplyChangeVerifyResultModel> CREATOR = new Creator<ApplyChangeVerifyResultModel>() {
        @Override
        public ApplyChangeVerifyResultModel createFromParcel(Parcel source) {
            return new ApplyChangeVerifyResultModel(source);
        }

        @Override
        public ApplyChangeVerifyResultModel[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new ApplyChangeVerifyResultModel[size];
        }
    };
}
