/*
 * Carries a response listing orders tied to a journey: a numeric code, an error message and a list
 * of DataBean entries, each describing one order. Besides getters and setters, DataBean formats
 * the amount as text, substitutes an empty string for an empty detail, and maps the numeric order
 * type to a display label.
 */
package com.talritix.shanglvwuyou.others.journey.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.util.StrUtil;

import java.util.List;

@NotProguard
public class RelationOrdersModel {
    /**
     * Code, ErrorMsg and Data start as 0, null and null, and no code here relates Code to whether
     * Data is present.
     */
    private int Code;
    private String ErrorMsg;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One order: booking time, amount, status, pay mode, name, date range, detail, IDs and a type
     * code, with dates and times kept as strings.
     */
    @NotProguard
    public static class DataBean {

        private String BookTime;
        /**
         * Stored as a double but read back as a String through getOrderAmount.
         */
        private double OrderAmount;
        private String OrderStatus;
        private int PayModeID;
        private String PayModeName;
        private String Name;
        private String StartDateString;
        private String EndDateString;
        private String Detail;
        private String KeyID;
        private String OrderId;
        private String TMCApplyTbID;
        private int OrderType;

        public String getBookTime() {
            return BookTime;
        }

        public void setBookTime(String bookTime) {
            BookTime = bookTime;
        }

        /**
         * Concatenation uses Double.toString, so 120 gives "120.0", 0.1 + 0.2 gives
         * "0.30000000000000004" and twelve million gives "1.2E7". No rounding or currency format
         * is applied, and the return type differs from the setter's double.
         */
        public String getOrderAmount() {
            return "" + OrderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            OrderAmount = orderAmount;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public int getPayModeID() {
            return PayModeID;
        }

        public void setPayModeID(int payModeID) {
            PayModeID = payModeID;
        }

        public String getPayModeName() {
            return PayModeName;
        }

        public void setPayModeName(String payModeName) {
            PayModeName = payModeName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getStartDateString() {
            return StartDateString;
        }

        public void setStartDateString(String startDateString) {
            StartDateString = startDateString;
        }

        public String getEndDateString() {
            return EndDateString;
        }

        public void setEndDateString(String endDateString) {
            EndDateString = endDateString;
        }

        public String getDetail() {
            // Swaps in "" whenever StrUtil.isEmpty reports the stored detail empty; the field
            // itself keeps what was set.
            return StrUtil.isEmpty(Detail) ? "" : Detail;
        }

        public void setDetail(String detail) {
            Detail = detail;
        }

        public String getKeyID() {
            return KeyID;
        }

        public void setKeyID(String keyID) {
            KeyID = keyID;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getTMCApplyTbID() {
            return TMCApplyTbID;
        }

        public void setTMCApplyTbID(String TMCApplyTbID) {
            this.TMCApplyTbID = TMCApplyTbID;
        }

        public int getOrderType() {
            return OrderType;
        }

        // Display name for the order type; empty for unknown types
        public String getTypeName(){
            // Reads the type through getOrderType. An unset type is 0 and so falls to default, as
            // do 9 or any negative value; for example, 3 yields the hotel label and 7 the
            // international hotel label.
            switch (getOrderType()){
                case 1:
                    return "机票";
                case 2:
                    return "火车票";
                case 3:
                    return "酒店";
                case 4:
                    return "贵宾厅";
                case 5:
                    return "保险";
                case 6:
                    return "用车";
                case 7:
                    return "国际酒店";
                case 8:
                    return "国际机票";
                default:
                    return "";
            }
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }
    }
}
