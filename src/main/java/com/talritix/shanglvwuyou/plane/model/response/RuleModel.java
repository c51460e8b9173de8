/*
 * Holds a rule reply: two int codes, an error message and a data object. The data object's Status,
 * Msg and nested RuleBean carry four rule texts for refund, endorsement, baggage and other terms.
 * Every method only stores or returns a field, so each nested level stays null until set, and
 * readers need to check Data and Rule before reading the texts.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class RuleModel {

    /**
     * A lower-case int code beside Code. Both read 0 when unset, and nothing here compares them or
     * chooses between them.
     */
    private int busCode;
    private int Code;
    private DataBean Data;
    private String ErrMsg;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @NotProguard
    public static class DataBean {

        private String Msg;
        /**
         * Set independently of Msg; no method here keeps a status and its message consistent.
         */
        private int Status;
        private RuleBean Rule;

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public RuleBean getRule() {
            return Rule;
        }

        public void setRule(RuleBean Rule) {
            this.Rule = Rule;
        }

        /**
         * Four free-text strings returned exactly as set, with no formatting, splitting or
         * trimming.
         */
        @NotProguard
        public static class RuleBean {

            private String Refund;
            private String Endorse;
            private String Baggage;
            private String Other;

            public String getRefund() {
                return Refund;
            }

            public void setRefund(String Refund) {
                this.Refund = Refund;
            }

            public String getEndorse() {
                return Endorse;
            }

            public void setEndorse(String Endorse) {
                this.Endorse = Endorse;
            }

            public String getBaggage() {
                return Baggage;
            }

            public void setBaggage(String Baggage) {
                this.Baggage = Baggage;
            }

            public String getOther() {
                return Other;
            }

            public void setOther(String Other) {
                this.Other = Other;
            }
        }
    }
}
