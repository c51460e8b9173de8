/*
 * Mirrors nested data shaped like the sample in the class comment: top-level values (Success,
 * Code, Info, Time, Version) around a DataBean that holds a head picture, a WhoCall string, a
 * ListSize count and a list of ItemsBean entries. Each entry pairs a SortID, a ContentKey, a
 * ContentName and an EnterPicBean. HeadPicBean and EnterPicBean each carry the same six strings,
 * Big2x through Android, yet are separate classes. All types are plain getters and setters with no
 * checks; unset references read null, unset ints 0 and Success false.
 */
package com.talritix.shanglvwuyou.others.tourism.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class TravelMainModel {

    /**
     * Success : true
     * Code : 1
     * Info :
     * Time :
     * Version : 1
     * Data : {"HeadPic":{"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"},"WhoCall":"","Items":[{"SortID":1,"EnterPic":{"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"},"ContentKey":"1","ContentName":""}]}
     */

    private boolean Success;
    private int Code;
    private String Info;
    private String Time;
    private String Version;
    private DataBean Data;

    /**
     * An object never filled reads false here and 0 from getCode, since primitives start at those
     * values.
     */
    public boolean isSuccess() {
        return Success;
    }

    /**
     * this. is needed because the parameter shadows the field of the same name.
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

    /**
     * Static nested, so it can be built on its own and passed to setData; HeadPic, WhoCall and
     * Items are independent of each other.
     */
    @NotProguard
    public static class DataBean {
        /**
         * HeadPic : {"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"}
         * WhoCall :
         * Items : [{"SortID":1,"EnterPic":{"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"},"ContentKey":"1","ContentName":""}]
         */

        private int ListSize;
        private HeadPicBean HeadPic;
        private String WhoCall;
        private List<ItemsBean> Items;

        /**
         * ListSize is not among the sample keys and is stored apart from Items, so nothing keeps
         * them equal; an Items list of 3 with ListSize 0 is accepted.
         */
        public int getListSize() {
            return ListSize;
        }

        /**
         * The parameter is lower-case, so the plain assignment reaches the field without this.
         */
        public void setListSize(int listSize) {
            ListSize = listSize;
        }

        public HeadPicBean getHeadPic() {
            return HeadPic;
        }

        public void setHeadPic(HeadPicBean HeadPic) {
            this.HeadPic = HeadPic;
        }

        public String getWhoCall() {
            return WhoCall;
        }

        public void setWhoCall(String WhoCall) {
            this.WhoCall = WhoCall;
        }

        /**
         * Returns the stored list itself, so edits by a caller change this object; null until
         * setItems runs.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> Items) {
            this.Items = Items;
        }

        /**
         * Same six strings as EnterPicBean and TravelDetailModel's PicBean, but an unrelated type;
         * to reuse values, copy each field across.
         */
        @NotProguard
        public static class HeadPicBean {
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

        /**
         * Entries keep the order of the list they arrive in; nothing here sorts them by SortID.
         */
        @NotProguard
        public static class ItemsBean {
            /**
             * SortID : 1
             * EnterPic : {"Big2x":"1","Big3x":"1","Small2x":"1","Small3x":"1","Original":"","Android":"1"}
             * ContentKey : 1
             * ContentName :
             */

            private int SortID;
            private EnterPicBean EnterPic;
            private String ContentKey;
            private String ContentName;

            public String getContentName() {
                return ContentName;
            }

            /**
             * Uses a lower-case parameter and plain assignment, unlike this class's other setters,
             * which rely on this. because their parameters share the field names.
             */
            public void setContentName(String contentName) {
                ContentName = contentName;
            }


            public int getSortID() {
                return SortID;
            }

            public void setSortID(int SortID) {
                this.SortID = SortID;
            }

            /**
             * Returns the held EnterPicBean, null when none was set for the entry.
             */
            public EnterPicBean getEnterPic() {
                return EnterPic;
            }

            public void setEnterPic(EnterPicBean EnterPic) {
                this.EnterPic = EnterPic;
            }

            /**
             * A String, as DataBean's ContentKey is in TravelDetailModel, so a value read here can
             * be passed to that setter without conversion.
             */
            public String getContentKey() {
                return ContentKey;
            }

            public void setContentKey(String ContentKey) {
                this.ContentKey = ContentKey;
            }


            /**
             * Static nested in ItemsBean, so it can be created without an ItemsBean or DataBean
             * instance.
             */
            @NotProguard
            public static class EnterPicBean {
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
