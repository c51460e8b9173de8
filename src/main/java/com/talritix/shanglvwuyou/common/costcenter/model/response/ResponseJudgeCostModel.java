/*
 * Response listing, for each traveller by userId, how the cost centre is to be handled. Each entry
 * pairs the user id with a setting type, beside the usual code, busCode and message.
 */
package com.talritix.shanglvwuyou.common.costcenter.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 每位出行人的成本中心设置：settingType 1 不需选择，2 可选，3 必选。
 */
@NotProguard
public class ResponseJudgeCostModel {

    private int code;
    private int busCode;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {
        /**
         * Spelled userId here, while ResponseCostDataModel uses userID for its traveller ids.
         */
        private String userId;
        /**
         * An int, so an entry without the value reads 0, outside the 1 to 3 range.
         */
        private int settingType;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getSettingType() {
            return settingType;
        }

        public void setSettingType(int settingType) {
            this.settingType = settingType;
        }
    }
}
