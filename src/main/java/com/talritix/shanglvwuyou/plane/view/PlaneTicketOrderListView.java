/*
 * Three callbacks for loading a flight ticket order list into a GetApprovalTicketModel, with login
 * reset callbacks from ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface PlaneTicketOrderListView extends ResetLoginView{
    void getPlaneTicketOrderListLoading();

    void getPlaneTicketOrderListSuccess(GetApprovalTicketModel airOrderModel);

    void getPlaneTicketOrderListFail(String msg);
}
