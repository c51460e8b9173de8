/*
 * Adds a personal account for Train12306AccountBindView by posting the request body to
 * apiTrain.updatePersonalAccount, the same endpoint that
 * FrequentTravellerPresenter.updatePersonalAccount uses. addLoading runs before the request. Code
 * 1 calls addSuccess, and any other code or an onFailure call goes to addFailed.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.view.Train12306AccountBindView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 类描述：绑定12306账号
 */
public class Train12306AccountBindPresenter extends BasePresenter<Train12306AccountBindView> {
    public Train12306AccountBindPresenter(Train12306AccountBindView view) {
        attachView(view);
    }


    /**
     * 添加12306账号
     */
    public void add12306Account(@Body RequestBody body) {
        mvpView.addLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.addSuccess();
                } else {
                    // On rejection, the view receives the code, busCode, data cast to String, and
                    // the message. A null data value passes as null, but any non-String object
                    // throws ClassCastException here.
                    mvpView.addFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // onFailure sends fixed values: code 0, busCode -1 and an empty data string. This
                // matches the failure shape of FrequentTravellerPresenter's save and update
                // methods.
                mvpView.addFailed(0, -1, "", msg);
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
