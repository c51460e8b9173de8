/*
 * Holds a cabin-pricing response: a code, a message and a data block with a list of price options.
 * Each PriceInfoBean stores the response fields as given and derives two values. getCheckTime maps
 * productTag to a fixed display text about ticket-issuing time, and getRealTickPrice subtracts tax
 * from price.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 国际航班仓位
 */
@NotProguard
public class InterCabinResponse {

    /**
     * Returned as stored. No method here interprets code, so checking it before reading data is up
     * to the caller.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @NotProguard
    public static class DataBean {
        /**
         * Returned as stored and may be null when the payload has no list.
         */
        private List<PriceInfoBean> priceInfo;

        public List<PriceInfoBean> getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(List<PriceInfoBean> priceInfo) {
            this.priceInfo = priceInfo;
        }

        @NotProguard
        public static class PriceInfoBean {

            /**
             * cPrice, cTax and cTaxType form a second price, tax and tax-type set beside price,
             * tax and taxType. getRealTickPrice uses only price and tax.
             */
            private double cPrice;
            private double cTax;
            private String cTaxType;
            private String cabin;
            private String cabinLevel;
            private int dataSource;
            private String domain;
            private String packName;
            private double price;
            private String priceKey;
            private String productTag;
            private int productTagId;
            private double tax;
            private String taxType;
            private double ticketPrice;

            /**
             * 得到审核时间
             */
            public String getCheckTime(){
                //productTag:LPP,LPW	48小时内出票
                //SLP,CFP	            起飞前4小时出票
                //"FPP_F,BPP_B,NMP"	24小时内出票
                //CPC,BTP	            2小时内出票
                //LPN    24小时内出票
               String checkTime ="";
                // A String switch compares with equals, so matching is exact and case-sensitive.
                // productTag must be non-null, since switching on a null String throws
                // NullPointerException. Any tag not listed leaves the result as "".
                switch (productTag){
                    // Tags that share a text each get their own case; for example LPP and LPW both
                    // yield the 48-hour text. Every case ends with break, so nothing falls
                    // through.
                    case "LPP":
                        checkTime="48小时内出票";
                        break;
                    case "LPW":
                        checkTime="48小时内出票";
                        break;
                    case "SLP":
                        checkTime="起飞前4小时出票";
                        break;
                    case "FPP_F":
                        checkTime="24小时内出票";
                        break;
                    case "BPP_B":
                        checkTime="24小时内出票";
                        break;
                    case "NMP":
                        checkTime="24小时内出票";
                        break;
                    case "CPC":
                        checkTime="2小时内出票";
                        break;
                    case "BTP":
                        checkTime="2小时内出票";
                        break;
                    case "LPN":
                        checkTime="24小时内出票";
                        break;
                    // CFP sits last but maps to the same text as SLP. Each tag matches only one
                    // case, so case order does not change the result.
                    case "CFP":
                        checkTime="起飞前4小时出票";
                        break;
                }
                // Gives "" rather than null for unknown tags, so callers can display it directly.
                return checkTime;
            }

            public double getcPrice() {
                return cPrice;
            }

            public void setcPrice(double cPrice) {
                this.cPrice = cPrice;
            }

            public double getcTax() {
                return cTax;
            }

            public void setcTax(double cTax) {
                this.cTax = cTax;
            }

            public String getcTaxType() {
                return cTaxType;
            }

            public void setcTaxType(String cTaxType) {
                this.cTaxType = cTaxType;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getCabinLevel() {
                return cabinLevel;
            }

            public void setCabinLevel(String cabinLevel) {
                this.cabinLevel = cabinLevel;
            }

            public int getDataSource() {
                return dataSource;
            }

            public void setDataSource(int dataSource) {
                this.dataSource = dataSource;
            }

            public String getDomain() {
                return domain;
            }

            public void setDomain(String domain) {
                this.domain = domain;
            }

            public String getPackName() {
                return packName;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPriceKey() {
                return priceKey;
            }

            public void setPriceKey(String priceKey) {
                this.priceKey = priceKey;
            }

            public String getProductTag() {
                return productTag;
            }

            public void setProductTag(String productTag) {
                this.productTag = productTag;
            }

            public int getProductTagId() {
                return productTagId;
            }

            public void setProductTagId(int productTagId) {
                this.productTagId = productTagId;
            }

            public double getTax() {
                return tax;
            }

            public void setTax(double tax) {
                this.tax = tax;
            }

            public String getTaxType() {
                return taxType;
            }

            public void setTaxType(String taxType) {
                this.taxType = taxType;
            }

            public double getTicketPrice() {
                return ticketPrice;
            }

            public void setTicketPrice(double ticketPrice) {
                this.ticketPrice = ticketPrice;
            }

            /**
             * Price net of tax; for example, price 1500.0 and tax 320.0 give 1180.0. ticketPrice
             * and the c-prefixed amounts play no part. Being double arithmetic, results can carry
             * binary rounding, as 0.3 - 0.1 gives 0.19999999999999998.
             */
            public double getRealTickPrice(){
                return price-tax;
            }
        }
    }
}
