/*
 * Holds one menu entry: KeyID, MenuName, ParentsID, ControllerName, ActionName, Sort, MenuType,
 * WebBelong, IsDelete, AddTime, AddUser and ModifyUser. Every accessor only reads or writes its
 * field.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

@NotProguard
public class MenusInfoListBean {



    /**
     * KeyID : 1
     * MenuName : 我的菜单
     * ParentsID : 0
     * ControllerName :
     * ActionName :
     * Sort : 1
     * MenuType : 1
     * WebBelong : 1
     * IsDelete : 0
     * AddTime : 1900-01-01T00:00:00
     * AddUser :
     * ModifyUser :
     */

    private int KeyID;
    private String MenuName;
    private int ParentsID;
    private String ControllerName;
    private String ActionName;
    private int Sort;
    private int MenuType;
    private int WebBelong;
    /**
     * IsDelete is an int flag, 0 in the sample. It also reads 0 when never set, so an unset value
     * cannot be told from 0.
     */
    private int IsDelete;
    /**
     * AddTime is kept as text, for example 1900-01-01T00:00:00 in the sample; it is not parsed
     * into a date here.
     */
    private String AddTime;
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
