/*
 * Drives the notice list screen with three calls: fetch the notice list, open an
 * authorization-request notice, and accept such a request. The list call and the accept call first
 * put the view into its loading state. Each call then hands a request and a callback to
 * addSubscription from the base class, and that callback maps the reply to a success or fail
 * method on the view. The constructor attaches the view before any of this, because every method
 * here calls mvpView.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;
import com.talritix.shanglvwuyou.main.view.GetNoticeListView;

/**
 * 公告列表；授权申请类公告可同意授权。
 */
public class GetNoticeListPresenter extends BasePresenter<GetNoticeListView> {

    public GetNoticeListPresenter(GetNoticeListView view) {
        attachView(view);
    }

    public void getNoticeList() {
        mvpView.getNoticeListLoading();
        addSubscription(apiJava.GetNoticeList(), new SubscriberCallBack<>(new ApiCallback<NoticeListModel>() {
            @Override
            public void onSuccess(NoticeListModel model) {
                // Success needs both code 1 and a non-null data list. A reply with code 1 but null
                // data still goes to getNoticeListFail with the server message.
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.getNoticeListSuccess(model);
                } else {
                    mvpView.getNoticeListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getNoticeListFail(msg);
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
     * 打开授权申请公告：服务端记为已读，列表无需回调。
     */
    public void getNoticeDetail(String noticeId) {
        // Every callback is empty, so the view is told nothing about success or failure.
        addSubscription(apiJava.getNoticeDetail(noticeId), new SubscriberCallBack<>(new ApiCallback<NoticeDetailModel>() {
            @Override
            public void onSuccess(NoticeDetailModel model) {

            }

            @Override
            public void onFailure(int code, String msg) {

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
     * 同意 addUser 查看本人的申请单。
     */
    public void agreeAuthorize(String addUser) {
        mvpView.agreeAuthorizeLoading();
        addSubscription(apiJava.agreeAuthorize(addUser), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                // Only the code is checked, and on success the whole model goes to the view.
                if (model.getCode() == 1) {
                    mvpView.agreeAuthorizeSuccess(model);
                } else {
                    mvpView.agreeAuthorizeFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.agreeAuthorizeFail(msg);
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
