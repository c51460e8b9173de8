/*
 * Loads one notice by ID from the Java API through a Retrofit service created on each call. The
 * view gets the model only when the code is 1 and data is present; otherwise it gets a message.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.ApiStores;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.RetrofitHelper;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.view.GetNoticeDetailView;

public class GetNoticeDetailPresenter extends BasePresenter<GetNoticeDetailView> {
    public GetNoticeDetailPresenter(GetNoticeDetailView view) {
        super.attachView(view);
    }

    public void getNoticeDetail(String id) {
        // A new service instance is created for every request instead of using an inherited one.
        addSubscription(RetrofitHelper.create(ApiStores.API_JAVA,ApiStores.class).getNoticeDetail(id), new SubscriberCallBack<>(new ApiCallback<NoticeDetailModel>() {
            @Override
            public void onSuccess(NoticeDetailModel model) {
                // A code of 1 with null data still counts as failure and shows the server's
                // message; only a null model gets the fixed system-error text.
                if(model == null || model .getCode() != 1 || model.getData() == null){
                    mvpView.getNoticeDetailFail(model == null?"系统异常，请稍候再试":model.getMessage());
                }else{
                    mvpView.getNoticeDetailSuccess(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getNoticeDetailFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            // Unlike the other presenters, this one does not forward re-login requests to the
            // view.
            @Override
            public void resetLogin() {

            }
        }));

    }
}
