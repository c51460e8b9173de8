/*
 * Reply of the version check: a status code and a data block with the APK link, the version below
 * which the update is forced, the target version and the tips text. UpgradeUtil acts on the data
 * only when the code is 1.
 */
package com.talritix.shanglvwuyou.common.update;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class UpdateModel {

    private DataBean data;
    /**
     * UpgradeUtil treats any value other than 1 as a failed check.
     */
    private int code;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @NotProguard
    public static class DataBean {

        /**
         * Download link handed to DownloadService when the user starts the update.
         */
        private String APKURL;
        /**
         * Dotted version string; when the current version is below it, the update is forced and
         * the dialog cannot be closed.
         */
        private String ForceUpdateVersionNo;
        private String IsNeedForceUpdate;
        private String UpdateToVersionNo;
        /**
         * May hold literal backslash-n pairs, which UpgradeUtil turns into line breaks before
         * showing the text.
         */
        private String UpdateTips;

        public String getAPKURL() {
            return APKURL;
        }

        public void setAPKURL(String APKURL) {
            this.APKURL = APKURL;
        }

        public String getForceUpdateVersionNo() {
            return ForceUpdateVersionNo;
        }

        public void setForceUpdateVersionNo(String ForceUpdateVersionNo) {
            this.ForceUpdateVersionNo = ForceUpdateVersionNo;
        }

        public String getIsNeedForceUpdate() {
            return IsNeedForceUpdate;
        }

        public void setIsNeedForceUpdate(String IsNeedForceUpdate) {
            this.IsNeedForceUpdate = IsNeedForceUpdate;
        }

        public String getUpdateToVersionNo() {
            return UpdateToVersionNo;
        }

        public void setUpdateToVersionNo(String UpdateToVersionNo) {
            this.UpdateToVersionNo = UpdateToVersionNo;
        }

        public String getUpdateTips() {
            return UpdateTips;
        }

        public void setUpdateTips(String UpdateTips) {
            this.UpdateTips = UpdateTips;
        }
    }
}
