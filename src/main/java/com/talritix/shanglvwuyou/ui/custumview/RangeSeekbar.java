/*
 * A horizontal two-thumb range picker over a fixed row of 22 marks. Indexes 0 to 20 carry the
 * values 0 to 1000 in steps of 50, and index 21 reads "不限". A touch picks the thumb nearest the
 * finger, maps the finger's x to the nearest mark, and moves that thumb through setLeftSelection
 * or setRightSelection. Those setters clamp to the mark range, report changes to the listener and
 * redraw. xOf and indexOf convert between mark index and x over a track inset by padding and the
 * thumb radius.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双游标的区间选择条：刻度为 0..markCount-1（默认22个刻度，对应价格 0,50,…,1000,不限），
 * 左右游标都停在刻度上，拖动时左游标始终小于右游标；游标变化时回调OnCursorChangeListener
 */
public class RangeSeekbar extends View {

    public interface OnCursorChangeListener {
        void onLeftCursorChanged(int location, String textMark);

        void onRightCursorChanged(int location, String textMark);
    }

    /**
     * One label per mark. Its length sets the mark count used by xOf, indexOf and the clamping.
     */
    private String[] markTexts;
    private int leftIndex;
    /**
     * Starts at the last mark, so the initial range covers the whole bar.
     */
    private int rightIndex;
    private OnCursorChangeListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    //正在拖动的游标：0无 1左 2右
    private int dragging;

    public RangeSeekbar(Context context) {
        this(context, null);
    }

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        markTexts = new String[22];
        for (int i = 0; i < 21; i++) {
            markTexts[i] = String.valueOf(i * 50);
        }
        markTexts[21] = "不限";
        rightIndex = markTexts.length - 1;
        linePaint.setStrokeWidth(3 * density);
        cursorPaint.setColor(Color.WHITE);
    }

    public void setOnCursorChangeListener(OnCursorChangeListener listener) {
        this.listener = listener;
    }

    public int getLeftCursorIndex() {
        return leftIndex;
    }

    public int getRightCursorIndex() {
        return rightIndex;
    }

    public void setLeftSelection(int index) {
        // This setter only clamps to the mark range and does not compare with rightIndex. Only
        // touch dragging keeps left below right.
        index = Math.max(0, Math.min(index, markTexts.length - 1));
        // The listener is called only when the index actually changes, but the view redraws either
        // way.
        if (index != leftIndex) {
            leftIndex = index;
            if (listener != null) {
                listener.onLeftCursorChanged(leftIndex, markTexts[leftIndex]);
            }
        }
        invalidate();
    }

    public void setRightSelection(int index) {
        index = Math.max(0, Math.min(index, markTexts.length - 1));
        if (index != rightIndex) {
            rightIndex = index;
            if (listener != null) {
                listener.onRightCursorChanged(rightIndex, markTexts[rightIndex]);
            }
        }
        invalidate();
    }

    private float radius() {
        // The thumb radius, 10dp. It is also how far the first and last marks sit in from the
        // padding edges, so the thumbs are drawn whole.
        return 10 * density;
    }

    private float xOf(int index) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        // Marks are evenly spaced. With start 20 and end 230 over 21 gaps, index 7 sits at 20 +
        // 210*7/21 = 90.
        return start + (end - start) * index / (markTexts.length - 1);
    }

    private int indexOf(float x) {
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        // A track with no length, as before layout, maps every x to mark 0.
        if (end <= start) {
            return 0;
        }
        // Rounds to the nearest mark: with start 20 and end 230, x = 97 gives 77/210*21 = 7.7, so
        // mark 8. Touches beyond the track give indexes outside 0 to 21, which the setters clamp.
        return Math.round((x - start) / (end - start) * (markTexts.length - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb diameter plus vertical padding plus 4dp. The width takes
        // whatever the parent allows.
        int height = (int) (radius() * 2 + getPaddingTop() + getPaddingBottom() + 4 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // The full grey track is drawn first, then the blue selected stretch between the thumbs on
        // top of it.
        canvas.drawLine(xOf(0), cy, xOf(markTexts.length - 1), cy, linePaint);
        linePaint.setColor(Color.parseColor("#2D8CF0"));
        canvas.drawLine(xOf(leftIndex), cy, xOf(rightIndex), cy, linePaint);
        // Each thumb is a white filled circle with a blue outline, drawn after the lines so it
        // covers them.
        for (int index : new int[]{leftIndex, rightIndex}) {
            cursorPaint.setStyle(Paint.Style.FILL);
            cursorPaint.setColor(Color.WHITE);
            canvas.drawCircle(xOf(index), cy, radius(), cursorPaint);
            cursorPaint.setStyle(Paint.Style.STROKE);
            cursorPaint.setColor(Color.parseColor("#2D8CF0"));
            canvas.drawCircle(xOf(index), cy, radius(), cursorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(event.getX() - xOf(leftIndex));
                float dr = Math.abs(event.getX() - xOf(rightIndex));
                // Ties go to the left thumb, so when both thumbs sit on one mark the left one is
                // dragged.
                dragging = dl <= dr ? 1 : 2;
                // Stops a parent such as a scroll view from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int index = indexOf(event.getX());
                // 拖动时左游标不越过右游标，右游标不越过左游标
                if (dragging == 1) {
                    // The left thumb stops one mark before the right one. For example, with the
                    // right thumb at 10 and the finger at mark 12, the left thumb goes to 9. The
                    // right thumb stops one mark past the left one in the same way.
                    setLeftSelection(Math.min(index, rightIndex - 1));
                } else if (dragging == 2) {
                    setRightSelection(Math.max(index, leftIndex + 1));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dragging = 0;
                }
                return true;
            // Any other action, such as cancel, ends the drag without moving a thumb.
            default:
                dragging = 0;
                return true;
        }
    }
}
