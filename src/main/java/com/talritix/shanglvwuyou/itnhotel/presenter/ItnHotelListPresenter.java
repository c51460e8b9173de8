/*
 * Fetches a page of international hotel search results with the caller's query map and passes the
 * outcome to the attached view. Unlike the detail and photo presenters, it sends no loading
 * callback first, so any progress display is the caller's job.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelListModel;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelListView;

import java.util.Map;

public class ItnHotelListPresenter extends BasePresenter<ItnHotelListView> {
    public ItnHotelListPresenter(ItnHotelListView flightListView) {
        attachView(flightListView);
    }

    /**
     * 加载酒店列表
     */
    public void loadItnHotelList(Map<String, Object> params) {
        addSubscription(RetrofitHelper.create(ApiStores.API_SERVER_URL_ITN_HOTEL, ApiStores.class).loadIntHotelList(params), new SubscriberCallBack<>(new ApiCallback<ItnHotelListModel>() {
            @Override
            public void onSuccess(ItnHotelListModel model) {
                // Codes 1 and 2 both count as success and hand over the whole model, so the view
                // must read the code if it needs to tell them apart. Any other code reports the
                // response message.
                if (model.getCode() == 1 || model.getCode() == 2) {
                    mvpView.loadHotelListSuccess(model);
                } else {
                    mvpView.loadHotelListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure reaches the same fail callback as a bad code, carrying the
                // callback's message instead.
                mvpView.loadHotelListFail(msg);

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
