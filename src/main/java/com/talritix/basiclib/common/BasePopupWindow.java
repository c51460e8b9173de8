/*
 * Abstract base for a full-screen-width popup that lists items from the subclass adapter in a
 * MaxListView inside base_pop_layout. showAtLocation dims the window of the currently resumed
 * activity, animating alpha from 1 to 0.3 over 500 ms, and the dismiss listener animates it back
 * from 0.3 to 1. The subclass supplies the list contents through getAdapter, which init() calls
 * once from the constructor.
 */
package com.talritix.basiclib.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.basiclib.R;
import com.talritix.basiclib.custumview.MaxListView;
import com.talritix.basiclib.util.ActivityStack;
import com.talritix.basiclib.util.ScreenUtils;

/**
 * Popwindow的封装类
 */

public abstract class BasePopupWindow extends PopupWindow {
    private View rootView;
    private MaxListView listView;
    private Context mContext;


    public BasePopupWindow(Context context) {
        this(context, null);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes 0 as the default style resource; the other constructors chain here with null attrs
     * and a 0 style attribute.
     */
    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        mContext = context;
        // Because init() runs inside this constructor, getAdapter is called before any subclass
        // constructor body or field initializer has run, so subclass fields it reads are still at
        // their default values.
        init();
    }


    public void init() {
        setFocusable(true);
        // 设置背景色
        setBackgroundDrawable(new ColorDrawable());
        // 设置是否响应点击事件
        setTouchable(true);
        // 设置点击外部可消除
        setOutsideTouchable(true);
        // 设置窗口弹出动画
        setAnimationStyle(R.style.popwin_anim_style);
        //Inflate layout
        rootView = LayoutInflater.from(mContext).inflate(R.layout.base_pop_layout, null);
        setContentView(rootView);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Width is the full screen width and height wraps the content.
        setWidth(ScreenUtils.getScreenWidth(mContext));
        listView = (MaxListView) rootView.findViewById(R.id.lv_pop);
        // Passes 60% of the screen height, truncated to int, to setViewHeight; for example, a 1920
        // px screen gives 1152.
        listView.setViewHeight((int) (ScreenUtils.getScreenHeight(mContext) * 0.6));
        listView.setAdapter(getAdapter(mContext));
        // Reverses the show animation, from alpha 0.3 back to 1, whatever way the popup was
        // closed.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕亮度
                dimBackground(0.3f, 1f);
            }
        });
    }

    public MaxListView getListView() {
        return listView;
    }


    /**
     * Only makes tv_title visible; hideTitle works on the ly_title container instead.
     */
    public void setTitle(String title) {
        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void hideTitle() {
        rootView.findViewById(R.id.ly_title).setVisibility(View.GONE);
    }

    /**
     * Only this entry point dims the background; other PopupWindow show methods are not
     * overridden, but the dismiss listener still runs its brightening animation after them.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //popWindow出现时背景变暗
        dimBackground(1f, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /***
     * 设置屏幕亮度变
     */
    public void dimBackground(final float from, final float to) {
        //用属性动画，使背景亮度类似于渐变动画
        if ((ActivityStack.getInstance().getResumeActivity() != null)) {
            // Uses the window of the activity ActivityStack reports as resumed; when there is
            // none, no animation runs.
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    // On each frame the interpolated value is written as the window alpha, where 1
                    // is fully opaque and 0.3 leaves 30%.
                    params.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }
    }

    /***
     * 设置屏幕亮度变
     */
    public void dimBackground(final float from, final float to, int duration) {
        //用属性动画，使背景亮度类似于渐变动画
        if ((ActivityStack.getInstance().getResumeActivity() != null)) {
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(duration);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Called once from init() with the constructor's context; the returned adapter fills the popup
     * list.
     */
    protected abstract ListAdapter getAdapter(Context mContext);

}
