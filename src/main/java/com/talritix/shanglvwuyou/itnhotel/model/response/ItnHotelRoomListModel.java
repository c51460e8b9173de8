/*
 * Holds the parsed response of the international hotel room and rate-plan request. Each DataBean
 * is one room type carrying its own list of RateInfoListBean rate plans, and each rate plan nests
 * cancellation, breakfast and bed details. Beyond the accessors, the only logic is getBedListStr,
 * which joins a rate plan's bed names for display. The per-room isExpand boolean sits alongside
 * the response data and starts false.
 */
package com.talritix.shanglvwuyou.itnhotel.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.math.BigDecimal;
import java.util.List;

/**
 * 国际酒店房型及价格计划：code 2 表示已过当日预订时间
 */
@NotProguard
public class ItnHotelRoomListModel {

    /**
     * Code is an int here, unlike the String code of the order responses, so it is compared
     * numerically.
     */
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * The room identifier is an int, while the order responses use string identifiers.
         */
        private int roomID;
        /**
         * nameChn and nameEng are kept side by side, and neither falls back to the other when
         * null.
         */
        private String nameChn;
        private String nameEng;
        private String imgUrl;
        private int roomType;
        /**
         * rateCount is stored as sent; it is not computed from the size of rateInfoList.
         */
        private int rateCount;
        /**
         * The lowest price for the room as a double; nothing here recomputes it from the rate
         * plans.
         */
        private double minPrice;
        /**
         * Defaults to false until setExpand(true) is called, unless the response sets it. The flag
         * lives on each room object, so replacing the list with a freshly parsed response returns
         * every room to its parsed value.
         */
        private boolean isExpand;
        private List<RateInfoListBean> rateInfoList;

        public int getRoomID() {
            return roomID;
        }

        public void setRoomID(int roomID) {
            this.roomID = roomID;
        }

        public String getNameChn() {
            return nameChn;
        }

        public void setNameChn(String nameChn) {
            this.nameChn = nameChn;
        }

        public String getNameEng() {
            return nameEng;
        }

        public void setNameEng(String nameEng) {
            this.nameEng = nameEng;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getRoomType() {
            return roomType;
        }

        public void setRoomType(int roomType) {
            this.roomType = roomType;
        }

        public int getRateCount() {
            return rateCount;
        }

        public void setRateCount(int rateCount) {
            this.rateCount = rateCount;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public List<RateInfoListBean> getRateInfoList() {
            return rateInfoList;
        }

        public void setRateInfoList(List<RateInfoListBean> rateInfoList) {
            this.rateInfoList = rateInfoList;
        }

        /**
         * One bookable rate plan for the room: code, names, prices, remaining count and nested
         * cancel, breakfast and bed details.
         */
        @NotProguard
        public static class RateInfoListBean {

            private String rateCode;
            private String rateNameChn;
            private String rateNameEng;
            /**
             * avgPrice is a BigDecimal while totalAmount is a double, so code that compares or
             * combines them has to convert one side first.
             */
            private BigDecimal avgPrice;
            private double totalAmount;
            /**
             * Remaining count as an int; an absent value reads as 0.
             */
            private int remains;
            private CancelBean cancel;
            private BreakfastBean breakfast;
            private List<BedListBean> bedList;

            /**
             * 床型名称，多个用“/”连接
             */
            public String getBedListStr() {
                StringBuilder sb = new StringBuilder();
                // A null or empty bedList skips the loop, so the result is the empty string.
                if (bedList != null) {
                    for (BedListBean bed : bedList) {
                        // The separator goes in only after some text exists, so a leading bed with
                        // an empty name leaves no stray slash. Names "" and "Twin" give "Twin",
                        // while "King" and "Twin" give "King/Twin".
                        if (sb.length() > 0) {
                            sb.append("/");
                        }
                        sb.append(bed.getName());
                    }
                }
                return sb.toString();
            }
            
            public String getRateCode() {
                return rateCode;
            }

            public void setRateCode(String rateCode) {
                this.rateCode = rateCode;
            }

            public String getRateNameChn() {
                return rateNameChn;
            }

            public void setRateNameChn(String rateNameChn) {
                this.rateNameChn = rateNameChn;
            }

            public String getRateNameEng() {
                return rateNameEng;
            }

            public void setRateNameEng(String rateNameEng) {
                this.rateNameEng = rateNameEng;
            }

            public BigDecimal getAvgPrice() {
                return avgPrice;
            }

            public void setAvgPrice(BigDecimal avgPrice) {
                this.avgPrice = avgPrice;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getRemains() {
                return remains;
            }

            public void setRemains(int remains) {
                this.remains = remains;
            }

            public CancelBean getCancel() {
                return cancel;
            }

            public void setCancel(CancelBean cancel) {
                this.cancel = cancel;
            }

            public BreakfastBean getBreakfast() {
                return breakfast;
            }

            public void setBreakfast(BreakfastBean breakfast) {
                this.breakfast = breakfast;
            }

            public List<BedListBean> getBedList() {
                return bedList;
            }

            public void setBedList(List<BedListBean> bedList) {
                this.bedList = bedList;
            }

            /**
             * Cancellation terms as a type name plus description text, both stored as sent.
             */
            @NotProguard
            public static class CancelBean {

                private String cancelTypeName;
                private String cancelDesc;

                public String getCancelTypeName() {
                    return cancelTypeName;
                }

                public void setCancelTypeName(String cancelTypeName) {
                    this.cancelTypeName = cancelTypeName;
                }

                public String getCancelDesc() {
                    return cancelDesc;
                }

                public void setCancelDesc(String cancelDesc) {
                    this.cancelDesc = cancelDesc;
                }

            }

            @NotProguard
            public static class BreakfastBean {

                /**
                 * breakfastType is the numeric code and breakfastTypeName its display text; they
                 * are set independently.
                 */
                private int breakfastType;
                private String breakfastTypeName;

                public int getBreakfastType() {
                    return breakfastType;
                }

                public void setBreakfastType(int breakfastType) {
                    this.breakfastType = breakfastType;
                }

                public String getBreakfastTypeName() {
                    return breakfastTypeName;
                }

                public void setBreakfastTypeName(String breakfastTypeName) {
                    this.breakfastTypeName = breakfastTypeName;
                }

            }

            @NotProguard
            public static class BedListBean {

                /**
                 * Only the name is kept per bed, and getBedListStr reads it for each entry in list
                 * order.
                 */
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

            }

        }

    }

}
