/*
 * Response holder for a list of insurance kinds: code, msg and a list of DataBean rows. Each row
 * carries an int id, an insurType code, a display name, a logo string and a checked flag. The list
 * stays null until set, so callers must check it before iterating.
 */
package com.talritix.shanglvwuyou.assurance.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 保险类别列表.
 */
@NotProguard
public class AssTypeModel {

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

        /**
         * An int id reads as 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int id;
        private String insurType;
        private String insurTypeName;
        private String logoUrl;
        /**
         * Defaults to false and changes only through setChecked. Nothing in this class clears the
         * flag on other rows, so keeping a single row checked is up to the caller.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInsurType() {
            return insurType;
        }

        public void setInsurType(String insurType) {
            this.insurType = insurType;
        }

        public String getInsurTypeName() {
            return insurTypeName;
        }

        public void setInsurTypeName(String insurTypeName) {
            this.insurTypeName = insurTypeName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
