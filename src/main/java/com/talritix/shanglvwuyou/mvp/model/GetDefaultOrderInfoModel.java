/*
 * Read-only defaults for placing an order. It holds a status code and error message, personal and
 * company delivery addresses of the same shape, the express and service fees, and frequent flyer
 * card numbers paired with airline codes. Only getters exist, and any nested object or list may be
 * null, so callers check before use.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

/**
 * 下单默认信息：个人/企业配送地址、快递费和服务费、常旅客卡
 */
public class GetDefaultOrderInfoModel {
    private int code;
    private String errMsg;
    /**
     * The personal and company addresses share DistributionInfoBean, so code that formats one can
     * format the other. Each splits the address into province, cityName, locality and dbaddress.
     */
    private DistributionInfoBean personDistributionInfo;
    private DistributionInfoBean companyDistributionInfo;
    private AirMoneyBean airMoney;
    private List<FrequentFlyerInfoListBean> frequentFlyerInfoList;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public DistributionInfoBean getPersonDistributionInfo() {
        return personDistributionInfo;
    }

    public DistributionInfoBean getCompanyDistributionInfo() {
        return companyDistributionInfo;
    }

    public AirMoneyBean getAirMoney() {
        return airMoney;
    }

    public List<FrequentFlyerInfoListBean> getFrequentFlyerInfoList() {
        return frequentFlyerInfoList;
    }

    public static class DistributionInfoBean {
        private String consigneeName;
        private String consigneeTel;
        private String province;
        private String cityName;
        private String locality;
        private String dbaddress;

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneeTel() {
            return consigneeTel;
        }

        public String getProvince() {
            return province;
        }

        public String getCityName() {
            return cityName;
        }

        public String getLocality() {
            return locality;
        }

        public String getDbaddress() {
            return dbaddress;
        }
    }

    public static class AirMoneyBean {
        /**
         * The fees are doubles, so sums can carry binary rounding error; round them before
         * display.
         */
        private double expressMoney;
        private double serviceMoney;

        public double getExpressMoney() {
            return expressMoney;
        }

        public double getServiceMoney() {
            return serviceMoney;
        }
    }

    public static class FrequentFlyerInfoListBean {
        private String airCode;
        private String cardNo;

        public String getAirCode() {
            return airCode;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
