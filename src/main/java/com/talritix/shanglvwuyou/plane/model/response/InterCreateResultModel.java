/*
 * Holds the international order creation reply. The class comment gives the meaning of code, and
 * data carries the order ID, adult fare figures, a total and an extra string in datas.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际机票创单结果（createOrderSingle）：code 1 成功，2 锁舱失败，3 价格变动
 */
@NotProguard
public class InterCreateResultModel {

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
        private String orderID;
        /**
         * The four prices are separate doubles that read 0 when absent. Nothing here checks that
         * totalPrice matches the adult fare and tax.
         */
        private double adultPrice;
        private double realAdultPrice;
        private double adultTax;
        private double totalPrice;
        private String datas;

        public String getOrderID() {
            return orderID;
        }

        public double getAdultPrice() {
            return adultPrice;
        }

        public double getRealAdultPrice() {
            return realAdultPrice;
        }

        public double getAdultTax() {
            return adultTax;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getDatas() {
            return datas;
        }
    }
}
