/*
 * Describes a paged query for train ticket orders. The outer object carries partner fields and
 * sourceID. The nested DataBean holds the filters: company and user identifiers, a company-list
 * switch, paging, an order status and a date range. All numeric filters are primitive ints, so any
 * the caller leaves unset go out as 0.
 */
package com.talritix.shanglvwuyou.train.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 火车票订单列表查询请求
 */
@NotProguard
public class TrainOrderListRequestModel {

    private DataBean data;
    private String partnerID;
    private String partnerType;
    private int sourceID;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public int getSourceID() {
        return sourceID;
    }

    public void setSourceID(int sourceID) {
        this.sourceID = sourceID;
    }

    /**
     * Holds the list filters. The code never checks that the fields fit together, such as a
     * positive pageSize or a startDate before endDate.
     */
    @NotProguard
    public static class DataBean {

        private String companyIDCG;
        private String userIDCG;
        /**
         * An int, not a boolean, so the caller chooses the numeric value. Left unset, it reads as
         * 0.
         */
        private int isCompanyOrderList;
        /**
         * pageIndex and pageSize both default to 0. Whether the first page is 0 or 1 is not fixed
         * by this class, so the caller must set both on purpose.
         */
        private int pageIndex;
        private int pageSize;
        /**
         * A numeric status filter that defaults to 0 when unset, so "not set" and status 0 look
         * the same.
         */
        private int orderStatus;
        /**
         * Both range bounds are unparsed strings and default to null.
         */
        private String startDate;
        private String endDate;

        public String getCompanyIDCG() {
            return companyIDCG;
        }

        public void setCompanyIDCG(String companyIDCG) {
            this.companyIDCG = companyIDCG;
        }

        public String getUserIDCG() {
            return userIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            this.userIDCG = userIDCG;
        }

        public int getIsCompanyOrderList() {
            return isCompanyOrderList;
        }

        public void setIsCompanyOrderList(int isCompanyOrderList) {
            this.isCompanyOrderList = isCompanyOrderList;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
