/*
 * Loads the photo list for an international hotel with the caller's query map. It tells the view
 * that loading has started, then passes it either the model or a failure message. Requests go
 * through a service built by RetrofitHelper for the international hotel base URL.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelPhotoListModel;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelPhotoListView;

import java.util.Map;

public class ItnHotelPhotoListPresenter extends BasePresenter<ItnHotelPhotoListView> {
    public ItnHotelPhotoListPresenter(ItnHotelPhotoListView flightListView) {
        attachView(flightListView);
    }

    /**
     * 获取酒店图片列表
     */
    public void loadItnHotelPhotoList(Map<String, Object> params) {
        mvpView.loadHotelPhotoListLoading();
        addSubscription(RetrofitHelper.create(ApiStores.API_SERVER_URL_ITN_HOTEL, ApiStores.class).loadItnHotelPhotoList(params), new SubscriberCallBack<>(new ApiCallback<ItnHotelPhotoListModel>() {
            @Override
            public void onSuccess(ItnHotelPhotoListModel model) {
                // Integer code 1 is the only success. For any other code, the response's own
                // message goes to loadHotelPhotoListFail, while a transport failure passes the
                // callback's message instead.
                if (model.getCode() == 1) {
                    mvpView.loadHotelPhotoListSuccess(model);
                } else {
                    mvpView.loadHotelPhotoListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadHotelPhotoListFail(msg);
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
