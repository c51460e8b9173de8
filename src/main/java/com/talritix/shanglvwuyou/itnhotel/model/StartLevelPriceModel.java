/*
 * Holds one star-level or price filter option with an int id, a label and two selection flags.
 * Because the flags are separate, a dialog can change what it shows without touching the confirmed
 * selection. Copying between the two flags is left to the caller.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;

/**
 * 星级/价格筛选项：checked 为已确认的选中，showChecked 为弹框中正在显示的选中
 */
@NotProguard
public class StartLevelPriceModel {

    private int id;
    private String startLevel;
    private boolean checked;
    private boolean showChecked;

    /**
     * Both flags start false, because the constructor sets only the id and the label. Unlike
     * ItnHotelStartLevelModel, the id here is an int.
     */
    public StartLevelPriceModel(int id, String startLevel) {
        this.id = id;
        this.startLevel = startLevel;
    }
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public boolean isShowChecked() {
        return showChecked;
    }

    public void setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
    }

}
