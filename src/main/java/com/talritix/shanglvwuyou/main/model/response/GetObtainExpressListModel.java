/*
 * List of delivery options for an order: a code, a message and a data list. Each entry has a
 * serial number, display text, a display class and an int fee.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 快递方式 */
@NotProguard
public class GetObtainExpressListModel {
    private int code;
    private String message;
    /**
     * Null until set; getData returns this list itself, not a copy.
     */
    private List<ObtainExpress> data;

    @NotProguard
    public static class ObtainExpress {
        private String serialNumber;
        private String frontDisplay;
        /**
         * A fresh entry holds 0, which is not the default marker 2.
         */
        private int frontDisplayClass; //2:默认
        /**
         * Held as an int, so fractional amounts cannot be represented.
         */
        private int expressFee;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getFrontDisplay() {
            return frontDisplay;
        }

        public void setFrontDisplay(String frontDisplay) {
            this.frontDisplay = frontDisplay;
        }

        public int getFrontDisplayClass() {
            return frontDisplayClass;
        }

        public void setFrontDisplayClass(int frontDisplayClass) {
            this.frontDisplayClass = frontDisplayClass;
        }

        public int getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(int expressFee) {
            this.expressFee = expressFee;
        }
    }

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

    public List<ObtainExpress> getData() {
        return data;
    }

    public void setData(List<ObtainExpress> data) {
        this.data = data;
    }
}
