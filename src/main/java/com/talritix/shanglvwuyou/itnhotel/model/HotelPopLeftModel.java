/*
 * Describes one category in the left column of the filter dialog and carries, in dataList, the
 * entries shown on the right for it. Three boolean flags hold display state for the category. The
 * list is stored by reference, so changes made through getDataList reach the same list that was
 * passed to setDataList.
 */
package com.talritix.shanglvwuyou.itnhotel.model;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;
import com.talritix.shanglvwuyou.hotel.model.HotelModel;

/**
 * 筛选弹框左侧的一类（右侧为它的 dataList）
 */
@NotProguard
public class HotelPopLeftModel {

    /**
     * This is a numeric category code, unlike the String type of the sort options in DefaultModel.
     */
    private int type;
    private String name;
    /**
     * The three flags are independent: setting one does not change the others, so the caller keeps
     * them consistent.
     */
    private boolean select;
    private boolean showRed;
    private boolean showSelect;
    /**
     * This stays null until setDataList is called, so check it before iterating.
     */
    private List<HotelModel.HotelDataBean> dataList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowRed() {
        return showRed;
    }

    public void setShowRed(boolean showRed) {
        this.showRed = showRed;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public List<HotelModel.HotelDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<HotelModel.HotelDataBean> dataList) {
        this.dataList = dataList;
    }

}
