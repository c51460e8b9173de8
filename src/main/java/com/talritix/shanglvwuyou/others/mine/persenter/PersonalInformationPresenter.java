/*
 * Fetches profile data from apiJava with no request parameters and saves edits back through the
 * same API, reporting each outcome to the attached MyInfoView. Each call signals loading, then
 * treats code 1 as success. Any other code, and any transport failure, goes to the matching failed
 * callback with a message. Unlike the other presenters here, the update builds its JSON body
 * itself from a request model instead of taking a prepared body.
 */
package com.talritix.shanglvwuyou.others.mine.persenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.others.mine.model.RequestUpdateMyInfoModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseMyInfoModel;
import com.talritix.shanglvwuyou.others.mine.view.MyInfoView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalInformationPresenter extends BasePresenter<MyInfoView> {

    public PersonalInformationPresenter(MyInfoView myInfoView) {
        attachView(myInfoView);
    }

    public void queryPersonalDetail() {
        mvpView.queryLoading();
        addSubscription(apiJava.getMyInfo(), new SubscriberCallBack<>(new ApiCallback<ResponseMyInfoModel>() {
            @Override
            public void onSuccess(ResponseMyInfoModel model) {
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

    public void updatePersonalInformation(RequestUpdateMyInfoModel updateMyInfoModel) {
        mvpView.updateLoading();
        // The model is serialised with JsonUtil and wrapped as a UTF-8 JSON body, so callers pass
        // the typed model and never build the RequestBody themselves.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(updateMyInfoModel));
        addSubscription(apiJava.updateMyInfo(body), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                if (model.getCode() == 1) {
                    // On success the whole response model, not just a flag, goes to the view.
                    mvpView.updateSuccess(model);
                } else {
                    mvpView.updateFailed(model.getMessage());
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
