/*
 * Frequent-contact list response with two text fields, message and errorMsg, alongside the int
 * code. The class does not show which one a failure fills, so read both. The contacts sit one
 * level down in DataBeanX and are reached as getData().getData(). Their fields start with capitals
 * (Total, Data, KeyID and so on), while the outer fields do not.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 常用联系人列表 */
@NotProguard
public class PersonContactListModel {
    private int code;
    private String message;
    private String errorMsg;
    /**
     * Named DataBeanX to avoid clashing with the inner DataBean; getData() here returns the
     * wrapper, not the list.
     */
    private DataBeanX data;

    @NotProguard
    public static class DataBeanX {
        /**
         * Total is held apart from the Data list, so it need not equal Data.size(); use the list
         * size when iterating.
         */
        private int Total;
        private List<DataBean> Data;

        /**
         * One contact: an ID, a display name, separate first and last names and a phone, all
         * strings that are null when missing. ContactsName is not built from FirstName and
         * LastName here.
         */
        @NotProguard
        public static class DataBean {
            private String KeyID;
            private String ContactsName;
            private String FirstName;
            private String LastName;
            private String ContactsPhone;

            public String getKeyID() {
                return KeyID;
            }

            public void setKeyID(String KeyID) {
                this.KeyID = KeyID;
            }

            public String getContactsName() {
                return ContactsName;
            }

            public void setContactsName(String ContactsName) {
                this.ContactsName = ContactsName;
            }

            public String getFirstName() {
                return FirstName;
            }

            public void setFirstName(String FirstName) {
                this.FirstName = FirstName;
            }

            public String getLastName() {
                return LastName;
            }

            public void setLastName(String LastName) {
                this.LastName = LastName;
            }

            public String getContactsPhone() {
                return ContactsPhone;
            }

            public void setContactsPhone(String ContactsPhone) {
                this.ContactsPhone = ContactsPhone;
            }
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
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

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }
}
