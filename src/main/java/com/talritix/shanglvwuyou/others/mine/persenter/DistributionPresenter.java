/*
 * Sends a distribution-info update and reports the result to the DistributionView attached in the
 * constructor. updateDistributionInfo shows loading first, then turns the reply into either
 * updateSuccess or updateFailed with a message.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import android.text.TextUtils;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel;
import com.talritix.shanglvwuyou.others.mine.view.DistributionView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class DistributionPresenter extends BasePresenter<DistributionView> {

    public DistributionPresenter(DistributionView view) {
        attachView(view);
    }

    /**
     * A reply code of 1 means success. For any other code, getErrorMsg is reported when TextUtils
     * finds it non-empty, otherwise getMessage; for example, code 0 with an empty ErrorMsg reports
     * getMessage. onFailure passes its msg straight to updateFailed. onCompleted and resetLogin
     * are empty, so neither event reaches the view.
     */
    public  void updateDistributionInfo(@Body RequestBody dis){
        mvpView.updateLoading();
        addSubscription(apiLogin.updateDistributionInfo(dis), new SubscriberCallBack<>(new ApiCallback<PersonInformationModel>() {
            @Override
            public void onSuccess(PersonInformationModel jsonObject) {
                if (jsonObject.getCode() == 1) {
                    mvpView.updateSuccess();
                } else {
                    if(!TextUtils.isEmpty(jsonObject.getErrorMsg())){
                        mvpView.updateFailed(jsonObject.getErrorMsg());
                    }else {
                        mvpView.updateFailed(jsonObject.getMessage());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFailed(msg);
            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
