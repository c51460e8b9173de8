/*
 * Shows an image through one image matrix built from two parts: baseMatrix fits the drawable,
 * centered, into the padded view size, and suppMatrix holds the user's zoom and pan on top of it.
 * Pinch, drag and double tap edit only suppMatrix, and applyMatrix multiplies the two into
 * drawMatrix and hands that to the view. A new drawable or a frame change calls resetMatrix, which
 * drops any zoom. The scale read from suppMatrix is relative to the fitted size, so 1 means
 * fitted.
 */
package com.talritix.basiclib.view.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放查看的图片：双指缩放（1-4倍）、放大后拖动、双击在原始大小和2倍之间切换
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound for suppMatrix's scale, relative to the fitted size.
     */
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes to super directly because this class's setScaleType ignores calls; only the matrix
        // scale type makes setImageMatrix take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // Pinching to 1x or below snaps back to the fitted view instead of shrinking.
                // Example for the upper cap: scale 3.5 with factor 1.3 would give 4.55, so factor
                // becomes 4 / 3.5 ≈ 1.143 and lands exactly on 4.
                if (scale * factor <= 1f) {
                    suppMatrix.reset();
                    applyMatrix();
                    return true;
                } else if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging pans only while zoomed in; at fitted size it returns false and the
                // image stays put.
                if (currentScale() > 1f) {
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: when zoomed in it resets to fitted, otherwise it doubles the size
                // around the tapped point.
                if (currentScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // 始终用矩阵显示
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor can call setImageDrawable before this class's final fields are
        // assigned, so suppMatrix may still be null here.
        if (suppMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A frame change alters the space available, so the fit is recomputed and the user's zoom
        // is cleared.
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    /**
     * Only MSCALE_X is read; every zoom here is uniform and translation leaves scale alone, so X
     * stands for both axes.
     */
    private float currentScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * 图片按比例完整显示在中间
     */
    private void resetMatrix() {
        Drawable d = getDrawable();
        suppMatrix.reset();
        baseMatrix.reset();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable or no usable size, both matrices stay identity and the image draws
        // untransformed.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, vw, vh);
        // CENTER keeps the aspect ratio and fits the whole image; e.g. a 400x200 image in a
        // 300x300 area scales by 0.75 to 300x150 and is moved down 75 px.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void applyMatrix() {
        // Base first, then zoom post-concatenated, so the pinch and tap focus points are in view
        // coordinates.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, asks the parent not to take the drag for its own scrolling.
        if (currentScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always consumes the event so both detectors see the whole gesture from its first touch.
        return true;
    }
}
