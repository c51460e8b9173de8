/*
 * Holds a relevanceId and relevanceType pair, both strings, with plain getters and setters. No
 * field is checked or defaulted, so unset values stay null.
 */
package com.talritix.shanglvwuyou.work.model.request;

public class CostcenterUser {
    private String relevanceId;
    private String relevanceType;

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(String relevanceType) {
        this.relevanceType = relevanceType;
    }
}
