/*
 * Sends a client id and a data string to the encode endpoint of the Java API and passes the result
 * to a GDCarView. The constructor attaches the view, and doEncode subscribes the request through
 * addSubscription; its callback then picks the view's success or failure method.
 */
package com.talritix.shanglvwuyou.car.persenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.car.view.GDCarView;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;

public class GDCarPresenter extends BasePresenter<GDCarView> {



    public GDCarPresenter(GDCarView view) {
        attachView(view);
    }



    public void doEncode(String clientId, String dataEncode) {
        addSubscription(apiJava.encode(clientId, dataEncode), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel<String>>() {
            @Override
            public void onSuccess(BaseResponseModel<String> model) throws Exception {
                // A null model gets a fixed network-error text. A model with non-null data counts
                // as success whatever its message says, and any other model passes the server's
                // message to doEncodeFailed.
                if (model == null) {
                    mvpView.doEncodeFailed("网络异常");
                } else if (model.getData() != null) {
                    mvpView.doEncodeSuccess(model);
                } else {
                    mvpView.doEncodeFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.doEncodeFailed(msg);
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
