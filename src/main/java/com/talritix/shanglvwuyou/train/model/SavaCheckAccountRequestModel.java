/*
 * Builds the request that checks and saves a 12306 account. An outer object holds an integer
 * sourceID and a nested DataBean with the two string identifiers. The caller fills the bean, sets
 * it with setData, and then sets sourceID.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 核验并保存12306账号请求
 */
@NotProguard
public class SavaCheckAccountRequestModel {

    /**
     * Stays null until setData is called; nothing here creates the bean on its own.
     */
    private DataBean data;
    private int sourceID;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    /**
     * Holds a user identifier and a key identifier as plain strings, neither of them checked nor
     * defaulted.
     */
    @NotProguard
    public static class DataBean {

        private String userID;
        private String keyID;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }
    }
}
