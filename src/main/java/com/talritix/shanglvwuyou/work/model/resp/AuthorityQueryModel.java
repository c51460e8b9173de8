/*
 * Response with a code, a message and a list of roles. Each role's cashierUserInfoList gives the
 * keyID and userName of every cashier in it.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 企业角色信息（queryRoleInfo）：取第一条的出纳人列表。
 */
@NotProguard
public class AuthorityQueryModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Taking the first entry, as the class comment describes, needs data to be non-null and
     * non-empty; this getter returns the list exactly as held.
     */
    public List<DataBean> getData() {
        return data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * roleName has no getter, so callers cannot read it through this class.
         */
        private String roleName;
        private List<CashierUserInfoListBean> cashierUserInfoList;

        public List<CashierUserInfoListBean> getCashierUserInfoList() {
            return cashierUserInfoList;
        }

        @NotProguard
        public static class CashierUserInfoListBean {

            private String keyID;
            private String userName;

            public String getKeyID() {
                return keyID;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
