/*
 * Holds a parsed travel-standard response: a status code and message wrapping a list of entries.
 * Each entry pairs an integer business-line type with a list of title/content text blocks. Nothing
 * here validates or defaults the fields, so callers read code first and must allow any list to be
 * null.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 差旅标准 */
@NotProguard
public class TravelModel {
    private int code;
    private String message;
    private List<DataBean> data;

    @NotProguard
    public static class DataBean {
        /**
         * This is a plain int, so it stays 0 until something sets it.
         */
        private int type; //业务线
        private List<ContentListBean> contentList;

        @NotProguard
        public static class ContentListBean {
            /**
             * Each block is a free-form pair of title and content strings, and either one may be
             * null.
             */
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
