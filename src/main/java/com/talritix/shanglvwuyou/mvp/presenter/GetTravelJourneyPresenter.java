/*
 * Loads lists of business-trip applications and of ticket orders to approve for a
 * GetTravelJourneyView. The two getTravelJourney overloads reach the same view callbacks. One
 * takes six separate filter and paging strings; the other takes a ready-made map.
 * getTravelTicketOrder feeds a separate pair of list callbacks. None of the three calls shows
 * loading, and reply code 1 counts as success for each.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.mvp.model.GetTravelJourneyModel;
import com.talritix.shanglvwuyou.mvp.view.GetTravelJourneyView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

import java.util.Map;

/**
 * 获取出差申请单
 */
public class GetTravelJourneyPresenter extends BasePresenter<GetTravelJourneyView> {

    public GetTravelJourneyPresenter(GetTravelJourneyView getTravelJourneyView) {
        attachView(getTravelJourneyView);
    }

    public void getTravelJourney(String RolesID, String ApplyCompanyID, String ApplyPersonID,
                               String Suffix, String PageIndex, String PageSize){
        // Role, company, applicant, suffix, page index and page size are forwarded as strings in
        // this order; page numbers are not checked or converted here.
        addSubscription(apiStores.getTravelJourney(RolesID, ApplyCompanyID, ApplyPersonID, Suffix, PageIndex, PageSize), new SubscriberCallBack<>(new ApiCallback<GetTravelJourneyModel>() {
            @Override
            public void onSuccess(GetTravelJourneyModel model) {
                if (model.getCode() == 1){
                    // Both overloads land here, so the view cannot tell which one produced the
                    // list.
                    mvpView.getTravelJourneySuccess(model);
                }else {
                    mvpView.getTravelJourneyFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getTravelJourneyFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * This overload takes the same query as a map, so the caller must supply keys the server
     * accepts.
     */
    public void getTravelJourney(Map<String,String> map){
        addSubscription(apiStores.getTravelJourney(map), new SubscriberCallBack<>(new ApiCallback<GetTravelJourneyModel>() {
            @Override
            public void onSuccess(GetTravelJourneyModel model) {
                if (model.getCode() == 1){
                    mvpView.getTravelJourneySuccess(model);
                }else {
                    mvpView.getTravelJourneyFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures here have no code-666 branch and reach the view as a plain message.
                mvpView.getTravelJourneyFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * 审核机票订单列表
     */
    public void getTravelTicketOrder(Map<String,String> map){
        // The error text for this model comes from getMsg, not getErrMsg as in the journey lists
        // above.
        addSubscription(apiStores.getTravelTicketOrder(map), new SubscriberCallBack<>(new ApiCallback<GetApprovalTicketModel>() {
            @Override
            public void onSuccess(GetApprovalTicketModel model) {
                if (model.getCode() == 1){
                    mvpView.getTravelTicketOrderListSuccess(model);
                }else {
                    mvpView.getTravelTicketOrderListFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Ticket-list failures report only msg and never trigger a re-login.
                mvpView.getTravelTicketOrderListFail(msg);
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
