/*
 * Callback for a picked city, told whether it came from history.
 */
package com.talritix.shanglvwuyou.others.journey.persenter;

import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

public interface OnCitySelectedListener {
    boolean onCitySelected(SortModel model, boolean isHistory);
}
