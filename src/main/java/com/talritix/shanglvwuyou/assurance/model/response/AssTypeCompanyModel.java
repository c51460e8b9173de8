/*
 * Response holder for a list of companies: a numeric code, a msg text and a list of DataBean rows,
 * each with a company name and a logo string. The list and every string stay null until set, so an
 * empty or failed reply may leave getData() null instead of an empty list.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 合作保险公司列表.
 */
@NotProguard
public class AssTypeCompanyModel {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private String companyName;
        /**
         * The logo is kept as a plain string; nothing here checks that it is a usable address.
         */
        private String companyLogo;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }
    }
}
