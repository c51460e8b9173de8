/*
 * Declares callbacks for several independent requests: weather, news, company configuration,
 * enterprise source check, notice detail and notice list. Each has success and failure methods,
 * and only the enterprise check also has a loading callback. The notice detail and list callbacks
 * repeat the signatures in GetNoticeDetailView and GetNoticeListView without extending them, so
 * one implementation can satisfy both interfaces.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.NewsModel;
import com.talritix.shanglvwuyou.main.model.response.CompanyConfigurationModel;
import com.talritix.shanglvwuyou.main.model.response.IndexWeatherModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;
import com.talritix.shanglvwuyou.others.journey.model.CheckEnterpriseSourceResponse;

public interface IndexWeatherView {
    void getWeatherSuccess(IndexWeatherModel weatherModel);
    void getWeatherFail(String msg);
    void getNewSuccess(NewsModel newsModel);
    void getNewFail(String msg);
    void getCompanyConfigurationSuccess(CompanyConfigurationModel companyConfigurationModel);
    void getCompanyConfigurationFail(String msg);
    void getCheckEnterpriseSuccess(CheckEnterpriseSourceResponse response);
    void getCheckEnterpriseFail(String msg);
    void getCheckEnterpriseLoading();
    void getNoticeDetailSuccess(NoticeDetailModel model);
    void getNoticeDetailFail(String errMsg);
    void getNoticeListSuccess(NoticeListModel model);
    void getNoticeListFail(String errMsg);

}
