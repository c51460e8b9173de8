/*
 * A clickable view that flips a boolean on each click and draws it as a pill-shaped track with a
 * white knob, at the right end when on and the left end when off. Each state or color change calls
 * invalidate, so onDraw reads checked and enableColor fresh on the next frame.
 */
package com.talritix.basiclib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关，打开时底色为 enableColor
 */
public class SwitchToggleButton extends View {

    private boolean checked;
    private int enableColor = Color.parseColor("#4CD964");
    private final int disableColor = Color.parseColor("#E5E5E5");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchToggleButton(Context context) {
        this(context, null);
    }

    public SwitchToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through setChecked so that a click also triggers a redraw.
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setEnableColor(int color) {
        this.enableColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Default size is 50×30 dp, e.g. 150×90 px at density 3. resolveSize lets an EXACTLY spec
        // win and caps the default at an AT_MOST spec.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The corner radius is half the content height, so the track ends are semicircles whatever
        // the width.
        float r = h / 2f;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        paint.setColor(checked ? enableColor : disableColor);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The knob center sits one radius in from the chosen end, so the knob fits inside the
        // rounded end.
        float cx = checked ? rect.right - r : rect.left + r;
        // Knob radius is 2 dp smaller than the track's end radius, leaving a ring of track color
        // around it.
        canvas.drawCircle(cx, rect.centerY(), r - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
