/*
 * Requests one page of the user's hotel orders and reports loading, the result with its loadType,
 * or a failure message to the attached view; only code 1 counts as success, and login resets are
 * ignored.
 */
package com.talritix.shanglvwuyou.hotel.presenter;

import android.content.Context;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.hotel.view.HotelOrderListView;

public class HotelOrderListPresenter extends BasePresenter<HotelOrderListView> {
    private Context context;

    public HotelOrderListPresenter(HotelOrderListView view, Context context)
    {
        this.context = context;
        attachView(view);
    }

    public void queryHotelOrderList(String userId, String companyId, int orderType, int orderStatus, int pageindex, int page, int loadType, String hotelDate, String departDate){
        // The view learns of the load, with its loadType, before the request is queued.
        mvpView.getOrderListLoading(loadType);
        // The API receives orderStatus before orderType and page before pageindex, a different
        // order from this method's parameters, so callers must pass values by this method's
        // parameter names.
        addSubscription(apiHotelStores.queryHotelOrderListInfo(userId, companyId, orderStatus, orderType, page, pageindex, hotelDate, departDate), new SubscriberCallBack<>(new ApiCallback<HotelOrderListModel>() {
            @Override
            public void onSuccess(HotelOrderListModel model) throws Exception {
                if (model.getCode() == 1) {
                    mvpView.getOrderListSuc(model,loadType);

                }
                else
                {
                    mvpView.getOrderListFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderListFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

}
