/*
 * Read-only login result. Three nested holders split the payload into user, department and company
 * parts, reached as getLoginInfo().getUserInfo() and so on. None of them has setters, so every
 * field stays null or 0 unless filled from outside. Check code before reading loginInfo, and
 * expect any nested part to be null when it is absent.
 */
package com.talritix.shanglvwuyou.mvp.model;

/**
 * 旧版账号登录的结果：code 1 成功时loginInfo为用户、部门和公司信息，否则errMsg为原因
 */
public class LoginModel {
    private int code;
    private String errMsg;
    private LoginInfoBean loginInfo;

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    /**
     * Groups the three parts of a successful login; each getter returns null when its part was not
     * filled.
     */
    public static class LoginInfoBean {
        private UserInfoBean userInfo;
        private DepartmentInfoBean departmentInfo;
        private CompanyInfoBean companyInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public DepartmentInfoBean getDepartmentInfo() {
            return departmentInfo;
        }

        public CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        /**
         * User identity for the session; every ID here, including rolesID, companyID, keyID and
         * departmentID, is kept as a String, so compare them with equals.
         */
        public static class UserInfoBean {
            /**
             * Session token; it is only stored here, and nothing in this class checks or refreshes
             * it.
             */
            private String token;
            private String userPhone;
            private String rolesID;
            private String companyID;
            private String keyID;
            private String departmentID;
            private String userName;
            private String userEmail;

            public String getToken() {
                return token;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getRolesID() {
                return rolesID;
            }

            public String getCompanyID() {
                return companyID;
            }

            public String getKeyID() {
                return keyID;
            }

            public String getDepartmentID() {
                return departmentID;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserEmail() {
                return userEmail;
            }
        }

        /**
         * Holds only the department name; the department ID lives in UserInfoBean.departmentID.
         */
        public static class DepartmentInfoBean {
            private String departmentName;

            public String getDepartmentName() {
                return departmentName;
            }
        }

        /**
         * Holds only the company name; the company ID lives in UserInfoBean.companyID.
         */
        public static class CompanyInfoBean {
            private String companyName;

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
