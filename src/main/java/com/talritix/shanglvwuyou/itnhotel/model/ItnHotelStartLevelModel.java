/*
 * Holds one star-level or price filter option with a String id, a label and a checked state. All
 * three are given to the constructor and can be changed later through the setters.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 国际酒店星级/价格筛选项
 */
@NotProguard
public class ItnHotelStartLevelModel {

    private String id;
    private String startLevel;
    private boolean checked;

    /**
     * There is no no-argument constructor, so every instance needs its id, label and initial
     * checked state at creation.
     */
    public ItnHotelStartLevelModel(String id, String startLevel, boolean checked) {
        this.id = id;
        this.startLevel = startLevel;
        this.checked = checked;
    }
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(String startLevel) {
        this.startLevel = startLevel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
