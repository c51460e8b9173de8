/*
 * Submits a change-sign order and reports the outcome to the view. applyChangeCreateOrder first
 * shows the view's loading state, then posts the caller's prebuilt body. The request goes through
 * a service created on each call from RetrofitHelper with the API_JAVA base, not through the
 * presenter's shared API fields.
 */
package com.talritix.shanglvwuyou.plane.persenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderModel;
import com.talritix.shanglvwuyou.plane.view.ChangeSignFlightCreateOrderView;

import okhttp3.RequestBody;

public class ChangeSignFlightCreateOrderPresenter extends BasePresenter<ChangeSignFlightCreateOrderView> {
    public ChangeSignFlightCreateOrderPresenter(ChangeSignFlightCreateOrderView mView){
        attachView(mView);
    }
    public void applyChangeCreateOrder(RequestBody body){
        mvpView.changeSignCreateLoading();
        // A new ApiStores instance is built on every call, aimed at ApiStores.API_JAVA through
        // createTrain.
        ApiStores apiService = RetrofitHelper.createTrain(ApiStores.API_JAVA,ApiStores.class);
        addSubscription(apiService.applyChangeCreateOrder(body),
                new SubscriberCallBack<>(new ApiCallback<ChangeSignOrderModel>() {
                    @Override
                    public void onSuccess(ChangeSignOrderModel model) {
                        // Codes 1 and 2 both count as success. The code is passed along so the
                        // view can tell the two outcomes apart, and every other code reports only
                        // the message.
                        if(model.getCode()==1||model.getCode()==2){
                            mvpView.changeSignCreateSuccess(model,model.getCode());
                        }else{
                            mvpView.changeSignCreateFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The failure code is dropped here and the view receives only the message.
                        mvpView.changeSignCreateFailed(msg);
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
