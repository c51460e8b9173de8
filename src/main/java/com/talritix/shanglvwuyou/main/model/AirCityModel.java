/*
 * Carries a list of airport city records and lets that list pass between Android components as a
 * Parcelable. writeToParcel hands the list to Parcel.writeList, and the Parcel constructor reads
 * it back into a new ArrayList, using AircityBean's class loader so that AircityBean.CREATOR can
 * rebuild each element. AircityBean writes its twelve fields one by one and reads them back in the
 * same sequence. A Parcel stores no field names, so any change to the write side must be matched
 * on the read side, or every later value lands in the wrong field.
 */
package com.talritix.shanglvwuyou.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class AirCityModel implements Parcelable{
    /**
     * Null on an instance made with the no-argument constructor until setAircity is called; an
     * instance rebuilt from a Parcel always starts with a list object.
     */
    private List<AircityBean> aircity;

    public List<AircityBean> getAircity() {
        return aircity;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up in
     * this model.
     */
    public void setAircity(List<AircityBean> aircity) {
        this.aircity = aircity;
    }

    /**
     * Android finds this static field by its name CREATOR when unmarshalling; createFromParcel
     * delegates to the Parcel constructor below.
     */
    public static final Creator<AirCityModel> CREATOR = new Creator<AirCityModel>() {
        @Override
        public AirCityModel createFromParcel(Parcel source) {
            return new AirCityModel(source);
        }

        @Override
        public AirCityModel[] newArray(int size) {
            return new AirCityModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each AircityBean element is written with its class name and then its own writeToParcel,
        // so the order of the list is preserved.
        dest.writeList(this.aircity);
    }

    public AirCityModel() {
    }

    protected AirCityModel(Parcel in) {
        // readList adds into an existing list instead of returning one, so a fresh ArrayList is
        // made first. The class loader argument lets the reader locate AircityBean when it meets
        // the stored class name.
        this.aircity = new ArrayList<AircityBean>();
        in.readList(this.aircity, AircityBean.class.getClassLoader());
    }
    @NotProguard
    public static class AircityBean implements Parcelable {
        private int CityId;
        private String CityName;
        private String CityNamePY;
        private String CityCode;
        private String CityCodeFour;
        private String AirPortName;
        private String AirPortPY;
        private String HeadNum;
        private String CitySpell;
        private double Lng;
        private double Lat;
        private boolean Ishot;

        public int getCityId() {
            return CityId;
        }

        public void setCityId(int cityId) {
            CityId = cityId;
        }

        public String getCitySpell() {
            return CitySpell;
        }

        public void setCitySpell(String citySpell) {
            CitySpell = citySpell;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public boolean ishot() {
            return Ishot;
        }

        public void setIshot(boolean ishot) {
            Ishot = ishot;
        }

        public String getHeadNum() {
            return HeadNum;
        }

        public void setHeadNum(String headNum) {
            HeadNum = headNum;
        }

        public String getCityName() {
            return CityName;
        }

        /**
         * this. is needed because the parameter has the same name as the field; without it the
         * parameter would be assigned to itself and the field left unchanged.
         */
        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCityNamePY() {
            return CityNamePY;
        }

        public void setCityNamePY(String CityNamePY) {
            this.CityNamePY = CityNamePY;
        }

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityCodeFour() {
            return CityCodeFour;
        }

        public void setCityCodeFour(String CityCodeFour) {
            this.CityCodeFour = CityCodeFour;
        }

        public String getAirPortName() {
            return AirPortName;
        }

        public void setAirPortName(String AirPortName) {
            this.AirPortName = AirPortName;
        }

        public String getAirPortPY() {
            return AirPortPY;
        }

        public void setAirPortPY(String AirPortPY) {
            this.AirPortPY = AirPortPY;
        }

        public AircityBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is six strings, CityId, two strings, Lng, Lat, then Ishot. The Parcel
            // constructor must read in exactly this order; moving CityId on only one side would
            // misalign every field read after it.
            dest.writeString(this.CityName);
            dest.writeString(this.CityNamePY);
            dest.writeString(this.CityCode);
            dest.writeString(this.CityCodeFour);
            dest.writeString(this.AirPortName);
            dest.writeString(this.AirPortPY);
            dest.writeInt(this.CityId);
            dest.writeString(this.HeadNum);
            dest.writeString(this.CitySpell);
            dest.writeDouble(this.Lng);
            dest.writeDouble(this.Lat);
            // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte(this.Ishot ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel field for field, so the two must be edited together.
         */
        protected AircityBean(Parcel in) {
            this.CityName = in.readString();
            this.CityNamePY = in.readString();
            this.CityCode = in.readString();
            this.CityCodeFour = in.readString();
            this.AirPortName = in.readString();
            this.AirPortPY = in.readString();
            this.CityId = in.readInt();
            this.HeadNum = in.readString();
            this.CitySpell = in.readString();
            this.Lng = in.readDouble();
            this.Lat = in.readDouble();
            this.Ishot = in.readByte() != 0;
        }

        public static final Creator<AircityBean> CREATOR = new Creator<AircityBean>() {
            @Override
            public AircityBean createFromParcel(Parcel source) {
                return new AircityBean(source);
            }

            @Override
            public AircityBean[] newArray(int size) {
                return new AircityBean[size];
            }
        };
    }
}
