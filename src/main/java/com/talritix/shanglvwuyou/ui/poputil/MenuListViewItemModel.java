/*
 * Holds the display data for one menu-list row: an icon resource id, left and right titles and
 * contents as plain Strings or styled SpannableStringBuilders, a red-dot count, button labels, a
 * right-image flag, a selected flag and a left title color. The click target is either an
 * OnSubClickListener or an Activity class, and every constructor except the no-argument one sets
 * exactly one of them. Several constructors chain through this(...) from a three-argument base,
 * one for each target type, and add contentLeft, count, btnText or showRightImg. A plain string
 * and its styled variant are separate fields, and setting one never changes the other.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;

/**
 * 列表的每一项实体
 */
public class MenuListViewItemModel {
    /*
     * 左边从上到下
     * 图片：image
     * 名称：titleLeft
     * 内容：contentLeft
     * 消息按钮：count
     * 功能按钮：buttonText */
    private int image = 0;// 图片
    private String titleLeft;// 左边主标题
    private SpannableStringBuilder titleLeftStyle;// 左边主标题自定义样式
    private String contentLeft;// 左边副标题
    private SpannableStringBuilder contentLeftStyle;// 左边副标题自定义样式
    private int count = 0;// 右边消息红点
    private String buttonText;// 界面跳转时候的按钮
    /**
     * Every constructor that takes a button label writes it here, including the one whose
     * parameter is named buttonText, so getBtnText returns it.
     */
    private String btnText;// 设置按钮的文字
    private String titleRight;// 第二条数据的时候右边的标题
    private String contentRight;// 第二条数据的时候右边的内容
    private SpannableStringBuilder titleRightStyle;// 右边主标题自定义样式
    private SpannableStringBuilder contentRightStyle;// 右边副标题自定义样式
    /**
     * Activity class used as the click target when no listener is given; no constructor sets both
     * this and listener, though the setters can.
     */
    private Class<? extends Activity> clz;
    private OnSubClickListener listener;
    private boolean showRightImg = false;
    /**
     * Starts false and is written only through setSelected, because no constructor takes it.
     */
    private boolean selected;
    /**
     * Stays 0 unless the constructor that takes a color is used, and no setter exists for it.
     */
    private int titleLeftColor;// 左边主标题的颜色

    /**
     * Leaves image and count at 0, both booleans false and every reference null, so callers must
     * fill the item through the setters.
     */
    public MenuListViewItemModel() {
    }

