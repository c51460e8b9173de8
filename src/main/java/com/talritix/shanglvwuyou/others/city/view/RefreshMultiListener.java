/*
 * Callbacks for refreshing the current city choice and clearing history for a trip type.
 */
package com.talritix.shanglvwuyou.others.city.view;

import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

public interface RefreshMultiListener {

    void refreshCurrent(SortModel currModel);

    void clearHistory(int tripType);

}
