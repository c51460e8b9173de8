/*
 * Holds a reply about insurance bought: Code and Msg, then Data as a list of insurance types, each
 * with its own list of single orders. Values only pass through getters and setters, and nothing is
 * derived. As a result, a type's InsurancePrice and the prices of its orders are never checked
 * against each other. TiedSaleType appears at both levels as separate fields, and setting one
 * never changes the other.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * A fresh instance has Code 0 and null Msg and Data. The sample shows Msg carrying text even
 * alongside Code 0.
 */
@NotProguard
public class InsuranceDetailModel {
    /**
     * Code : 0
     * Msg : 消息：usrt_telNOT为空
     * Data : [{"InsurTypeName":"string","InsurTypeID":0,"InsurancePrice":0,"InsuranceExplanation":"string","InsurSingleOrderList":[{"InsuranceOrderID":"string","InsurNumber":"string","LifeAssured":"string","InsurancePrice":0,"InsuranceBeginTime":"string","InsuranceEndTime":"string","InsuranceProductName":"string","InsuranceStatus":0,"InsuranceStatusName":"string","PolicyDownloadLink":"string","MsgInfo":"string"}]}]
     */

    private int Code;
    private String Msg;
    /**
     * Null until set. Nothing here requires an entry's InsurSingleOrderList to be non-empty or
     * non-null.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One insurance type. InsurTypeID is an int here, while AssTypeInfoModel's GroupInfoBean keeps
     * a field of the same name as a String.
     */
    @NotProguard
    public static class DataBean {
        /**
         * InsurTypeName : string
         * InsurTypeID : 0
         * InsurancePrice : 0
         * InsuranceExplanation : string
         * InsurSingleOrderList : [{"InsuranceOrderID":"string","InsurNumber":"string","LifeAssured":"string","InsurancePrice":0,"InsuranceBeginTime":"string","InsuranceEndTime":"string","InsuranceProductName":"string","InsuranceStatus":0,"InsuranceStatusName":"string","PolicyDownloadLink":"string","MsgInfo":"string"}]
         */

        private String InsurTypeName;
        private int InsurTypeID;
        /**
         * A double, although the sample shows 0, so fractional prices fit. Binary doubles cannot
         * hold every decimal amount exactly; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double InsurancePrice;
        private String InsuranceExplanation;
        /**
         * TiedSaleType has no entry in the sample; like every int here, it reads 0 until set.
         */
        private int TiedSaleType;
        private List<InsurSingleOrderListBean> InsurSingleOrderList;

        public String getInsurTypeName() {
            return InsurTypeName;
        }

        public void setInsurTypeName(String InsurTypeName) {
            this.InsurTypeName = InsurTypeName;
        }

        public int getInsurTypeID() {
            return InsurTypeID;
        }

        public void setInsurTypeID(int InsurTypeID) {
            this.InsurTypeID = InsurTypeID;
        }

        public double getInsurancePrice() {
            return InsurancePrice;
        }

        public void setInsurancePrice(double InsurancePrice) {
            this.InsurancePrice = InsurancePrice;
        }

        public String getInsuranceExplanation() {
            return InsuranceExplanation;
        }

        public void setInsuranceExplanation(String InsuranceExplanation) {
            this.InsuranceExplanation = InsuranceExplanation;
        }

        public int getTiedSaleType() {
            return TiedSaleType;
        }

        /**
         * The parameter name is lowercase, so the assignment reaches the capitalised field without
         * a this prefix. The order-level setters for TiedSaleType, InsurNumber and TiedSaleLimit
         * follow the same pattern.
         */
        public void setTiedSaleType(int tiedSaleType) {
            TiedSaleType = tiedSaleType;
        }

        public List<InsurSingleOrderListBean> getInsurSingleOrderList() {
            return InsurSingleOrderList;
        }

        public void setInsurSingleOrderList(List<InsurSingleOrderListBean> InsurSingleOrderList) {
            this.InsurSingleOrderList = InsurSingleOrderList;
        }

