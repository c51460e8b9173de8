/*
 * Sends a contact form to the server as a prebuilt request body, either as a travel plan or as
 * meeting info, and reports the outcome to the attached view. The constructor attaches the view,
 * which must happen before either commit method runs. Each commit first puts the view in its
 * loading state, then passes the request and a callback to addSubscription. That callback turns a
 * reply with code 1 into commitSuc, any other code or a transport failure into commitFail, and a
 * login-reset signal into the view's resetLogin.
 */
package com.talritix.shanglvwuyou.others.tourism.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.tourism.model.TravelPlanReturnModel;
import com.talritix.shanglvwuyou.others.tourism.view.CommitTourView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CommitTourPresenter extends BasePresenter<CommitTourView> {

    public CommitTourPresenter(CommitTourView mvpView) {
        attachView(mvpView);
    }

    public void commitTravelPlan(RequestBody model) {
        mvpView.commitLoading();
        addSubscription(apiTravel.commitTravelPlan(model),
                new SubscriberCallBack(new ApiCallback<TravelPlanReturnModel>() {
            @Override
            public void onSuccess(TravelPlanReturnModel model) {
                // A code of 1 is the only success; any other code passes the server's info text on
                // as the failure message.
                if (model.getCode()==1){
                    mvpView.commitSuc(model);
                }else{
                    mvpView.commitFail(model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.commitFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * Follows the same flow as commitTravelPlan against the meeting API, and expects the same
     * TravelPlanReturnModel reply type.
     */
    public void commitMeeting( @Body RequestBody model) {
        mvpView.commitLoading();
        addSubscription(apiMeeting.commitMeetingInfo(model),
                new SubscriberCallBack(new ApiCallback<TravelPlanReturnModel>() {
            @Override
            public void onSuccess(TravelPlanReturnModel model) {
                if (model.getCode()==1){
                    mvpView.commitSuc(model);
                }else{
                    // Unlike the travel path, a non-1 code here reports a fixed failure text
                    // instead of the server's info.
                    mvpView.commitFail("提交失败");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.commitFail(msg);
            }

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
