/*
 * Callbacks for two hotel detail loads: the full detail reports loading, success or failure, while
 * the basic info reports only success or failure.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailBasicModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelDetailModel;

public interface HotelDetailView {
    void loadHotelDetailSuccess(HotelDetailModel model);
    void loadHotelDetailLoading();
    void loadHotelDetailFail(String errMsg);
    void loadHotelBasicSuccess(HotelDetailBasicModel model);
    void loadHotelBasicFail(String errMsg);
}
