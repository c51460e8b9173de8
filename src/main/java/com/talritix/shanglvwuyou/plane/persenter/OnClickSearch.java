/*
 * Declares a search-click callback that returns a collection of Animator objects.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import android.animation.Animator;

import java.util.Collection;

public interface OnClickSearch {
    /**
     * 点击搜索
     * 如果同时做若干动画,则返回
     */
    Collection<Animator> onClickSearch();
}
