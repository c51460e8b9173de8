/*
 * Login result: an access token and refresh token pair, the user's key, company id, name and
 * phone, and two flags covering company membership and the first-password state.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 登录结果 */
@NotProguard
public class LoginModel {
    /**
     * Paired with refreshToken; ReplaceCompanyModel carries a token pair with the same names.
     */
    private String accessToken;
    private String refreshToken;
    private String keyID;
    private String companyID;
    private String userName;
    private String phone;
    /**
     * A fresh instance reads false here, the same as a user without a company.
     */
    private boolean hasCompany; //false:尚未加入企业
    /**
     * A fresh instance reads false, so the need to change the password shows only when true is
     * stored.
     */
    private boolean defaultPwd; //true:初始密码，需先修改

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

    public String getKeyID() {
        return keyID;
    }

    public void setKeyID(String keyID) {
        this.keyID = keyID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHasCompany() {
        return hasCompany;
    }

    public void setHasCompany(boolean hasCompany) {
        this.hasCompany = hasCompany;
    }

    public boolean isDefaultPwd() {
        return defaultPwd;
    }

    public void setDefaultPwd(boolean defaultPwd) {
        this.defaultPwd = defaultPwd;
    }
}
