/*
 * Batch form of the cabin rule request. One VoyageTypeID applies to the whole batch, and Request
 * holds one RequestBean per segment. Each bean carries the same eleven fields as CabinRuleModel.
 * RequestBean does not extend BaseSignModel, so only the outer list object carries what that base
 * class adds.
 */
package com.talritix.shanglvwuyou.plane.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class CabinRuleModelList extends BaseSignModel {

    private int VoyageTypeID;
    /**
     * Null until set; the list is stored by reference, so entries the caller adds later also
     * appear in this request.
     */
    private List<RequestBean> Request;

    public int getVoyageTypeID() {
        return VoyageTypeID;
    }

    public void setVoyageTypeID(int VoyageTypeID) {
        this.VoyageTypeID = VoyageTypeID;
    }

    /**
     * Returns the stored list itself, so adding or removing beans through it edits this request
     * directly.
     */
    public List<RequestBean> getRequest() {
        return Request;
    }

    public void setRequest(List<RequestBean> Request) {
        this.Request = Request;
    }

    /**
     * Static nested, so beans can be created on their own and then added to Request; it has no
     * validation, like the outer class.
     */
    @NotProguard
    public static class RequestBean {

        private int DataSourceType;
        private String Carrier;
        private String FromCity;
        private String ToCity;
        private String FlightNo;
        private String SeatCode;
        private String TakeOffTime;
        /**
         * Defaults to 0.0 when not set, so a missing fare cannot be told apart from a zero fare.
         */
        private double FarePrice;
        private int HaveChangeCount;
        private String OutTicketTime;
        /**
         * Holds the same product code as CabinRuleModel's ProductType; any int is accepted.
         */
        private int ProductType;

        public int getDataSourceType() {
            return DataSourceType;
        }

        public void setDataSourceType(int DataSourceType) {
            this.DataSourceType = DataSourceType;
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

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
            this.ProductType = ProductType;
        }
    }
}
