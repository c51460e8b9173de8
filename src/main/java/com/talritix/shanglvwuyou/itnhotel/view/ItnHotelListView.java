/*
 * Adds three hotel-list callbacks to ResetLoginView, taking nothing, an error string, or an
 * ItnHotelListModel result.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ItnHotelListView extends ResetLoginView {
    void loadHotelListLoading();
    void loadHotelListFail(String err);
    void loadHotelListSuccess(ItnHotelListModel result);
}
