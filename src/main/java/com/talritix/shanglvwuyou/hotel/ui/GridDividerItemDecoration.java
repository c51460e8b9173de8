/*
 * Draws thin grey grid lines for a RecyclerView: getItemOffsets reserves lineWidth pixels on the
 * right and bottom of each cell, and onDraw paints those strips. When skipHeader is true, the
 * adapter item at position 0 gets neither offset nor lines.
 */
package com.talritix.shanglvwuyou.hotel.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每个格子右侧和底部各画一条细线
 * skipHeader 为 true 时第一个item(列表头)不画线
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int lineWidth;
    private final boolean skipHeader;

    public GridDividerItemDecoration(Context context, boolean skipHeader) {
        this.skipHeader = skipHeader;
        // The density is cast to int before halving, so 3.0 gives 1, 2.75 gives 2/2 = 1 and 4.0
        // gives 2; Math.max keeps the width at 1 for density 1.0, where 1/2 would be 0.
        this.lineWidth = Math.max(1, (int) context.getResources().getDisplayMetrics().density / 2);
        paint.setColor(Color.parseColor("#e5e5e5"));
    }

    private boolean isCell(View child, RecyclerView parent) {
        return !(skipHeader && parent.getChildAdapterPosition(child) == 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isCell(view, parent)) {
            outRect.set(0, 0, lineWidth, lineWidth);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines are painted only under a GridLayoutManager, but getItemOffsets still reserves the
        // gaps under other managers, leaving them blank.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isCell(child, parent)) {
                continue;
            }
            // The right strip runs lineWidth past the bottom so it also fills the corner square
            // where the two lines meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth, child.getBottom() + lineWidth, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + lineWidth, paint);
        }
    }
}
