/*
 * Adds two groups of three callbacks to ResetLoginView, for cancelling and for loading an order
 * detail; in each, one takes no arguments, one takes an error string and one takes the response
 * model.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.itnhotel.model.response.CancelItnHotelResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderDetailModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ItnHotelOrderDetailView extends ResetLoginView {
    void cancelItnHotelOrderLoading();
    void cancelItnHotelOrderFail(String err);
    void cancelItnHotelOrderSuccess(CancelItnHotelResponse s);

    void loadItnHotelOrderDetailLoading();
    void loadItnHotelOrderDetailFail(String err);
    void loadItnHotelOrderDetailSuccess(ItnHotelOrderDetailModel result);
}
