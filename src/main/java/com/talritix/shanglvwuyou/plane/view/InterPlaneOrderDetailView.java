/*
 * Callbacks for an international order detail screen covering three requests: fetching the detail,
 * loading its rules and cancelling the order. Each request has its own loading method. Rule
 * loading has no failure method here. Login reset callbacks come from ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.plane.model.response.InterPlaneOrderDetailModel;
import com.talritix.shanglvwuyou.plane.model.response.ResponseCancelModel;

import java.util.LinkedHashMap;

public interface InterPlaneOrderDetailView extends ResetLoginView {
    void getInterPlaneOrderDetailLoading();

    void getInterPlaneOrderDetailFail(String msg);

    void getInterPlaneOrderDetailSuc(InterPlaneOrderDetailModel planeOrderDetailModel);

    void getInterPlaneRuleLoading();

    /**
     * The LinkedHashMap keeps rule entries in insertion order.
     */
    void getInterPlaneRuleSuc(LinkedHashMap<String, String> rule);

    void getInterPlaneCancelOrderFail(String msg);

    void getInterPlaneCancelOrderSuc(ResponseCancelModel responseCancelModel);

    void getInterPlaneCancelOrderLoading();
}
