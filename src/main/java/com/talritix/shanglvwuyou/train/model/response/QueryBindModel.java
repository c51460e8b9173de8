/*
 * Holds the response that reports the 12306 account bound for a user: two integer codes, a
 * message, and a nested DataBean with the key, the account name and the password.
 */
package com.talritix.shanglvwuyou.train.model.response;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 查询已绑定的12306账号
 */
@NotProguard
public class QueryBindModel {

    private int busCode;
    private int code;
    private String message;
    /**
     * Null until set, so any read of the account details must first check that data is present.
     */
    private DataBean data;

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds keyID, account and password as plain strings. The password sits here as an ordinary
     * String, with no masking done by this class.
     */
    @NotProguard
    public static class DataBean {

        private String keyID;
        private String account;
        private String password;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
