/*
 * Gives RecyclerView items a light-grey divider after each item. getItemOffsets reserves
 * dividerSize pixels below each item (vertical) or to its right (horizontal), and onDraw paints a
 * rectangle into that gap, inset by the list's padding. Both methods ask hasDivider for each
 * adapter position, so a subclass that overrides it changes spacing and drawing together.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView分割线（浅灰色），默认1px，可指定dp高度
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    /**
     * Any value other than VERTICAL is treated as horizontal.
     */
    protected final int orientation;
    protected final int dividerSize;
    private final Paint paint = new Paint();

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }

    /**
     * @param heightDp 分割线粗细(dp)，不大于0时为1px
     */
    public DividerItemDecoration(Context context, int orientation, float heightDp) {
        this.orientation = orientation;
        // Converts dp to px, rounded to the nearest pixel: 1.5dp at density 3 gives (int)(4.5+0.5)
        // = 5px. Zero or negative dp give 0 or less, which the max below raises to 1px.
        int size = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
        this.dividerSize = Math.max(1, size);
        paint.setColor(0xFFE5E5E5);
    }

    /**
     * 第position项（共count项）后面是否画分割线
     */
    protected boolean hasDivider(int position, int count) {
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This can be RecyclerView.NO_POSITION (-1) for a view that is being removed. It is passed
        // to hasDivider as it is.
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(position, state.getItemCount())) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), count)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // The divider starts just past the child's bottom margin, which is where the
                // offset reserved by getItemOffsets begins.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerSize, paint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
