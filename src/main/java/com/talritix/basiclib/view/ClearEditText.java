/*
 * EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties the field when that icon is tapped. Focus changes (onFocusChange) and text
 * changes (onTextChanged) both drive setClearIconVisible. setMaxLength installs a LengthFilter
 * that can show a tip when input is cut short.
 */
package com.talritix.basiclib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空；可限制最大长度
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    /**
     * Mirrors the focus state set in onFocusChange; onTextChanged reads it so that text changes
     * without focus leave the icon alone.
     */
    private boolean hasFocus;
    /**
     * Caller's focus listener, invoked after the internal handling.
     */
    private OnFocusChangeListener outFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A right drawable set in XML becomes the clear icon; otherwise the system clear-cancel
        // icon is used.
        Drawable right = getCompoundDrawables()[2];
        setClearDrawable(right != null ? right
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel));
        // super is called directly because the overridden setOnFocusChangeListener only stores an
        // outside listener; this keeps the internal handler registered.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 设置清除图标
     */
    public void setClearDrawable(Drawable drawable) {
        clearDrawable = drawable;
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so a square of 1.2
            // times the text size is set: 42px text gives 50px.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // hasFocus is false during construction, so the icon starts hidden.
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    /**
     * 最多输入max个字符
     */
    public void setMax(int max) {
        setMaxLength(max);
    }

    public void setMaxLength(int max) {
        setMaxLength(max, null, false);
    }

    /**
     * 最多输入max个字符，超出时（showTip为true）提示tip
     */
    public void setMaxLength(final int max, final String tip, final boolean showTip) {
        // setFilters replaces any filters set earlier, including InputFilterUtils ones. Example:
        // with max 5 and text abcd, typing xy makes LengthFilter return x, which is non-null, so
        // the tip appears.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null && showTip && tip != null) {
                    Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
                }
                return result;
            }
        }});
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        outFocusChangeListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the strip between the total right padding, which includes the
            // drawable, and the plain right padding, which is the icon's column.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The event still reaches super, so normal focus and cursor handling run after the text is
        // cleared.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outFocusChangeListener != null) {
            outFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
