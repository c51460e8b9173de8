/*
 * Presenter that fetches travel main content for a meeting view. loadTravelMain first tells the
 * view it is loading, then subscribes to the travel API call for the given WhoCall and ContentKey.
 * It routes the outcome to the view's success, failure or login-reset callback.
 */
package com.talritix.shanglvwuyou.others.meeting.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.meeting.view.MeetingView;
import com.talritix.shanglvwuyou.others.tourism.model.TravelMainModel;

public class MeetingPersenter extends BasePresenter<MeetingView> {

    /**
     * The view is attached here, before any load call reports to mvpView.
     */
    public MeetingPersenter(MeetingView meetingView) {
        attachView(meetingView);
    }

    public void loadTravelMain(String WhoCall, String ContentKey) {
        mvpView.loadTravelMainLoding();
        addSubscription(apiTravel.travelMain(WhoCall, ContentKey), new SubscriberCallBack<>(new ApiCallback<TravelMainModel>() {

            @Override
            public void onSuccess(TravelMainModel model) {
                // Only code 1 counts as success; any other code, such as 0, sends the server's
                // Info text to the failure callback instead.
                if (model.getCode() == 1) {
                    mvpView.loadTravelMainSuccess(model);
                } else {
                    mvpView.loadTravelMainFail(model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadTravelMainFail(msg);
            }

            // Completion does nothing here, so the view must end its loading state in its success
            // or failure handler.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

}
