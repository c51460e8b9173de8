/*
 * Loads the help center's hot questions. getQuestionTen first calls the view's getFirst as its
 * loading hook, then requests the list through apiUser. It reports getSuc with the model on code
 * 1, and getFailed with the server or transport message otherwise.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionHotModel;
import com.talritix.shanglvwuyou.main.view.HelpView;

/**
 * 帮助中心：热门问题（前十条）。
 */
public class HelpPresenter extends BasePresenter<HelpView> {

    public HelpPresenter(HelpView helpView) {
        attachView(helpView);
    }

    public void getQuestionTen() {
        mvpView.getFirst();
        addSubscription(apiUser.getQuestionTen(),
                new SubscriberCallBack<>(new ApiCallback<ResponseQuestionHotModel>() {
                    @Override
                    public void onSuccess(ResponseQuestionHotModel model) {
                        // Only the code is checked, so the question list inside the model may
                        // still be null or empty.
                        if (model.getCode() == 1) {
                            mvpView.getSuc(model);
                        } else {
                            mvpView.getFailed(model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.getFailed(msg);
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
