/*
 * Checks the bound account by posting the given request body to apiTrain.queryBindAccount and
 * reporting to QueryBindAccountView. queryLoading is shown before the request. Code 1 then sends
 * the whole QueryBindModel to querySuccess. Any other code, or an onFailure call, sends only a
 * message to queryFailed.
 */
package com.talritix.shanglvwuyou.train.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.train.model.response.QueryBindModel;
import com.talritix.shanglvwuyou.train.view.QueryBindAccountView;

import okhttp3.RequestBody;

import retrofit2.http.Body;

/**
 * 类描述：查询绑定账号
 */
public class QueryBindAccountPresenter extends BasePresenter<QueryBindAccountView> {
    public QueryBindAccountPresenter(QueryBindAccountView view) {
        attachView(view);
    }

    public void queryBindAccount(@Body RequestBody body) {
        mvpView.queryLoading();
        addSubscription(apiTrain.queryBindAccount(body), new SubscriberCallBack<>(new ApiCallback<QueryBindModel>() {
            @Override
            public void onSuccess(QueryBindModel model) {
                if (model.getCode() == 1) {
                    mvpView.querySuccess(model);
                } else {
                    mvpView.queryFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure code is dropped, and only msg reaches the view.
                mvpView.queryFailed(msg);
            }

            // onCompleted and resetLogin do nothing, so only querySuccess or queryFailed ends the
            // loading state.
            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }
}
