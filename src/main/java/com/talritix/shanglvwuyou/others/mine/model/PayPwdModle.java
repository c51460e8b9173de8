/*
 * Holds the four values of a pay-password change: the member key id, the new and old passwords and
 * the phone, as the key list below describes. It only stores and returns them, with no validation
 * or hashing.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class PayPwdModle {

    /**
     * KeyID : 会员ID
     * PayPwd : 新密码
     * Pwd : 旧密码
     * UserPhone : 手机号码
     */

    private String keyId;
    /**
     * Every field name is capitalized except keyId, and the getters and setters keep that
     * spelling.
     */
    private String PayPwd;
    private String Pwd;
    private String UserPhone;

    public PayPwdModle() {
    }

    public PayPwdModle(String keyId, String payPwd, String pwd, String userPhone) {
        this.keyId = keyId;
        // The constructor's parameters differ in case from the fields, so these plain assignments
        // reach the fields without this.
        PayPwd = payPwd;
        Pwd = pwd;
        UserPhone = userPhone;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getPayPwd() {
        return PayPwd;
    }

    /**
     * This parameter has the same name as the field, so this. is required. Without it, the
     * parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setPayPwd(String PayPwd) {
        this.PayPwd = PayPwd;
    }

    public String getPwd() {
        return Pwd;
    }

    public void setPwd(String Pwd) {
        this.Pwd = Pwd;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }
}
