/*
 * Describes one guide item: the view it builds, which side of the target view it anchors to, how
 * it aligns along that side, and X and Y offsets applied to its position.
 */
package com.talritix.shanglvwuyou.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 描述：Guide Item
 */
public interface Component {
    /**
     * Shape values; no getter in this interface returns them.
     */
    int ROUNDRECT = 0;
    int CIRCLE = 1;

    /**
     * Values returned by getAnchor; the components shown use ANCHOR_TOP and ANCHOR_BOTTOM.
     */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    /**
     * Values returned by getFitPosition, spaced 0x10 apart.
     */
    int FIT_START = 0x00000010;
    int FIT_CENTER = 0x00000020;
    int FIT_END = 0x00000030;

    /**
     * 获取GuideView 布局
     *
     * @return
     */
    View getView(LayoutInflater inflater);

    /**
     * 获取该GuideView 位于目标View的位置
     *
     * @return
     */
    int getAnchor();

    /**
     * 获取该GuideView 如何填充布局
     *
     * @return
     */
    int getFitPosition();

    /**
     * X方向的位置偏移量
     *
     * @return
     */
    int getXOffset();

    /**
     * Y方向的位置偏移量
     *
     * @return
     */
    int getYOffset();

}
