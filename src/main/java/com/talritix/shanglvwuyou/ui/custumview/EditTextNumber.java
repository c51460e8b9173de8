/*
 * An edit text that hands its whole current text to a registered callback on every change. Only
 * the two- and three-argument constructors attach the watcher, through initSet and then initUI, so
 * the one-argument constructor never calls back. A listener must be set with setOnSizeListener
 * before the first text change, because onTextChanged invokes it directly.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

public class EditTextNumber extends AppCompatEditText {
    public EditTextNumber(Context context) {
        super(context);

    }

    public EditTextNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSet(context, attrs);
    }

    public EditTextNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSet(context, attrs);
    }

    private void initSet(Context context, AttributeSet attrs) {

        initUI();
    }

    /**
     * Single callback slot; a later setOnSizeListener call replaces the earlier listener.
     */
    private onInputSizeListener onSizeListener;

    private void initUI() {
        EditTextNumber.this.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {


            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                Log.i("gw", "count:" + s.length());
                // Passes the full text after the edit, not only the changed range, so typing "12"
                // after "3" reports "312".
                onSizeListener.onCallBack(s);
            }
        });
    }

    public interface onInputSizeListener {
        void onCallBack(CharSequence s);
    }

    public void setOnSizeListener(onInputSizeListener onSizeListener) {
        this.onSizeListener = onSizeListener;
    }
}
