/*
 * Extends ResetLoginView and the per-category list callbacks with result callbacks for a filter
 * data load: success, empty, failure with code and message, and one taking a search type. It also
 * adds two more list callbacks.
 */
package com.talritix.shanglvwuyou.hotel.view;

import com.talritix.shanglvwuyou.hotel.model.HotelTypeModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelSearchTypeRespModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

import java.util.List;

public interface HotelFilterView extends ResetLoginView,HotelFilterListView{

    void getDataSuc();


    void getDataFirst(int searchType);

    void getDataEmpty();

    void getDataFail(int code,String message);

    void getDataListSuc(HotelSearchTypeRespModel model);
    void initJiaoTong(List<HotelTypeModel> data);
    void initHistroy(List<HotelTypeModel> data);


}
