/*
 * Callbacks for the order form's two requests, fetching default order info and creating the order,
 * each with loading, success and fail steps, plus one shared re-login callback.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.CreateOrderModel;
import com.talritix.shanglvwuyou.mvp.model.GetDefaultOrderInfoModel;

public interface CreateOrderView {

    void getDefaultOrderInfoLoading();
    void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model);
    void getDefaultOrderInfoFail(String msg);

    void createOrderLoading();
    void createOrderSuccess(CreateOrderModel model);
    void createOrderFail(String msg);

    void againLogin();
}
