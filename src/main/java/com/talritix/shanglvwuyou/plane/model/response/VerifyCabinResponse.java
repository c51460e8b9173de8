/*
 * Holds the cabin check reply: the code meaning given in the class comment, plus a booking key, a
 * seat limit and adult prices.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际航班验舱结果（interVerifyCabinSingle）：code 1 价格仓位不符，2 验舱成功
 */
@NotProguard
public class VerifyCabinResponse {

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
        private String bookingTagKey;
        /**
         * maxSeats is an int and reads 0 when the reply omits it.
         */
        private int maxSeats;
        private PriceInfoBean priceInfo;

        public String getBookingTagKey() {
            return bookingTagKey;
        }

        /**
         * The only setter here, so bookingTagKey is the one value a caller can replace after the
         * reply is built.
         */
        public void setBookingTagKey(String bookingTagKey) {
            this.bookingTagKey = bookingTagKey;
        }

        public int getMaxSeats() {
            return maxSeats;
        }

        public PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        @NotProguard
        public static class PriceInfoBean {
            /**
             * The prices are strings, not numbers. Callers must parse them and handle null or
             * non-numeric text before any arithmetic.
             */
            private String adultPrice;
            private String adultTicketPrice;
            private String adultTax;

            public String getAdultPrice() {
                return adultPrice;
            }

            public String getAdultTicketPrice() {
                return adultTicketPrice;
            }

            public String getAdultTax() {
                return adultTax;
            }
        }
    }
}
