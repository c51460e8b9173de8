/*
 * Callbacks for a single passenger travel-apply query: a loading signal, then the
 * GetTravelApplicationModel on success or a message on failure.
 */
package com.talritix.shanglvwuyou.common.passenger.view;

import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

public interface SearchPersonView {

    void queryPassengerTravelApplyLoading();

    void queryPassengerTravelApplySuccess(GetTravelApplicationModel model);

    void queryPassengerTravelApplyFail(String msg);
}
