/*
 * Holds one voyage's details: cities, airports and terminals at each end, times, flight number,
 * cabin, price and tax, transfer and code-share details, and several counters and flags. Apart
 * from two time-text getters that substitute "" for empty values, every accessor reads or writes
 * its field unchanged. No field is derived from another.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

@NotProguard
public class VoyageInfoModel {

    /**
     * Field names keep their capitalized spelling as they stand, and each setter assigns without
     * this. because the parameter and field differ in case. Fields start as null, 0, 0.0 or false
     * until set.
     */
    private String KeyID;
    private String OrderID;
    private String FromCityCode;
    private String FromCityName;
    private String FromAirport;
    private String ToCityCode;
    private String ToCityName;
    private String ToAirPort;
    private String TakeOffTime;
    private String ArriveTime;
    private String FlightNo;
    private String SeatClass;
    private String SeatClassAppend;
    private String SeatClassName;
    /**
     * TicketPrice and TaxAmount are doubles kept apart; any total of the two must be summed by the
     * caller.
     */
    private double TicketPrice;
    private double TaxAmount;
    private String Terminal;
    private String ArriveTerminal;
    /**
     * IsTransfer, IsDelete and RoundORTrip are plain ints. This class gives no meaning to
     * particular values and does not check their range.
     */
    private int IsTransfer;
    private String PlaneType;
    private int IsDelete;
    private String AirCode;
    private String AirName;
    private String Transfer;
    private String TransferStopTimeText;
    /**
     * CodeShare is independent of SharingFlightNumber and SharingCarrier; setting one does not set
     * or clear the others.
     */
    private boolean CodeShare;
    private String SharingFlightNumber;
    private String SharingCarrier;
    private int VoyageSequence;
    private String Data;

    private int RoundORTrip;
    private int SeatCount;

    /**
     * The Duration text and DurationMinutes are stored separately, so changing one leaves the
     * other stale unless the caller updates both.
     */
    private String Duration;

    /**
     * DepAirport and ArrAirport are separate from FromAirport and ToAirPort. Each pair has its own
     * accessors, and neither pair is copied into the other.
     */
    private String DepAirport;
    private String ArrAirport;

    private int DurationMinutes;
    private String MiddleVoyage;

    private String StopCities;

    public int getDurationMinutes() {
        return DurationMinutes;
    }

    public void setDurationMinutes(int durationMinutes) {
        DurationMinutes = durationMinutes;
    }

    public String getKeyID() {
        return KeyID;
    }

    public void setKeyID(String keyID) {
        KeyID = keyID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getAirCode() {
        return AirCode;
    }

    public void setAirCode(String airCode) {
        AirCode = airCode;
    }

    public String getAirName() {
        return AirName;
    }

    public void setAirName(String airName) {
        AirName = airName;
    }


    /**
     * VoyageSequence is not checked for uniqueness or order here, so two voyages may carry the
     * same number.
     */
    public int getVoyageSequence() {
        return VoyageSequence;
    }

    public void setVoyageSequence(int voyageSequence) {
        VoyageSequence = voyageSequence;
    }

    public String getFromCityCode() {
        return FromCityCode;
    }

    public void setFromCityCode(String fromCityCode) {
        FromCityCode = fromCityCode;
    }

    public String getFromCityName() {
        return FromCityName;
    }

    public void setFromCityName(String fromCityName) {
        FromCityName = fromCityName;
    }

    public String getFromAirport() {
        return FromAirport;
    }

    public void setFromAirport(String fromAirport) {
        FromAirport = fromAirport;
    }

    public String getToCityCode() {
        return ToCityCode;
    }

    public void setToCityCode(String toCityCode) {
        ToCityCode = toCityCode;
    }

    public String getToCityName() {
        return ToCityName;
    }

    public void setToCityName(String toCityName) {
        ToCityName = toCityName;
    }

    /**
     * The accessor names follow the field's spelling ToAirPort, with a capital P, unlike
     * getFromAirport.
     */
    public String getToAirPort() {
        return ToAirPort;
    }

    public void setToAirPort(String toAirPort) {
        ToAirPort = toAirPort;
    }

    public String getTakeOffTime() {
        return TakeOffTime;
    }

    public void setTakeOffTime(String takeOffTime) {
        TakeOffTime = takeOffTime;
    }

    /**
     * Returns "" whenever StrUtil.isEmpty judges the stored time empty, and the stored string
     * otherwise. Other string getters, such as getTakeOffTime, return the field as is, which may
     * be null.
     */
    public String getArriveTime() {
        return StrUtil.isEmpty(ArriveTime) ? "" : ArriveTime;
    }

    public void setArriveTime(String arriveTime) {
        ArriveTime = arriveTime;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String flightNo) {
        FlightNo = flightNo;
    }

    public String getSeatClass() {
        return SeatClass;
    }

    public void setSeatClass(String seatClass) {
        SeatClass = seatClass;
    }

    public String getSeatClassAppend() {
        return SeatClassAppend;
    }

    public void setSeatClassAppend(String seatClassAppend) {
        SeatClassAppend = seatClassAppend;
    }

    public String getSeatClassName() {
        return SeatClassName;
    }

    public void setSeatClassName(String seatClassName) {
        SeatClassName = seatClassName;
    }

    public double getTicketPrice() {
        return TicketPrice;
    }

    public void setTicketPrice(double ticketPrice) {
        TicketPrice = ticketPrice;
    }

    public double getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getTerminal() {
        return Terminal;
    }

    public void setTerminal(String terminal) {
        Terminal = terminal;
    }

    public String getArriveTerminal() {
        return ArriveTerminal;
    }

    public void setArriveTerminal(String arriveTerminal) {
        ArriveTerminal = arriveTerminal;
    }

    public int getIsTransfer() {
        return IsTransfer;
    }

    public void setIsTransfer(int isTransfer) {
        IsTransfer = isTransfer;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public int getRoundORTrip() {
        return RoundORTrip;
    }

    public void setRoundORTrip(int roundORTrip) {
        RoundORTrip = roundORTrip;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getTransfer() {
        return Transfer;
    }

    public void setTransfer(String transfer) {
        Transfer = transfer;
    }

    /**
     * Uses the same substitution as getArriveTime: a stop-time text that StrUtil.isEmpty judges
     * empty comes back as "".
     */
    public String getTransferStopTimeText() {
        return StrUtil.isEmpty(TransferStopTimeText) ? "" : TransferStopTimeText;
    }

    public void setTransferStopTimeText(String transferStopTimeText) {
        TransferStopTimeText = transferStopTimeText;
    }

    public boolean isCodeShare() {
        return CodeShare;
    }

    public void setCodeShare(boolean codeShare) {
        CodeShare = codeShare;
    }

    public String getSharingFlightNumber() {
        return SharingFlightNumber;
    }

    public void setSharingFlightNumber(String sharingFlightNumber) {
        SharingFlightNumber = sharingFlightNumber;
    }

    public String getSharingCarrier() {
        return SharingCarrier;
    }

    public void setSharingCarrier(String sharingCarrier) {
        SharingCarrier = sharingCarrier;
    }


    /**
     * Data is an opaque string here; this class neither parses nor validates it.
     */
    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    /**
     * SeatCount is stored as given, with no lower bound, so a zero or negative count is kept
     * unchanged.
     */
    public int getSeatCount() {
        return SeatCount;
    }

    public void setSeatCount(int seatCount) {
        SeatCount = seatCount;
    }

    public String getDepAirport() {
        return DepAirport;
    }

    public void setDepAirport(String depAirport) {
        DepAirport = depAirport;
    }

    public String getArrAirport() {
        return ArrAirport;
    }

    public void setArrAirport(String arrAirport) {
        ArrAirport = arrAirport;
    }

    public String getStopCities() {
        return StopCities;
    }

    /**
     * StopCities and MiddleVoyage are each held as a single string; any splitting into separate
     * cities or legs happens outside this class.
     */
    public void setStopCities(String stopCities) {
        StopCities = stopCities;
    }

    public String getMiddleVoyage() {
        return MiddleVoyage;
    }

    public void setMiddleVoyage(String middleVoyage) {
        MiddleVoyage = middleVoyage;
    }
}
