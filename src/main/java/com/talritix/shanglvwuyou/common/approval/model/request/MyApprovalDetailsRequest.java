/*
 * Request for one application's details. The applyID, userID and source values are not on the
 * outer object but nested inside its data field, which stays null until setData.
 */
package com.talritix.shanglvwuyou.common.approval.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 申请单详情请求：申请ID、查询人与来源（"4" 为我已审批，其余传空）。
 */
@NotProguard
public class MyApprovalDetailsRequest {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All three values are Strings, including source, so an unused source can be sent as an empty
     * string.
     */
    @NotProguard
    public static class DataBean {
        private String applyID;
        private String userID;
        private String source;

        public String getApplyID() {
            return applyID;
        }

        public void setApplyID(String applyID) {
            this.applyID = applyID;
        }

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
