/*
 * Fetches the cabin classes for one flight and reports them to a GetAllSpaceView. getAllSpace
 * passes the user key, flight number, sequence and cabin type straight to the server without
 * showing loading first. A reply with code 1 reaches getAllSpaceSuccess and any other code passes
 * the server's error text to getAllSpaceFail.
 */
package com.talritix.shanglvwuyou.mvp.presenter;

import com.talritix.shanglvwuyou.mvp.BasePresenter;
import com.talritix.shanglvwuyou.mvp.model.SpaceModel;
import com.talritix.shanglvwuyou.mvp.view.GetAllSpaceView;
import com.talritix.shanglvwuyou.rxjava.ApiCallback;
import com.talritix.shanglvwuyou.rxjava.SubscriberCallBack;

/**
 * 获取航班舱位
 */
public class GetAllSpacePresenter extends BasePresenter<GetAllSpaceView>{

    public GetAllSpacePresenter(GetAllSpaceView getAllSpaceView) {
        attachView(getAllSpaceView);
    }

    public void getAllSpace(String UserKeyID, String FlightNo, String Squence,String cabinType){
        // The four arguments are forwarded in the order apiStores.getAllSpace declares them;
        // swapping two strings would still compile.
        addSubscription(apiStores.getAllSpace(UserKeyID, FlightNo, Squence, cabinType), new SubscriberCallBack<>(new ApiCallback<SpaceModel>() {
            @Override
            public void onSuccess(SpaceModel model) {
                if (model.getCode() == 1){
                    mvpView.getAllSpaceSuccess(model);
                }else {
                    mvpView.getAllSpaceFail(model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Request failures discard both code and msg and always show the same fixed text,
                // so the user never sees the underlying cause.
                mvpView.getAllSpaceFail("系统异常");
            }

            @Override
            public void onCompleted() {

            }
        }));
    }
}
