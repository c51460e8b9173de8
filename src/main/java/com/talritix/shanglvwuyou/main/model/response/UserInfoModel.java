/*
 * Carries the online customer service user profile: a code and message plus one data object
 * holding the user's name, phone, company name, company remarks and an executive flag. Every
 * profile value is a plain string, set and read through bean accessors. Nothing here checks code
 * or data, so data may be null when it is read.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 在线客服用户信息 */
@NotProguard
public class UserInfoModel {
    private int code;
    private String message;
    private DataBean data;

    @NotProguard
    public static class DataBean {
        private String userName;
        private String userPhone;
        private String companyName;
        private String companyRemarks;
        /**
         * The executive flag is kept as a String here, unlike the int flag that
         * LoginPresenter.saveUserData reads from GetUserResponse, so any comparison has to use its
         * string form.
         */
        private String isExecutive;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyRemarks() {
            return companyRemarks;
        }

        public void setCompanyRemarks(String companyRemarks) {
            this.companyRemarks = companyRemarks;
        }

        public String getIsExecutive() {
            return isExecutive;
        }

        public void setIsExecutive(String isExecutive) {
            this.isExecutive = isExecutive;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
