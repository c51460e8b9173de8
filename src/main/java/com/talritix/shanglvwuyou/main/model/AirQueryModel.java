/*
 * Request model for a flight query, built from capitalized fields. It holds search settings such
 * as cabin type, voyage type, flight type and paging, company details, an optional first-leg
 * flight in FirstVoyageInfoBean, and a list of route segments in AVParamBean. The class and both
 * nested beans are plain getters and setters that store what they are given, with no validation,
 * defaults or copying. Unlike AirNewQueryModel, its first-leg prices are doubles, and the route is
 * a list of numbered segments rather than a single from/to pair.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class AirQueryModel extends BaseSignModel {

    private String UserKeyID;
    private int CabinType;
    /**
     * PageIndex and PageSize both default to 0 and are never range-checked, so whether pages count
     * from 0 or 1 is not settled here.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * Null unless setFirstVoyageInfo is called.
     */
    private FirstVoyageInfoBean FirstVoyageInfo;
    /**
     * Null until set. The setter keeps the caller's list itself, so segments added to it
     * afterwards are seen here.
     */
    private List<AVParamBean> AVParam;
    private int VoyageTypeID;
    private int FlightType;
    private String CompanyName;
    private String CompanyID;

    /**
     * These five strings are not derived from any other field in this class, so each must be set
     * on its own.
     */
    private String AirName;
    private String DstAirportName;
    private String OrgAirportName;
    private String FlightTime;
    private String CabinName;
    /**
     * An int that reads as 0 when never set.
     */
    private int VersionSign;

    public int getVoyageTypeID() {
        return VoyageTypeID;
    }

    /**
     * The parameter is lower-camel and the field is capitalized, so assigning without this. still
     * reaches the field. Setters below whose parameter reuses the field's exact name need this.
     * instead.
     */
    public void setVoyageTypeID(int voyageTypeID) {
        VoyageTypeID = voyageTypeID;
    }

    public int getVersionSign() {
        return VersionSign;
    }

    public void setVersionSign(int versionSign) {
        VersionSign = versionSign;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public int getFlightType() {
        return FlightType;
    }

    public void setFlightType(int flightType) {
        FlightType = flightType;
    }

    public String getCabinName() {
        return CabinName;
    }

    public void setCabinName(String cabinName) {
        CabinName = cabinName;
    }

    public String getFlightTime() {
        return FlightTime;
    }

    public void setFlightTime(String flightTime) {
        FlightTime = flightTime;
    }

    public String getOrgAirportName() {
        return OrgAirportName;
    }

    public void setOrgAirportName(String orgAirportName) {
        OrgAirportName = orgAirportName;
    }

    public String getDstAirportName() {
        return DstAirportName;
    }

    public void setDstAirportName(String dstAirportName) {
        DstAirportName = dstAirportName;
    }

    public String getAirName() {
        return AirName;
    }

    public void setAirName(String airName) {
        AirName = airName;
    }

    public String getUserKeyID() {
        return UserKeyID;
    }

    /**
     * this. is required because the parameter has the same name as the field; removing it would
     * assign the parameter to itself and leave UserKeyID unchanged.
     */
    public void setUserKeyID(String UserKeyID) {
        this.UserKeyID = UserKeyID;
    }

    public int getCabinType() {
        return CabinType;
    }

    public void setCabinType(int CabinType) {
        this.CabinType = CabinType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public List<AVParamBean> getAVParam() {
        return AVParam;
    }

    public void setAVParam(List<AVParamBean> AVParam) {
        this.AVParam = AVParam;
    }

    public FirstVoyageInfoBean getFirstVoyageInfo() {
        return FirstVoyageInfo;
    }

    public void setFirstVoyageInfo(FirstVoyageInfoBean FirstVoyageInfo) {
        this.FirstVoyageInfo = FirstVoyageInfo;
    }

    @NotProguard
    public static class FirstVoyageInfoBean {

        /**
         * Prices are doubles here but ints in AirNewQueryModel's first-leg bean, so copying 1280.5
         * across with a cast gives 1280.
         */
        private double AirTicket;
        private double SalePrice;
        private String FromAirport;
        private String ToAirport;
        /**
         * TakeOffTime and ArriveTime are raw strings with no format check.
         */
        private String TakeOffTime;
        private String ArriveTime;
        private String FlightNo;
        private String CabinCode;
        private String Carrier;
        private String OrgAirportTerminal;
        private String DstAirportTerminal;

        public double getAirTicket() {
            return AirTicket;
        }

        public void setAirTicket(double airTicket) {
            AirTicket = airTicket;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        public String getFromAirport() {
            return FromAirport;
        }

        public void setFromAirport(String FromAirport) {
            this.FromAirport = FromAirport;
        }

        public String getToAirport() {
            return ToAirport;
        }

        public void setToAirport(String ToAirport) {
            this.ToAirport = ToAirport;
        }

        public String getTakeOffTime() {
            return TakeOffTime;
        }

        public void setTakeOffTime(String TakeOffTime) {
            this.TakeOffTime = TakeOffTime;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }

        public String getFlightNo() {
            return FlightNo;
        }

        public void setFlightNo(String FlightNo) {
            this.FlightNo = FlightNo;
        }

        public String getCabinCode() {
            return CabinCode;
        }

        public void setCabinCode(String CabinCode) {
            this.CabinCode = CabinCode;
        }

        public String getCarrier() {
            return Carrier;
        }

        public void setCarrier(String Carrier) {
            this.Carrier = Carrier;
        }

        public String getOrgAirportTerminal() {
            return OrgAirportTerminal;
        }

        public void setOrgAirportTerminal(String OrgAirportTerminal) {
            this.OrgAirportTerminal = OrgAirportTerminal;
        }

        public String getDstAirportTerminal() {
            return DstAirportTerminal;
        }

        public void setDstAirportTerminal(String DstAirportTerminal) {
            this.DstAirportTerminal = DstAirportTerminal;
        }
    }

    @NotProguard
    public static class AVParamBean {

        private String AirCode;
        /**
         * Squence is stored as given; nothing checks that it is unique or that it matches the
         * segment's position in AVParam.
         */
        private int Squence;
        private String FromCity;
        private String ArrCity;
        /**
         * TakeOffDate is a raw string; no date format is enforced here.
         */
        private String TakeOffDate;


        public String getAirCode() {
            return AirCode;
        }

        public void setAirCode(String AirCode) {
            this.AirCode = AirCode;
        }

        public int getSquence() {
            return Squence;
        }

        public void setSquence(int Squence) {
            this.Squence = Squence;
        }

        public String getFromCity() {
            return FromCity;
        }

        public void setFromCity(String FromCity) {
            this.FromCity = FromCity;
        }

        public String getArrCity() {
            return ArrCity;
        }

        public void setArrCity(String ArrCity) {
            this.ArrCity = ArrCity;
        }

        public String getTakeOffDate() {
            return TakeOffDate;
        }

        public void setTakeOffDate(String TakeOffDate) {
            this.TakeOffDate = TakeOffDate;
        }

    }
}
