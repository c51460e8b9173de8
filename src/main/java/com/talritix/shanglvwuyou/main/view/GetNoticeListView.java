/*
 * Declares two independent callback groups, each with loading, success and failure: fetching the
 * notice list, and agreeing to an authorization, which returns a raw BaseResponseModel.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.main.model.response.NoticeListModel;

public interface GetNoticeListView {
    void getNoticeListLoading();
    void getNoticeListSuccess(NoticeListModel model);
    void getNoticeListFail(String errMsg);

    void agreeAuthorizeLoading();
    void agreeAuthorizeSuccess(BaseResponseModel model);
    void agreeAuthorizeFail(String errMsg);
}
