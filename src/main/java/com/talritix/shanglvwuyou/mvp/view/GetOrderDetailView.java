/*
 * Callbacks for a screen that both loads one order's details and changes that order's status. Each
 * request has its own loading, success and fail callbacks, and no re-login callback is declared.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;

public interface GetOrderDetailView {

    void getOrderDetailLoading();
    void getOrderDetailSuccess(GetOrderDetailModel model);
    void getOrderDetailFail(String msg);

    void modifyPlaneTicketOrderStatusLoading();
    void modifyPlaneTicketOrderStatusSuccess(ModifyPlaneTicketOrderStatusModel model);
    void modifyPlaneTicketOrderStatusFail(String msg);

}
