/*
 * Describes a four-level hierarchy of popup options. A HotelPopModel holds a list of DataBean,
 * each DataBean holds a list of DataTypeBean, and each of those holds a list of DataTypeDataBean.
 * Every level has a display name and its own isSelect and isShowSelect booleans, and some levels
 * add more flags or int codes. Each flag lives on its own object, so setting one level's flag
 * never touches its parent or children. None of these classes overrides equals or hashCode, so
 * instances compare by identity.
 */
package com.talritix.shanglvwuyou.hotel.model;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class HotelPopModel {

    /**
     * name is the top-level label; the lower levels use dataName, dataTypeName and pinPaiName
     * instead.
     */
    private String name;
    private int type;
    private boolean isSelect;
    private boolean isShowSelect;
    /**
     * Separate from isShowSelect and isSelect; all three booleans default to false.
     */
    private boolean isInVisible;
    /**
     * A plain int with no range check, 0 until setTag is called.
     */
    private int tag;
    /**
     * Null until setData is called. getData returns the stored list itself, so edits made through
     * it change this model.
     */
    private List<DataBean> data;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isInVisible() {
        return isInVisible;
    }

    public void setInVisible(boolean inVisible) {
        isInVisible = inVisible;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private String dataName;
        private int id;
        private int type;
        /**
         * SearchType is capitalised and sits beside a separate lower-case type; both are plain
         * ints with no link between them.
         */
        private int SearchType;
        private boolean isSelect;
        private boolean isShowSelect;
        /**
         * DataBean and DataTypeDataBean call this flag isMoreSelect, while DataTypeBean uses
         * isSelectMore instead.
         */
        private boolean isMoreSelect;
        /**
         * The third level of the hierarchy; it is null until setDataType is called.
         */
        private List<DataTypeBean> dataType;

        public int getSearchType() {
            return SearchType;
        }

        public void setSearchType(int searchType) {
            SearchType = searchType;
        }

        public boolean isMoreSelect() {
            return isMoreSelect;
        }

        public void setMoreSelect(boolean moreSelect) {
            isMoreSelect = moreSelect;
        }

        public boolean isShowSelect() {
            return isShowSelect;
        }

        public void setShowSelect(boolean showSelect) {
            isShowSelect = showSelect;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<DataTypeBean> getDataType() {
            return dataType;
        }

        public void setDataType(List<DataTypeBean> dataType) {
            this.dataType = dataType;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @NotProguard
        public static class DataTypeBean {

            private boolean isSelect;
            private boolean isShowSelect;
            private String dataTypeName;


            private List<DataTypeDataBean> dataTypeData;
            /**
             * Has the same name as claType in HotelModel.HotelDataBean, but nothing in this code
             * connects the two.
             */
            private int claType;

            public boolean isSelectMore() {
                return isSelectMore;
            }

            public void setSelectMore(boolean selectMore) {
                isSelectMore = selectMore;
            }

            /**
             * Declared after its accessors, which field order does not affect; it defaults to
             * false.
             */
            private boolean isSelectMore;

            public int getClaType() {
                return claType;
            }

            public void setClaType(int claType) {
                this.claType = claType;
            }

            public boolean isShowSelect() {
                return isShowSelect;
            }

            public void setShowSelect(boolean showSelect) {
                isShowSelect = showSelect;
            }

            public String getDataTypeName() {
                return dataTypeName;
            }

            public void setDataTypeName(String dataTypeName) {
                this.dataTypeName = dataTypeName;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public List<DataTypeDataBean> getDataTypeData() {
                return dataTypeData;
            }

            public void setDataTypeData(List<DataTypeDataBean> dataTypeData) {
                this.dataTypeData = dataTypeData;
            }

            @NotProguard
            public static class DataTypeDataBean {

                /**
                 * Label of the deepest level; this class holds no list, so the hierarchy ends
                 * here.
                 */
                private String pinPaiName;
                private boolean isShowSelect;
                private boolean isSelect;
                private boolean isMoreSelect;

                public boolean isMoreSelect() {
                    return isMoreSelect;
                }

                public void setMoreSelect(boolean moreSelect) {
                    isMoreSelect = moreSelect;
                }

                public boolean isShowSelect() {
                    return isShowSelect;
                }

                public void setShowSelect(boolean showSelect) {
                    isShowSelect = showSelect;
                }

                public String getPinPaiName() {
                    return pinPaiName;
                }

                public void setPinPaiName(String pinPaiName) {
                    this.pinPaiName = pinPaiName;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }


            }
        }
    }
}
