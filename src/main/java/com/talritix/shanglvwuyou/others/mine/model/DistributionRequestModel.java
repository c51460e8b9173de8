/*
 * Request body for setting the company default address: the user and company IDs plus a nested
 * entity whose only field is the keyID of the chosen address. Build it through the setters,
 * including setDistributionInfoEntity, because nothing is created by default and an unset entity
 * stays null.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

/** 设置企业默认配送地址 */
@NotProguard
public class DistributionRequestModel {
    private String userId;
    private String companyId;
    private DistributionInfoEntityBean distributionInfoEntity;

    /**
     * Carries only keyID; no other address field is part of this request.
     */
    @NotProguard
    public static class DistributionInfoEntityBean {
        private String keyID;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public DistributionInfoEntityBean getDistributionInfoEntity() {
        return distributionInfoEntity;
    }

    public void setDistributionInfoEntity(DistributionInfoEntityBean distributionInfoEntity) {
        this.distributionInfoEntity = distributionInfoEntity;
    }
}
