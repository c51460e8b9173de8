/*
 * Supplies the text a picker shows for one data item.
 */
package com.talritix.basiclib.view.picker.model;

/**
 * 选择器中一项显示的文字
 */
public interface IPickerViewData {
    String getPickerViewText();
}
