/*
 * Single request for the cabin rules of one flight segment. It holds the carrier, route, flight
 * number, seat code, take-off time, fare, the number of changes already made, the ticket issue
 * time and a product type code. All of these are set and read through plain accessors with no
 * checks. Strings default to null and numbers to 0 when a setter is not called.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class CabinRuleModel extends BaseSignModel {

    private int DataSourceType;
    private String Carrier;
    private String FromCity;
    private String ToCity;
    private String FlightNo;
    private String SeatCode;
    /**
     * Time fields are plain strings; no format is parsed or enforced here.
     */
    private String TakeOffTime;
    private double FarePrice;
    /**
     * Stored as given; this class neither increments it nor bounds it.
     */
    private int HaveChangeCount;
    private String OutTicketTime;
    /**
     * Only the code is held; nothing here rejects values outside the 1 to 4 range listed beside
     * it.
     */
    private int ProductType;//产品方式，1机票，2改签，3退票，4升舱

    public int getDataSourceType() {
        return DataSourceType;
    }

    public void setDataSourceType(int DataSourceType) {
        this.DataSourceType = DataSourceType;
    }

    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public String getCarrier() {
        return Carrier;
    }

    public void setCarrier(String Carrier) {
        this.Carrier = Carrier;
    }

    public String getFromCity() {
        return FromCity;
    }

    public void setFromCity(String FromCity) {
        this.FromCity = FromCity;
    }

    public String getToCity() {
        return ToCity;
    }

    public void setToCity(String ToCity) {
        this.ToCity = ToCity;
    }

    public String getFlightNo() {
        return FlightNo;
    }

    public void setFlightNo(String FlightNo) {
        this.FlightNo = FlightNo;
    }

    public String getSeatCode() {
        return SeatCode;
    }

    public void setSeatCode(String SeatCode) {
        this.SeatCode = SeatCode;
    }

    public String getTakeOffTime() {
        return TakeOffTime;
    }

    public void setTakeOffTime(String TakeOffTime) {
        this.TakeOffTime = TakeOffTime;
    }

    public double getFarePrice() {
        return FarePrice;
    }

    public void setFarePrice(double FarePrice) {
        this.FarePrice = FarePrice;
    }

    public int getHaveChangeCount() {
        return HaveChangeCount;
    }

    public void setHaveChangeCount(int HaveChangeCount) {
        this.HaveChangeCount = HaveChangeCount;
    }

    public String getOutTicketTime() {
        return OutTicketTime;
    }

    public void setOutTicketTime(String OutTicketTime) {
        this.OutTicketTime = OutTicketTime;
    }
}
