/*
 * Base for request bodies that carry a signing timestamp and sign type. Both fields stay null
 * until set, and the capitalised field Timestamp is reached only through getTimestamp and
 * setTimestamp.
 */
package com.talritix.basiclib.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 需要验签的请求体的基类：签名时写入时间戳Timestamp和签名sign_type
 */
@NotProguard
public class BaseSignModel {

    private Long Timestamp;
    private String sign_type;

    public Long getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.Timestamp = timestamp;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }
}
