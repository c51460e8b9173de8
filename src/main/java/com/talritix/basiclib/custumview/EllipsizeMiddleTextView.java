/*
 * Shows text with its middle replaced by an ellipsis text when it would exceed the allowed lines
 * or height. Each onMeasure restores the full text from mOriginText and measures it. If the layout
 * overflows, adjustEllipsizeMiddleText cuts characters starting at the middle of the last line
 * that fits and displays start + ellipsis + end, leaving mOriginText unchanged. onDraw then paints
 * the displayed text line by line itself instead of calling TextView's drawing.
 */
package com.talritix.basiclib.custumview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talritix.basiclib.R;

public class EllipsizeMiddleTextView extends AppCompatTextView {
	private static final String DEFAULT_ELLIPSIZE_TEXT = "...";
	private boolean mIsExactlyMode;
	/**
	 * Measuring always starts from this full text, so an already shortened string is never cut a
	 * second time.
	 */
	private CharSequence mOriginText;

	/**
	 * While false, setText displays text without replacing mOriginText. onMeasure sets it back in
	 * finally, even when an exception occurs.
	 */
	private boolean mEnableUpdateOriginText = true;
	private int mMaxLines;
	private CharSequence mEllipsizeText;

	public EllipsizeMiddleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mOriginText = getText();
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeMiddleTextView);
		mEllipsizeText = ta.getText(R.styleable.EllipsizeMiddleTextView_ellipsize_text);
		if (mEllipsizeText == null) {
			mEllipsizeText = DEFAULT_ELLIPSIZE_TEXT;
		}
		ta.recycle();
	}

	public EllipsizeMiddleTextView(Context context) {
		this(context, null);
	}

	@Override
	public void setMaxLines(int linesCount) {
		// mMaxLines starts at 0, which isExceedMaxLine treats as no limit, so only a positive
		// value set here enables the line check.
		if (mMaxLines != linesCount) {
			super.setMaxLines(linesCount);
			mMaxLines = linesCount;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setText(mOriginText);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		try {
			int mode = MeasureSpec.getMode(widthMeasureSpec);
			mIsExactlyMode = mode == MeasureSpec.EXACTLY;

			Layout layout = getLayout();
			if (layout != null && (isExceedMaxLine(layout) || isOutOfBounds(layout))) {
				adjustEllipsizeMiddleText(layout);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			mEnableUpdateOriginText = true;
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (mEnableUpdateOriginText) {
			mOriginText = text;
		}
		super.setText(text, type);
		// In exact width mode a new measure pass is requested so the middle cut is redone for the
		// new text.
		if (mIsExactlyMode)
			requestLayout();
	}

	public void setText(CharSequence text, CharSequence textShowEllipsize,BufferType type) {
		if (mEnableUpdateOriginText) {
			// The stored original is text followed by textShowEllipsize, while only text is
			// displayed.
			mOriginText = text.toString()+textShowEllipsize.toString();
		}
		super.setText(text, type);
		if (mIsExactlyMode)
			requestLayout();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		if (layout != null) {
			int maxLineWidth;
			int paddingLeft;
			int startDrawLineHeight;
			int startMeasureIndex;
			int startDrawIndex;
			int currentDrawLine;
			int measureCount;
			float width;

			paddingLeft = getPaddingLeft();
			startDrawLineHeight = getPaddingTop() + (int) Math.abs(getPaint().ascent());
			CharSequence wrapperText = getText();

			startMeasureIndex = 0;
			startDrawIndex = startMeasureIndex;
			currentDrawLine = 0;
			measureCount = wrapperText.length();
			maxLineWidth = getContentWidth();
			width = 0;
			// One line is drawn per layout line. Break points come from measuring one character at
			// a time against the layout width, not from the layout's own line breaks.
			for (; currentDrawLine < layout.getLineCount(); currentDrawLine++) {
				while (width < maxLineWidth && startMeasureIndex < measureCount) {
					width = getPaint().measureText(wrapperText.subSequence(startDrawIndex, ++startMeasureIndex).toString());
				}

				// The last character pushed the line past the width, so it moves to the next line;
				// a line that ends exactly at the width keeps it.
				if (width > maxLineWidth) {
					startMeasureIndex--;
				}
				canvas.drawText(wrapperText, startDrawIndex, startMeasureIndex,
						paddingLeft, startDrawLineHeight, getPaint());

				startDrawIndex = startMeasureIndex;
				width = 0f;
				startDrawLineHeight += Math.abs(getPaint().descent() - getPaint().ascent());
			}
		}
	}

	private int getContentWidth() {
		Layout layout = getLayout();
		if (layout != null)
			return layout.getWidth();

		return -1;
	}

	private boolean isExceedMaxLine(Layout layout) {
		int currentShowLineCount = layout.getLineCount();
		return currentShowLineCount > mMaxLines && mMaxLines > 0;
	}

	private boolean isOutOfBounds(Layout layout) {
		return layout.getHeight() > getMeasuredHeight() - getPaddingBottom() - getPaddingTop();
	}

	private void adjustEllipsizeMiddleText(Layout layout) {
		CharSequence originText = mOriginText;

		int lineAvailableWidth;
		int maxLineCount;
		int maxLineFirstCharIndex;
		int maxLineMidCharIndex;
		int maxLineRemovedCount;

		int originWidth;
		int ellipizeTextWidth;
		int width;

		lineAvailableWidth = getContentWidth();
		// computeMaxLineCount returns 0 when not even the first line fits, and at least one line
		// is kept. With one line, the width passed below is 0, computeWidthIndex returns -1, and
		// Math.max clamps that to 0.
		maxLineCount = Math.max(1, computeMaxLineCount(layout));
		// 计算截断最后一行第一个字符的下标
		maxLineFirstCharIndex = Math.max(0, computeWidthIndex(originText, 0, lineAvailableWidth * (maxLineCount - 1)));
		mEnableUpdateOriginText = false;    //第一次截断之后，后续调用setText不需要更新&mOriginText;

		// 总的文本宽度
		ellipizeTextWidth = (int) Layout.getDesiredWidth(mEllipsizeText, getPaint());
		originWidth = (int) Layout.getDesiredWidth(mOriginText, getPaint()) + ellipizeTextWidth;
		// Example with 10px characters, a 30px ellipsis, 100px lines, two lines and 30 characters:
		// originWidth is 330 and width is 200, so 130px must go. The last line starts at index 9
		// and its middle is index 13. Thirteen characters are removed, leaving characters 0-12,
		// the ellipsis and characters 26-29, 200px in all.
		width = lineAvailableWidth * maxLineCount;
		if (originWidth > width) {
			// 超出的最大宽度
			int maxOutWidth = originWidth - width;
			// 最后一行的中间下标
			maxLineMidCharIndex = computeWidthIndex(originText, maxLineFirstCharIndex, lineAvailableWidth >>> 1);
			// 计算需要移除的字符数目
			maxLineRemovedCount = computeRemovedCharCount(originText, maxLineMidCharIndex, maxOutWidth);

			CharSequence start = originText.subSequence(0, maxLineMidCharIndex);
			// computeRemovedCharCount stops at the text length, so this end index never passes the
			// end of the text.
			CharSequence end = originText.subSequence(maxLineMidCharIndex + maxLineRemovedCount, mOriginText.length());
			String middleText = new StringBuffer(start).append(mEllipsizeText).append(end).toString();
			setText(middleText);
		}
		mEnableUpdateOriginText = true;
	}

	/**
	 * 计算宽度为width时文本截止的下标
	 *
	 * @param text      待测文本
	 * @param fromIndex 待测文本开始的下标
	 * @param width     计算的宽度
	 */
	public int computeWidthIndex(CharSequence text, int fromIndex, int width) {
		if (TextUtils.isEmpty(text)) {
			return 0;
		}
		CharSequence originText = text;
		String currentMeasureText;
		int currentMeasureIndex;
		int textOriginLength;
		float currentWidth;

		currentMeasureIndex = 0;
		textOriginLength = originText.length();
		currentWidth = 0f;
		// Returns fromIndex plus the first length whose width reaches width, minus one. With 10px
		// characters and width 25, lengths 10, 20 and 30px are measured and fromIndex + 2 is
		// returned. A width of 0 or less returns fromIndex - 1, and running out of text returns
		// the last index.
		while (currentWidth < width) {
			++currentMeasureIndex;
			if (currentMeasureIndex >= textOriginLength - fromIndex) {
				break;
			}
			currentMeasureText = originText.subSequence(fromIndex, fromIndex + currentMeasureIndex).toString();
			currentWidth = getPaint().measureText(currentMeasureText);
		}

		return fromIndex + currentMeasureIndex - 1;
	}

	/**
	 * 计算最大显示行数
	 */
	private int computeMaxLineCount(Layout layout) {
		int measuredHeight = getMeasuredHeight();
		int availableHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
		int lineHeight;
		int count;

		count = 0;
		// Counts lines whose bottom lies strictly above the available height. With 50px available
		// and 20px lines, the bottoms at 20 and 40 fit and the one at 60 does not, so 2 is
		// returned.
		while (count < layout.getLineCount()) {
			lineHeight = layout.getLineBottom(count);
			if (availableHeight <= lineHeight) {
				return count;
			}
			++count;
		}

		return layout.getLineCount();
	}

	/**
	 * 计算需要被移除字符的长度，保证被移除字符对应的宽度 >= widthDiff
	 *
	 * @param text      被移除字符的文本
	 * @param fromIndex 开始移除字符的下标
	 * @param widthDiff 需要移除字符的文本总宽度
	 * @return 需要移除字符的长度
	 */
	private int computeRemovedCharCount(CharSequence text, int fromIndex, int widthDiff) {
		if (TextUtils.isEmpty(text)) {
			return 0;
		}

		int startMeasureIndex;
		int currentMeasureIndex;
		CharSequence currentMeasureText;
		float removedWidth;
		int originTextLength;

		startMeasureIndex = fromIndex;
		currentMeasureIndex = fromIndex;
		removedWidth = 0f;
		originTextLength = text.length();
		while (widthDiff > removedWidth && currentMeasureIndex < originTextLength) {
			currentMeasureText = text.subSequence(startMeasureIndex, ++currentMeasureIndex);
			removedWidth = getPaint().measureText(currentMeasureText.toString());
		}

		// Returns the number of characters measured. With 10px characters and widthDiff 25,
		// three are measured and 3 is returned.
		return currentMeasureIndex - startMeasureIndex;
	}

	public void setEllipsizeText(CharSequence ellipsizeText) {
		this.mEllipsizeText = ellipsizeText;
	}

	@Override
	public void setTextColor(int color) {
		super.setTextColor(color);
		// onDraw paints with this paint directly. It takes the current hint color while a hint is
		// set and the text is empty, and the given color otherwise.
		int textColor = (getHint() != null && getText().length() == 0 &&
				getHintTextColors() != null) ? getCurrentHintTextColor() : color;
		getPaint().setColor(textColor);
	}
}
