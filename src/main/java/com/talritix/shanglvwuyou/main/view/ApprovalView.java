/*
 * Declares view callbacks for a travel approval query and a travel journey query, each with
 * success and failure methods, plus its own resetLogin without extending ResetLoginView.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.TravelApproval;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;

public interface ApprovalView {
    void getTravalApprovalInfo(TravelApproval approval);
    void getTravalApprovalFail(String errorMsg);
    void getTravalApprovalFirst();
    void getTravelJourneyLoading();
    void getTravelJourneySuccess(GetTravelJourneyModel exchangeModel);
    void getTravelJourneyFail(String msg);
    void resetLogin();
}
