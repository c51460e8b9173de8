/*
 * Holds a company-configuration reply: an int status code, a message, an int busCode and a nested
 * DataBean with the travel-control settings. The outer object and DataBean are plain mutable
 * holders, and every accessor only reads or writes its own field, with no checks or derived
 * values. Java gives int fields 0 and object fields null. So a DataBean that was never filled
 * reports travelApplyType 0, and getData returns null until setData runs.
 */
package com.talritix.shanglvwuyou.main.model.response;

//单位配置信息
public class CompanyConfigurationModel {

    private int code;
    private String msg;
    private DataBean data;
    private int busCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    /**
     * Settings block of the reply; the five values are independent, and none is checked against
     * another here.
     */
    public static class DataBean {

        private int travelApplyType;//差旅管控方式（0不走任何流程 1企业差旅申请单 2企业差旅申请单+价格费用申请单）
        /**
         * overStandardSelfPayAll and applyPriceApportion are plain ints whose allowed values are
         * not enforced here; an unset one reads as 0.
         */
        private int overStandardSelfPayAll;
        private int applyPriceApportion;
        private int applyRelationType;//是否必填关联申请单
        /**
         * The only text-valued setting. It stays null until set, while the int settings read as 0.
         */
        private String epidemicPreventionInquiry;

        public String getEpidemicPreventionInquiry() {
            return epidemicPreventionInquiry;
        }

        public void setEpidemicPreventionInquiry(String epidemicPreventionInquiry) {
            this.epidemicPreventionInquiry = epidemicPreventionInquiry;
        }

        public int getTravelApplyType() {
            return travelApplyType;
        }

        public void setTravelApplyType(int travelApplyType) {
            this.travelApplyType = travelApplyType;
        }

        public int getOverStandardSelfPayAll() {
            return overStandardSelfPayAll;
        }

        public void setOverStandardSelfPayAll(int overStandardSelfPayAll) {
            this.overStandardSelfPayAll = overStandardSelfPayAll;
        }

        public int getApplyPriceApportion() {
            return applyPriceApportion;
        }

        public void setApplyPriceApportion(int applyPriceApportion) {
            this.applyPriceApportion = applyPriceApportion;
        }

        public int getApplyRelationType() {
            return applyRelationType;
        }

        public void setApplyRelationType(int applyRelationType) {
            this.applyRelationType = applyRelationType;
        }
    }
}
