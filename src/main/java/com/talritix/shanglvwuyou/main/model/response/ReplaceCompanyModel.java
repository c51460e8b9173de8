/*
 * Tokens issued after switching company, plus a partner code and an executive flag. The tokens
 * share names with those in LoginModel, and partnerCode and isExecutive share names with fields in
 * GetUserResponse.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 切换企业后的新令牌 */
@NotProguard
public class ReplaceCompanyModel {
    private String accessToken;
    private String refreshToken;
    private String partnerCode;
    /**
     * An int where 1 means executive; a fresh instance holds 0.
     */
    private int isExecutive; //1:高管

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public int getIsExecutive() {
        return isExecutive;
    }

    public void setIsExecutive(int isExecutive) {
        this.isExecutive = isExecutive;
    }
}