    /**
     * 构造函数
     *
     * @param image        头像ID
     * @param titleLeft    左侧标题
     * @param contentLeft  左侧内容
     * @param count        红点数量
     * @param btnText      自定义按钮内容
     * @param showRightImg 右侧是否显示图片
     * @param listener     点击事件
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, int count, String btnText, boolean showRightImg, OnSubClickListener listener) {
        // The right-side fields, the styled variants other than none, and clz all stay null here.
        this.image = image;
        this.titleLeft = titleLeft;
        this.contentLeft = contentLeft;
        this.count = count;
        this.btnText = btnText;
        this.showRightImg = showRightImg;
        this.listener = listener;
    }

    /**
     * 构造函数
     *
     * @param image        头像ID
     * @param titleLeft    左侧标题
     * @param contentLeft  左侧内容
     * @param titleRight   右侧标题
     * @param contentRight 右侧内容
     * @param clz          点击跳转页面
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, String titleRight, String contentRight, Class<? extends Activity> clz) {
        // The right side is given as plain strings, so titleRightStyle and contentRightStyle stay
        // null.
        this.image = image;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.contentLeft = contentLeft;
        this.contentRight = contentRight;
        this.clz = clz;
    }

    /**
     * 构造函数
     *
     * @param image           头像ID
     * @param titleLeft       左侧标题
     * @param contentLeft     左侧内容
     * @param titleRightStyle 右边标题（自定义样式）
     * @param contentRight    右边内容
     * @param clz             点击跳转页面
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, SpannableStringBuilder titleRightStyle, String contentRight, Class<? extends Activity> clz) {
        // The right title is given only in styled form, so titleRight stays null while
        // contentRight is plain.
        this.image = image;
        this.titleLeft = titleLeft;
        this.titleRightStyle = titleRightStyle;
        this.contentLeft = contentLeft;
        this.contentRight = contentRight;
        this.clz = clz;
    }

    /**
     * 构造函数
     *
     * @param image             头像ID
     * @param titleLeft         左侧标题
     * @param contentLeft       左侧内容
     * @param titleRight        右边标题
     * @param contentRightStyle 右边内容（自定义样式）
     * @param clz               点击跳转页面
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, @NonNull String titleRight, SpannableStringBuilder contentRightStyle, Class<? extends Activity> clz) {
        // This mirrors the previous constructor: the title is plain and the content is styled, so
        // contentRight stays null.
        this.image = image;
        this.titleLeft = titleLeft;
        this.contentRightStyle = contentRightStyle;
        this.titleRight = titleRight;
        this.contentLeft = contentLeft;
        this.clz = clz;
    }

    /**
     * 构造函数
     *
     * @param image        头像ID
     * @param titleLeft    左侧标题
     * @param contentLeft  左侧内容
     * @param titleRight   右边标题
     * @param contentRight 右边内容
     * @param listener     点击事件
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft,
                                 @NonNull String titleRight, String contentRight, OnSubClickListener listener) {
        // Delegates to the (image, titleLeft, contentLeft, listener) constructor, which itself
        // chains to the three-argument listener base, and then adds the plain right-side strings.
        this(image, titleLeft, contentLeft, listener);
        this.titleRight = titleRight;
        this.contentRight = contentRight;
    }

    /**
     * 构造函数
     *
     * @param image             头像ID
     * @param titleLeft         左侧标题
     * @param contentLeft       左侧内容
     * @param titleRightStyle   右边标题（自定义样式）
     * @param contentRight      右边内容
     * @param listener 点击事件
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, SpannableStringBuilder titleRightStyle, @NonNull String contentRight, OnSubClickListener listener) {
        // Listener counterpart of the styled-right-title constructor; it sets its fields directly
        // instead of chaining.
        this.image = image;
        this.titleLeft = titleLeft;
        this.titleRightStyle = titleRightStyle;
        this.contentLeft = contentLeft;
        this.contentRight = contentRight;
        this.listener = listener;
    }

    /**
     * 构造函数
     *
     * @param image             头像ID
     * @param titleLeft         左侧标题
     * @param contentLeft       左侧内容
     * @param titleRight        右边标题
     * @param contentRightStyle 右边内容（自定义样式）
     * @param listener          点击事件
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, String titleRight
            , SpannableStringBuilder contentRightStyle, OnSubClickListener listener) {
        this.image = image;
        this.titleLeft = titleLeft;
        this.contentRightStyle = contentRightStyle;
        this.titleRight = titleRight;
        this.contentLeft = contentLeft;
        this.listener = listener;
    }

    /**
     * 构造函数
     *
     * @param image          图标
     * @param titleLeft      左侧标题
     * @param contentLeftStyle  左侧内容（自定义样式）
     * @param count         左侧消息红点数量
     * @param buttonText    功能按钮
     * @param showRightImg  右侧是否显示图片
     * @param listener      点击事件
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull SpannableStringBuilder contentLeftStyle,
                                 int count, String buttonText, boolean showRightImg, OnSubClickListener listener) {
        // The buttonText argument is stored in btnText, so getBtnText returns it while
        // getButtonText still returns null.
        this.image = image;
        this.titleLeft = titleLeft;
        this.contentLeftStyle = contentLeftStyle;
        this.count = count;
        this.btnText = buttonText;
        this.showRightImg = showRightImg;
        this.listener = listener;
    }

    /**
     * 构造函数
     *
     * @param image          图标
     * @param titleLeft      左侧标题
     * @param contentLeftStyle  左侧内容（自定义样式）
     * @param count         左侧消息红点数量
     * @param buttonText    功能按钮
     * @param showRightImg  右侧是否显示图片
     * @param clz      点击跳转页面
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull SpannableStringBuilder contentLeftStyle,
                                 int count, String buttonText, boolean showRightImg, Class<? extends Activity> clz) {
        // Same as the previous constructor, but with an Activity class as target, so listener
        // stays null.
        this.image = image;
        this.titleLeft = titleLeft;
        this.contentLeftStyle = contentLeftStyle;
        this.count = count;
        this.btnText = buttonText;
        this.showRightImg = showRightImg;
        this.clz = clz;
    }

    /**
     * Base of the listener chain, which the contentLeft, count, btnText and showRightImg listener
     * overloads reach through this(...).
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, OnSubClickListener listener) {
        this.image = image;
        this.titleLeft = titleLeft;
        this.listener = listener;
    }

    /**
     *
     * @param image 图标
     * @param titleLeft 标题
     * @param listener 点击事件
     * @param titleLeftColor 标题的颜色
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, OnSubClickListener listener,int titleLeftColor) {
        // The only constructor that assigns titleLeftColor.
        this.image = image;
        this.titleLeft = titleLeft;
        this.listener = listener;
        this.titleLeftColor=titleLeftColor;
    }


    /**
     * Base of the clz chain, used in the same way by the Activity-class overloads below.
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, Class<? extends Activity> clz) {
        this.image = image;
        this.titleLeft = titleLeft;
        this.clz = clz;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft,
                                 Class<? extends Activity> clz) {
        // this(...) must come first, so contentLeft is assigned after the base has set image,
        // titleLeft and clz.
        this(image, titleLeft, clz);
        this.contentLeft = contentLeft;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft,
                                 OnSubClickListener listener) {
        this(image, titleLeft, listener);
        this.contentLeft = contentLeft;
    }

    /**
     * The count, btnText and showRightImg overloads differ only in the fourth argument's type
     * (int, String, boolean), and that type selects the overload at compile time.
     */
    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, int count,
                                 Class<? extends Activity> clz) {
        // Example: new MenuListViewItemModel(id, "A", "B", 3, SomeActivity.class) sets image,
        // titleLeft and clz in the base, then contentLeft "B", then count 3.
        this(image, titleLeft, contentLeft, clz);
        this.count = count;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, int count,
                                 OnSubClickListener listener) {
        this(image, titleLeft, contentLeft, listener);
        this.count = count;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, String btnText,
                                 Class<? extends Activity> clz) {
        this(image, titleLeft, contentLeft, clz);
        this.btnText = btnText;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, String btnText,
                                 OnSubClickListener listener) {
        this(image, titleLeft, contentLeft, listener);
        this.btnText = btnText;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, boolean showRightImg,
                                 Class<? extends Activity> clz) {
        this(image, titleLeft, contentLeft, clz);
        this.showRightImg = showRightImg;
    }

    public MenuListViewItemModel(int image, @NonNull String titleLeft, @NonNull String contentLeft, boolean showRightImg,
                                 OnSubClickListener listener) {
        this(image, titleLeft, contentLeft, listener);
        this.showRightImg = showRightImg;
    }

    /**
     * The styled getters and setters touch only the SpannableStringBuilder fields; the matching
     * plain-string fields keep their values.
     */
    public SpannableStringBuilder getTitleLeftStyle() {
        return titleLeftStyle;
    }

    public void setTitleLeftStyle(SpannableStringBuilder titleLeftStyle) {
        this.titleLeftStyle = titleLeftStyle;
    }

    public SpannableStringBuilder getContentLeftStyle() {
        return contentLeftStyle;
    }

    public void setContentLeftStyle(SpannableStringBuilder contentLeftStyle) {
        this.contentLeftStyle = contentLeftStyle;
    }

    public SpannableStringBuilder getTitleRightStyle() {
        return titleRightStyle;
    }

    public void setTitleRightStyle(SpannableStringBuilder titleRightStyle) {
        this.titleRightStyle = titleRightStyle;
    }

    public SpannableStringBuilder getContentRightStyle() {
        return contentRightStyle;
    }

    public void setContentRightStyle(SpannableStringBuilder contentRightStyle) {
        this.contentRightStyle = contentRightStyle;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public Class<? extends Activity> getClz() {
        return clz;
    }

    public void setClz(Class<? extends Activity> clz) {
        this.clz = clz;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public OnSubClickListener getListener() {
        return listener;
    }

    public void setListener(OnSubClickListener listener) {
        this.listener = listener;
    }

    /**
     * The plain-text accessors use Left/Right names (getLeftTitle, getRightContent and so on)
     * rather than the field names titleLeft, contentRight and the rest.
     */
    public String getLeftTitle() {
        return titleLeft;
    }

    public void setLeftTitle(String title) {
        this.titleLeft = title;
    }

    public String getLeftContent() {
        return contentLeft;
    }

    public void setLeftContent(String content) {
        this.contentLeft = content;
    }

    public boolean isShowRightImg() {
        return showRightImg;
    }

    public void setShowRightImg(boolean showRightImg) {
        this.showRightImg = showRightImg;
    }

    public String getRightContent() {
        return contentRight;
    }

    public void setRightContent(String contentRight) {
        this.contentRight = contentRight;
    }

    public String getRightTitle() {
        return titleRight;
    }

    public void setRightTitle(String titleRight) {
        this.titleRight = titleRight;
    }

    /**
     * Reads buttonText, which only setButtonText writes, because every constructor stores its
     * button label in btnText instead.
     */
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Callback with no arguments, held in listener as the alternative to opening an Activity
     * class.
     */
    public interface OnSubClickListener {
        void onClick();
    }

    /**
     * Returns 0 for items built by any constructor other than the one that takes a color.
     */
    public int getTitleLeftColor() {
        return titleLeftColor;
    }
}
