/*
 * Fetches the orders linked to an approval request and reports them to RelationOrdersView.
 * relationOrders shows the loading state and sends applyID as the only map entry to
 * apiTravelOld.RelationOrders. It then reports success, failure or a login reset to the view.
 */
package com.talritix.shanglvwuyou.others.journey.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.journey.model.RelationOrdersModel;
import com.talritix.shanglvwuyou.others.journey.view.RelationOrdersView;

import java.util.HashMap;
import java.util.Map;

public class RelationOrdersPresenter extends BasePresenter<RelationOrdersView> {

    public RelationOrdersPresenter(RelationOrdersView MvpView) {
        attachView(MvpView);
    }

    public void relationOrders(String applyID){
        mvpView.onReOrdersLoding();

        Map<String,Object> map = new HashMap<>();
        map.put("applyID",applyID);

        addSubscription(apiTravelOld.RelationOrders(map), new SubscriberCallBack<RelationOrdersModel>(new ApiCallback<RelationOrdersModel>() {
            @Override
            public void onSuccess(RelationOrdersModel model) throws Exception {
                // Only code 1 counts as success; any other code reaches the same onReOrdersFail
                // used for transport errors, carrying the server's error message instead of the
                // transport message.
                if(model.getCode() == 1){
                    mvpView.onReOrdersSucc(model);
                }else {
                    mvpView.onReOrdersFail(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onReOrdersFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.onResetLogin();
            }
        }));
    }
}
