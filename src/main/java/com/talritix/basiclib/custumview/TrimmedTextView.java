/*
 * Text view that, when its spanned text is too wide for one line, shortens only the part marked
 * with an `EllipsizeRange` span and keeps the rest whole. `setText` records the caller's full
 * text. `onMeasure` measures normally, computes a trimmed copy from that full text for the
 * available width, and re-measures if the copy differs from what is shown. Plain, unspanned text
 * is never trimmed.
 */
package com.talritix.basiclib.custumview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 单行显示不下时只截短用 EllipsizeRange 标记的那一段文字（加“…”），其余文字完整显示。
 * 用法：text.setSpan(EllipsizeRange.ELLIPSIS_AT_END, start, end, flags)
 */
public class TrimmedTextView extends AppCompatTextView {

    /**
     * 标记可截短的范围，以及从哪一端截
     */
    public enum EllipsizeRange {
        ELLIPSIS_AT_START, ELLIPSIS_AT_END
    }

    /**
     * Untrimmed text, so each measure pass trims from the original and a wider view can restore
     * more characters.
     */
    private CharSequence fullText;
    /**
     * Set while `onMeasure` applies trimmed text, so `setText` does not overwrite `fullText` with
     * the shortened copy.
     */
    private boolean trimming;

    public TrimmedTextView(Context context) {
        super(context);
    }

    public TrimmedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrimmedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!trimming) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width left for text after compound padding, including any drawables.
        int available = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available <= 0 || !(fullText instanceof Spanned)) {
            return;
        }
        CharSequence trimmed = trim((Spanned) fullText, available);
        // Text is set only when the result differs, so a measure pass does not keep changing text
        // and requesting layout.
        if (!TextUtils.equals(trimmed, getText())) {
            trimming = true;
            setText(trimmed);
            trimming = false;
            // Measured again so the size reflects the trimmed text.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private CharSequence trim(Spanned text, int available) {
        float fullWidth = getPaint().measureText(text, 0, text.length());
        if (fullWidth <= available) {
            return text;
        }
        EllipsizeRange[] ranges = text.getSpans(0, text.length(), EllipsizeRange.class);
        if (ranges.length == 0) {
            return text;
        }
        // Only the first marked range is shortened. Other ranges are ignored.
        EllipsizeRange range = ranges[0];
        int start = text.getSpanStart(range);
        int end = text.getSpanEnd(range);
        CharSequence part = text.subSequence(start, end);
        // `rest` is the width outside the range and `room` is what is left for the range. For
        // example, available 300, full width 420 and range width 200 give rest 220 and room 80.
        float rest = fullWidth - getPaint().measureText(text, start, end);
        float room = available - rest;
        // When the text outside the range already fills the line, the range is removed entirely
        // instead of being ellipsized.
        CharSequence shortPart = room <= 0 ? "" : TextUtils.ellipsize(part, getPaint(), room,
                range == EllipsizeRange.ELLIPSIS_AT_START ? TextUtils.TruncateAt.START : TextUtils.TruncateAt.END);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // Spans outside the range keep their positions relative to the surrounding text after the
        // replacement.
        sb.replace(start, end, shortPart);
        return sb;
    }
}
