/*
 * Request body for replacing an initial password; it has the same fields as the login-password
 * change plus an account, so the target account travels in the same body as the old password and
 * the new one entered twice.
 */
package com.talritix.shanglvwuyou.main.model.request;

import com.talritix.basiclib.aop.NotProguard;

/** 修改初始密码 */
@NotProguard
public class ResetFirstPwdRequest {
    /**
     * Identifies whose initial password is being replaced, next to originPwd.
     */
    private String account;
    private String originPwd;
    private String newPwd;
    private String confirmNewPwd;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOriginPwd() {
        return originPwd;
    }

    public void setOriginPwd(String originPwd) {
        this.originPwd = originPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getConfirmNewPwd() {
        return confirmNewPwd;
    }

    public void setConfirmNewPwd(String confirmNewPwd) {
        this.confirmNewPwd = confirmNewPwd;
    }
}
