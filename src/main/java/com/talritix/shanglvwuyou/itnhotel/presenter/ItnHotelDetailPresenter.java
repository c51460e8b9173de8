/*
 * Loads an international hotel's details and its room list for the attached view. Each method
 * first tells the view that loading has begun. It then builds a service for the international
 * hotel base URL through RetrofitHelper and subscribes to the call with the caller's query map.
 * Replies carry an integer code, and 1 means success for both calls. The room list also accepts 2,
 * which goes to its own view callback. Any other code, or a transport failure, reaches the view's
 * fail method as a message string.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import android.util.Log;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelDetailModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelRoomListModel;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelDetailView;

import java.util.Map;

public class ItnHotelDetailPresenter extends BasePresenter<ItnHotelDetailView> {
    public ItnHotelDetailPresenter(ItnHotelDetailView flightListView) {
        attachView(flightListView);
    }

    /**
     * 获取酒店详情
     */
    public void loadItnHotelDetail(Map<String, Object> params) {
        mvpView.loadHotelDetailLoading();
        addSubscription(RetrofitHelper.create(ApiStores.API_SERVER_URL_ITN_HOTEL, ApiStores.class).loadItnHotelDetail(params), new SubscriberCallBack<>(new ApiCallback<ItnHotelDetailModel>() {
            @Override
            public void onSuccess(ItnHotelDetailModel model) {
                // Only code 1 counts as success; for every other code the response's own message
                // is passed to the fail callback.
                if (model.getCode() == 1) {
                    mvpView.loadHotelDetailSuccess(model);
                } else {
                    mvpView.loadHotelDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("tag", "------onFailure-----");
                // A transport or HTTP failure passes only the message text; the numeric code is
                // not forwarded to the view.
                mvpView.loadHotelDetailFail(msg);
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

    /**
     * 获取房型列表
     */
    public void loadItnHotelRoomList(Map<String, Object> params) {
        mvpView.loadHotelRoomListLoading();
        addSubscription(RetrofitHelper.create(ApiStores.API_SERVER_URL_ITN_HOTEL, ApiStores.class).loadItnHotelRoomList(params), new SubscriberCallBack<>(new ApiCallback<ItnHotelRoomListModel>() {
            @Override
            public void onSuccess(ItnHotelRoomListModel model) {
                if (model.getCode() == 1) {
                    mvpView.loadHotelRoomListSuccess(model);
                } else if (model.getCode() == 2) {
                    mvpView.loadHotelRoomListOverTimeSuccess(model);
                } else {
                    mvpView.loadHotelRoomListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("tag", "------onFailure-----");
                // As with the detail call, only the failure message reaches the view; the code
                // argument is dropped.
                mvpView.loadHotelRoomListFail(msg);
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
