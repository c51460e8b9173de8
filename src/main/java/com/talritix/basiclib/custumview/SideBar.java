/*
 * Vertical index bar that draws its labels (A–Z and '#' by default) in equal slices of its height
 * and maps touches to a label. While a finger is down it highlights the touched label, reports it
 * to the listener once per change, and shows it in an optional TextView. Lifting or cancelling the
 * touch clears the highlight and hides that TextView. Drawing and touch handling use the same
 * slice math, so labels and hit areas line up.
 */
package com.talritix.basiclib.custumview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条：按下/滑动时回调当前字母，并在设置的TextView里放大显示
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private String[] indexItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted label, or -1 when none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView textDialog;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        // Label size is 11 sp, converted to pixels for the current display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setIndexItems(String[] items) {
        // A new label set clears the highlight, because the old index may not match the new
        // labels.
        this.indexItems = items;
        choose = -1;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexItems == null || indexItems.length == 0) {
            return;
        }
        int width = getWidth();
        // Each label gets an equal slice. For example, a 540 px bar with 27 labels gives 20 px per
        // label.
        float singleHeight = getHeight() * 1f / indexItems.length;
        for (int i = 0; i < indexItems.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2D8CF0") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centres the label text horizontally in the bar.
            float x = width / 2f - paint.measureText(indexItems[i]) / 2f;
            // Offsetting by half of ascent plus descent puts the text's vertical centre on the
            // slice centre. For example, label 3 centres at y=70 with 20 px slices.
            float y = singleHeight * i + singleHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(indexItems[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (indexItems == null || indexItems.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // Same slice math as drawing. For example, y=250 on a 540 px bar with 27 labels gives
        // 12.5, truncated to 12, which is "M".
        int c = (int) (event.getY() / getHeight() * indexItems.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Fires only when the index changes, so sliding within one slice does not repeat
                // the callback. Indexes outside the label range are ignored.
                if (c != choose && c >= 0 && c < indexItems.length) {
                    choose = c;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(indexItems[c]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(indexItems[c]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returns true for every action so the bar keeps receiving the rest of the gesture.
        return true;
    }
}
