/*
 * Wraps a display string for a picker list: getPickerViewText returns whatever the constructor or
 * setContent last stored, while the two date strings ride along unread by that method.
 */
package com.talritix.shanglvwuyou.car.model;

import com.talritix.basiclib.view.picker.model.IPickerViewData;

public class PickeViewBean implements IPickerViewData {
    private String content;

    public PickeViewBean(String content) {
        this.content = content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Starts null; only setAllDateStr fills it.
     */
    private String allDateStr;

    private String dateStr;

    public String getAllDateStr() {
        return allDateStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setAllDateStr(String allDateStr) {
        this.allDateStr = allDateStr;
    }

    @Override
    public String getPickerViewText() {
        return content;
    }
}
