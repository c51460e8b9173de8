/*
 * Loads one page of international hotel orders and reports the result to the attached view after
 * signalling that loading has begun. It picks the personal list when model is 1 and the company
 * list for any other value.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderListModel;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelOrderListView;

public class ItnHotelOrderListPresenter extends BasePresenter<ItnHotelOrderListView> {
    public ItnHotelOrderListPresenter(ItnHotelOrderListView flightListView) {
        attachView(flightListView);
    }

    /**
     * 获取国际酒店订单列表
     */
    public void loadItnHotelOrderList( int page, int limit, int model) {
        mvpView.loadHotelOrderListLoading();
        // The service takes limit before page, the reverse of this method's parameter order; for
        // example, page 3 with limit 10 and model 1 calls pageListForAppPersonal(10, 3).
        addSubscription(model==1?apiItnHotelStores.pageListForAppPersonal(limit,page):apiItnHotelStores.pageListForAppCompany(limit,page), new SubscriberCallBack<>(new ApiCallback<ItnHotelOrderListModel>() {
            @Override
            public void onSuccess(ItnHotelOrderListModel model) {
                // Only the string code "1" is success; for other codes the server's message is not
                // passed on to the view.
                if("1".equals(model.getCode())){
                    mvpView.loadHotelOrderListSuccess(model);
                }else {
                    mvpView.loadHotelOrderListFail("");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadHotelOrderListFail(msg);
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
