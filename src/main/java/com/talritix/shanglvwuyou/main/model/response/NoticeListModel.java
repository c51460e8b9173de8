/*
 * Notice list response: a code, a message and a data object with an unread flag and two lists,
 * regular notices and pop-up notices. Both lists use the same NoticeListBean type. Each item has
 * id, title, outline, body, company, date and author strings, plus three int flags for read state,
 * notice type and authorization state. The int flags read 0 on a fresh instance, and this matters
 * because 0 has its own meaning for readFlag.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 公告列表 */
@NotProguard
public class NoticeListModel {
    private int code;
    private String message;
    private DataBean data;

    @NotProguard
    public static class DataBean {
        /**
         * 0 means unread notices exist, and 0 is also the int default, so an instance whose flag
         * was never set reads as having unread notices.
         */
        private int readFlag; //0:有未读
        /**
         * Regular and pop-up notices share the item type; each list is null until set and is
         * returned without copying.
         */
        private List<NoticeListBean> noticeList;
        private List<NoticeListBean> popNoticeList;

        @NotProguard
        public static class NoticeListBean {
            private String noticeId;
            private String noticeTitle;
            /**
             * A short outline kept beside the full noticeBody; both are plain strings.
             */
            private String noticeOutline;
            private String noticeBody;
            private String companyName;
            /**
             * The date is plain text; nothing here parses it.
             */
            private String addDate;
            private String addUser;
            /**
             * 1 means read, so the default 0 reads as unread.
             */
            private int isRead; //1:已读
            /**
             * 1 marks a notice that requests authorization; a fresh item holds 0.
             */
            private int noticeType; //1:申请授权
            /**
             * 1 means authorized; a fresh item holds 0, which does not match.
             */
            private int authStatus; //1:已授权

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

            public String getNoticeOutline() {
                return noticeOutline;
            }

            public void setNoticeOutline(String noticeOutline) {
                this.noticeOutline = noticeOutline;
            }

            public String getNoticeBody() {
                return noticeBody;
            }

            public void setNoticeBody(String noticeBody) {
                this.noticeBody = noticeBody;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public String getAddUser() {
                return addUser;
            }

            public void setAddUser(String addUser) {
                this.addUser = addUser;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getNoticeType() {
                return noticeType;
            }

            public void setNoticeType(int noticeType) {
                this.noticeType = noticeType;
            }

            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public List<NoticeListBean> getPopNoticeList() {
            return popNoticeList;
        }

        public void setPopNoticeList(List<NoticeListBean> popNoticeList) {
            this.popNoticeList = popNoticeList;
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
