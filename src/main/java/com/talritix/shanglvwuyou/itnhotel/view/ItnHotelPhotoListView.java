/*
 * Adds three photo-list callbacks to ResetLoginView, taking nothing, an error string, or an
 * ItnHotelPhotoListModel result.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelPhotoListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ItnHotelPhotoListView extends ResetLoginView {
    void loadHotelPhotoListLoading();
    void loadHotelPhotoListFail(String err);
    void loadHotelPhotoListSuccess(ItnHotelPhotoListModel result);
}
