/*
 * Request body for changing the login password: the current password and the new one typed twice,
 * all held as plain strings filled through setters.
 */
package com.talritix.shanglvwuyou.main.model.request;

import com.talritix.basiclib.aop.NotProguard;

/** 修改登录密码 */
@NotProguard
public class ModifyPwdRequest {
    private String originPwd;
    private String newPwd;
    private String confirmNewPwd;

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
