/*
 * Page of join requests from new employees, next to Code, BusCode and Message. Each DataBean is
 * Parcelable, so a single request can be handed to another screen inside an Intent. The outer
 * fields are capitalised, while the getters and setters use the usual camel case.
 */
package com.talritix.shanglvwuyou.common.passenger.model.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

/**
 * 新员工加入申请列表（分页）。ApplyStatus 0 为待处理，其余状态显示 ApplyStatusDesc。
 */
@NotProguard
public class NewWorkerReviewModel {

    private int Code;
    private int BusCode;
    private String Message;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public int getBusCode() {
        return BusCode;
    }

    public void setBusCode(int busCode) {
        BusCode = busCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Has getters only, so its fields are filled by reflection or by the Parcel constructor.
     */
    @NotProguard
    public static class DataBean implements Parcelable {
        private String KeyID;
        private String ApplyName;
        private String ApplyTel;
        private int ApplyStatus;
        private String ApplyStatusDesc;
        private String DepartmentKeyID;

        /**
         * Empty bean whose fields keep their defaults: null Strings and a 0 status.
         */
        public DataBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: three Strings, the int status, then two
         * Strings. Changing one side without the other shifts every later field.
         */
        protected DataBean(Parcel in) {
            KeyID = in.readString();
            ApplyName = in.readString();
            ApplyTel = in.readString();
            ApplyStatus = in.readInt();
            ApplyStatusDesc = in.readString();
            DepartmentKeyID = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns it, so null fields survive the round
            // trip.
            dest.writeString(KeyID);
            dest.writeString(ApplyName);
            dest.writeString(ApplyTel);
            dest.writeInt(ApplyStatus);
            dest.writeString(ApplyStatusDesc);
            dest.writeString(DepartmentKeyID);
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Parcelable needs this: Android uses it to rebuild a bean from a Parcel and to make
         * arrays of them.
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

        public String getKeyID() {
            return KeyID;
        }

        public String getApplyName() {
            return ApplyName;
        }

        public String getApplyTel() {
            return ApplyTel;
        }

        public int getApplyStatus() {
            return ApplyStatus;
        }

        public String getApplyStatusDesc() {
            return ApplyStatusDesc;
        }

        public String getDepartmentKeyID() {
            return DepartmentKeyID;
        }
    }
}
