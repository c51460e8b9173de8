/*
 * Holds the response listing a train's stopping stations: two integer codes and a message, then a
 * DataBean with the from and to stations and an ordered list of StationsBean stops. Each stop
 * carries a sequence number, a station name, arrival and departure times and a stay time, all as
 * strings. Callers go from the response to data to stations, checking for null at each step, since
 * nothing here sets defaults.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 列车经停站
 */
@NotProguard
public class TrainStopModel {

    /**
     * busCode and code both read as 0 when absent and are kept apart, so callers check each one.
     */
    private int busCode;
    private int code;
    private String message;
    /**
     * Null until set, so reading stations needs a check first.
     */
    private DataBean data;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * fromStation and toStation sit beside the full stop list. This class doesn't mark which
     * entries in stations match them; a caller must compare the names.
     */
    @NotProguard
    public static class DataBean {

        private String fromStation;
        private String toStation;
        /**
         * Shown in list order. serialNumber gives each stop's position, but as text, so sorting by
         * it needs parsing: "10" sorts before "9" as a string.
         */
        private List<StationsBean> stations;

        public String getFromStation() {
            return fromStation;
        }

        public void setFromStation(String fromStation) {
            this.fromStation = fromStation;
        }

        public String getToStation() {
            return toStation;
        }

        public void setToStation(String toStation) {
            this.toStation = toStation;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        public void setStations(List<StationsBean> stations) {
            this.stations = stations;
        }

        /**
         * One stop. Every field is a String that stays null when absent, including the times at
         * the first and last stations.
         */
        @NotProguard
        public static class StationsBean {

            /**
             * A String, so numeric order needs Integer.parseInt; text order would put "10" before
             * "2".
             */
            private String serialNumber;
            private String station;
            /**
             * Arrival and departure are unparsed time strings; no order between them is checked.
             */
            private String arrivalTime;
            private String departureTime;
            /**
             * Kept as text; its unit and format are not fixed here.
             */
            private String stayTimeSpan;

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getStation() {
                return station;
            }

            public void setStation(String station) {
                this.station = station;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getDepartureTime() {
                return departureTime;
            }

            public void setDepartureTime(String departureTime) {
                this.departureTime = departureTime;
            }

            public String getStayTimeSpan() {
                return stayTimeSpan;
            }

            public void setStayTimeSpan(String stayTimeSpan) {
                this.stayTimeSpan = stayTimeSpan;
            }
        }
    }
}
