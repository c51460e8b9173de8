/*
 * A divider decoration that leaves out the line after the last item unless drawLast is set, so the
 * list ends without a line.
 */
package com.talritix.shanglvwuyou.ui.custumview;

import android.content.Context;

/**
 * 最后一项下面不画线的分割线
 */
public class DividerItemDecorationNoBottom extends DividerItemDecoration {

    private final boolean drawLast;

    /**
     * @param drawLast 最后一项后面是否也画线
     */
    public DividerItemDecorationNoBottom(Context context, int orientation, boolean drawLast) {
        super(context, orientation);
        this.drawLast = drawLast;
    }

    @Override
    protected boolean hasDivider(int position, int count) {
        // With 5 items, positions 0 to 3 get a divider, and position 4 gets one only when drawLast
        // is true.
        return drawLast || position < count - 1;
    }
}
