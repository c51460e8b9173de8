/*
 * Gathers the domestic order's extra charges and delivery details: service money, insurance fee,
 * express fee and company, consignee, address, remark, distribute ID and name, and travel type. It
 * has setters only, so code outside the class has no getter to read the values back.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国内机票创单：扩展信息（服务费、保险、配送）
 */
@NotProguard
public class ExtensionInfoBean {

    private double serviceMoney;
    private double insuranceFee;
    /**
     * An int, unlike the two double fees, so a fractional express charge such as 12.5 must be
     * rounded or cut to a whole number before setExpressMoney.
     */
    private int expressMoney;
    private String expressCompany;
    private String consigneeName;
    private String consigneeTel;
    private String dbaddress;
    private String userRemark;
    private String distributeID;
    private String distributeName;
    /**
     * travelType and expressMoney read 0 when never set, while the string fields stay null.
     */
    private int travelType;

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public void setInsuranceFee(double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }

    public void setExpressMoney(int expressMoney) {
        this.expressMoney = expressMoney;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneeTel(String consigneeTel) {
        this.consigneeTel = consigneeTel;
    }

    public void setDbaddress(String dbaddress) {
        this.dbaddress = dbaddress;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setDistributeID(String distributeID) {
        this.distributeID = distributeID;
    }

    public void setDistributeName(String distributeName) {
        this.distributeName = distributeName;
    }

    public void setTravelType(int travelType) {
        this.travelType = travelType;
    }
}
