/*
 * Three overloads share one name: one takes the detail model, one a message string, and one no
 * arguments.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.GetTravelApprovalDetailModel;

public interface JourneyDetailView {
    void getJourneyDetailSuccess(GetTravelApprovalDetailModel model);
    void getJourneyDetailSuccess(String msg);
    void getJourneyDetailSuccess();

}
