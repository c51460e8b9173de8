/*
 * Gives the wheel its item count and one view for each index.
 */
package com.talritix.basiclib.view.wheel;

import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * 第index项的view
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
