/*
 * Holds a 12306 account query request as four plain properties: data, partnerID, partnerType and
 * sourceID. Unlike the sibling request models, data here is a single string, not a nested bean.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 12306账号查询请求，data 为用户KeyID
 */
@NotProguard
public class Train12306RequestModel {

    private String data;
    private String partnerID;
    private String partnerType;
    /**
     * As an int, an unset sourceID reads as 0, not null, so a caller can't tell "not set" from an
     * explicit 0.
     */
    private int sourceID;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }
}
