/*
 * Text view that asks the platform for inter-word justification on Android 8.0 and later. On older
 * versions it leaves normal text layout unchanged.
 */
package com.talritix.basiclib.custumview;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * 两端对齐的TextView（Android 8.0及以上由系统排版对齐，低版本按普通左对齐显示）
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        this(context, null);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        // Passes the theme's `textViewStyle` as the default style attribute, so styling matches a
        // plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // `setJustificationMode` exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
