/*
 * Loads one business-trip approval record and submits the approver's decision, both for a
 * GetTravelApprovalDetailView. getTravelApprovalDetail fetches the record by key ID.
 * approvalJourney posts a map holding the decision. Each call first shows its own loading state,
 * treats reply code 1 as success and reports any other code with the server's error text. Neither
 * call has a code-666 branch, so every request failure goes to the matching fail method.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.shanglvwuyou.mvp.model.IsAgreenTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.view.GetTravelApprovalDetailView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import java.util.Map;

/**
 * 出差审核详情
 */
public class GetTravelApprovalDetailPresenter extends BasePresenter<GetTravelApprovalDetailView>{

    public GetTravelApprovalDetailPresenter(GetTravelApprovalDetailView travelApprovalDetailView) {
        attachView(travelApprovalDetailView);
    }

    public void getTravelApprovalDetail(String keyID){
        mvpView.getTravelApprovalDetailLoading();
        // Each call adds a subscription of its own, so refreshing twice sends two requests.
        addSubscription(apiStores.getTravelApprovalDetail(keyID), new SubscriberCallBack<>(new ApiCallback<GetTravelApprovalDetailModel>() {
            @Override
            public void onSuccess(GetTravelApprovalDetailModel model) {
                if (model.getCode() == 1){
                    mvpView.getTravelApprovalDetailSuccess(model);
                }else {
                    mvpView.getTravelApprovalDetailFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Any failure code, including 666, is reported here as a plain detail failure.
                mvpView.getTravelApprovalDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
    /**
     * 审核出差申请单
     */
    public void approvalJourney(Map<String,String> map){
        // Submitting a decision does not reload the detail; the view decides whether to call
        // getTravelApprovalDetail afterwards.
        mvpView.approvalJourneyLoading();
        // The reply is typed as IsAgreenTravelJourneyModel, and the model is handed to the view
        // unchanged when the code is 1.
        addSubscription(apiStores.approvalJourney(map), new SubscriberCallBack<>(new ApiCallback<IsAgreenTravelJourneyModel>() {
            @Override
            public void onSuccess(IsAgreenTravelJourneyModel model) {
                if (model.getCode() == 1){
                    mvpView.approvalJourneySuccess(model);
                }else {
                    mvpView.approvalJourneyFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request failures of every code show msg through approvalJourneyFail.
                mvpView.approvalJourneyFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
