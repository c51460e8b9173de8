/*
 * Callbacks for the user's travel-application list, with loading, success, failure and resetLogin
 * hooks.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.GetTravelJourneyModel;

/**
 * 我的差旅申请列表
 */
public interface GetTravelJourneyView {

    void getTravelJourneySuccess(GetTravelJourneyModel model);

    void getTravelJourneyFail(String msg);

    void getTravelJourneyLoading();

    void resetLogin();
}
