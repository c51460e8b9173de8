/*
 * Holds the refund, change, baggage and other rules of an international flight as four free-text
 * strings inside data. Nothing here parses them. Each may be null, and data itself is null when
 * the reply has none, so callers check both before display.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际航班退改签规则（queryRuleNew）
 */
@NotProguard
public class RuleModelNew {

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
        private String refund;
        private String change;
        private String baggage;
        private String other;

        public String getRefund() {
            return refund;
        }

        public String getChange() {
            return change;
        }

        public String getBaggage() {
            return baggage;
        }

        public String getOther() {
            return other;
        }
    }
}
