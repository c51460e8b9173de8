/*
 * Holds the reply to a headline-topic list request: an int code, a message and a list of DataBean
 * entries. Each entry pairs one HeadlineInfoBean with one HeadlineLabelInfoBean. The
 * HeadlineInfoBean holds a headline's titles, content, keys and sort value; the
 * HeadlineLabelInfoBean holds the label name, thumbnail URL and key. The sample JSON carries more
 * keys than the beans declare, such as photoSort, addUser, addTime and isDelete, and those have no
 * field here. Accessors only read or write fields, so the list and nested objects are shared, not
 * copied.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

//获取话题列表信息 的实体
@NotProguard
public class HeadlineContentModel {

    /**
     * code : 1000
     * message : 请求成功
     * data : [{"headlineInfo":{"headlineInfo":"2","topicPriceUrl":"2","positiveTitle":"2","deputyTitle":"2","content":"2","labelKeyID":"2","rollingSort":"3","keyID":"K14","photoSort":0,"addUser":"","addTime":"","modifyTime":"","modifyUser":"","isDelete":0},"headlineLabelInfo":{"labelName":"2","thumbnailImageUrl":"1","keyID":"A38","photoSort":0,"addUser":"","addTime":"","modifyTime":"","modifyUser":"","isDelete":0}}]
     */

    private int code;
    private String message;
    /**
     * Null until set, so an unset reply differs from one with no topics, which would be an empty
     * list.
     */
    private List<DataBean> data;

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

    /**
     * The two parts of an entry are independent objects, and either may be null if never set.
     * Check each before reading titles or the label.
     */
    @NotProguard
    public static class DataBean {
        /**
         * headlineInfo : {"headlineInfo":"2","topicPriceUrl":"2","positiveTitle":"2","deputyTitle":"2","content":"2","labelKeyID":"2","rollingSort":"3","keyID":"K14","photoSort":0,"addUser":"","addTime":"","modifyTime":"","modifyUser":"","isDelete":0}
         * headlineLabelInfo : {"labelName":"2","thumbnailImageUrl":"1","keyID":"A38","photoSort":0,"addUser":"","addTime":"","modifyTime":"","modifyUser":"","isDelete":0}
         */

        private HeadlineInfoBean headlineInfo;
        private HeadlineLabelInfoBean headlineLabelInfo;

        public HeadlineInfoBean getHeadlineInfo() {
            return headlineInfo;
        }

        public void setHeadlineInfo(HeadlineInfoBean headlineInfo) {
            this.headlineInfo = headlineInfo;
        }

        public HeadlineLabelInfoBean getHeadlineLabelInfo() {
            return headlineLabelInfo;
        }

        public void setHeadlineLabelInfo(HeadlineLabelInfoBean headlineLabelInfo) {
            this.headlineLabelInfo = headlineLabelInfo;
        }

        /**
         * Keeps 7 of the sample's 14 keys, all as Strings, including numeric-looking values such
         * as rollingSort "3". The inner headlineInfo key has no field.
         */
        @NotProguard
        public static class HeadlineInfoBean {
            /**
             * headlineInfo : 2
             * topicPriceUrl : 2
             * positiveTitle : 2
             * deputyTitle : 2
             * content : 2
             * labelKeyID : 2
             * rollingSort : 3
             * keyID : K14
             * photoSort : 0
             * addUser :
             * addTime :
             * modifyTime :
             * modifyUser :
             * isDelete : 0
             */

            private String content;
            private String deputyTitle;
            /**
             * keyID exists on both nested beans: the sample gives K14 for the headline and A38 for
             * the label. The same field name does not mean the same value across the two types.
             */
            private String keyID;
            private String labelKeyID;
            private String positiveTitle;
            /**
             * rollingSort is text, so ordering entries with String comparison puts "10" before
             * "3". Parse it to a number first when sorting numerically.
             */
            private String rollingSort;
            /**
             * topicPriceUrl, and the label's thumbnailImageUrl, are plain Strings with no URL
             * checking here. The sample values "2" and "1" are not full URLs, so callers must
             * handle text that does not parse as a URL.
             */
            private String topicPriceUrl;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDeputyTitle() {
                return deputyTitle;
            }

            public void setDeputyTitle(String deputyTitle) {
                this.deputyTitle = deputyTitle;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

            public String getLabelKeyID() {
                return labelKeyID;
            }

            public void setLabelKeyID(String labelKeyID) {
                this.labelKeyID = labelKeyID;
            }

            public String getPositiveTitle() {
                return positiveTitle;
            }

            public void setPositiveTitle(String positiveTitle) {
                this.positiveTitle = positiveTitle;
            }

            public String getRollingSort() {
                return rollingSort;
            }

            public void setRollingSort(String rollingSort) {
                this.rollingSort = rollingSort;
            }

            public String getTopicPriceUrl() {
                return topicPriceUrl;
            }

            public void setTopicPriceUrl(String topicPriceUrl) {
                this.topicPriceUrl = topicPriceUrl;
            }

        }

        /**
         * Label half of an entry; only labelName, thumbnailImageUrl and keyID are kept from the
         * sample's nine keys.
         */
        @NotProguard
        public static class HeadlineLabelInfoBean {
            /**
             * labelName : 2
             * thumbnailImageUrl : 1
             * keyID : A38
             * photoSort : 0
             * addUser :
             * addTime :
             * modifyTime :
             * modifyUser :
             * isDelete : 0
             */

            private String labelName;
            private String thumbnailImageUrl;
            private String keyID;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getThumbnailImageUrl() {
                return thumbnailImageUrl;
            }

            public void setThumbnailImageUrl(String thumbnailImageUrl) {
                this.thumbnailImageUrl = thumbnailImageUrl;
            }

            public String getKeyID() {
                return keyID;
            }

            public void setKeyID(String keyID) {
                this.keyID = keyID;
            }

        }
    }
}
