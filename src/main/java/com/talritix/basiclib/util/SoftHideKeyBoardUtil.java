/*
 * Resizes an activity's content view while the soft keyboard is open. A global layout listener
 * compares the window's visible frame with the root view height and shrinks the content child to
 * the visible area, then restores the child's first-seen height when the keyboard closes.
 * assistActivity must be called after setContentView, because the constructor takes the first
 * child of android.R.id.content.
 */
package com.talritix.basiclib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下软键盘弹出时调整内容区高度，避免输入框被键盘遮挡
 */
public class SoftHideKeyBoardUtil {

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Starts at 0, so the first layout pass always goes through the resize branch.
     */
    private int usableHeightPrevious;
    private int contentHeight;
    private boolean isFirst = true;
    private final int statusBarHeight;

    public static void assistActivity(Activity activity) {
        // The instance stays reachable through the listener it registers, and nothing removes that
        // listener.
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirst) {
                    // The first measured height is kept as the no-keyboard height, which is
                    // restored when the keyboard hides.
                    contentHeight = childOfContent.getHeight();
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height counts as an open keyboard. Example:
            // root 1920 and visible 1000 give a gap of 920 > 480, so the height becomes 1000 plus
            // the status bar, e.g. 1072 with 72.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                // 键盘收起
                frameLayoutParams.height = contentHeight;
            }
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }
}
