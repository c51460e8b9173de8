/*
 * Adds two callback groups to ResetLoginView, for hotel detail and room list; each has a
 * no-argument method and an error-string method, and the room list has two methods taking
 * ItnHotelRoomListModel.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelDetailModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ItnHotelDetailView extends ResetLoginView {
    void loadHotelDetailLoading();
    void loadHotelDetailFail(String err);
    void loadHotelDetailSuccess(ItnHotelDetailModel result);
    void loadHotelRoomListFail(String err);
    void loadHotelRoomListLoading();
    void loadHotelRoomListOverTimeSuccess(ItnHotelRoomListModel result);
    void loadHotelRoomListSuccess(ItnHotelRoomListModel result);
}
