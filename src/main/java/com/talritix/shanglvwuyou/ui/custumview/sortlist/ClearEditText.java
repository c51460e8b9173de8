/*
 * Each of the three constructors only passes its arguments to the matching parent constructor, so
 * the widget behaves exactly like its parent, and XML inflation uses the (Context, AttributeSet)
 * form.
 */
package com.talritix.shanglvwuyou.ui.custumview.sortlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带清除按钮的输入框，即 basiclib 的 ClearEditText（布局和代码沿用此包名）
 */
public class ClearEditText extends com.talritix.basiclib.view.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
