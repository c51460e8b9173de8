/*
 * Plain get/set holder for the reply to queryIsOpenCostCenter in ApiStores; fields default to 0,
 * null or false when absent.
 */
package com.talritix.shanglvwuyou.common.pay.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 是否开启成本中心：busCode 100 且 data 为 true 时需先选择成本中心。
 */
@NotProguard
public class ResponseOpenCostJavaModel {

    private int code;
    private int busCode;
    private String message;
    /**
     * Primitive boolean, so an absent value reads as false and no cost centre is required even
     * when busCode is 100.
     */
    private boolean data;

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

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
