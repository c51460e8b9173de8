/*
 * Describes a write-order request made of two parts. The first is an insurance query carrying
 * company, user and per-flight price and take-off time. The second is a list of city, station and
 * arrival entries. SourceType and OperateType are plain ints with no range checks, so callers pass
 * agreed codes. The nested beans offer both an empty constructor and an all-field constructor, so
 * callers can build them inline or fill them through setters.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

import java.util.List;

@NotProguard
public class RequestWritePlaneOrderModel extends BaseSignModel {

    /**
     * Field names start with a capital letter, unlike the property names their getters imply, so
     * any mapping that works from field names sees these exact spellings, and renaming a field can
     * change the keys it produces.
     */
    private int SourceType;
    private int OperateType;
    private InsurQueryRequestBean InsurQueryRequest;
    private List<CityAndStationListBean> CityAndStationList;

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int OperateType) {
        this.OperateType = OperateType;
    }

    public InsurQueryRequestBean getInsurQueryRequest() {
        return InsurQueryRequest;
    }

    public void setInsurQueryRequest(InsurQueryRequestBean InsurQueryRequest) {
        this.InsurQueryRequest = InsurQueryRequest;
    }

    public List<CityAndStationListBean> getCityAndStationList() {
        return CityAndStationList;
    }

    public void setCityAndStationList(List<CityAndStationListBean> CityAndStationList) {
        this.CityAndStationList = CityAndStationList;
    }

    @NotProguard
    public static class InsurQueryRequestBean {

        private String CompanyID;
        private int EntrySourceType;
        private int InsurBusiTypeID;
        private String UserID;

        /**
         * Stored by reference and null until set; callers that loop over it must handle the null
         * case.
         */
        private List<FlightInfosBean> FlightInfos;

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String CompanyID) {
            this.CompanyID = CompanyID;
        }

        public int getEntrySourceType() {
            return EntrySourceType;
        }

        public void setEntrySourceType(int EntrySourceType) {
            this.EntrySourceType = EntrySourceType;
        }

        public int getInsurBusiTypeID() {
            return InsurBusiTypeID;
        }

        public void setInsurBusiTypeID(int InsurBusiTypeID) {
            this.InsurBusiTypeID = InsurBusiTypeID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public List<FlightInfosBean> getFlightInfos() {
            return FlightInfos;
        }

        public void setFlightInfos(List<FlightInfosBean> FlightInfos) {
            this.FlightInfos = FlightInfos;
        }

        @NotProguard
        public static class FlightInfosBean {
            private double AirTicketPrice;
            /**
             * Kept as a String, so its format is whatever the caller writes; nothing here parses
             * or validates it.
             */
            private String TakeOffTime;

            /**
             * The parameters are lower-camel while the fields are capitalised, so plain assignment
             * without this reaches the fields.
             */
            public FlightInfosBean(double airTicketPrice, String takeOffTime) {
                AirTicketPrice = airTicketPrice;
                TakeOffTime = takeOffTime;
            }

            /**
             * Leaves the price at 0.0 and the time null, for callers that fill the bean through
             * setters.
             */
            public FlightInfosBean() {
            }

            public double getAirTicketPrice() {
                return AirTicketPrice;
            }

            public void setAirTicketPrice(double AirTicketPrice) {
                this.AirTicketPrice = AirTicketPrice;
            }

            public String getTakeOffTime() {
                return TakeOffTime;
            }

            public void setTakeOffTime(String TakeOffTime) {
                this.TakeOffTime = TakeOffTime;
            }
        }
    }

    @NotProguard
    public static class CityAndStationListBean {

        private String City;
        /**
         * A single String rather than a list, so any separator between codes is left to the
         * caller.
         */
        private String StationCodes;
        private String ArriveTime;

        /**
         * Fields stay null until they are set, unlike the three-field constructor, which fills
         * them all at once.
         */
        public CityAndStationListBean() {
        }

        public CityAndStationListBean(String city, String stationCodes, String arriveTime) {
            City = city;
            StationCodes = stationCodes;
            ArriveTime = arriveTime;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getStationCodes() {
            return StationCodes;
        }

        public void setStationCodes(String StationCodes) {
            this.StationCodes = StationCodes;
        }

        public String getArriveTime() {
            return ArriveTime;
        }

        public void setArriveTime(String ArriveTime) {
            this.ArriveTime = ArriveTime;
        }
    }
}
