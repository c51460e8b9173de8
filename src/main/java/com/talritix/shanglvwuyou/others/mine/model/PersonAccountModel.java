/*
 * Response listing hosted accounts: an int code, a message and a list of entries. Each entry holds
 * a string keyID, the account name and two int fields, accountType and accountStatus. Both default
 * to 0, which for accountStatus is also its first listed state, so an unfilled entry reads as that
 * state. The class does not check any of these values.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 托管账号（12306） */
@NotProguard
public class PersonAccountModel {
    private int code;
    private String message;
    /**
     * Null when absent; guard before iterating.
     */
    private List<DataBean> data;

    @NotProguard
    public static class DataBean {
        private String keyID;
        private String account;
        private int accountType; //1:12306
        private int accountStatus; //0:未核验 1:已核验 2:核验失败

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

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public int getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(int accountStatus) {
            this.accountStatus = accountStatus;
        }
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
