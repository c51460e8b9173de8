/*
 * Sends a registration body that the caller has already built through the login API, then turns
 * the reply into commitSuccess or commitFailed on the attached view. The view is told to show
 * loading before the request starts. For a failure message it tries the reply's error message
 * first, then the message in its data, then a fixed fallback text.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.CompanyAccountModel;
import com.talritix.shanglvwuyou.main.view.CompanyAccountView;
import com.ta.utdid2.android.utils.StringUtils;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class CompanyAccountPresenter extends BasePresenter<CompanyAccountView> {

    public CompanyAccountPresenter(CompanyAccountView companyAccountView) {
        attachView(companyAccountView);
    }

    //提交注册信息
    public void commitRegister(@Body RequestBody requestBody) {
        // Loading is shown before the request is queued, so commitFailed must also end the loading
        // state when the call fails early.
        mvpView.commitLoading();
        addSubscription(apiLogin.commitRegister(requestBody),
                new SubscriberCallBack<>(new ApiCallback<CompanyAccountModel>() {
                    @Override
                    public void onSuccess(CompanyAccountModel model) {
                        // Only code 1 counts as success here; code 0 fails even though the
                        // approval lists accept it.
                        if (model.getCode() == 1) {
                            mvpView.commitSuccess(model);
                        } else {
                            // For example, an empty errMsg with data present shows the data's msg,
                            // and an empty errMsg with null data shows the fallback text.
                            if (!StringUtils.isEmpty(model.getErrMsg())) {
                                mvpView.commitFailed(model.getErrMsg());
                            } else if (model.getData() != null) {
                                mvpView.commitFailed(model.getData().getMsg());
                            } else {
                                mvpView.commitFailed("未知异常");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.commitFailed(msg);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void resetLogin() {
                        mvpView.resetLogin();
                    }
                }));
    }


}
