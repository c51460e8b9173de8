/*
 * Adds six order-creation callbacks to ResetLoginView: one with no arguments, two taking an error
 * string, two taking CreateItnHotelOrderModel, and one taking CompanyAndSourceResponse.DataBean.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.itnhotel.model.response.CompanyAndSourceResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.CreateItnHotelOrderModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ItnCreateHotelOrderView extends ResetLoginView {
    void createItnHotelOrderLoading();
    void createItnHotelOrderFail(String err);
    void createItnHotelOrderSuccess(CreateItnHotelOrderModel result);
    void createItnHotelOrderVerifyCountFail(String err);
    void createItnHotelOrderVerifyPriceFail(CreateItnHotelOrderModel result);
    void getDefaultOrderInfoSuccess(CompanyAndSourceResponse.DataBean dataBean);
}
