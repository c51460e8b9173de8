/*
 * Places an international hotel order and fetches default booking settings, reporting each outcome
 * to the attached view. createItnHotelOrder turns the order model into JSON, posts it as the
 * request body, and sorts the reply by its string code into success, price-check failure,
 * count-check failure or general failure. getDefaultOrderInfo asks for settings using the hotel
 * source and the company ID stored in shared preferences. It passes data to the view only when the
 * code is "1" and the data is non-null. createBulidDialog builds a one-button tip dialog for
 * showing a message.
 */
package com.talritix.shanglvwuyou.itnhotel.presenter;

import android.content.Context;
import android.content.DialogInterface;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.view.CommonTipDialog;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.itnhotel.model.ItnWriteHotelModel;
import com.talritix.shanglvwuyou.itnhotel.model.response.CompanyAndSourceResponse;
import com.talritix.shanglvwuyou.itnhotel.model.response.CreateItnHotelOrderModel;
import com.talritix.shanglvwuyou.itnhotel.view.ItnCreateHotelOrderView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ItnCreateHotelOrderPresenter extends BasePresenter<ItnCreateHotelOrderView> {
    /**
     * The view is attached in the constructor so that the callbacks of every later request can
     * reach it.
     */
    public ItnCreateHotelOrderPresenter(ItnCreateHotelOrderView flightListView) {
        attachView(flightListView);
    }

    /**
     * 创建酒店订单
     */
    public void createItnHotelOrder(ItnWriteHotelModel params) {
        // The loading callback fires before the request is subscribed, so the view can show
        // progress for the whole round trip.
        mvpView.createItnHotelOrderLoading();
        addSubscription(apiItnHotelStores.createItnHotelOrder(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(params))), new SubscriberCallBack<>(new ApiCallback<CreateItnHotelOrderModel>() {
            @Override
            public void onSuccess(CreateItnHotelOrderModel model) {
                // Codes are compared as strings with the literal first, so a null code matches no
                // branch and ends in createItnHotelOrderFail with the server message.
                if ("1".equals(model.getCode())) {
                    mvpView.createItnHotelOrderSuccess(model);
                } else if ("2".equals(model.getCode())) {
                    // Code "2" hands the whole response model to the view, while code "3" and
                    // every other code pass only its message.
                    mvpView.createItnHotelOrderVerifyPriceFail(model);
                } else if ("3".equals(model.getCode())) {
                    mvpView.createItnHotelOrderVerifyCountFail(model.getMessage());
                } else {
                    mvpView.createItnHotelOrderFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.createItnHotelOrderFail(msg);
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
     * 获取酒店默认预定信息
     */
    public void getDefaultOrderInfo(Context mContext, String hotelSource) {
        // The platform string "Android", the hotel source and the stored company ID go to the
        // service as separate arguments; "CompanyID" is the shared-preferences key read through
        // the given context.
        addSubscription(apiItnHotelStores.companyAndSource("Android",hotelSource, SharedUtil.getString(mContext, "CompanyID")), new SubscriberCallBack<>(new ApiCallback<CompanyAndSourceResponse>() {
            @Override
            public void onSuccess(CompanyAndSourceResponse model) {
                if ("1".equals(model.getCode())) {
                    // A code of "1" with null data, or any other code, makes no view call at all.
                    if (model.getData()!=null) {
                        mvpView.getDefaultOrderInfoSuccess(model.getData());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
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
     * The dialog can be closed, has an empty title, and has a left button with an empty label and
     * no listener. The builder is returned without being shown, so the caller decides when to
     * create and show it.
     */
    public CommonTipDialog.Builder createBulidDialog(String msg, final Context context){
        final CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setClosable(true);
        builder.setTitle("");
        builder.setMessage(msg);
        builder.setLeftBtn("",null);
        builder.setRightBtn("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        return builder;

    }
}
