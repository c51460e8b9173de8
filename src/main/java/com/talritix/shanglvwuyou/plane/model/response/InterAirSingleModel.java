/*
 * Holds the single-trip international flight search reply: a code and message, and a DataBean with
 * the result list plus three separate string lists. Each result holds prices, a source, a flight
 * code and one GoTripBean, which in turn holds its flight segments and transit cities. Only the
 * result branch, from ResultListBean down, implements Serializable, which lets one result travel
 * alone. The outer reply and its DataBean are not serializable.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.io.Serializable;
import java.util.List;

/**
 * 国际航班单程查询结果（interAirSearch）；一条航班结果经 Bundle 传给舱位页，故可序列化
 */
@NotProguard
public class InterAirSingleModel {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @NotProguard
    public static class DataBean {
        /**
         * The getters return the stored lists themselves, not copies. A caller that sorts or
         * filters a returned list changes it for every other reader, and each list is null when
         * the reply lacks it.
         */
        private List<ResultListBean> resultList;
        /**
         * airLines, takeOffAirPorts and arrivePorts are plain string lists with no link to
         * resultList kept here, so nothing ties their entries to particular results.
         */
        private List<String> airLines;
        private List<String> takeOffAirPorts;
        private List<String> arrivePorts;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public List<String> getAirLines() {
            return airLines;
        }

        public List<String> getTakeOffAirPorts() {
            return takeOffAirPorts;
        }

        public List<String> getArrivePorts() {
            return arrivePorts;
        }

        @NotProguard
        public static class ResultListBean implements Serializable {
            private GoTripBean goTrip;
            /**
             * price, tax, realTicketPrice and serviceFee are independent doubles. Nothing here
             * sums them or checks that they agree, so any total is computed by the caller.
             */
            private double price;
            private double tax;
            private double realTicketPrice;
            private double serviceFee;
            private int dataSource;
            private String flightCode;

            public GoTripBean getGoTrip() {
                return goTrip;
            }

            public double getPrice() {
                return price;
            }

            public double getTax() {
                return tax;
            }

            public double getRealTicketPrice() {
                return realTicketPrice;
            }

            /**
             * This is the only setter in the result branch, so realTicketPrice is the one value a
             * caller can change after the reply is built. The new value travels with the result
             * when it is serialized.
             */
            public void setRealTicketPrice(double realTicketPrice) {
                this.realTicketPrice = realTicketPrice;
            }

            public double getServiceFee() {
                return serviceFee;
            }

            public int getDataSource() {
                return dataSource;
            }

            public String getFlightCode() {
                return flightCode;
            }

            @NotProguard
            public static class GoTripBean implements Serializable {
                private int tripType;
                private int crossDays;
                /**
                 * durationShow is a ready display string, kept apart from each segment's int
                 * duration; nothing here derives one from the other.
                 */
                private String durationShow;
                private String transitCityStr;
                /**
                 * Segments and transit cities are separate lists with no index link kept here, and
                 * either can be null or empty. Code pairing them must check both sizes.
                 */
                private List<FlightSegmentsBean> flightSegments;
                private List<TransitCitiesBean> transitCities;

                public int getTripType() {
                    return tripType;
                }

                public int getCrossDays() {
                    return crossDays;
                }

                public String getDurationShow() {
                    return durationShow;
                }

                public String getTransitCityStr() {
                    return transitCityStr;
                }

                public List<FlightSegmentsBean> getFlightSegments() {
                    return flightSegments;
                }

                public List<TransitCitiesBean> getTransitCities() {
                    return transitCities;
                }

                @NotProguard
                public static class FlightSegmentsBean implements Serializable {
                    private String flightNum;
                    private String carrierCode;
                    private String carrierShortName;
                    private String planeTypeCode;
                    private String planeTypeName;
                    private String cabin;
                    private String cabinLevel;
                    private String depCityCode;
                    private String depCityName;
                    private String depAirportCode;
                    private String depAirportName;
                    private String depTerminal;
                    private String depDate;
                    private String depTime;
                    private String depDateAndTime;
                    private String arrCityCode;
                    private String arrCityName;
                    /**
                     * Arrival has no airport code field, unlike departure, so matching an arrival
                     * airport must rely on arrAirportName or arrCityCode.
                     */
                    private String arrAirportName;
                    private String arrTerminal;
                    private String arrdate;
                    private String arrTime;
                    private String arrDateAndTime;
                    private int duration;
                    private String durationShow;
                    /**
                     * stops is a count and stopStr its text. An absent count reads 0, the same as
                     * a leg sent with 0 stops.
                     */
                    private int stops;
                    private String stopStr;

                    public String getFlightNum() {
                        return flightNum;
                    }

                    public String getCarrierCode() {
                        return carrierCode;
                    }

                    public String getCarrierShortName() {
                        return carrierShortName;
                    }

                    public String getPlaneTypeCode() {
                        return planeTypeCode;
                    }

                    public String getPlaneTypeName() {
                        return planeTypeName;
                    }

                    public String getCabin() {
                        return cabin;
                    }

                    public String getCabinLevel() {
                        return cabinLevel;
                    }

                    public String getDepCityCode() {
                        return depCityCode;
                    }

                    public String getDepCityName() {
                        return depCityName;
                    }

                    public String getDepAirportCode() {
                        return depAirportCode;
                    }

                    public String getDepAirportName() {
                        return depAirportName;
                    }

                    public String getDepTerminal() {
                        return depTerminal;
                    }

                    public String getDepDate() {
                        return depDate;
                    }

                    public String getDepTime() {
                        return depTime;
                    }

                    public String getDepDateAndTime() {
                        return depDateAndTime;
                    }

                    public String getArrCityCode() {
                        return arrCityCode;
                    }

                    public String getArrCityName() {
                        return arrCityName;
                    }

                    public String getArrAirportName() {
                        return arrAirportName;
                    }

                    public String getArrTerminal() {
                        return arrTerminal;
                    }

                    public String getArrdate() {
                        return arrdate;
                    }

                    public String getArrTime() {
                        return arrTime;
                    }

                    public String getArrDateAndTime() {
                        return arrDateAndTime;
                    }

                    public int getDuration() {
                        return duration;
                    }

                    public String getDurationShow() {
                        return durationShow;
                    }

                    public int getStops() {
                        return stops;
                    }

                    public String getStopStr() {
                        return stopStr;
                    }
                }

                @NotProguard
                public static class TransitCitiesBean implements Serializable {
                    private String transitCityName;
                    private String stayTimeShow;

                    public String getTransitCityName() {
                        return transitCityName;
                    }

                    public String getStayTimeShow() {
                        return stayTimeShow;
                    }
                }
            }
        }
    }
}
