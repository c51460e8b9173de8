/*
 * Holds the company's staff list, used to pick a cashier. Each DataBean carries a keyID, a user
 * name and a checked flag. DataBean implements Parcelable so that a chosen staff member can travel
 * in a Bundle between screens, and the parcel must be written and read in the same field order.
 */
package com.talritix.shanglvwuyou.work.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 企业员工列表（queryStaffList），用于选择出纳人。员工可放入 Bundle 在页面间传递。
 */
@NotProguard
public class StaffListModel {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    @NotProguard
    public static class DataBean implements Parcelable {

        private String keyID;
        private String userName;
        /**
         * checked is list state set by the picker, and it travels in the parcel along with the
         * other fields.
         */
        private boolean checked;

        /**
         * The public no-argument constructor lets callers build a bean and fill it through the
         * setters.
         */
        public DataBean() {
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Reads the fields in the exact order writeToParcel wrote them: keyID, userName, then one
         * byte. Changing one side without the other shifts every later field.
         */
        protected DataBean(Parcel in) {
            keyID = in.readString();
            userName = in.readString();
            // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
            checked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(keyID);
            dest.writeString(userName);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android rebuilds parcelled beans through this static CREATOR, and newArray makes typed
         * arrays for lists of them.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
