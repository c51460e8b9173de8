/*
 * Service-fee response holding a result code, a message and the fee as a double in data.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;

/** 服务费 */
@NotProguard
public class ServiceModel {
    private int code;
    private String message;
    /**
     * A double, so it reads 0.0 when never set, the same as a real zero fee.
     */
    private double data;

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

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }
}
