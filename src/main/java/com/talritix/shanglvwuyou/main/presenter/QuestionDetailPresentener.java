/*
 * Fetches one question's detail by its ID. getQuestionDetail calls the view's getFirst, signs a
 * map holding the ID and requests the detail through apiUser. A code-1 reply goes to getSuc; any
 * other code, or a transport failure, goes to getFailed. The constructor attaches the view used by
 * every callback, and resetLogin does nothing, so no re-login starts from here.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionDetailModel;
import com.talritix.shanglvwuyou.main.view.QuestionDetailView;

import java.util.HashMap;
import java.util.Map;

public class QuestionDetailPresentener extends BasePresenter<QuestionDetailView> {
    public QuestionDetailPresentener(QuestionDetailView questionDetailView){
        attachView(questionDetailView);
    }

    public void getQuestionDetail(String id){
        mvpView.getFirst();
        Map<String,Object> map = new HashMap<>();
        // The ID goes in under "keyID", and the map is passed through sign before the request is
        // made.
        map.put("keyID",id);
        addSubscription(apiUser.getQuestionDetail(sign(map)),
                new SubscriberCallBack<>(new ApiCallback<ResponseQuestionDetailModel>() {
                    @Override
                    public void onSuccess(ResponseQuestionDetailModel model) throws Exception {
                        if(model.getCode() == 1){
                            mvpView.getSuc(model);
                        }else {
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
