/*
 * Reads and updates a user's distribution details through apiLogin and reports each outcome to the
 * attached view. Both methods follow the same path: the loading callback comes first, then the
 * reply is split on code 1 into success and failure. On failure the more specific errorMsg is
 * preferred over message when it is non-empty. Transport failures reach the same failed callback
 * with the callback's message.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import android.text.TextUtils;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonInformationModel;
import com.talritix.shanglvwuyou.others.mine.view.PersonalDistributionView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PersonalDistributionPresenter extends BasePresenter<PersonalDistributionView> {
    public PersonalDistributionPresenter(PersonalDistributionView view){
        attachView(view);
    }
    public void queryPersonalDetail(@Body RequestBody body){
        mvpView.queryLoading();
        addSubscription(apiLogin.getPersonalInformation(body), new SubscriberCallBack<>(new ApiCallback<PersonInformationModel>() {
            @Override
            public void onSuccess(PersonInformationModel model) {
                // Code 1 hands the whole model to the view; any other code becomes a failure text.
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    // isEmpty is true for both null and "", so a missing errorMsg falls back to
                    // message.
                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        mvpView.queryFailed(model.getErrorMsg());
                    } else {
                        mvpView.queryFailed(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.queryFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }


    public void updateDistributionInfo(@Body RequestBody body){
        mvpView.updateLoading();
        // The update reply is parsed as PersonInformationModel, but on success the view is only
        // told that the update worked; the model is not passed on.
        addSubscription(apiLogin.updateDistributionInfo(body), new SubscriberCallBack<>(new ApiCallback<PersonInformationModel>() {
            @Override
            public void onSuccess(PersonInformationModel model) {
                if (model.getCode() == 1) {
                    mvpView.updateSuccess();
                } else {
                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        mvpView.updateFailed(model.getErrorMsg());
                    } else {
                        mvpView.updateFailed(model.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.updateFailed(msg);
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
