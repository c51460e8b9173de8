/*
 * Extends the account-opening request with one extra field, the login email, so a single object
 * carries the whole submission.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 企业开户提交信息：开户申请的字段加上登录邮箱。
 */
@NotProguard
public class CommitRegisterModel extends RequestCompanyOpenModel {
    private String UserEmail;

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }
}
