/*
 * Holds the train search result: the status codes and message, then a DataBean with the query
 * date, channel, a query key and a list of trains. Each train is a TrainsBean with its stations,
 * times, sale state, lowest price and a list of SeatsBean entries for seat classes. The nesting
 * runs result, then DataBean, then TrainsBean, then SeatsBean. The only state any layer keeps is
 * onClicked, which this class never changes itself.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 火车票车次查询结果
 */
@NotProguard
public class TrainQueryModel {

    /**
     * busCode and code are separate integers that both read as 0 when absent. Nothing here
     * combines them, so callers must check each on its own.
     */
    private int busCode;
    private int code;
    private String message;
    /**
     * Null until set; callers reach the trains only through data.getTrains(), so both levels need
     * null checks.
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
     * Groups the trains for one search; trainDate and channelID share their names with fields of
     * TrainInfoRequestModel.DataBean.
     */
    @NotProguard
    public static class DataBean {

        private String trainDate;
        private String channelID;
        /**
         * An opaque string returned with the search; this class never reads or builds it.
         */
        private String queryKey;
        /**
         * May be null or empty; nothing here creates a default list, so loops must guard against
         * null.
         */
        private List<TrainsBean> trains;

        public String getTrainDate() {
            return trainDate;
        }

        public void setTrainDate(String trainDate) {
            this.trainDate = trainDate;
        }

