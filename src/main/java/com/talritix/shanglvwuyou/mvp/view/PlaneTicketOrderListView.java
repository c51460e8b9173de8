/*
 * Receives PlaneTicketOrderListPresenter's results: success for response code 1, fail for other
 * codes and for failures, and againLogin for failure code 666.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;

public interface PlaneTicketOrderListView {

    void getPlaneTicketOrderListLoading();
    void getPlaneTicketOrderListSuccess(GetApprovalTicketModel model);
    void getPlaneTicketOrderListFail(String msg);
    void againLogin();
}
