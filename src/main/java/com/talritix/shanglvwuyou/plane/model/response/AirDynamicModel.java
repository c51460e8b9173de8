/*
 * Carries a status message, an int code and a list of flight voyage records, and can pass that
 * whole tree between Android components as a Parcel. The outer writeToParcel writes its two
 * scalars and then hands the list to writeTypedList, which calls each FlightVoyageInfoBean's own
 * writeToParcel. The protected Parcel constructors read back the same sequence, with
 * createTypedArrayList using FlightVoyageInfoBean.CREATOR to build each element. What ties the two
 * halves together is order: every write has a read of the same type at the same position. Apart
 * from that, both classes are plain getters and setters with no checks.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class AirDynamicModel implements Parcelable {

    private String Message;
    private int Code;
    /**
     * Both the getter and the setter hand over this same list reference; it may be null, and
     * parceling keeps null as null.
     */
    private List<FlightVoyageInfoBean> FlightVoyageInfo;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public List<FlightVoyageInfoBean> getFlightVoyageInfo() {
        return FlightVoyageInfo;
    }

    public void setFlightVoyageInfo(List<FlightVoyageInfoBean> FlightVoyageInfo) {
        this.FlightVoyageInfo = FlightVoyageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is Message, then Code, then the list, and the Parcel constructor must
        // read in exactly this order; swapping two lines would read the int slot as a string and
        // misalign everything after it.
        dest.writeString(this.Message);
        dest.writeInt(this.Code);
        // writeTypedList writes a count, or -1 for a null list, and then each element's fields
        // without any class name, so the reader must be told the element type; that is why the
        // constructor passes FlightVoyageInfoBean.CREATOR.
        dest.writeTypedList(this.FlightVoyageInfo);
    }

    /**
     * Leaves every field null or 0, for callers that fill the model through its setters.
     */
    public AirDynamicModel() {
    }

    /**
     * Reached through CREATOR.createFromParcel rather than called directly.
     */
    protected AirDynamicModel(Parcel in) {
        this.Message = in.readString();
        this.Code = in.readInt();
        // A -1 count gives back null, so a null list comes back as null; a list with no elements
        // comes back as an empty ArrayList.
        this.FlightVoyageInfo = in.createTypedArrayList(FlightVoyageInfoBean.CREATOR);
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild this type, so
     * renaming it or making it non-static breaks unparceling.
     */
    public static final Parcelable.Creator<AirDynamicModel> CREATOR = new Parcelable.Creator<AirDynamicModel>() {
        @Override
        public AirDynamicModel createFromParcel(Parcel source) {
            return new AirDynamicModel(source);
        }

        @Override
        public AirDynamicModel[] newArray(int size) {
            return new AirDynamicModel[size];
        }
    };

    @NotProguard
    public static class FlightVoyageInfoBean implements Parcelable {

        private String KeyID;
        private String AirChangeID;
        /**
         * Scheduled, estimated and actual times are kept as raw strings for departure and arrival
         * separately; nothing here parses them or checks their format, and any of the six may be
         * null independently.
         */
        private String DepScheduled;
        private String ArrScheduled;
        private String DepEstimated;
        private String ArrEstimated;
        private String DepActual;
        private String ArrActual;
        private String FromCityCode;
        private String FromCityName;
        private String FromAirport;
        private String DepTerminal;
        private String ToCityCode;
        private String ToCityName;
        private String ToAirPort;
        private String ArrTerminal;
        private String FlightState;
        private String BoardingGate;
        /**
         * Kept as a String, not a number, so any arithmetic on it needs a parse by the caller.
         */
        private String Rate;
        private String Carousel;
        /**
         * The meaning of each int value is not defined in this class; it is 0 unless set or read
         * from a Parcel.
         */
        private int VoyageType;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;
        private String FlightNumber;
        private String ModifyTime;
        private String CarrierPicture;
        private String CarrierName;
        private String Flightzj;

        /**
         * These three fields are also the last three written and read, which keeps the Parcel
         * order in step with the declaration order.
         */
        private String PreflightNo;
        private String FromAirportShortName;
        private String ToAirportShortName;

        public String getCarrierPicture() {
            return CarrierPicture;
        }

        /**
         * These first six setters assign without this. because their parameter names start in
         * lower case and so do not hide the fields; the later setters use this. because their
         * parameters share the field names.
         */
        public void setCarrierPicture(String carrierPicture) {
            CarrierPicture = carrierPicture;
        }

        public String getCarrierName() {
            return CarrierName;
        }

        public void setCarrierName(String carrierName) {
            CarrierName = carrierName;
        }

        public String getFlightzj() {
            return Flightzj;
        }

        public void setFlightzj(String flightzj) {
            Flightzj = flightzj;
        }

        public String getPreflightNo() {
            return PreflightNo;
        }

        public void setPreflightNo(String preflightNo) {
            PreflightNo = preflightNo;
        }

        public String getFromAirportShortName() {
            return FromAirportShortName;
        }

        public void setFromAirportShortName(String fromAirportShortName) {
            FromAirportShortName = fromAirportShortName;
        }

        public String getToAirportShortName() {
            return ToAirportShortName;
        }

        public void setToAirportShortName(String toAirportShortName) {
            ToAirportShortName = toAirportShortName;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String KeyID) {
            this.KeyID = KeyID;
        }

        public String getAirChangeID() {
            return AirChangeID;
        }

        public void setAirChangeID(String AirChangeID) {
            this.AirChangeID = AirChangeID;
        }

        public String getDepScheduled() {
            return DepScheduled;
        }

        public void setDepScheduled(String DepScheduled) {
            this.DepScheduled = DepScheduled;
        }

        public String getArrScheduled() {
            return ArrScheduled;
        }

        public void setArrScheduled(String ArrScheduled) {
            this.ArrScheduled = ArrScheduled;
        }

        public String getDepEstimated() {
            return DepEstimated;
        }

        public void setDepEstimated(String DepEstimated) {
            this.DepEstimated = DepEstimated;
        }

        public String getArrEstimated() {
            return ArrEstimated;
        }

        public void setArrEstimated(String ArrEstimated) {
            this.ArrEstimated = ArrEstimated;
        }

        public String getDepActual() {
            return DepActual;
        }

        public void setDepActual(String DepActual) {
            this.DepActual = DepActual;
        }

        public String getArrActual() {
            return ArrActual;
        }

        public void setArrActual(String ArrActual) {
            this.ArrActual = ArrActual;
        }

        public String getFromCityCode() {
            return FromCityCode;
        }

        public void setFromCityCode(String FromCityCode) {
            this.FromCityCode = FromCityCode;
        }

        public String getFromCityName() {
            return FromCityName;
        }

        public void setFromCityName(String FromCityName) {
            this.FromCityName = FromCityName;
        }

        public String getFromAirport() {
            return FromAirport;
        }

        public void setFromAirport(String FromAirport) {
            this.FromAirport = FromAirport;
        }

        public String getDepTerminal() {
            return DepTerminal;
        }

        public void setDepTerminal(String DepTerminal) {
            this.DepTerminal = DepTerminal;
        }

        public String getToCityCode() {
            return ToCityCode;
        }

        public void setToCityCode(String ToCityCode) {
            this.ToCityCode = ToCityCode;
        }

        public String getToCityName() {
            return ToCityName;
        }

        public void setToCityName(String ToCityName) {
            this.ToCityName = ToCityName;
        }

        public String getToAirPort() {
            return ToAirPort;
        }

        public void setToAirPort(String ToAirPort) {
            this.ToAirPort = ToAirPort;
        }

        public String getArrTerminal() {
            return ArrTerminal;
        }

        public void setArrTerminal(String ArrTerminal) {
            this.ArrTerminal = ArrTerminal;
        }

        public String getFlightState() {
            return FlightState;
        }

        public void setFlightState(String FlightState) {
            this.FlightState = FlightState;
        }

        public String getBoardingGate() {
            return BoardingGate;
        }

        public void setBoardingGate(String BoardingGate) {
            this.BoardingGate = BoardingGate;
        }

        public String getRate() {
            return Rate;
        }

        public void setRate(String Rate) {
            this.Rate = Rate;
        }

        public String getCarousel() {
            return Carousel;
        }

        public void setCarousel(String Carousel) {
            this.Carousel = Carousel;
        }

        public int getVoyageType() {
            return VoyageType;
        }

        public void setVoyageType(int VoyageType) {
            this.VoyageType = VoyageType;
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

        public String getFlightNumber() {
            return FlightNumber;
        }

        public void setFlightNumber(String FlightNumber) {
            this.FlightNumber = FlightNumber;
        }

        public String getModifyTime() {
            return ModifyTime;
        }

        public void setModifyTime(String ModifyTime) {
            this.ModifyTime = ModifyTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.KeyID);
            dest.writeString(this.AirChangeID);
            dest.writeString(this.DepScheduled);
            dest.writeString(this.ArrScheduled);
            dest.writeString(this.DepEstimated);
            dest.writeString(this.ArrEstimated);
            dest.writeString(this.DepActual);
            dest.writeString(this.ArrActual);
            dest.writeString(this.FromCityCode);
            dest.writeString(this.FromCityName);
            dest.writeString(this.FromAirport);
            dest.writeString(this.DepTerminal);
            dest.writeString(this.ToCityCode);
            dest.writeString(this.ToCityName);
            dest.writeString(this.ToAirPort);
            dest.writeString(this.ArrTerminal);
            dest.writeString(this.FlightState);
            dest.writeString(this.BoardingGate);
            dest.writeString(this.Rate);
            dest.writeString(this.Carousel);
            dest.writeInt(this.VoyageType);
            dest.writeInt(this.IsDelete);
            dest.writeString(this.AddTime);
            dest.writeString(this.AddUser);
            dest.writeString(this.ModifyUser);
            dest.writeString(this.FlightNumber);
            dest.writeString(this.ModifyTime);
            dest.writeString(this.CarrierPicture);
            dest.writeString(this.CarrierName);
            dest.writeString(this.Flightzj);
            dest.writeString(this.PreflightNo);
            dest.writeString(this.FromAirportShortName);
            dest.writeString(this.ToAirportShortName);
        }

        /**
         * Leaves all 33 fields null or 0; the outer model's list can hold beans built this way and
         * filled through setters.
         */
        public FlightVoyageInfoBean() {
        }

        /**
         * Reads the 33 values back in the exact order that writeToParcel wrote them; each
         * readString returns null where a null was written.
         */
        protected FlightVoyageInfoBean(Parcel in) {
            this.KeyID = in.readString();
            this.AirChangeID = in.readString();
            this.DepScheduled = in.readString();
            this.ArrScheduled = in.readString();
            this.DepEstimated = in.readString();
            this.ArrEstimated = in.readString();
            this.DepActual = in.readString();
            this.ArrActual = in.readString();
            this.FromCityCode = in.readString();
            this.FromCityName = in.readString();
            this.FromAirport = in.readString();
            this.DepTerminal = in.readString();
            this.ToCityCode = in.readString();
            this.ToCityName = in.readString();
            this.ToAirPort = in.readString();
            this.ArrTerminal = in.readString();
            this.FlightState = in.readString();
            this.BoardingGate = in.readString();
            this.Rate = in.readString();
            this.Carousel = in.readString();
            // These two readInt calls sit at positions 21 and 22 to match the two writeInt calls;
            // reading them as strings would misalign every field that follows.
            this.VoyageType = in.readInt();
            this.IsDelete = in.readInt();
            this.AddTime = in.readString();
            this.AddUser = in.readString();
            this.ModifyUser = in.readString();
            this.FlightNumber = in.readString();
            this.ModifyTime = in.readString();
            this.CarrierPicture = in.readString();
            this.CarrierName = in.readString();
            this.Flightzj = in.readString();
            this.PreflightNo = in.readString();
            this.FromAirportShortName = in.readString();
            this.ToAirportShortName = in.readString();
        }

        /**
         * The outer model's Parcel constructor passes this creator to createTypedArrayList, which
         * calls createFromParcel once for each list element.
         */
        public static final Parcelable.Creator<FlightVoyageInfoBean> CREATOR = new Parcelable.Creator<FlightVoyageInfoBean>() {
            @Override
            public FlightVoyageInfoBean createFromParcel(Parcel source) {
                return new FlightVoyageInfoBean(source);
            }

            @Override
            public FlightVoyageInfoBean[] newArray(int size) {
                return new FlightVoyageInfoBean[size];
            }
        };
    }
}
