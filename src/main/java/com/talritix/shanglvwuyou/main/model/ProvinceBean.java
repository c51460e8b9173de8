/*
 * Region entry with a string id and a name; toString returns the name, so a widget that prints
 * items shows it.
 */
package com.talritix.shanglvwuyou.main.model;

import com.talritix.basiclib.aop.NotProguard;

/** 省市区 */
@NotProguard
public class ProvinceBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public ProvinceBean() {
    }
    
    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
    
    /**
     * 旧版配送地址的地区列表用：index是在上级里的序号（不保存），id是地区编号
     */
    public ProvinceBean(int index, String name, int id) {
        // The index argument is dropped and the numeric id is stored as text, so id 5 becomes "5".
        this(String.valueOf(id), name);
    }

    /**
     * Returns null when no name was set.
     */
    @Override
    public String toString() {
        return name;
    }
}
