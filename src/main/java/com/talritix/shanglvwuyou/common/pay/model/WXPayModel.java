/*
 * Read-only holder for six pay parameters. With no setters or constructor, its fields are filled
 * only reflectively, such as by a JSON library, or stay null.
 */
package com.talritix.shanglvwuyou.common.pay.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 微信支付参数（服务端 objStr 中的 JSON）。
 */
@NotProguard
public class WXPayModel {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
