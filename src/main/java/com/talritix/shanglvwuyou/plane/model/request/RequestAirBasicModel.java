/*
 * Carries a single carrier code, which can be set but has no getter.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 航司基础信息请求（getAirBasicInfo）
 */
@NotProguard
public class RequestAirBasicModel {

    private String carrierCode;

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }
}
