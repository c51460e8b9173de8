/*
 * Data holder for one menu record: int KeyID, ParentsID, Sort, MenuType, WebBelong and IsDelete
 * alongside string names and add and modify metadata. It has no logic; each field has a getter and
 * setter, ints read as 0 and strings as null until set. The Javadoc block lists a sample record.
 */
package com.talritix.basiclib.model;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class MenusInfoListBean {


    /**
     * KeyID : 8
     * MenuName : 企业用户
     * ParentsID : 0
     * ControllerName : UserGroup
     * ActionName : UserList
     * Sort : 3
     * MenuType : 1
     * WebBelong : 2
     * IsDelete : 0
     * AddTime : 0001-01-01T00:00:00
     * AddUser :
     * ModifyUser :
     */

    private int KeyID;
    private String MenuName;
    /**
     * Holds another record's KeyID as a plain int; nothing here builds a tree or checks that the
     * parent exists, and 0 is also the unset default.
     */
    private int ParentsID;
    private String ControllerName;
    private String ActionName;
    /**
     * Only stored; the class does not implement Comparable, so any ordering by Sort has to be done
     * by the caller.
     */
    private int Sort;
    /**
     * MenuType and WebBelong are open ints with no set of allowed values checked here.
     */
    private int MenuType;
    private int WebBelong;
    /**
     * An int, not a boolean, so any value is stored as given.
     */
    private int IsDelete;
    /**
     * Kept as a String, so the sample's time text stays as text and is never parsed here.
     */
    private String AddTime;
    /**
     * AddUser and ModifyUser may be empty strings, as in the sample, as well as null when never
     * set.
     */
    private String AddUser;
    private String ModifyUser;

    public int getKeyID() {
        return KeyID;
    }

    public void setKeyID(int KeyID) {
        this.KeyID = KeyID;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
    }

    public int getParentsID() {
        return ParentsID;
    }

    public void setParentsID(int ParentsID) {
        this.ParentsID = ParentsID;
    }

    public String getControllerName() {
        return ControllerName;
    }

    public void setControllerName(String ControllerName) {
        this.ControllerName = ControllerName;
    }

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(String ActionName) {
        this.ActionName = ActionName;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public int getMenuType() {
        return MenuType;
    }

    public void setMenuType(int MenuType) {
        this.MenuType = MenuType;
    }

    public int getWebBelong() {
        return WebBelong;
    }

    public void setWebBelong(int WebBelong) {
        this.WebBelong = WebBelong;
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
