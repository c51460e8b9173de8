/*
 * Three callbacks for loading an approval ticket list, with ResetLoginView's login reset callbacks
 * added.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface GetAppvalPlaneTicketView extends ResetLoginView{
    void getTravelTicketOrderListLoading();

    void getTravelTicketOrderListSuccess(GetApprovalTicketModel airOrderModel);

    void getTravelTicketOrderListFail(String msg);
}
