/*
 * Fills a half-oval sector sized to the view, in a color and start angle read from styled
 * attributes, with the oval centred on the right edge for a positive angle and on the left edge
 * otherwise.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.talritix.shanglvwuyou.R;

public class SemicircleView extends View {
    private int color = Color.parseColor("#7643b8");
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF(0, 0, 0, 0);
    private int angle;

    public SemicircleView(Context context) {
        super(context, null);
    }

    public SemicircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemicircleView);
        // Without attribute values, color falls back to R.color.color_app_blue_light and angle to
        // 180.
        color = typedArray.getColor(1, ContextCompat.getColor(context, R.color.color_app_blue_light));
        angle = typedArray.getInt(0, 180);
        typedArray.recycle();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (angle > 0) {
            // Example: angle 90 sweeps clockwise from bottom through left to top, so the left half
            // of an oval spanning 0..2w fills the view.
            oval.set(0, 0, getWidth()*2, getHeight());
        } else {
            // Example: angle -90 sweeps from top through right to bottom, so the right half of an
            // oval spanning -w..w fills the view.
            oval.set(-getWidth(), 0, getWidth(), getHeight());
        }
        canvas.drawArc(oval, angle, 180, true, paint);
    }
}
