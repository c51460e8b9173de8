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
    
    @Override
    public String toString() {
        return name;
    }
}
