/*
 * Loads one international hotel order and cancels orders, reporting results to the attached view.
 * For the detail call, the integer model argument picks the endpoint: 1 queries the personal order
 * detail and any other value queries the company one. Cancellation builds a small JSON object by
 * hand and posts it as the request body. For both calls, success needs a string code of "1" and
 * non-null data. If either check fails, the server message goes to the fail callback; a transport
 * failure sends its own message there.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import com.google.gson.JsonObject;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.model.response.CancelItnHotelResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.ItnHotelOrderDetailModel;
import com.talritix.shanglvwuyou.itnhotel.view.ItnHotelOrderDetailView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ItnHotelOrderDetailPresenter extends BasePresenter<ItnHotelOrderDetailView> {
    public ItnHotelOrderDetailPresenter(ItnHotelOrderDetailView flightListView) {
        attachView(flightListView);
    }

    /**
     * 获取国际酒店订单详情
     */
    public void loadItnHotelOrderDetail(String orderId,int model) {
        mvpView.loadItnHotelOrderDetailLoading();
        // The int parameter named model is hidden inside onSuccess by the response object of the
        // same name. For example, model 2 goes to queryDetailForAppCompany.
        addSubscription(model==1?apiItnHotelStores.queryDetailForAppPersonal(orderId):apiItnHotelStores.queryDetailForAppCompany(orderId), new SubscriberCallBack<>(new ApiCallback<ItnHotelOrderDetailModel>() {
            @Override
            public void onSuccess(ItnHotelOrderDetailModel model) {
                if("1".equals(model.getCode())){
                    // Code "1" with null data is treated as a failure, so the view never receives
                    // a success without data.
                    if (model.getData()!=null) {
                        mvpView.loadItnHotelOrderDetailSuccess(model);
                    } else {
                        mvpView.loadItnHotelOrderDetailFail(model.getMessage());
                    }
                }else {
                    mvpView.loadItnHotelOrderDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadItnHotelOrderDetailFail(msg);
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


    public void cancelItnOrder(final String OrderID,int CancelType,String operateMan){
        JsonObject jsonObject = new JsonObject();
        // The arguments are written under the keys cancelType, operateUserName and orderID. Gson's
        // addProperty stores a null operateMan or OrderID as a JSON null.
        jsonObject.addProperty("cancelType",CancelType);
        jsonObject.addProperty("operateUserName",operateMan);
        jsonObject.addProperty("orderID",OrderID);
        // The body is sent as UTF-8 JSON from jsonObject.toString(), with the same media type used
        // when creating an order.
        addSubscription(apiItnHotelStores.cancelItnHotelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())), new SubscriberCallBack<>(new ApiCallback<CancelItnHotelResponse>() {
            @Override
            public void onSuccess(CancelItnHotelResponse model) {
                if("1".equals(model.getCode())){
                    // As with the detail call, a "1" code without data is reported through
                    // cancelItnHotelOrderFail rather than as success.
                    if (model.getData()!=null) {
                        mvpView.cancelItnHotelOrderSuccess(model);
                    } else {
                        mvpView.cancelItnHotelOrderFail(model.getMessage());
                    }
                }else {
                    mvpView.cancelItnHotelOrderFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelItnHotelOrderFail(msg);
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
