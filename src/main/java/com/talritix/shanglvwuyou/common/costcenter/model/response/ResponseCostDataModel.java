/*
 * Response for one order that lists its travellers and the cost-centre types the company offers.
 * Both lists sit in the nested DataBean, next to the usual code, busCode and message. Every list
 * and object here is null until it is set.
 */
package com.talritix.shanglvwuyou.common.costcenter.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 成本中心数据：订单的出行人（userInfoList）与公司可选的成本中心类型（settingInfo，"1" 项目，"3" 部门）。
 */
@NotProguard
public class ResponseCostDataModel {

    /**
     * Ints default to 0 until set.
     */
    private int code;
    private int busCode;
    private String message;
    /**
     * Callers reach both lists through this object, so check it for null first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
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

    @NotProguard
    public static class DataBean {
        private List<UserInfoListBean> userInfoList;
        /**
         * Named in the singular but it is a list, with one entry per cost-centre type the company
         * allows.
         */
        private List<SettingInfo> settingInfo;

        public List<UserInfoListBean> getUserInfoList() {
            return userInfoList;
        }

        public void setUserInfoList(List<UserInfoListBean> userInfoList) {
            this.userInfoList = userInfoList;
        }

        public List<SettingInfo> getSettingInfo() {
            return settingInfo;
        }

        public void setSettingInfo(List<SettingInfo> settingInfo) {
            this.settingInfo = settingInfo;
        }
    }

    /**
     * One cost-centre type. Its id is a String such as "1" or "3", so compare it with equals, not
     * ==.
     */
    @NotProguard
    public static class SettingInfo {
        private String costCenterTypeID;
        private String costCenterTypeName;

        public String getCostCenterTypeID() {
            return costCenterTypeID;
        }

        public void setCostCenterTypeID(String costCenterTypeID) {
            this.costCenterTypeID = costCenterTypeID;
        }

        public String getCostCenterTypeName() {
            return costCenterTypeName;
        }

        public void setCostCenterTypeName(String costCenterTypeName) {
            this.costCenterTypeName = costCenterTypeName;
        }
    }

    /**
     * One traveller on the order. userID is a String id and userName is the text shown for it.
     */
    @NotProguard
    public static class UserInfoListBean {
        private String userID;
        private String userName;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
