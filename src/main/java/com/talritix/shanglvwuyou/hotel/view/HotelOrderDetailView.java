/*
 * Callbacks for loading and cancelling a hotel order; loading and success both carry a click
 * status, and a failed cancel also carries an amount.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.hotel.model.response.HotelOrderDetailModel;

public interface HotelOrderDetailView {
    void getOrderDetailLoading(int clickStatus);
    void getOrderDetailSuc(HotelOrderDetailModel model,int clickStatus);
    void getOrderDetailFailed(String message);
    void cancelOrderLoading();
    void cancelOrderSuc(String message);
    void cancelOrderFail(String message,double amount);
}
