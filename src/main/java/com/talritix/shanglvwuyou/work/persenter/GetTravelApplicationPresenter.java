/*
 * Fetches the travel applications that apply to an order type and reports them to
 * GetTravelApplicationView. The order type is wrapped in a one-key JSON body; code 1 means
 * success, and any other code, a null response or a transport error goes to the fail callback.
 */
package com.talritix.shanglvwuyou.work.persenter;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.talritix.shanglvwuyou.work.view.GetTravelApplicationView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GetTravelApplicationPresenter extends BasePresenter<GetTravelApplicationView> {
    public GetTravelApplicationPresenter(GetTravelApplicationView getTravelApplicationView) {
        this.attachView(getTravelApplicationView);
    }

    public void queryApplicableTravelApply(int orderType) {
        // The map produces a body such as {"orderType":2} for orderType 2.
        Map<String, Object> jsonMap = new HashMap();
        jsonMap.put("orderType", orderType);
        String json = JsonUtil.toJson(jsonMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        addSubscription(apiApprovalJava.queryApplicableTravelApply(requestBody), new SubscriberCallBack<>(new ApiCallback<GetTravelApplicationModel>() {
            @Override
            public void onSuccess(GetTravelApplicationModel model) {
                // A null model has no code or message to read, so it gets a fixed generic error
                // text instead.
                if (model != null) {
                    if (model.getCode() == 1) {
                        mvpView.getTravelApplicationSuccess(model);
                    } else {
                        mvpView.getTravelApplicationFail(model.getMessage());
                    }
                } else
                    mvpView.getTravelApplicationFail("系统异常，请稍候再试");
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getTravelApplicationFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                // Session expiry is forwarded to the view.
                mvpView.resetLogin();
            }
        }));
    }
}
