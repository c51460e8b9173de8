/*
 * Describes one insurance type group with its products and lowest price, and lets groups and their
 * products travel through an Android Parcel. writeToParcel on the group writes its own fields and
 * then the product list, whose elements are written by their own writeToParcel. The Parcel
 * constructors read everything back in the same order, and each CREATOR calls those constructors.
 * Because a Parcel is read by position, the write order in each class and the read order in its
 * constructor must stay identical. InsurProListBean also carries isChecked, which has no key in
 * the sample but is parcelled with the rest.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class TypeGroupListBean implements Parcelable {
    /**
     * InsurType : 2
     * InsurTypeName : 境外
     * lowestPrice : 1.5
     */
    private double lowestPrice;

    /**
     * lowestPrice is a double, so the sample 1.5 fits; it is parcelled last in the group.
     */
    public double getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getInsurTypeProfile() {
        return InsurTypeProfile;
    }

    public void setInsurTypeProfile(String insurTypeProfile) {
        InsurTypeProfile = insurTypeProfile;
    }

    /**
     * Declared below its getter and setter. Field order in the source has no effect on the parcel,
     * which follows writeToParcel.
     */
    private String InsurTypeProfile;
    private int InsurType;
    private String InsurTypeName;
    /**
     * Null on a fresh instance, but never null after unparcelling, because the Parcel constructor
     * creates a list before reading into it.
     */
    private List<InsurProListBean> InsurProList;

    public int getInsurType() {
        return InsurType;
    }

    public void setInsurType(int InsurType) {
        this.InsurType = InsurType;
    }

    public String getInsurTypeName() {
        return InsurTypeName;
    }

    public void setInsurTypeName(String InsurTypeName) {
        this.InsurTypeName = InsurTypeName;
    }

    public List<InsurProListBean> getInsurProList() {
        return InsurProList;
    }

    public void setInsurProList(List<InsurProListBean> InsurProList) {
        this.InsurProList = InsurProList;
    }

    /**
     * Returns 0 because no file descriptors are written; the same holds in InsurProListBean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.InsurType);
        dest.writeString(this.InsurTypeName);
        dest.writeString(this.InsurTypeProfile);
        // writeList writes the size and then each element. Since the elements are Parcelable, each
        // one goes through InsurProListBean.writeToParcel. A null list is written as size -1.
        dest.writeList(this.InsurProList);
        // Written after the list, so the constructor must read it only after readList.
        dest.writeDouble(this.lowestPrice);
    }

    /**
     * No-argument constructor for building instances directly; all fields keep their Java
     * defaults.
     */
    public TypeGroupListBean() {
    }

    /**
     * Reads in write order: an int, two Strings, the list, then the double. For a group written
     * with InsurType 2 and lowestPrice 1.5, the same values come back in that order. Reading the
     * double before the list would misread the stream.
     */
    protected TypeGroupListBean(Parcel in) {
        this.InsurType = in.readInt();
        this.InsurTypeName = in.readString();
        this.InsurTypeProfile = in.readString();
        // readList adds into the list it is given, so that list must exist first. When size -1 was
        // written, nothing is added, and the group comes back with an empty list instead of null.
        this.InsurProList = new ArrayList<InsurProListBean>();
        // The class loader of InsurProListBean lets the Parcel find that class's CREATOR when it
        // rebuilds each element.
        in.readList(this.InsurProList, InsurProListBean.class.getClassLoader());
        this.lowestPrice = in.readDouble();
    }

    /**
     * Parcelable requires this public static final field named CREATOR; the platform uses it to
     * rebuild groups and arrays of groups.
     */
    public static final Parcelable.Creator<TypeGroupListBean> CREATOR = new Parcelable.Creator<TypeGroupListBean>() {
        @Override
        public TypeGroupListBean createFromParcel(Parcel source) {
            return new TypeGroupListBean(source);
        }

        @Override
        public TypeGroupListBean[] newArray(int size) {
            return new TypeGroupListBean[size];
        }
    };

    /**
     * One product in a group. Every field, including isChecked, goes through the parcel.
     */
    @NotProguard
    public static class InsurProListBean implements Parcelable {
        /**
         * InsurFacePrice : 25
         * InsurFacePriceJson : [{"DayColou":"9","InsurPrice":"25.0"}]
         * CoverLimitCount : 3
         * InsurCoverage : 0
         * IsTodayVote : 0
         * ChannelID : 1
         * ChannelName :
         * InsurTypeID : 4
         * InsurTypeName :
         * ShowSortNumber : 70
         * MinDay : 2
         * MaxDay : 9
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        private String KeyID;
        private String ProductName;
        private String ProductTypeName;
        /**
         * A double here, unlike the String of the same name in AssTypeInfoModel; the sample 25 is
         * stored as 25.0.
         */
        private double InsurFacePrice;
        /**
         * Kept as unparsed JSON text. The sample holds an array of objects with DayColou and
         * InsurPrice, which this class never reads.
         */
        private String InsurFacePriceJson;
        private String CoverLimitCount;
        private int InsurCoverage;
        private String InsurProfile;
        private String RePaymentProfile;
        private String Slogan;
        private int IsTodayVote;
        private int ChannelID;
        private String ChannelName;
        private int InsurTypeID;
        private String InsurTypeName;
        private int ShowSortNumber;
        private String ModifyTime;
        /**
         * MinDay and MaxDay are stored as given; the sample has 2 and 9, and nothing here checks
         * that MinDay is at most MaxDay.
         */
        private int MinDay;
        private int MaxDay;

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductTypeName() {
            return ProductTypeName;
        }

        public void setProductTypeName(String ProductTypeName) {
            this.ProductTypeName = ProductTypeName;
        }

        public double getInsurFacePrice() {
            return InsurFacePrice;
        }

        public void setInsurFacePrice(double InsurFacePrice) {
            this.InsurFacePrice = InsurFacePrice;
        }

        public String getInsurFacePriceJson() {
            return InsurFacePriceJson;
        }

        public void setInsurFacePriceJson(String InsurFacePriceJson) {
            this.InsurFacePriceJson = InsurFacePriceJson;
        }

        public String getCoverLimitCount() {
            return CoverLimitCount;
        }

        public void setCoverLimitCount(String CoverLimitCount) {
            this.CoverLimitCount = CoverLimitCount;
        }

        public int getInsurCoverage() {
            return InsurCoverage;
        }

        public void setInsurCoverage(int InsurCoverage) {
            this.InsurCoverage = InsurCoverage;
        }

        public String getInsurProfile() {
            return InsurProfile;
        }

        public void setInsurProfile(String InsurProfile) {
            this.InsurProfile = InsurProfile;
        }

        public String getRePaymentProfile() {
            return RePaymentProfile;
        }

        public void setRePaymentProfile(String RePaymentProfile) {
            this.RePaymentProfile = RePaymentProfile;
        }

        public String getSlogan() {
            return Slogan;
        }

        public void setSlogan(String Slogan) {
            this.Slogan = Slogan;
        }

        public int getIsTodayVote() {
            return IsTodayVote;
        }

        public void setIsTodayVote(int IsTodayVote) {
            this.IsTodayVote = IsTodayVote;
        }

        public int getChannelID() {
            return ChannelID;
        }

        public void setChannelID(int ChannelID) {
            this.ChannelID = ChannelID;
        }

        public String getChannelName() {
            return ChannelName;
        }

        public void setChannelName(String ChannelName) {
            this.ChannelName = ChannelName;
        }

        public int getInsurTypeID() {
            return InsurTypeID;
        }

        public void setInsurTypeID(int InsurTypeID) {
            this.InsurTypeID = InsurTypeID;
        }

        public String getInsurTypeName() {
            return InsurTypeName;
        }

        public void setInsurTypeName(String InsurTypeName) {
            this.InsurTypeName = InsurTypeName;
        }

        public int getShowSortNumber() {
            return ShowSortNumber;
        }

        public void setShowSortNumber(int ShowSortNumber) {
            this.ShowSortNumber = ShowSortNumber;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        public int getMinDay() {
            return MinDay;
        }

        public void setMinDay(int MinDay) {
            this.MinDay = MinDay;
        }

        public int getMaxDay() {
            return MaxDay;
        }

        public void setMaxDay(int MaxDay) {
            this.MaxDay = MaxDay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.KeyID);
            dest.writeString(this.ProductName);
            dest.writeString(this.ProductTypeName);
            dest.writeDouble(this.InsurFacePrice);
            dest.writeString(this.InsurFacePriceJson);
            dest.writeString(this.CoverLimitCount);
            dest.writeInt(this.InsurCoverage);
            dest.writeString(this.InsurProfile);
            dest.writeString(this.RePaymentProfile);
            dest.writeString(this.Slogan);
            dest.writeInt(this.IsTodayVote);
            dest.writeInt(this.ChannelID);
            dest.writeString(this.ChannelName);
            dest.writeInt(this.InsurTypeID);
            dest.writeString(this.InsurTypeName);
            dest.writeInt(this.ShowSortNumber);
            dest.writeString(this.ModifyTime);
            dest.writeInt(this.MinDay);
            dest.writeInt(this.MaxDay);
            // isChecked is written as one byte, 1 for true and 0 for false.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        public InsurProListBean() {
        }

        /**
         * Mirrors writeToParcel line for line, so any added field must go at the same position in
         * both.
         */
        protected InsurProListBean(Parcel in) {
            this.KeyID = in.readString();
            this.ProductName = in.readString();
            this.ProductTypeName = in.readString();
            this.InsurFacePrice = in.readDouble();
            this.InsurFacePriceJson = in.readString();
            this.CoverLimitCount = in.readString();
            this.InsurCoverage = in.readInt();
            this.InsurProfile = in.readString();
            this.RePaymentProfile = in.readString();
            this.Slogan = in.readString();
            this.IsTodayVote = in.readInt();
            this.ChannelID = in.readInt();
            this.ChannelName = in.readString();
            this.InsurTypeID = in.readInt();
            this.InsurTypeName = in.readString();
            this.ShowSortNumber = in.readInt();
            this.ModifyTime = in.readString();
            this.MinDay = in.readInt();
            this.MaxDay = in.readInt();
            // Any nonzero byte reads as true, so the 1 written for a checked product comes back as
            // true and the 0 comes back as false.
            this.isChecked = in.readByte() != 0;
        }

        /**
         * The group's readList reaches this CREATOR to rebuild each product from the stream.
         */
        public static final Parcelable.Creator<InsurProListBean> CREATOR = new Parcelable.Creator<InsurProListBean>() {
            @Override
            public InsurProListBean createFromParcel(Parcel source) {
                return new InsurProListBean(source);
            }

            @Override
            public InsurProListBean[] newArray(int size) {
                return new InsurProListBean[size];
            }
        };
    }
}
