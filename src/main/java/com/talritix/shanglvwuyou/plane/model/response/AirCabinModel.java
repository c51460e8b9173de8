/*
 * Holds one response: an int code, an error message, an untyped OutParam and a list of DataBean
 * rows. Each row carries an int key, a cabin grade name, an int delete flag and three audit
 * strings. The class has only getters and setters with no checks, so any field stays null or zero
 * until it is set.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class AirCabinModel {

    /**
     * Typed as Object, so a caller must check and cast whatever it reads back from getOutParam.
     */
    private Object OutParam;
    private int code;
    private String errMsg;
    /**
     * The setter stores the list by reference and the getter returns that same list, so a caller
     * that edits it changes this model; it is null until setData runs.
     */
    private List<DataBean> data;

    public Object getOutParam() {
        return OutParam;
    }

    public void setOutParam(Object OutParam) {
        this.OutParam = OutParam;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private int KeyID;
        private String CabinGradeName;
        private int IsDelete;
        private String AddTime;
        private String AddUser;
        private String ModifyUser;

        public int getKeyID() {
            return KeyID;
        }

        public void setKeyID(int KeyID) {
            this.KeyID = KeyID;
        }

        public String getCabinGradeName() {
            return CabinGradeName;
        }

        public void setCabinGradeName(String CabinGradeName) {
            this.CabinGradeName = CabinGradeName;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddUser() {
            return AddUser;
        }

        public void setAddUser(String AddUser) {
            this.AddUser = AddUser;
        }

        public String getModifyUser() {
            return ModifyUser;
        }

        public void setModifyUser(String ModifyUser) {
            this.ModifyUser = ModifyUser;
        }
    }
}
