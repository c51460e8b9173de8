/*
 * Feeds the home page with five independent requests: live weather for a city, headline news, the
 * notice list, one notice's detail, and the company's travel configuration. None of them sets a
 * loading state, and nothing here orders them, so each reports only through its own success or
 * fail method on the view. The success rules differ: weather checks a string status and a
 * non-empty list, news checks only for a non-empty list, and the rest need code 1 plus non-null
 * data.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.main.model.NewsModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyConfigurationModel;
import com.talritix.shanglvwuyou.main.model.response.IndexWeatherModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;
import com.talritix.shanglvwuyou.main.view.IndexWeatherView;

/**
 * 首页：天气、差客头条、公告（弹窗公告）、企业差旅配置。
 */
public class IndexWeatherPresenter extends BasePresenter<IndexWeatherView> {

    public IndexWeatherPresenter(IndexWeatherView view) {
        attachView(view);
    }

    /**
     * 实时天气（高德 lives）。
     */
    public void getWeatherData(String city) {
        addSubscription(apiWeather.getWeather(city), new SubscriberCallBack<>(new ApiCallback<IndexWeatherModel>() {
            @Override
            public void onSuccess(IndexWeatherModel model) {
                // Weather replies use a string status instead of the int code. Success needs
                // status "1" and at least one lives entry. A reply with status "1" but an empty
                // lives list still goes to getWeatherFail with its info text.
                if (model != null && "1".equals(model.getStatus()) && model.getLives() != null && model.getLives().size() > 0) {
                    mvpView.getWeatherSuccess(model);
                } else {
                    // The null check covers a missing body, and in that case the view gets an
                    // empty message.
                    mvpView.getWeatherFail(model == null ? "" : model.getInfo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getWeatherFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getNews() {
        addSubscription(apiJava.getNews(), new SubscriberCallBack<>(new ApiCallback<NewsModel>() {
            @Override
            public void onSuccess(NewsModel model) {
                // News has no code check: any reply with at least one item succeeds. A null or
                // empty list goes to getNewFail with an empty message.
                if (model != null && model.getNews() != null && model.getNews().size() > 0) {
                    mvpView.getNewSuccess(model);
                } else {
                    mvpView.getNewFail("");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getNewFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getNoticeList() {
        addSubscription(apiJava.GetNoticeList(), new SubscriberCallBack<>(new ApiCallback<NoticeListModel>() {
            @Override
            public void onSuccess(NoticeListModel model) {
                // This uses the same rule and view calls as the notice list screen's presenter,
                // but shows no loading state first.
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
     * 查看公告详情（同时把该公告记为已读）。
     */
    public void getNoticeDetail(String noticeId) {
        addSubscription(apiJava.getNoticeDetail(noticeId), new SubscriberCallBack<>(new ApiCallback<NoticeDetailModel>() {
            @Override
            public void onSuccess(NoticeDetailModel model) {
                // Code 1 with null data counts as a failure, and the view gets the server message.
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.getNoticeDetailSuccess(model);
                } else {
                    mvpView.getNoticeDetailFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getNoticeDetailFail(msg);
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
     * companyId is passed straight into the request. On success the view gets the whole model,
     * with data already known to be non-null.
     */
    public void getTravelApplyConfiguration(String companyId) {
        addSubscription(apiJava.getTravelApplyConfiguration(companyId), new SubscriberCallBack<>(new ApiCallback<CompanyConfigurationModel>() {
            @Override
            public void onSuccess(CompanyConfigurationModel model) {
                if (model.getCode() == 1 && model.getData() != null) {
                    mvpView.getCompanyConfigurationSuccess(model);
                } else {
                    // This response exposes its message through getMsg rather than getMessage.
                    mvpView.getCompanyConfigurationFail(model.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getCompanyConfigurationFail(msg);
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
