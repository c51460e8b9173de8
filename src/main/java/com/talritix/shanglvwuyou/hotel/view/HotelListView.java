/*
 * Callbacks for the hotel list screen: list load success or failure, filter data, brand specials,
 * and dealData, which passes a rule type together with one HotelModel.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.hotel.model.HotelModel;
import com.talritix.shanglvwuyou.hotel.model.response.BrandSpeicalsModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelFilterDataModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelListModel;

public interface HotelListView  {

    void loadHotelListSuccess(HotelListModel model);

    void getDataSuc(HotelFilterDataModel model);

    void loadHotelListFail(String errMsg);

    void getBrandSpecialsSuc(BrandSpeicalsModel data);

    void dealData(int ruleType, HotelModel data);
}
