/*
 * Menu-permission payload: a list of entries, each with an int keyID, a name, show and tips flags,
 * a sort value and a number. The class only stores these values. It neither filters hidden entries
 * nor orders them by sort, so a caller that needs either must do it after reading
 * getMenuInfoList(), which may be null.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/** 菜单权限 */
@NotProguard
public class AppMenuModel {
    private List<MenuInfoListBean> menuInfoList;

    @NotProguard
    public static class MenuInfoListBean {
        private int keyID;
        private String menuName;
        /**
         * Boolean field isShow with accessors isShow() and setShow(), following the JavaBean
         * boolean convention; isTips follows the same pattern.
         */
        private boolean isShow;
        private boolean isTips;
        /**
         * Stored as given; the list keeps whatever order it arrived in.
         */
        private int sort;
        private int number;

        public int getKeyID() {
            return keyID;
        }

        public void setKeyID(int keyID) {
            this.keyID = keyID;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean isShow) {
            this.isShow = isShow;
        }

        public boolean isTips() {
            return isTips;
        }

        public void setTips(boolean isTips) {
            this.isTips = isTips;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    public List<MenuInfoListBean> getMenuInfoList() {
        return menuInfoList;
    }

    public void setMenuInfoList(List<MenuInfoListBean> menuInfoList) {
        this.menuInfoList = menuInfoList;
    }
}
