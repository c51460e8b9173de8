/*
 * Models the cashier reply returned by GetPayData in ApiStores: a status envelope (code, busCode,
 * message) wrapping one DataBean with string amounts, a countdown, a subject, display lines and
 * the payment options. The nested static classes let the converter build the whole tree from one
 * response. Any nested object or list missing from the reply stays null rather than empty, so
 * callers must guard before dereferencing or iterating.
 */
package com.talritix.shanglvwuyou.common.pay.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 收银台数据：金额、剩余支付时间（秒）、订单明细与可用支付方式。busCode 1001 表示可支付。
 */
@NotProguard
public class PayDataModel {

    /**
     * code and busCode are separate values. Payability is signalled by busCode, so checking code
     * alone does not tell whether payment may proceed.
     */
    private int code;
    private int busCode;
    private String message;
    /**
     * Stays null when the reply carries no data object, so getData() needs a null check before
     * use.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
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
     * Static nested class, so the converter can create it without an enclosing PayDataModel
     * instance.
     */
    @NotProguard
    public static class DataBean {

        /**
         * paySource : 1 个人支付，2 企业支付，3 混合支付
         */
        private int paySource;
        /**
         * Amounts are Strings, not numbers. The server's formatting is kept as received, and any
         * arithmetic or comparison needs explicit parsing first.
         */
        private String amount;
        private String personalPayAmount;
        private String companyPayAmount;
        /**
         * Seconds as an int, for example 900 for a 15:00 countdown. An absent field also reads as
         * 0, indistinguishable from no time left.
         */
        private int remainingTime;
        private String subject;
        /**
         * Null when absent rather than an empty list.
         */
        private List<DetailsBean> details;
        /**
         * Null when absent. Each entry carries its own status and message separate from the
         * envelope's.
         */
        private List<PayAccountInfosBean> payAccountInfos;

        public int getPaySource() {
            return paySource;
        }

        public void setPaySource(int paySource) {
            this.paySource = paySource;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPersonalPayAmount() {
            return personalPayAmount;
        }

        public void setPersonalPayAmount(String personalPayAmount) {
            this.personalPayAmount = personalPayAmount;
        }

        public String getCompanyPayAmount() {
            return companyPayAmount;
        }

        public void setCompanyPayAmount(String companyPayAmount) {
            this.companyPayAmount = companyPayAmount;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public List<PayAccountInfosBean> getPayAccountInfos() {
            return payAccountInfos;
        }

        public void setPayAccountInfos(List<PayAccountInfosBean> payAccountInfos) {
            this.payAccountInfos = payAccountInfos;
        }

        /**
         * 明细行：fontStyle 为 Strong（主行）或 Slender（附行），content 中的 "|" 显示为空格。
         */
        @NotProguard
        public static class DetailsBean {
            /**
             * Stays null if the reply omits it, so a style comparison should be written to
             * tolerate null.
             */
            private String fontStyle;
            private String content;

            public String getFontStyle() {
                return fontStyle;
            }

            public void setFontStyle(String fontStyle) {
                this.fontStyle = fontStyle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * 支付方式：payType 同 PayHelper.PAY_*；payAccountStatus 1 为推荐（可用），其它为不可用。
         */
        @NotProguard
        public static class PayAccountInfosBean {
            /**
             * An int code; 0 when missing from the reply, which matches none of the types if no
             * PAY_* constant is 0.
             */
            private int payType;
            /**
             * A missing value defaults to 0, which under the rule above counts as unavailable.
             */
            private int payAccountStatus;
            /**
             * String like the amounts above, so it needs parsing before any numeric use.
             */
            private String preferentialPrice;
            /**
             * Per-option text, independent of the envelope's message in PayDataModel.
             */
            private String message;

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getPayAccountStatus() {
                return payAccountStatus;
            }

            public void setPayAccountStatus(int payAccountStatus) {
                this.payAccountStatus = payAccountStatus;
            }

            public String getPreferentialPrice() {
                return preferentialPrice;
            }

            public void setPreferentialPrice(String preferentialPrice) {
                this.preferentialPrice = preferentialPrice;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
