/*
 * Pairs a seat name with a price, both as strings. It implements Serializable, so an instance can
 * be put into a Bundle or Intent extra with putSerializable and read back as a copy.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.io.Serializable;

/**
 * 车次各席别价格（差旅标准匹配用）
 */
@NotProguard
public class TrainSeatPriceModel implements Serializable {

    private String seat;
    /**
     * A String, so comparing or adding prices means parsing it first.
     */
    private String price;

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
