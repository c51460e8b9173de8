/*
 * Adds three time-check callbacks to ResetLoginView, taking nothing, an error string, or an
 * AddJourneyModel result.
 */
package com.talritix.shanglvwuyou.itnhotel.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;

public interface ItnHotelVerifyTimeView extends ResetLoginView {
    void verifyTimeLoading();
    void verifyTimeFail(String err);
    void verifyTimeSuccess(AddJourneyModel result);
}
