/*
 * Drives the personal common-account screen: each public method first tells the attached view to
 * show loading, then subscribes to an apiTrain call and routes the reply back to the view. A reply
 * counts as success only when its code is 1. Any other code, or a transport failure reported
 * through onFailure, goes to the matching failed callback. The constructor attaches the view, so
 * mvpView is set before any request method runs.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.PersonAccountModel;
import com.talritix.shanglvwuyou.others.mine.view.PersonalAccountView;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class PersonalAccountPresenter extends BasePresenter<PersonalAccountView> {
    public PersonalAccountPresenter(PersonalAccountView personalAccountView) {
        attachView(personalAccountView);
    }

    /**
     * 查询个人常用账户
     *
     * @param body
     */
    public void queryPersonalAccount(@Body RequestBody body) {
        mvpView.queryLoading();
        addSubscription(apiTrain.queryPersonalAccount(body), new SubscriberCallBack<PersonAccountModel>(new ApiCallback<PersonAccountModel>() {
            @Override
            public void onSuccess(PersonAccountModel model) {
                // Code 1 is the only success value; for example, code 0 lands in queryFailed with
                // the server's message.
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    mvpView.queryFailed(model.getMessage());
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


    /***
     * 修改个人常用账户
     * @param body
     */
    public void updatePersonalAccount(final boolean isAdd, @Body RequestBody body) {
        // isAdd is final so the anonymous callback can capture it, and it is passed back unchanged
        // so the view can tell an add from an edit on success.
        mvpView.updateLoading();
        addSubscription(apiTrain.updatePersonalAccount(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.updateSuccess(isAdd);
                } else {
                    // A business failure forwards the code, the bus code, the message and the data
                    // field cast to String, so data must hold a string or null here.
                    mvpView.updateFailed(model.getCode(), model.getBusCode(), (String) model.getData(), model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures carry no server fields, so they are reported with code 0, bus
                // code -1 and empty data, leaving only msg meaningful.
                mvpView.updateFailed(0, -1, "", msg);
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
     * 删除个人常用账户
     *
     * @param map
     */
    public void deletePersonalAccount(Map<String, Object> map) {
        mvpView.deleteLoading();
        addSubscription(apiTrain.deletePersonalAccount(map), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    mvpView.deleteSuccess();
                } else {
                    mvpView.deleteFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.deleteFailed(msg);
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
