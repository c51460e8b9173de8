/*
 * Called by the wheel with old and new index when its current item is set.
 */
package com.talritix.basiclib.view.wheel;

/**
 * 滚轮当前项变化的监听
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
