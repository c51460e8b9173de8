/*
 * Holds the answer to a per-order cost calculation. Code and ErrorMsg report the request, and Data
 * has one entry per order giving its reimbursable Amount and its invoice count.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 所选订单的可报销金额与票据张数（costCalculationToOrder）。
 */
@NotProguard
public class ReimburseSelectOrderResponseModel {

    private int Code;
    private String ErrorMsg;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    @NotProguard
    public static class DataBean {

        private String OrderID;
        /**
         * Amount is a double, so a sum over several orders can carry binary rounding; format it
         * for display rather than comparing it exactly.
         */
        private double Amount;
        private int InvoiceNum;

        public String getOrderID() {
            return OrderID;
        }

        public double getAmount() {
            return Amount;
        }

        public int getInvoiceNum() {
            return InvoiceNum;
        }
    }
}
