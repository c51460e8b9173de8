/*
 * Draws a row of count filled dots in which the two end dots slide outward and back while the
 * inner dots stay still. A ValueAnimator started in the constructor sweeps animValue between
 * -maxInterval and maxInterval forever, and each update redraws the view. The measured width
 * reserves maxInterval on each side for that travel. Detaching cancels the animator and records
 * whether it was running, and reattaching resumes it only in that case.
 */
package com.talritix.basiclib.custumview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.talritix.basiclib.R;
import com.talritix.basiclib.util.ScreenUtils;

/**
 * 圆点加载动画
 */

public class CircleLoadingView extends View {
    // view的个数
    private int count;
    // view的大小
    private float size;
    // view的颜色
    private int color;
    // view之间的间隔
    private float viewInterval;
    // 动画起始位置的间隔
    private float maxInterval;
    // view的x坐标轴动画移动方向
    private int startDirection;

    /**
     * Built with no bits to clear and the anti-alias and bitmap-filter bits to set, so every
     * circle is drawn smoothed although paint itself has no flags.
     */
    private PaintFlagsDrawFilter paintFlags;
    private Paint paint;
    private ValueAnimator progressAnimator;
    private float animValue;
    // 从窗口移除时动画是否在运行，重新附加时据此恢复
    private boolean resumeOnAttach;
    public CircleLoadingView(Context context) {
        this(context, null);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleLoadingView);
        count = a.getInteger(R.styleable.CircleLoadingView_view_count, 5);
        size = a.getDimension(R.styleable.CircleLoadingView_view_size, ScreenUtils.dpToPx(getResources(), 5));
        color = a.getColor(R.styleable.CircleLoadingView_view_color, Color.parseColor("#c1c1c1"));
        maxInterval = a.getDimension(R.styleable.CircleLoadingView_view_maxInterval, ScreenUtils.dpToPx(getResources(),15));
        viewInterval = a.getDimension(R.styleable.CircleLoadingView_view_interval, 0);
        startDirection = a.getInteger(R.styleable.CircleLoadingView_view_startDirection,1);
        a.recycle();
        // 抵消文本Paint的抗锯齿，脏边
        paintFlags = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG);
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        setAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // size is a radius, so each dot spans 2*size. With count 5, size 5, maxInterval 15,
        // viewInterval 0 and no padding, the width is 50 + 30 + 0 = 80 and the height is 10. The
        // parent's measure spec does not limit these values.
        int widthLodingFirst =  (int) ((size*2*count)+(maxInterval * 2)+(viewInterval*(count - 1))+getPaddingLeft()+getPaddingRight());
        int heightLoading = (int) (getPaddingTop() + getPaddingBottom() + size * 2);
        setMeasuredDimension(widthLodingFirst,heightLoading);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(paintFlags);
        float cy = getPaddingTop() + size;
        float cx;
        // Only the inner dots, indexes 1 to count-2, are drawn here. Dot i is centered (2i+1)*size
        // plus i gaps past the left travel margin; the two end dots are drawn below with the
        // animation offset.
        for (int i = 1; i< count - 1; i++) {
            cx = maxInterval + getPaddingLeft();
            canvas.drawCircle(cx + (i * 2 + 1) * size + (viewInterval * i), cy, size, paint);
        }
        // Only one end dot moves at a time. Below zero, the first dot shifts left by the absolute
        // value of animValue while the last stays put; otherwise the first stays put and the last
        // shifts right by animValue.
        if (animValue < 0) {
        canvas.drawCircle(getPaddingLeft() + size + maxInterval + animValue,cy,size,paint);
        canvas.drawCircle(maxInterval + getPaddingLeft() + (count * 2 - 1) * size + viewInterval * (count - 1),cy,size,paint);
    } else {
        canvas.drawCircle(maxInterval+ getPaddingLeft() + size,cy,size,paint);
        canvas.drawCircle(maxInterval + getPaddingLeft() + (count * 2 - 1) * size + viewInterval * (count - 1) + Math.abs(animValue), cy, size, paint);
    }
    }

    private void setAnimation() {
        // With REVERSE and INFINITE, one second runs from -maxInterval to maxInterval and the next
        // second runs back, so the two ends take turns moving.
        progressAnimator = ValueAnimator.ofFloat(-maxInterval, maxInterval);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setTarget(0);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animValue =(float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.start();
    }

    public boolean isAnimRunning(){
        return progressAnimator.isStarted() || progressAnimator.isRunning();
    }

    /**
     * After this call isAnimRunning is false, so a later detach and attach leaves the dots still.
     */
    public void stopAnim() {
        progressAnimator.cancel();
        progressAnimator.end();
    }

    public void startAnim() {
        progressAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            progressAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This must be read before cancel, or it would always be false.
        resumeOnAttach = isAnimRunning();
        progressAnimator.cancel();
        super.onDetachedFromWindow();
    }

}