        public String getChannelID() {
            return channelID;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public void setQueryKey(String queryKey) {
            this.queryKey = queryKey;
        }

        public List<TrainsBean> getTrains() {
            return trains;
        }

        public void setTrains(List<TrainsBean> trains) {
            this.trains = trains;
        }

        /**
         * code: 2 预售（未到起售时间），4 暂无余票，其它可预订；runTimeSpan 为运行分钟数；onClicked 仅客户端使用
         */
        @NotProguard
        public static class TrainsBean {

            /**
             * Identifies the train by its number as text.
             */
            private String trainNo;
            /**
             * trainTypeID and trainTypeName arrive as a pair of strings, with no link enforced
             * between them.
             */
            private String trainTypeID;
            private String trainTypeName;
            /**
             * Held as a String, not an int, so tests against the values listed above must compare
             * text, as in "2".equals(code). Comparing with == or as a number would fail.
             */
            private String code;
            private String fromStation;
            private String fromStationCode;
            /**
             * fromPassType and toPassType are ints that default to 0 when absent; this class gives
             * them no meaning.
             */
            private int fromPassType;
            private String toStation;
            private String toStationCode;
            private int toPassType;
            /**
             * fromTime and toTime are stored unparsed, separately from departureDate and
             * arriveDate. A trip that crosses midnight shows only as different dates in those two
             * fields.
             */
            private String fromTime;
            private String toTime;
            /**
             * The dates are kept as strings beside the times, so a full timestamp needs a date and
             * a time joined by the caller.
             */
            private String departureDate;
            private String arriveDate;
            /**
             * Because this is a String, any sort or arithmetic must parse it first;
             * Integer.parseInt("135") gives 135, so 2 h 15 min. A null or non-numeric value would
             * throw.
             */
            private String runTimeSpan;
            /**
             * A double here, while SeatsBean.lowerPrice below is a String. The two getLowerPrice
             * methods return different types and are not interchangeable.
             */
            private double lowerPrice;
            /**
             * saleFlag and saleDateTime are strings kept apart from code; this class does not tie
             * them together.
             */
            private String saleFlag;
            private String saleDateTime;
            /**
             * A primitive boolean, so each newly built TrainsBean starts as false.
             */
            private boolean onClicked;
            /**
             * Seat classes for this train. The list may be null when absent, as nothing here sets
             * a default.
             */
            private List<SeatsBean> seats;

            public String getTrainNo() {
                return trainNo;
            }

            public void setTrainNo(String trainNo) {
                this.trainNo = trainNo;
            }

            public String getTrainTypeID() {
                return trainTypeID;
            }

            public void setTrainTypeID(String trainTypeID) {
                this.trainTypeID = trainTypeID;
            }

            public String getTrainTypeName() {
                return trainTypeName;
            }

            public void setTrainTypeName(String trainTypeName) {
                this.trainTypeName = trainTypeName;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getFromStation() {
                return fromStation;
            }

            public void setFromStation(String fromStation) {
                this.fromStation = fromStation;
            }

            public String getFromStationCode() {
                return fromStationCode;
            }

            public void setFromStationCode(String fromStationCode) {
                this.fromStationCode = fromStationCode;
            }

            public int getFromPassType() {
                return fromPassType;
            }

            public void setFromPassType(int fromPassType) {
                this.fromPassType = fromPassType;
            }

            public String getToStation() {
                return toStation;
            }

            public void setToStation(String toStation) {
                this.toStation = toStation;
            }

            public String getToStationCode() {
                return toStationCode;
            }

            public void setToStationCode(String toStationCode) {
                this.toStationCode = toStationCode;
            }

            public int getToPassType() {
                return toPassType;
            }

            public void setToPassType(int toPassType) {
                this.toPassType = toPassType;
            }

            public String getFromTime() {
                return fromTime;
            }

            public void setFromTime(String fromTime) {
                this.fromTime = fromTime;
            }

            public String getToTime() {
                return toTime;
            }

            public void setToTime(String toTime) {
                this.toTime = toTime;
            }

            public String getDepartureDate() {
                return departureDate;
            }

            public void setDepartureDate(String departureDate) {
                this.departureDate = departureDate;
            }

            public String getArriveDate() {
                return arriveDate;
            }

            public void setArriveDate(String arriveDate) {
                this.arriveDate = arriveDate;
            }

            public String getRunTimeSpan() {
                return runTimeSpan;
            }

            public void setRunTimeSpan(String runTimeSpan) {
                this.runTimeSpan = runTimeSpan;
            }

            public double getLowerPrice() {
                return lowerPrice;
            }

            public void setLowerPrice(double lowerPrice) {
                this.lowerPrice = lowerPrice;
            }

            public String getSaleFlag() {
                return saleFlag;
            }

            public void setSaleFlag(String saleFlag) {
                this.saleFlag = saleFlag;
            }

            public String getSaleDateTime() {
                return saleDateTime;
            }

            public void setSaleDateTime(String saleDateTime) {
                this.saleDateTime = saleDateTime;
            }

            public boolean isOnClicked() {
                return onClicked;
            }

            public void setOnClicked(boolean onClicked) {
                this.onClicked = onClicked;
            }

            public List<SeatsBean> getSeats() {
                return seats;
            }

            public void setSeats(List<SeatsBean> seats) {
                this.seats = seats;
            }

            /**
             * One seat class of a train: code, name, remaining number, a numeric price, and berth
             * price fields held as strings.
             */
            @NotProguard
            public static class SeatsBean {

                /**
                 * seatCode and seatName arrive as a pair of strings, with no link enforced between
                 * them.
                 */
                private String seatCode;
                private String seatName;
                /**
                 * A String, not a number, so a test such as "are seats left" must parse or compare
                 * text.
                 */
                private String seatNum;
                /**
                 * The only numeric price in this bean; it defaults to 0.0 when absent.
                 */
                private double price;
                /**
                 * Held as a String, not a boolean, so tests on it compare text.
                 */
                private String isWoPu;
                /**
                 * upperPrice, middleBerthPrice and lowerPrice are strings. Unlike price, they need
                 * parsing before any arithmetic and stay null when absent.
                 */
                private String upperPrice;
                private String middleBerthPrice;
                private String lowerPrice;

                public String getSeatCode() {
                    return seatCode;
                }

                public void setSeatCode(String seatCode) {
                    this.seatCode = seatCode;
                }

                public String getSeatName() {
                    return seatName;
                }

                public void setSeatName(String seatName) {
                    this.seatName = seatName;
                }

                public String getSeatNum() {
                    return seatNum;
                }

                public void setSeatNum(String seatNum) {
                    this.seatNum = seatNum;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getIsWoPu() {
                    return isWoPu;
                }

                public void setIsWoPu(String isWoPu) {
                    this.isWoPu = isWoPu;
                }

                public String getUpperPrice() {
                    return upperPrice;
                }

                public void setUpperPrice(String upperPrice) {
                    this.upperPrice = upperPrice;
                }

                public String getMiddleBerthPrice() {
                    return middleBerthPrice;
                }

                public void setMiddleBerthPrice(String middleBerthPrice) {
                    this.middleBerthPrice = middleBerthPrice;
                }

                /**
                 * Returns a String, whereas TrainsBean.getLowerPrice returns a double.
                 */
                public String getLowerPrice() {
                    return lowerPrice;
                }

                public void setLowerPrice(String lowerPrice) {
                    this.lowerPrice = lowerPrice;
                }
            }
        }
    }
}
