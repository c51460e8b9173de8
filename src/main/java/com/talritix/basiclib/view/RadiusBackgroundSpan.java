/*
 * Draws a span's text as a tag on a filled rounded rectangle inside ordinary text, with its own
 * text size, colors and spacing. getSize reserves room for the tag plus its left margin, and draw
 * paints the rectangle and then the text into that room. Both measure through tagPaint, so the
 * reserved width matches the drawn width.
 */
package com.talritix.basiclib.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景的标签文字（如名字后面的“待审批”）
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private final int textSize;   //标签文字大小(px)
    private final int radius;     //圆角半径(px)
    private final int paddingH;   //标签左右内边距(px)
    private final int offsetY;    //标签相对文字中线的上下偏移(px)，负数向上
    private final int marginLeft; //标签与前面文字的间距(px)
    private final int textColor;
    private final int bgColor;

    public RadiusBackgroundSpan(int textSize, int radius, int paddingH, int offsetY, int marginLeft,
                                int textColor, int bgColor) {
        this.textSize = textSize;
        this.radius = radius;
        this.paddingH = paddingH;
        this.offsetY = offsetY;
        this.marginLeft = marginLeft;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    /**
     * Works on a copy of the host paint, so changing size, color and style here never alters the
     * paint used for the surrounding text.
     */
    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (start >= end) {
            return 0;
        }
        // Reserved width is text width + 2 × paddingH + marginLeft; e.g. 40px of text with
        // paddingH 6 and marginLeft 8 gives 60. fm is left untouched, so line height comes from
        // the surrounding text.
        return (int) (tagPaint(paint).measureText(text, start, end) + paddingH * 2 + marginLeft);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        if (start >= end) {
            return;
        }
        Paint p = tagPaint(paint);
        float width = p.measureText(text, start, end) + paddingH * 2;
        Paint.FontMetrics fm = p.getFontMetrics();
        // Vertical padding adds only paddingH/2 to the font height, while the horizontal padding
        // adds paddingH on each side.
        float tagHeight = fm.descent - fm.ascent + paddingH / 2f;
        // Centers the tag on the middle of the line box, then shifts it by offsetY.
        float centerY = (top + bottom) / 2f + offsetY;
        RectF rect = new RectF(x + marginLeft, centerY - tagHeight / 2f, x + marginLeft + width, centerY + tagHeight / 2f);
        p.setColor(bgColor);
        p.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(textColor);
        // Puts the baseline where the glyphs' ascent-to-descent span is centered on centerY;
        // ascent is negative, so this lands below the center.
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, start, end, rect.left + paddingH, baseline, p);
    }
}
