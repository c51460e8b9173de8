/*
 * Loads the question list for one problem type. getQuestList signals the view through getFirst,
 * signs a one-entry map and requests the list from apiUser. A code-1 reply goes to getSuc; any
 * other code, or a transport failure, goes to getFailed with its message. The session-reset and
 * completion callbacks do nothing.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionList;
import com.talritix.shanglvwuyou.main.view.QuestionListView;

import java.util.HashMap;
import java.util.Map;

public class QuestListPrsenter extends BasePresenter<QuestionListView> {
    public QuestListPrsenter(QuestionListView questionListView){
        attachView(questionListView);
    }

    public void getQuestList(int type){
        mvpView.getFirst();
        Map<String,Object> map = new HashMap<>();
        // The int type is boxed into the map under "ProblemsType". sign receives the whole map,
        // and its result is what getQuestionListByType sends.
        map.put("ProblemsType",type);
        addSubscription(apiUser.getQuestionListByType(sign(map)),
                new SubscriberCallBack<>(new ApiCallback<ResponseQuestionList>() {
                    @Override
                    public void onSuccess(ResponseQuestionList model) throws Exception {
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
