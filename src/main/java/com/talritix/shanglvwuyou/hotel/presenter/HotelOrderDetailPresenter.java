/*
 * Loads one hotel order's details and submits its cancellation, reporting each outcome to the
 * attached view. Each public method first tells the view it is loading, then queues a request
 * whose code-1 response counts as success. Transport failures reach the view's failure method with
 * only the message, and login resets are ignored by both callbacks.
 */
package com.talritix.shanglvwuyou.hotel.presenter;

import android.content.Context;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.model.response.HotelCancelResponseModel;
import com.talritix.shanglvwuyou.hotel.model.response.HotelOrderDetailModel;
import com.talritix.shanglvwuyou.hotel.view.HotelOrderDetailView;

import java.util.HashMap;
import java.util.Map;

public class HotelOrderDetailPresenter  extends BasePresenter<HotelOrderDetailView> {

    public HotelOrderDetailPresenter(HotelOrderDetailView view)
    {
        attachView(view);
    }

    public void queryHotelOrderList(Context context,String orderId,int loadType,boolean isCompanyOrder){
        mvpView.getOrderDetailLoading(loadType);
        // For a company order an empty string replaces the stored KeyID; the CompanyID is read
        // from SharedUtil through the given context in both cases.
        addSubscription(apiHotelStores.queryHotelOrderDetailInfo(orderId, isCompanyOrder ? "" : SharedUtil.getString(context,"KeyID"), SharedUtil.getString(context,"CompanyID")), new SubscriberCallBack<>(new ApiCallback<HotelOrderDetailModel>() {
            @Override
            public void onSuccess(HotelOrderDetailModel model) throws Exception {
                if (model.getCode() == 1) {
                    // The same loadType given to getOrderDetailLoading is passed back with the
                    // result.
                    mvpView.getOrderDetailSuc(model,loadType);

                }
                else
                {
                    mvpView.getOrderDetailFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOrderDetailFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void cancelOrder(String orderId,String modifyUser,double cancelPrice){
        mvpView.cancelOrderLoading();

        // The request body is a map whose keys, orderID, cancelPrice and modifyUser, match the
        // fields of CancelModel.
        Map<String,Object> map = new HashMap<>();
        map.put("cancelPrice",cancelPrice);
        map.put("modifyUser",modifyUser);
        map.put("orderID",orderId);

        addSubscription(apiHotelStores.cancelHotelOrder(map), new SubscriberCallBack<>(new ApiCallback<HotelCancelResponseModel>() {
            @Override
            public void onSuccess(HotelCancelResponseModel model) throws Exception {
                // Code 1 succeeds with the server message; code 0 fails with the server's cancel
                // price when data is present, else 0; any other code produces no view call, and a
                // transport failure also reports price 0.
                if (model.getCode() == 1) {
                    mvpView.cancelOrderSuc(model.getMessage());
                }
                else if (model.getCode() == 0)
                {
                    if (model.getData() != null)
                    {
                        mvpView.cancelOrderFail(model.getMessage(),model.getData().getCancelPrice());
                    }
                    else
                    {
                        mvpView.cancelOrderFail(model.getMessage(),0);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.cancelOrderFail(msg,0);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Plain holder for the three cancellation values; as a non-static inner class, an instance
     * needs an enclosing presenter.
     */
    public class CancelModel {
        /**
         * orderID : 订单id
         * cancelPrice : 取消费用
         * modifyUser : 修改人
         *
         */

        private String orderID;
        private double cancelPrice;
        private String modifyUser;

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public double getCancelPrice() {
            return cancelPrice;
        }

        public void setCancelPrice(double cancelPrice) {
            this.cancelPrice = cancelPrice;
        }

        public String getModifyUser() {
            return modifyUser;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser;
        }
    }
}
