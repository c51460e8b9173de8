/*
 * Callbacks that each hand the view one list of HotelTypeModel filter entries, with one method per
 * category and the list as the only argument.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;

import java.util.List;

public interface HotelFilterListView {
    void initShangQuan(List<HotelTypeModel> hotelTypeModelList);
    void initXingZheng(List<HotelTypeModel> hotelTypeModelList);
    void initJingDian(List<HotelTypeModel> hotelTypeModelList);
    void initZhuTi(List<HotelTypeModel> hotelTypeModelList);
    void initPingPai(List<HotelTypeModel> hotelTypeModelList);
}
