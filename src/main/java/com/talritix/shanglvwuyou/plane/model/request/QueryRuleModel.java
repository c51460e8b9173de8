/*
 * Carries the input for matching an approval rule. It extends BaseSignModel and adds a Data string
 * plus outbound and return flight segment lists. Each segment holds carrier, flight number,
 * airports with times and terminals, duration, stops, code-share details, cabin, aircraft code and
 * seat count. Outbound and return lists use the same segment class, so a segment is built the same
 * way for either direction. Accessors read and write fields directly, with no checks or
 * conversion.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

/**
 * 根据会员等级和公司等级命中审批规则
 */

@NotProguard
public class QueryRuleModel extends BaseSignModel {

    /**
     * Data : {"Carrier":"AZ","FlightNumber":"10","DepAirport":"PVG","DepTime":"2019-09-04 00:00:00","ArrAirport":"LAX","ArrTime":"2019-09-05 06:00:00","Duration":26400,"StopCities":"","CodeShare":false,"SharingFlightNumber":"","TakeoffTerminal":"I","DestinationTerminal":"T1","Cabin":"J","AircraftCode":"777","SeatCount":2}
     * FromSegments : [{"Carrier":"AZ","FlightNumber":"10","DepAirport":"PVG","DepTime":"2019-09-04 00:00:00","ArrAirport":"LAX","ArrTime":"2019-09-05 06:00:00","Duration":26400,"StopCities":"","CodeShare":false,"SharingFlightNumber":"","TakeoffTerminal":"I","DestinationTerminal":"T1","Cabin":"J","AircraftCode":"777","SeatCount":2}]
     * RetSegments : [{"Carrier":"AZ","FlightNumber":"10","DepAirport":"PVG","DepTime":"2019-09-04 00:00:00","ArrAirport":"LAX","ArrTime":"2019-09-05 06:00:00","Duration":26400,"StopCities":"","CodeShare":false,"SharingFlightNumber":"","TakeoffTerminal":"I","DestinationTerminal":"T1","Cabin":"J","AircraftCode":"777","SeatCount":2}]
     */

    private String Data;
    /**
     * Null until setFromSegments is called. The list reference passed in is the one stored and
     * returned.
     */
    private List<FromSegmentsBean> FromSegments;
    /**
     * Uses the same element class as FromSegments. Nothing here requires it to be set, so it may
     * stay null.
     */
    private List<FromSegmentsBean> RetSegments;

    /**
     * Data is a String although the sample shows it as an object, so a caller must supply it
     * already as text. The getter returns that text unchanged.
     */
    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public List<FromSegmentsBean> getFromSegments() {
        return FromSegments;
    }

    public void setFromSegments(List<FromSegmentsBean> FromSegments) {
        this.FromSegments = FromSegments;
    }

    public List<FromSegmentsBean> getRetSegments() {
        return RetSegments;
    }

    public void setRetSegments(List<FromSegmentsBean> RetSegments) {
        this.RetSegments = RetSegments;
    }

    /**
     * One flight segment. Despite the name it is also the element type of RetSegments. Its fields
     * keep capitalised names that match the sample keys.
     */
    @NotProguard
    public static class FromSegmentsBean {
        /**
         * Carrier : AZ
         * FlightNumber : 10
         * DepAirport : PVG
         * DepTime : 2019-09-04 00:00:00
         * ArrAirport : LAX
         * ArrTime : 2019-09-05 06:00:00
         * Duration : 26400
         * StopCities :
         * CodeShare : false
         * SharingFlightNumber :
         * TakeoffTerminal : I
         * DestinationTerminal : T1
         * Cabin : J
         * AircraftCode : 777
         * SeatCount : 2
         */

        private String Carrier;
        private String FlightNumber;
        private String DepAirport;
        /**
         * DepTime and ArrTime are free text. The sample uses yyyy-MM-dd HH:mm:ss, and nothing here
         * parses or orders them.
         */
        private String DepTime;
        private String ArrAirport;
        private String ArrTime;
        /**
         * An int whose unit this class does not fix. It is stored as given and not checked against
         * the two times.
         */
        private int Duration;
        private String StopCities;
        /**
         * CodeShare defaults to false, and SharingFlightNumber is a separate string. The class
         * does not tie the two together, so a false flag may sit beside a non-empty number.
         */
        private boolean CodeShare;
        private String SharingFlightNumber;
        private String TakeoffTerminal;
        private String DestinationTerminal;
        private String Cabin;
        private String AircraftCode;
        /**
         * SeatCount reads 0 if never set, and no range is enforced.
         */
        private int SeatCount;

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String Carrier) {
            this.Carrier = Carrier;
        }

        public String getFlightNumber() {
            return FlightNumber;
        }

        public void setFlightNumber(String FlightNumber) {
            this.FlightNumber = FlightNumber;
        }

        public String getDepAirport() {
            return DepAirport;
        }

        public void setDepAirport(String DepAirport) {
            this.DepAirport = DepAirport;
        }

        public String getDepTime() {
            return DepTime;
        }

        public void setDepTime(String DepTime) {
            this.DepTime = DepTime;
        }

        public String getArrAirport() {
            return ArrAirport;
        }

        public void setArrAirport(String ArrAirport) {
            this.ArrAirport = ArrAirport;
        }

        public String getArrTime() {
            return ArrTime;
        }

        public void setArrTime(String ArrTime) {
            this.ArrTime = ArrTime;
        }

        public int getDuration() {
            return Duration;
        }

        public void setDuration(int Duration) {
            this.Duration = Duration;
        }

        public String getStopCities() {
            return StopCities;
        }

        public void setStopCities(String StopCities) {
            this.StopCities = StopCities;
        }

        /**
         * This boolean getter uses the is prefix, so the bean property is codeShare while the
         * field is CodeShare.
         */
        public boolean isCodeShare() {
            return CodeShare;
        }

        public void setCodeShare(boolean CodeShare) {
            this.CodeShare = CodeShare;
        }

        public String getSharingFlightNumber() {
            return SharingFlightNumber;
        }

        public void setSharingFlightNumber(String SharingFlightNumber) {
            this.SharingFlightNumber = SharingFlightNumber;
        }

        public String getTakeoffTerminal() {
            return TakeoffTerminal;
        }

        public void setTakeoffTerminal(String TakeoffTerminal) {
            this.TakeoffTerminal = TakeoffTerminal;
        }

        public String getDestinationTerminal() {
            return DestinationTerminal;
        }

        public void setDestinationTerminal(String DestinationTerminal) {
            this.DestinationTerminal = DestinationTerminal;
        }

        public String getCabin() {
            return Cabin;
        }

        public void setCabin(String Cabin) {
            this.Cabin = Cabin;
        }

        public String getAircraftCode() {
            return AircraftCode;
        }

        public void setAircraftCode(String AircraftCode) {
            this.AircraftCode = AircraftCode;
        }

        public int getSeatCount() {
            return SeatCount;
        }

        public void setSeatCount(int SeatCount) {
            this.SeatCount = SeatCount;
        }
    }
}
