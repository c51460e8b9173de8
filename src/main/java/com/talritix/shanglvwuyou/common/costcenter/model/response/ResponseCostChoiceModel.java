/*
 * Response model for cost choices that can be passed between Android components as a Parcel: the
 * top object holds a business code, a code, a message and a CostChoiceBean, which in turn holds a
 * department flag, a list of CostCenterBean and a list of DepartmentInfoBean. Each class writes
 * its fields in writeToParcel and reads them back in its Parcel constructor, reached through its
 * CREATOR, in exactly the same order, since a Parcel is a flat stream with no field names. Nested
 * lists and the nested bean are flattened by delegating to their own writeToParcel and CREATOR.
 */
package com.talritix.shanglvwuyou.common.costcenter.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Only a Parcel constructor is declared, so instances come from a Parcel and there is no
 * no-argument constructor.
 */
public class ResponseCostChoiceModel implements Parcelable {

    private int busCode;
    private int code;
    private String message;
    private CostChoiceBean data;

    public CostChoiceBean getData() {
        return data;
    }

    public void setData(CostChoiceBean data) {
        this.data = data;
    }

    /**
     * Reads in the order writeToParcel writes: two ints, a string, then the nested bean;
     * readParcelable returns null when a null bean was written.
     */
    public ResponseCostChoiceModel(Parcel in) {
        busCode = in.readInt();
        code = in.readInt();
        message = in.readString();
        data = in.readParcelable(CostChoiceBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild objects from a Parcel.
     */
    public static final Creator<ResponseCostChoiceModel> CREATOR = new Creator<ResponseCostChoiceModel>() {
        @Override
        public ResponseCostChoiceModel createFromParcel(Parcel in) {
            return new ResponseCostChoiceModel(in);
        }

        // Used when a whole array of these objects is read from a Parcel; it returns an array of
        // nulls for the caller to fill.
        @Override
        public ResponseCostChoiceModel[] newArray(int size) {
            return new ResponseCostChoiceModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(busCode);
        dest.writeInt(code);
        dest.writeString(message);
        // writeParcelable also records the class name of data, which readParcelable uses with the
        // given class loader to pick the CREATOR.
        dest.writeParcelable(data, flags);
    }


    /**
     * 0 signals that the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getBusCode() {
        return busCode;
    }

    public void setBusCode(int busCode) {
        this.busCode = busCode;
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

    /**
     * Holds the department flag and the two lists; like the outer class it declares only a Parcel
     * constructor.
     */
    public static class CostChoiceBean implements Parcelable {


        private boolean department;
        private List<CostCenterBean> costCenterList;
        private List<DepartmentInfoBean> departmentInfoList;

        public CostChoiceBean(Parcel in) {
            // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel;
            // any non-zero byte reads as true.
            department = in.readByte() != 0;
            // Lists are read in the order written, cost centers first; a list written as null
            // comes back null rather than empty.
            costCenterList = in.createTypedArrayList(CostCenterBean.CREATOR);
            departmentInfoList = in.createTypedArrayList(DepartmentInfoBean.CREATOR);
        }

        public static final Creator<CostChoiceBean> CREATOR = new Creator<CostChoiceBean>() {
            @Override
            public CostChoiceBean createFromParcel(Parcel in) {
                return new CostChoiceBean(in);
            }

            @Override
            public CostChoiceBean[] newArray(int size) {
                return new CostChoiceBean[size];
            }
        };

        public boolean isDepartment() {
            return department;
        }

        public void setDepartment(boolean department) {
            this.department = department;
        }

        public List<CostCenterBean> getCostCenterList() {
            return costCenterList;
        }

        public void setCostCenterList(List<CostCenterBean> costCenterList) {
            this.costCenterList = costCenterList;
        }

        public List<DepartmentInfoBean> getDepartmentInfoList() {
            return departmentInfoList;
        }

        public void setDepartmentInfoList(List<DepartmentInfoBean> departmentInfoList) {
            this.departmentInfoList = departmentInfoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (department ? 1 : 0));
            dest.writeTypedList(costCenterList);
            dest.writeTypedList(departmentInfoList);
        }
    }

    /**
     * Unlike the two classes above, it has a public no-argument constructor for building instances
     * in code.
     */
    public static class CostCenterBean implements Parcelable {


        /**
         * Declared first but written and read last in the Parcel, since the stream order follows
         * writeToParcel, not field order.
         */
        private String abbreviate;

        public String getAbbreviate() {
            return abbreviate;
        }

        public void setAbbreviate(String abbreviate) {
            this.abbreviate = abbreviate;
        }

        /**
         * CostCenterName : 费控名称
         * KeyID : 费控ID
         * CostCenterTypeID : 费控类型ID
         * CostCenterTypeName : 费控类型名称
         * CostCenterID : 费控ID
         */


        private String costCenterName;
        private String keyID;
        private int costCenterTypeID;
        private String costCenterTypeName;
        private String costCenterID;
        private String notEnoughBalance;
        /**
         * Defaults to 0.0 and travels as a double, between notEnoughBalance and abbreviate.
         */
        private double remainAmount;

        public CostCenterBean() {

        }

        /**
         * Eight values in the same order writeToParcel writes them: string, string, int, string,
         * string, string, double, string; inserting a field in one method but not at the same spot
         * in the other shifts every later read onto the wrong value.
         */
        protected CostCenterBean(Parcel in) {
            costCenterName = in.readString();
            keyID = in.readString();
            costCenterTypeID = in.readInt();
            costCenterTypeName = in.readString();
            costCenterID = in.readString();
            notEnoughBalance = in.readString();
            remainAmount = in.readDouble();
            abbreviate = in.readString();
        }

        public static final Creator<CostCenterBean> CREATOR = new Creator<CostCenterBean>() {
            @Override
            public CostCenterBean createFromParcel(Parcel in) {
                return new CostCenterBean(in);
            }

            @Override
            public CostCenterBean[] newArray(int size) {
                return new CostCenterBean[size];
            }
        };

        public String getNotEnoughBalance() {
            return notEnoughBalance;
        }

        public void setNotEnoughBalance(String notEnoughBalance) {
            this.notEnoughBalance = notEnoughBalance;
        }

        public double getRemainAmount() {
            return remainAmount;
        }

        public void setRemainAmount(double remainAmount) {
            this.remainAmount = remainAmount;
        }

        public String getCostCenterName() {
            return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
            this.costCenterName = costCenterName;
        }

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public int getCostCenterTypeID() {
            return costCenterTypeID;
        }

        public void setCostCenterTypeID(int costCenterTypeID) {
            this.costCenterTypeID = costCenterTypeID;
        }

        public String getCostCenterTypeName() {
            return costCenterTypeName;
        }

        public void setCostCenterTypeName(String costCenterTypeName) {
            this.costCenterTypeName = costCenterTypeName;
        }

        public String getCostCenterID() {
            return costCenterID;
        }

        public void setCostCenterID(String costCenterID) {
            this.costCenterID = costCenterID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(costCenterName);
            dest.writeString(keyID);
            dest.writeInt(costCenterTypeID);
            dest.writeString(costCenterTypeName);
            dest.writeString(costCenterID);
            dest.writeString(notEnoughBalance);
            dest.writeDouble(remainAmount);
            dest.writeString(abbreviate);
        }
    }

    /**
     * A department entry, flattened as five strings in declaration order; it also has a public
     * no-argument constructor.
     */
    public static class DepartmentInfoBean implements Parcelable {

        /**
         * DepartmentName : 部门名称
         * ParentId : 上级id
         * ParentName : 上级名称
         */

        private String departmentKeyId;
        private String departmentName;
        /**
         * Held as a string even though the setter names its parameter isSub.
         */
        private String isSubId;
        private String parentId;
        private String parentName;

        public DepartmentInfoBean() {

        }


        /**
         * Reads the five strings in the order writeToParcel writes them: key id, name, isSubId,
         * parent id, parent name.
         */
        public DepartmentInfoBean(Parcel in) {
            departmentKeyId = in.readString();
            departmentName = in.readString();
            isSubId = in.readString();
            parentId = in.readString();
            parentName = in.readString();
        }

        public static final Creator<DepartmentInfoBean> CREATOR = new Creator<DepartmentInfoBean>() {
            @Override
            public DepartmentInfoBean createFromParcel(Parcel in) {
                return new DepartmentInfoBean(in);
            }

            @Override
            public DepartmentInfoBean[] newArray(int size) {
                return new DepartmentInfoBean[size];
            }
        };

        /**
         * Must stay in step with the Parcel constructor above; writeString accepts null and the
         * constructor reads it back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(departmentKeyId);
            dest.writeString(departmentName);
            dest.writeString(isSubId);
            dest.writeString(parentId);
            dest.writeString(parentName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDepartmentKeyId() {
            return departmentKeyId;
        }

        public void setDepartmentKeyId(String departmentKeyId) {
            this.departmentKeyId = departmentKeyId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getIsSubId() {
            return isSubId;
        }

        public void setIsSubId(String isSub) {
            this.isSubId = isSub;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }
    }
}
