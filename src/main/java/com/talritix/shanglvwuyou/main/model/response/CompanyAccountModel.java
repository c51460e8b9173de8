/*
 * Company account-opening result: a code, an error message and a nested data object whose only
 * field is a message.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 企业开户提交结果 */
@NotProguard
public class CompanyAccountModel {
    private int code;
    private String errMsg;
    /**
     * This is null until set, so check getData() before calling getMsg() on it.
     */
    private DataBean data;

    @NotProguard
    public static class DataBean {
        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
