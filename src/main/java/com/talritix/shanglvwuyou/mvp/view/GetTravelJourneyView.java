/*
 * Callbacks for a screen with two lists, travel applications and ticket orders. The ticket order
 * success callback takes the same GetApprovalTicketModel type that PlaneTicketOrderListView uses.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.model.GetTravelJourneyModel;

public interface GetTravelJourneyView {

    void getTravelJourneyLoading();
    void getTravelJourneySuccess(GetTravelJourneyModel model);
    void getTravelJourneyFail(String msg);

    void getTravelTicketOrderListLoading();
    void getTravelTicketOrderListSuccess(GetApprovalTicketModel model);
    void getTravelTicketOrderListFail(String msg);
}
