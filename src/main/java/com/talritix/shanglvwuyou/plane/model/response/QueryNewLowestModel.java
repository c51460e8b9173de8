/*
 * Holds the lowest combined round-trip price reply. Both prices in DataBean are ints, unlike the
 * double prices in the other flight replies, so they carry no fraction, and an absent price reads
 * 0.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 往返组合最低价（ObtainLowPriceInfo）
 */
@NotProguard
public class QueryNewLowestModel {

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
        private int salePrice;
        private int sourcePrice;

        public int getSalePrice() {
            return salePrice;
        }

        public int getSourcePrice() {
            return sourcePrice;
        }
    }
}
