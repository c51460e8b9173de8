/*
 * Holds one option of the sort dialog as a mutable bean: the field to sort by, the direction, the
 * display text and whether the option is checked. It has no logic of its own, so callers read and
 * write every value through the getters and setters.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 排序弹框的一项：type 为排序字段(Star/Price/Distance)，sort 1 升序 2 降序
 */
@NotProguard
public class DefaultModel {

    private int id;
    /**
     * title and msg are two separate display strings, and each stays null until its setter runs.
     */
    private String title;
    private String msg;
    /**
     * The sort field is compared as text and stays null until setType is called.
     */
    private String type;
    /**
     * An unset int reads as 0, which is neither of the two direction codes.
     */
    private int sort;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
