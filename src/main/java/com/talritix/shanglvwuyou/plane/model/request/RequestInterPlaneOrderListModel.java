/*
 * Holds a paged order-list query: a page index, a page size, and a condition block with order
 * status, company id, user id and a validity flag. Fields are written and read only through plain
 * accessors, with no range checks on the page numbers.
 */
package com.talritix.shanglvwuyou.plane.model.request;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class RequestInterPlaneOrderListModel {
    /**
     * PageIndex and PageSize read 0 until set. Nothing here fixes whether pages count from 0 or 1.
     */
    private int PageIndex;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public ConditionBean getCondition() {
        return Condition;
    }

    public void setCondition(ConditionBean condition) {
        Condition = condition;
    }

    private int PageSize;
    /**
     * Condition : {"OrderStatus":"","CompanyIDCG":""}
     */

    private ConditionBean Condition;

    @NotProguard
    public static class ConditionBean {
        /**
         * OrderStatus :
         * CompanyIDCG :
         */

        private String OrderStatus;
        private String CompanyIDCG;
        private String UserIDCG;

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int isValid) {
            IsValid = isValid;
        }

        /**
         * IsValid is an int and reads 0 until set. The sample condition includes neither it nor
         * UserIDCG.
         */
        private int IsValid;

        public String getUserIDCG() {
            return UserIDCG;
        }

        public void setUserIDCG(String userIDCG) {
            UserIDCG = userIDCG;
        }

        public String getCompanyIDCG() {
            return CompanyIDCG;
        }

        public void setCompanyIDCG(String CompanyIDCG) {
            this.CompanyIDCG = CompanyIDCG;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }
    }
}
