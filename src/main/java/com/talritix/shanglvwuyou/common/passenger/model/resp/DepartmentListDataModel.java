/*
 * Models a response envelope whose Data part lists departments and positions. The outer class
 * carries two int status codes and two message strings; DataBean holds the two lists, and each
 * list element is its own nested bean. All types are plain mutable beans whose getters return the
 * stored references, so a caller that edits a returned list edits the model itself.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class DepartmentListDataModel {

    /**
     * Code and BusCode are separate ints; nothing here relates them, and both read 0 when never
     * set.
     */
    private int Code;
    private int BusCode;
    /**
     * Null until set, so callers must check it before reading either list.
     */
    private DataBean Data;
    /**
     * ErrorMsg and Message are independent strings; neither getter falls back to the other.
     */
    private String ErrorMsg;
    private String Message;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int BusCode) {
        this.BusCode = BusCode;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Groups the two lists; either may be null or empty, and no ordering or link between them is
     * enforced.
     */
    @NotProguard
    public static class DataBean {
        /**
         * The list is stored and returned as the same reference, never copied.
         */
        private List<StaffChoiceDepartListBean> StaffChoiceDepartList;
        private List<StaffChoicePositionListBean> StaffChoicePositionList;

        public List<StaffChoiceDepartListBean> getStaffChoiceDepartList() {
            return StaffChoiceDepartList;
        }

        public void setStaffChoiceDepartList(List<StaffChoiceDepartListBean> StaffChoiceDepartList) {
            this.StaffChoiceDepartList = StaffChoiceDepartList;
        }

        public List<StaffChoicePositionListBean> getStaffChoicePositionList() {
            return StaffChoicePositionList;
        }

        public void setStaffChoicePositionList(List<StaffChoicePositionListBean> StaffChoicePositionList) {
            this.StaffChoicePositionList = StaffChoicePositionList;
        }
        /**
         * One position entry: KeyID, PositionNo and PositionName, all strings with no validation.
         */
        @NotProguard
        public static class StaffChoicePositionListBean {

            private String KeyID;
            private String PositionNo;
            private String PositionName;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getPositionNo() {
                return PositionNo;
            }

            public void setPositionNo(String PositionNo) {
                this.PositionNo = PositionNo;
            }

            public String getPositionName() {
                return PositionName;
            }

            public void setPositionName(String PositionName) {
                this.PositionName = PositionName;
            }
        }

        /**
         * One department entry. ParentID and ParentName sit beside the department's own key and
         * name as flat strings, with no reference to a parent object, so relating entries into a
         * hierarchy means matching ParentID against DepartmentKeyID across the list.
         */
        @NotProguard
        public static class StaffChoiceDepartListBean {

            private String DepartmentKeyID;
            private String DepartmentName;
            private String ParentID;
            private String ParentName;
            /**
             * int with no range check; reads 0 when never set.
             */
            private int IsSubID;

            public String getDepartmentKeyID() {
                return DepartmentKeyID;
            }

            public void setDepartmentKeyID(String DepartmentKeyID) {
                this.DepartmentKeyID = DepartmentKeyID;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getParentID() {
                return ParentID;
            }

            public void setParentID(String ParentID) {
                this.ParentID = ParentID;
            }

            public String getParentName() {
                return ParentName;
            }

            public void setParentName(String ParentName) {
                this.ParentName = ParentName;
            }

            public int getIsSubID() {
                return IsSubID;
            }

            public void setIsSubID(int IsSubID) {
                this.IsSubID = IsSubID;
            }
        }
    }
}
