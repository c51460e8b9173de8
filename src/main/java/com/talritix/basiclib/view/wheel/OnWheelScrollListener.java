/*
 * Wheel calls start when a drag or tap moves it, finish after the snap ends.
 */
package com.talritix.basiclib.view.wheel;

/**
 * 滚轮手动滚动开始/结束的监听
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
