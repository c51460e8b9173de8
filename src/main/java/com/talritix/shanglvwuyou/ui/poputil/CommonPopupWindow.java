/*
 * Builds a focusable popup and shows it over an Activity. Builder collects width and height, both
 * WRAP_CONTENT by default, and gravity, which defaults to CENTER. create() passes these to the
 * private constructor and then copies gravity into the window. show() anchors the window to the
 * Activity's decor view. offsetY can be set on the window at any point before show().
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 通用弹窗：CommonPopupWindow.with(activity, view).width(w).height(h).gravity(g).create().show()
 * 在activity窗口上按gravity（默认居中）弹出，点外部或返回键关闭
 */
public class CommonPopupWindow extends PopupWindow {

    private final Activity activity;
    private int gravity = Gravity.CENTER;
    private int offsetY;

    private CommonPopupWindow(Activity activity, View contentView, int width, int height) {
        // The final true makes the window focusable, so the back key reaches it and can close it.
        super(contentView, width, height, true);
        this.activity = activity;
        // A fully transparent drawable gives the window a background without changing how the
        // content view looks, and closing the popup on an outside touch depends on the window
        // having a background.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
    }

    public static Builder with(Activity activity, View contentView) {
        return new Builder(activity, contentView);
    }

    /**
     * 弹出时的纵向偏移(px)
     */
    public void offsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void show() {
        // Showing a window on a finishing Activity can fail with a bad window token, so show()
        // does nothing in that case.
        if (activity.isFinishing()) {
            return;
        }
        // x is always 0. With gravity CENTER and an offsetY of 100, the popup appears 100 px below
        // the centre.
        showAtLocation(activity.getWindow().getDecorView(), gravity, 0, offsetY);
    }

    public static class Builder {
        private final Activity activity;
        private final View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;

        Builder(Activity activity, View contentView) {
            this.activity = activity;
            this.contentView = contentView;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow window = new CommonPopupWindow(activity, contentView, width, height);
            // gravity is a private field of the outer class, which the nested Builder can reach.
            // It is set after construction because the constructor has no gravity parameter.
            window.gravity = gravity;
            return window;
        }
    }
}