        /**
         * One order under a type. SubOrderID, TiedSaleType and TiedSaleLimit have no entries in
         * the sample. TiedSaleLimit is text even though TiedSaleType is an int.
         */
        @NotProguard
        public static class InsurSingleOrderListBean {
            /**
             * InsuranceOrderID : string
             * InsurNumber : string
             * LifeAssured : string
             * InsurancePrice : 0
             * InsuranceBeginTime : string
             * InsuranceEndTime : string
             * InsuranceProductName : string
             * InsuranceStatus : 0
             * InsuranceStatusName : string
             * PolicyDownloadLink : string
             * MsgInfo : string
             */

            private String SubOrderID;
            private String InsuranceOrderID;
            private String LifeAssured;
            /**
             * Per-order price as a double, separate from the type-level InsurancePrice; no summing
             * of order prices happens here.
             */
            private double InsurancePrice;
            /**
             * Begin and end times are kept as Strings, so no parsing or ordering check happens; an
             * end time earlier than the begin time is stored as given.
             */
            private String InsuranceBeginTime;
            private String InsuranceEndTime;
            private String InsuranceProductName;
            /**
             * InsuranceStatus and InsuranceStatusName are independent; changing the code does not
             * update the name.
             */
            private int InsuranceStatus;
            private String InsuranceStatusName;
            private String InsurNumber;
            /**
             * Plain text; nothing here checks its form.
             */
            private String PolicyDownloadLink;
            private String MsgInfo;
            private int TiedSaleType;
            private String TiedSaleLimit;

            public int getTiedSaleType() {
                return TiedSaleType;
            }

            public void setTiedSaleType(int tiedSaleType) {
                TiedSaleType = tiedSaleType;
            }

            public String getSubOrderID() {
                return SubOrderID;
            }

            public void setSubOrderID(String SubOrderID) {
                this.SubOrderID = SubOrderID;
            }

            public String getInsuranceOrderID() {
                return InsuranceOrderID;
            }

            public void setInsuranceOrderID(String InsuranceOrderID) {
                this.InsuranceOrderID = InsuranceOrderID;
            }

            public String getLifeAssured() {
                return LifeAssured;
            }

            public void setLifeAssured(String LifeAssured) {
                this.LifeAssured = LifeAssured;
            }

            public double getInsurancePrice() {
                return InsurancePrice;
            }

            public void setInsurancePrice(double InsurancePrice) {
                this.InsurancePrice = InsurancePrice;
            }

            public String getInsuranceBeginTime() {
                return InsuranceBeginTime;
            }

            public void setInsuranceBeginTime(String InsuranceBeginTime) {
                this.InsuranceBeginTime = InsuranceBeginTime;
            }

            public String getInsuranceEndTime() {
                return InsuranceEndTime;
            }

            public void setInsuranceEndTime(String InsuranceEndTime) {
                this.InsuranceEndTime = InsuranceEndTime;
            }

            public String getInsuranceProductName() {
                return InsuranceProductName;
            }

            public void setInsuranceProductName(String InsuranceProductName) {
                this.InsuranceProductName = InsuranceProductName;
            }

            public int getInsuranceStatus() {
                return InsuranceStatus;
            }

            public void setInsuranceStatus(int InsuranceStatus) {
                this.InsuranceStatus = InsuranceStatus;
            }

            public String getInsuranceStatusName() {
                return InsuranceStatusName;
            }

            public void setInsuranceStatusName(String InsuranceStatusName) {
                this.InsuranceStatusName = InsuranceStatusName;
            }

            public String getInsurNumber() {
                return InsurNumber;
            }

            public void setInsurNumber(String insurNumber) {
                InsurNumber = insurNumber;
            }

            public String getPolicyDownloadLink() {
                return PolicyDownloadLink;
            }

            public void setPolicyDownloadLink(String PolicyDownloadLink) {
                this.PolicyDownloadLink = PolicyDownloadLink;
            }

            public String getMsgInfo() {
                return MsgInfo;
            }

            public void setMsgInfo(String MsgInfo) {
                this.MsgInfo = MsgInfo;
            }

            public String getTiedSaleLimit() {
                return TiedSaleLimit;
            }

            public void setTiedSaleLimit(String tiedSaleLimit) {
                TiedSaleLimit = tiedSaleLimit;
            }
        }
    }
}
