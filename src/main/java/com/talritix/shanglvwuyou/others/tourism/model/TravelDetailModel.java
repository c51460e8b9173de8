/*
 * Mirrors nested data shaped like the sample in the class comment. The outer class keeps top-level
 * values (Success, Code, Info, Time, Version) beside Data. DataBean holds a key, name, remark,
 * page count and a list of ContentPagesBean, and each page has an index, a title, H5Content text
 * and a PicBean with six strings. Every field name matches its sample key letter for letter,
 * including the leading capital. All classes are plain getters and setters, so unset references
 * read null and unset ints or booleans read 0 or false.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class TravelDetailModel {


    /**
     * Success : true
     * Code : 1
     * Info :
     * Time :
     * Version : 1
     * Data : {"ContentKey":"1","ContentName":"","ContentRemark":"","PageCount":1,"WhoCall":"","ContentPages":[{"PageIndex":1,"Pic":{"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"},"PageTitle":"1","H5Content":"1"}]}
     */

    private boolean Success;
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    private DataBean Data;

    /**
     * Boolean getter with the is prefix; an object never filled reads false here and 0 from
     * getCode.
     */
    public boolean isSuccess() {
        return Success;
    }

    /**
     * The parameter shares the field's name, so this. is required; without it the parameter would
     * be assigned to itself and the field left unchanged.
     */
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

    @NotProguard
    public static class DataBean {
        /**
         * ContentKey : 1
         * ContentName :
         * ContentRemark :
         * PageCount : 1
         * WhoCall :
         * ContentPages : [{"PageIndex":1,"Pic":{"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"},"PageTitle":"1","H5Content":"1"}]
         */

        private String ContentKey;
        private String ContentName;
        private String ContentRemark;
        /**
         * In the sample both PageCount and the page list agree at one page, but nothing here keeps
         * them equal; an empty list with PageCount 1 would be accepted.
         */
        private int PageCount;
        private String WhoCall;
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

        /**
         * Returns the stored list itself, not a copy, so a caller adding or removing pages changes
         * this object; null until setContentPages runs.
         */
        public List<ContentPagesBean> getContentPages() {
            return ContentPages;
        }

        public void setContentPages(List<ContentPagesBean> ContentPages) {
            this.ContentPages = ContentPages;
        }


        /**
         * A static nested class, so instances can be made without an outer DataBean.
         */
        @NotProguard
        public static class ContentPagesBean {
            /**
             * PageIndex : 1
             * Pic : {"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"}
             * PageTitle : 1
             * H5Content : 1
             */

            private int PageIndex;
            private PicBean Pic;
            private String PageTitle;
            private String H5Content;

            /**
             * PageIndex is its own value, not the entry's list position: the sample's only page
             * has PageIndex 1 while it sits at position 0.
             */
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

            /**
             * Returns the page text as stored; nothing here escapes or checks it.
             */
            public String getH5Content() {
                return H5Content;
            }

            public void setH5Content(String H5Content) {
                this.H5Content = H5Content;
            }

            /**
             * Six separate strings, one per key; it has the same shape as the picture classes in
             * TravelMainModel but no common type, so values must be copied field by field between
             * them.
             */
            @NotProguard
            public static  class PicBean {
                /**
                 * Big2x : 1
                 * Big3x : 1
                 * Small2x : 1
                 * Small3x : 1
                 * Original :
                 * Android : 1
                 */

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
