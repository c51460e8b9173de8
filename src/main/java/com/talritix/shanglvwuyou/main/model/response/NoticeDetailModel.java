/*
 * Detail of one notice: a code, a message and a data object. The data object holds the notice id,
 * title, issuing company name, modification date, body text, and an attachment given as a file
 * name plus an attachmentFile string.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

/** 公告详情 */
@NotProguard
public class NoticeDetailModel {
    private int code;
    private String message;
    /**
     * Null until set, so check getData() before reading any notice field.
     */
    private DataBean data;

    @NotProguard
    public static class DataBean {
        private String noticeId;
        private String noticeTitle;
        private String companyName;
        /**
         * A plain string; no date parsing or formatting happens here.
         */
        private String modifyDate;
        /**
         * Holds the full body as one string; the list item type keeps a separate outline beside
         * its body.
         */
        private String noticeBody;
        /**
         * Independent of attachmentFile: each has its own setter, and a fresh instance leaves both
         * null.
         */
        private String attachmentFileName;
        private String attachmentFile;

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getNoticeBody() {
            return noticeBody;
        }

        public void setNoticeBody(String noticeBody) {
            this.noticeBody = noticeBody;
        }

        public String getAttachmentFileName() {
            return attachmentFileName;
        }

        public void setAttachmentFileName(String attachmentFileName) {
            this.attachmentFileName = attachmentFileName;
        }

        public String getAttachmentFile() {
            return attachmentFile;
        }

        public void setAttachmentFile(String attachmentFile) {
            this.attachmentFile = attachmentFile;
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
