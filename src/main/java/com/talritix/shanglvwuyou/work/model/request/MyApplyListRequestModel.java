/*
 * A request wrapper with setters and no getters: values leave it only when the outer object and
 * its nested data are serialised, matching the nested shape the class comment gives.
 */
package com.talritix.shanglvwuyou.work.model.request;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 差旅申请/审批列表的分页请求：{data: {userId, companyID, pageIndex, pageSize, isover}}。
 */
@NotProguard
public class MyApplyListRequestModel {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private String userId;
        private String companyID;
        /**
         * pageSize and pageIndex are primitive ints, so paging that is never set goes out as 0.
         */
        private int pageSize;
        private int pageIndex;
        /**
         * isover is a String rather than a boolean and stays null unless set.
         */
        private String isover;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setIsover(String isover) {
            this.isover = isover;
        }
    }
}
