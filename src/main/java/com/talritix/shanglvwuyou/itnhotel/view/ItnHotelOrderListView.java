/*
 * Adds three order-list callbacks to ResetLoginView, taking nothing, an error string, or an
 * ItnHotelOrderListModel result.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ItnHotelOrderListView extends ResetLoginView {
    void loadHotelOrderListLoading();
    void loadHotelOrderListFail(String err);
    void loadHotelOrderListSuccess(ItnHotelOrderListModel result);
}
