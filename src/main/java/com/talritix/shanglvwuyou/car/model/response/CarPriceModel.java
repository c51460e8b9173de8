/*
 * Holds a parsed order-price reply: a result code and message, plus a DataBean with the order
 * total and a list of named price lines, every amount kept as text. In the code shown it reaches
 * CarIndexActivity.getOrderPriceDetailSuccess as its argument.
 */
package com.talritix.shanglvwuyou.car.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 订单费用明细: the order amount and its price items.
 */
@NotProguard
public class CarPriceModel {

    /**
     * Plain int, so it reads 0 when never set, which a caller cannot tell apart from a real 0.
     */
    private int code;
    private String message;
    private DataBean data;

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

    @NotProguard
    public static class DataBean {

        /**
         * Text as received; nothing here checks that it matches the sum of the price lines, and
         * any arithmetic needs parsing first.
         */
        private String orderAmount;
        /**
         * Stays null until setPrice is called, so check for null before iterating.
         */
        private List<PriceBean> price;

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public void setPrice(List<PriceBean> price) {
            this.price = price;
        }

        @NotProguard
        public static class PriceBean {

            private String name;
            /**
             * A String like orderAmount, shown or summed only after the caller parses it.
             */
            private String amount;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
