/*
 * A count badge: a white-text TextView on a red rounded background. setBadgeCount shows the
 * number, caps it at "99+", and can hide the view when the count is zero or less.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 圆角红底白字的数字角标，超过99显示“99+”
 */
public class MaterialBadgeTextView extends AppCompatTextView {

    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F35B4F"));
        // A 100dp radius is larger than half the badge height, so both ends come out fully round.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * @param count       数量
     * @param goneWhenZero 数量为0（或负数）时是否隐藏
     */
    public void setBadgeCount(int count, boolean goneWhenZero) {
        if (count <= 0 && goneWhenZero) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // When the view is not hidden, negative counts show as "0". 150 shows "99+" and 99 shows
        // "99".
        setText(count > 99 ? "99+" : String.valueOf(Math.max(count, 0)));
    }
}
