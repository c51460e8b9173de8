/*
 * Plain data holder for a flight-list response: an envelope with a status code, an error message
 * and a payload, where the payload carries one fee amount, a list of result rows and three string
 * lists. Values are only stored and returned by accessors; the one computed behaviour is in each
 * result row. A row normalises a few display strings to "" and implements Parcelable by hand. To
 * do that it writes every field into a Parcel in a fixed order, and a matching constructor reads
 * them back in that same order, so a row can be flattened and rebuilt.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.plane.model.VoyageInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope: Code and ErrMsg carry the outcome and Data carries the payload. No method
 * here checks Code, so callers decide when Data may be read and must allow for it being null.
 */
@NotProguard
public class InterAirModel {

    private int Code;
    private InterAriData Data;
    private String ErrMsg;


    /**
     * Kept apart from Code: only its two accessors touch it, so it stays 0 until setBusCode is
     * called.
     */
    private int busCode;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public InterAriData getData() {
        return Data;
    }

    public void setData(InterAriData Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    /**
     * Payload of the envelope. FeePrice is a single amount for the whole payload rather than per
     * row. ResultList and the three string lists are returned exactly as stored, so any of them
     * may be null when unset.
     */
    @NotProguard
    public static class InterAriData {

        private double FeePrice;
        private List<ResultListBean> ResultList;
        private List<String> AirLines;
        private List<String> TakeOffAirPorts;
        private List<String> ArrivePorts;

        public double getFeePrice() {
            return FeePrice;
        }

        public void setFeePrice(double FeePrice) {
            this.FeePrice = FeePrice;
        }

        public List<ResultListBean> getResultList() {
            return ResultList;
        }

        public void setResultList(List<ResultListBean> ResultList) {
            this.ResultList = ResultList;
        }

        public List<String> getAirLines() {
            return AirLines;
        }

        public void setAirLines(List<String> airLines) {
            AirLines = airLines;
        }

        public List<String> getTakeOffAirPorts() {
            return TakeOffAirPorts;
        }

        public void setTakeOffAirPorts(List<String> takeOffAirPorts) {
            TakeOffAirPorts = takeOffAirPorts;
        }

        public List<String> getArrivePorts() {
            return ArrivePorts;
        }

        public void setArrivePorts(List<String> arrivePorts) {
            ArrivePorts = arrivePorts;
        }

        /**
         * One result row. Parcel data carries no field names, so writeToParcel and the Parcel
         * constructor below must visit the fields in exactly the same order and with the same
         * read/write types.
         */
        @NotProguard
        public static class ResultListBean implements Parcelable {

            /**
             * This flag travels with the row through the parcel as its first value, so the
             * expanded state is kept when the row is rebuilt.
             */
            private boolean isExpend;//标识是否展开隐藏
            private String TakeOffTime;
            private String ArriveTime;
            private String Duration;
            private String CarrierCode;
            private String SeatCount;
            private String CarrierName;
            private String FightNumber;
            private int TripType;
            private String TripTypeName;
            private String AircraftCode;
            private String CabinName;
            private double TaxAmount;
            private double Amount;
            private double TicketPrice;
            private int DurationTimeSpan;
            private String TakeoffTerminal;
            private String TakeoffAirportinName;
            private String DestinationTerminal;
            private String DestinationAirportinName;
            private int TakeoffTimePoint;
            private int DestinationTimePoint;
            private String datas;
            private double AdultPrice;
            private double AdultTax;
            private double ChildPrice;
            private double ChildTax;
            private double InfantPrice;
            private double InfantTax;
            private double AdultTotal;
            private double ChildTotal;
            private double InfantTotal;
            /**
             * The setter may leave this null. After a parcel round trip a null list comes back as
             * an empty ArrayList, because the reader always creates a fresh list before filling
             * it.
             */
            private List<VoyageInfoModel> ListVoyageInfo;
            /**
             * Declared and serialised last: in the parcel it follows the voyage list, so the
             * reader must take it only after readList.
             */
            private double PlatFee;

            public double getPlatFee() {
                return PlatFee;
            }

            public void setPlatFee(double PlatFee) {
                this.PlatFee = PlatFee;
            }

            public boolean isExpend() {
                return isExpend;
            }

            public void setExpend(boolean expend) {
                isExpend = expend;
            }

            /**
             * Returns "" in place of any value StrUtil.isEmpty flags, so callers can use the
             * result without a null check. The same rule holds for ArriveTime and both
             * airport-name getters.
             */
            public String getTakeOffTime() {
                return StrUtil.isEmpty(TakeOffTime) ? "" : TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
            }

            public String getArriveTime() {
                return StrUtil.isEmpty(ArriveTime) ? "" : ArriveTime;
            }

            public void setArriveTime(String ArriveTime) {
                this.ArriveTime = ArriveTime;
            }

            /**
             * Unlike the time and airport-name getters, this returns the raw field, which may be
             * null; the other String getters behave the same way.
             */
            public String getDuration() {
                return Duration;
            }

            public void setDuration(String Duration) {
                this.Duration = Duration;
            }

            public String getCarrierCode() {
                return CarrierCode;
            }

            public void setCarrierCode(String CarrierCode) {
                this.CarrierCode = CarrierCode;
            }

            public String getSeatCount() {
                return SeatCount;
            }

            public void setSeatCount(String SeatCount) {
                this.SeatCount = SeatCount;
            }

            public String getCarrierName() {
                return CarrierName;
            }

            public void setCarrierName(String CarrierName) {
                this.CarrierName = CarrierName;
            }

            public String getFightNumber() {
                return FightNumber;
            }

            public void setFightNumber(String FightNumber) {
                this.FightNumber = FightNumber;
            }

            public int getTripType() {
                return TripType;
            }

            public void setTripType(int TripType) {
                this.TripType = TripType;
            }

            public String getTripTypeName() {
                return TripTypeName;
            }

            public void setTripTypeName(String TripTypeName) {
                this.TripTypeName = TripTypeName;
            }

            public String getAircraftCode() {
                return AircraftCode;
            }

            public void setAircraftCode(String AircraftCode) {
                this.AircraftCode = AircraftCode;
            }

            public String getCabinName() {
                return CabinName;
            }

            public void setCabinName(String CabinName) {
                this.CabinName = CabinName;
            }

            public double getTaxAmount() {
                return TaxAmount;
            }

            public void setTaxAmount(double TaxAmount) {
                this.TaxAmount = TaxAmount;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double Amount) {
                this.Amount = Amount;
            }

            public double getTicketPrice() {
                return TicketPrice;
            }

            public void setTicketPrice(double TicketPrice) {
                this.TicketPrice = TicketPrice;
            }

            public int getDurationTimeSpan() {
                return DurationTimeSpan;
            }

            public void setDurationTimeSpan(int DurationTimeSpan) {
                this.DurationTimeSpan = DurationTimeSpan;
            }

            public String getTakeoffTerminal() {
                return TakeoffTerminal;
            }

            public void setTakeoffTerminal(String TakeoffTerminal) {
                this.TakeoffTerminal = TakeoffTerminal;
            }

            public String getTakeoffAirportinName() {
                return StrUtil.isEmpty(TakeoffAirportinName) ? "" : TakeoffAirportinName;
            }

            public void setTakeoffAirportinName(String TakeoffAirportinName) {
                this.TakeoffAirportinName = TakeoffAirportinName;
            }

            public String getDestinationTerminal() {
                return DestinationTerminal;
            }

            public void setDestinationTerminal(String DestinationTerminal) {
                this.DestinationTerminal = DestinationTerminal;
            }

            public String getDestinationAirportinName() {
                return StrUtil.isEmpty(DestinationAirportinName) ? "" : DestinationAirportinName;
            }

            public void setDestinationAirportinName(String DestinationAirportinName) {
                this.DestinationAirportinName = DestinationAirportinName;
            }

            public int getTakeoffTimePoint() {
                return TakeoffTimePoint;
            }

            public void setTakeoffTimePoint(int TakeoffTimePoint) {
                this.TakeoffTimePoint = TakeoffTimePoint;
            }

            public int getDestinationTimePoint() {
                return DestinationTimePoint;
            }

            public void setDestinationTimePoint(int DestinationTimePoint) {
                this.DestinationTimePoint = DestinationTimePoint;
            }

            public String getDatas() {
                return datas;
            }

            public void setDatas(String datas) {
                this.datas = datas;
            }

            public double getAdultPrice() {
                return AdultPrice;
            }

            public void setAdultPrice(double AdultPrice) {
                this.AdultPrice = AdultPrice;
            }

            public double getAdultTax() {
                return AdultTax;
            }

            public void setAdultTax(double AdultTax) {
                this.AdultTax = AdultTax;
            }

            public double getChildPrice() {
                return ChildPrice;
            }

            public void setChildPrice(double ChildPrice) {
                this.ChildPrice = ChildPrice;
            }

            public double getChildTax() {
                return ChildTax;
            }

            public void setChildTax(double ChildTax) {
                this.ChildTax = ChildTax;
            }

            public double getInfantPrice() {
                return InfantPrice;
            }

            public void setInfantPrice(double InfantPrice) {
                this.InfantPrice = InfantPrice;
            }

            public double getInfantTax() {
                return InfantTax;
            }

            public void setInfantTax(double InfantTax) {
                this.InfantTax = InfantTax;
            }

            public double getAdultTotal() {
                return AdultTotal;
            }

            public void setAdultTotal(double AdultTotal) {
                this.AdultTotal = AdultTotal;
            }

            public double getChildTotal() {
                return ChildTotal;
            }

            public void setChildTotal(double ChildTotal) {
                this.ChildTotal = ChildTotal;
            }

            public double getInfantTotal() {
                return InfantTotal;
            }

            public void setInfantTotal(double InfantTotal) {
                this.InfantTotal = InfantTotal;
            }

            public List<VoyageInfoModel> getListVoyageInfo() {
                return ListVoyageInfo;
            }

            public void setListVoyageInfo(List<VoyageInfoModel> ListVoyageInfo) {
                this.ListVoyageInfo = ListVoyageInfo;
            }

            /**
             * 0 declares that the parcel holds no file descriptors, and none of the fields written
             * below are descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes all 34 fields of the row. Adding or removing a field means changing this
             * method and the Parcel constructor at the same position, or every later value is read
             * from the wrong bytes.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A boolean is stored as one byte, 1 for true and 0 for false; the reader treats
                // any non-zero byte as true.
                dest.writeByte(this.isExpend ? (byte) 1 : (byte) 0);
                // writeString accepts null and readString returns it as null, so null strings
                // survive the round trip unchanged.
                dest.writeString(this.TakeOffTime);
                dest.writeString(this.ArriveTime);
                dest.writeString(this.Duration);
                dest.writeString(this.CarrierCode);
                dest.writeString(this.SeatCount);
                dest.writeString(this.CarrierName);
                dest.writeString(this.FightNumber);
                dest.writeInt(this.TripType);
                dest.writeString(this.TripTypeName);
                dest.writeString(this.AircraftCode);
                dest.writeString(this.CabinName);
                dest.writeDouble(this.TaxAmount);
                dest.writeDouble(this.Amount);
                dest.writeDouble(this.TicketPrice);
                // Int fields are written with writeInt and read with readInt. Changing a field's
                // type on only one side shifts every value after it.
                dest.writeInt(this.DurationTimeSpan);
                dest.writeString(this.TakeoffTerminal);
                dest.writeString(this.TakeoffAirportinName);
                dest.writeString(this.DestinationTerminal);
                dest.writeString(this.DestinationAirportinName);
                dest.writeInt(this.TakeoffTimePoint);
                dest.writeInt(this.DestinationTimePoint);
                dest.writeString(this.datas);
                dest.writeDouble(this.AdultPrice);
                dest.writeDouble(this.AdultTax);
                dest.writeDouble(this.ChildPrice);
                dest.writeDouble(this.ChildTax);
                dest.writeDouble(this.InfantPrice);
                dest.writeDouble(this.InfantTax);
                dest.writeDouble(this.AdultTotal);
                dest.writeDouble(this.ChildTotal);
                dest.writeDouble(this.InfantTotal);
                // writeList writes a length and then each element as a value; a null list is
                // written with length -1, which readList turns into no elements.
                dest.writeList(this.ListVoyageInfo);
                dest.writeDouble(this.PlatFee);
            }

            /**
             * No-argument constructor for building rows directly; all fields keep Java defaults
             * (null, 0, 0.0, false).
             */
            public ResultListBean() {
            }

            /**
             * Rebuilds a row from a Parcel. Each read mirrors the write at the same position in
             * writeToParcel, so the two methods must change together.
             */
            protected ResultListBean(Parcel in) {
                this.isExpend = in.readByte() != 0;
                this.TakeOffTime = in.readString();
                this.ArriveTime = in.readString();
                this.Duration = in.readString();
                this.CarrierCode = in.readString();
                this.SeatCount = in.readString();
                this.CarrierName = in.readString();
                this.FightNumber = in.readString();
                this.TripType = in.readInt();
                this.TripTypeName = in.readString();
                this.AircraftCode = in.readString();
                this.CabinName = in.readString();
                this.TaxAmount = in.readDouble();
                this.Amount = in.readDouble();
                this.TicketPrice = in.readDouble();
                this.DurationTimeSpan = in.readInt();
                this.TakeoffTerminal = in.readString();
                this.TakeoffAirportinName = in.readString();
                this.DestinationTerminal = in.readString();
                this.DestinationAirportinName = in.readString();
                this.TakeoffTimePoint = in.readInt();
                this.DestinationTimePoint = in.readInt();
                this.datas = in.readString();
                this.AdultPrice = in.readDouble();
                this.AdultTax = in.readDouble();
                this.ChildPrice = in.readDouble();
                this.ChildTax = in.readDouble();
                this.InfantPrice = in.readDouble();
                this.InfantTax = in.readDouble();
                this.AdultTotal = in.readDouble();
                this.ChildTotal = in.readDouble();
                this.InfantTotal = in.readDouble();
                // A fresh list is created first because readList adds into the list it is given
                // rather than returning one. The VoyageInfoModel class loader lets the Parcel
                // instantiate those elements when reading them as values.
                this.ListVoyageInfo = new ArrayList<VoyageInfoModel>();
                in.readList(this.ListVoyageInfo, VoyageInfoModel.class.getClassLoader());
                this.PlatFee = in.readDouble();
            }

            /**
             * Parcelable requires this public static field named CREATOR. The framework calls
             * createFromParcel to rebuild a row and newArray to allocate typed arrays.
             */
            public static final Parcelable.Creator<ResultListBean> CREATOR = new Parcelable.Creator<ResultListBean>() {
                @Override
                public ResultListBean createFromParcel(Parcel source) {
                    return new ResultListBean(source);
                }

                @Override
                public ResultListBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size for the caller to fill.
                    return new ResultListBean[size];
                }
            };
        }
    }
}
