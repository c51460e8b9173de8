/*
 * Callbacks for a ticket screen that runs three requests. The first is a PersonModel fetch
 * (getFrist, getSucc, getFailed). The second is a passenger travel-apply query with loading,
 * success and failure methods. The third is a travel match that ends in travelMatching,
 * travelMatchSuccess with a BeyondStandardModel, or travelMatchFail.
 */
package com.talritix.shanglvwuyou.common.passenger.view;

import com.talritix.shanglvwuyou.common.approval.model.response.BeyondStandardModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

public interface TicketView extends ResetLoginView {

    void getSucc(PersonModel model);

    void getFailed(String message);

    void getFrist();

    void queryPassengerTravelApplyLoading();

    void queryPassengerTravelApplySuccess(GetTravelApplicationModel model);

    void queryPassengerTravelApplyFail(String msg);

    /**
     * 因公情况 提示个人
     */
    void travelMatching();

    /**
     * 因私情况 提示单位已超标
     * @param model          信息
     */
    void travelMatchSuccess(BeyondStandardModel model);

    void travelMatchFail(String msg);

}
