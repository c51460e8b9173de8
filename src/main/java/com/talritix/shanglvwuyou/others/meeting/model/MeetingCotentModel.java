/*
 * Plain data holder for a content response. A status envelope (flag, numeric code, info text, time
 * and version strings) wraps a DataBean, which names a piece of content and holds its list of
 * pages. Each page has an index, a title, an H5Content string and a PicBean of six image strings.
 * The classes hold no logic: every getter returns its one stored field and every setter overwrites
 * it, so unset fields keep Java defaults (false, 0 or null).
 */
package com.talritix.shanglvwuyou.others.meeting.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class MeetingCotentModel {

    /**
     * Success and Code are stored independently, and nothing here keeps them consistent, so
     * testing one tells a caller nothing about the other.
     */
    private boolean Success;
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    /**
     * Data stays null until setData is called, so readers must check it before walking into the
     * pages.
     */
    private DataBean Data;

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Content descriptor with key, name and remark strings, a WhoCall string, a page count and the
     * page list.
     */
    @NotProguard
    public static class DataBean {
        private String ContentKey;
        private String ContentName;
        private String ContentRemark;
        /**
         * PageCount is stored separately from ContentPages, and no code here ties it to the list
         * size, so a count of 3 with a 2-page list is accepted as is.
         */
        private int PageCount;
        private String WhoCall;
        /**
         * The list reference is stored and returned as given, so changes made through
         * getContentPages affect this object; it stays null if never set.
         */
        private List<ContentPagesBean> ContentPages;

        public String getContentKey() {
            return ContentKey;
        }

        public void setContentKey(String ContentKey) {
            this.ContentKey = ContentKey;
        }

        public String getContentName() {
            return ContentName;
        }

        public void setContentName(String ContentName) {
            this.ContentName = ContentName;
        }

        public String getContentRemark() {
            return ContentRemark;
        }

        public void setContentRemark(String ContentRemark) {
            this.ContentRemark = ContentRemark;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public String getWhoCall() {
            return WhoCall;
        }

        public void setWhoCall(String WhoCall) {
            this.WhoCall = WhoCall;
        }

        public List<ContentPagesBean> getContentPages() {
            return ContentPages;
        }

        public void setContentPages(List<ContentPagesBean> ContentPages) {
            this.ContentPages = ContentPages;
        }

        /**
         * One page of content; nothing here checks PageIndex, which defaults to 0, against the
         * page's position in ContentPages.
         */
        @NotProguard
        public static class ContentPagesBean {

            private int PageIndex;
            private PicBean Pic;
            private String PageTitle;
            private String H5Content;

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public PicBean getPic() {
                return Pic;
            }

            public void setPic(PicBean Pic) {
                this.Pic = Pic;
            }

            public String getPageTitle() {
                return PageTitle;
            }

            public void setPageTitle(String PageTitle) {
                this.PageTitle = PageTitle;
            }

            public String getH5Content() {
                return H5Content;
            }

            public void setH5Content(String H5Content) {
                this.H5Content = H5Content;
            }

            /**
             * Six independent image strings for one page; any of them may be null if never set,
             * and no fallback from one to another happens here.
             */
            @NotProguard
            public static class PicBean {

                private String Big2x;
                private String Big3x;
                private String Small2x;
                private String Small3x;
                private String Original;
                private String Android;

                public String getBig2x() {
                    return Big2x;
                }

                public void setBig2x(String Big2x) {
                    this.Big2x = Big2x;
                }

                public String getBig3x() {
                    return Big3x;
                }

                public void setBig3x(String Big3x) {
                    this.Big3x = Big3x;
                }

                public String getSmall2x() {
                    return Small2x;
                }

                public void setSmall2x(String Small2x) {
                    this.Small2x = Small2x;
                }

                public String getSmall3x() {
                    return Small3x;
                }

                public void setSmall3x(String Small3x) {
                    this.Small3x = Small3x;
                }

                public String getOriginal() {
                    return Original;
                }

                public void setOriginal(String Original) {
                    this.Original = Original;
                }

                public String getAndroid() {
                    return Android;
                }

                public void setAndroid(String Android) {
                    this.Android = Android;
                }
            }
        }
    }
}
