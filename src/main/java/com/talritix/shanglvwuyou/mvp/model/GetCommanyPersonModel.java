/*
 * Read-only company staff list with a status code and error message. Each entry carries a key id,
 * a user name and a card number, all as strings.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

/**
 * 企业人员列表
 */
public class GetCommanyPersonModel {
    private int code;
    private String errMsg;
    /**
     * Nothing here guarantees this list is non-null, so check it before iterating.
     */
    private List<UserNameIDListBean> userNameIDList;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<UserNameIDListBean> getUserNameIDList() {
        return userNameIDList;
    }

    public static class UserNameIDListBean {
        private String keyID;
        private String userName;
        private String cardNo;

        public String getKeyID() {
            return keyID;
        }

        public String getUserName() {
            return userName;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
