/*
 * Plain get/set holder for the reply to GetPayTypeData in ApiStores. Every field defaults to 0 or
 * null when absent from the reply, so callers should check before use.
 */
package com.talritix.shanglvwuyou.common.pay.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 支付结果：busCode 为支付业务码；objStr 为支付宝订单串或微信支付参数（JSON），tn 为银联流水号。
 */
@NotProguard
public class ResponseOrderPay {

    private int code;
    private int busCode;
    private String message;
    /**
     * Declared as Object, so its runtime shape is whatever the converter builds for untyped JSON.
     * Check the type before casting.
     */
    private Object data;
    /**
     * Null when the reply omits it, as is tn below, so check the field for the chosen channel
     * before passing it on.
     */
    private String objStr;
    private String tn;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getObjStr() {
        return objStr;
    }

    public void setObjStr(String objStr) {
        this.objStr = objStr;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
