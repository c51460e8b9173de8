/*
 * Declares loading, success and failure callbacks for three order requests: fetching order detail,
 * modifying a plane ticket order's status, and cancelling. The cancel success callback carries no
 * data, and resetLogin comes from ResetLoginView.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;
import com.talritix.shanglvwuyou.main.model.response.ModifyPlaneTicketOrderStatusModel;

public interface GetOrderDetailView extends ResetLoginView{
    void getOrderDetailLoading();
    void getOrderDetailSuccess(GetOrderDetailModel order);
    void getOrderDetailFail(String msg);

    void modifyPlaneTicketOrderStatusLoading();
    void modifyPlaneTicketOrderStatusSuccess(ModifyPlaneTicketOrderStatusModel model);
    void modifyPlaneTicketOrderStatusFail(String msg);
    void cancelLoading();
    void cancelSuccess();
    void cancelFailed(String msg);
}
