/*
 * Declares a callback that reports a selection by its int position.
 */
package com.talritix.shanglvwuyou.plane.persenter;

public interface OnItemSelectListener {
    void onItemSelected(int position);
}
