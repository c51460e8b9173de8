/*
 * Checks a check-in time with the international hotel service and reports the outcome to the
 * attached view; no loading callback is sent first. The response uses AddJourneyModel from the
 * work package rather than a hotel-specific type.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelVerifyTimeView;
import com.talritix.shanglvwuyou.work.model.resp.AddJourneyModel;

public class ItnHotelVerifyTimePresenter extends BasePresenter<ItnHotelVerifyTimeView> {
    public ItnHotelVerifyTimePresenter(ItnHotelVerifyTimeView flightListView) {
        attachView(flightListView);
    }

    /**
     * 校验入住时间
     */
    public void itnHotelVerifyTime(String intime) {
        // The check-in time string is passed to the service exactly as given, with no parsing or
        // validation here.
        addSubscription(RetrofitHelper.create(ApiStores.API_SERVER_URL_ITN_HOTEL, ApiStores.class).itnHotelVerifyTime(intime), new SubscriberCallBack<>(new ApiCallback<AddJourneyModel>() {
            @Override
            public void onSuccess(AddJourneyModel model) {
                // Codes 1 and 2 both reach verifyTimeSuccess with the whole model, so the view
                // must read the code to tell them apart; other codes send the message to
                // verifyTimeFail.
                if (model.getCode() == 1 || model.getCode() == 2) {
                    mvpView.verifyTimeSuccess(model);
                } else {
                    mvpView.verifyTimeFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.verifyTimeFail(msg);

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
