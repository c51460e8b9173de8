/*
 * Loading, success and failure callbacks for the hotel order list; loading and success carry a
 * click status.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;

public interface HotelOrderListView {

    void getOrderListLoading(int clickStatus);
    void getOrderListSuc(HotelOrderListModel model, int clickStatus);
    void getOrderListFailed(String message);
}
