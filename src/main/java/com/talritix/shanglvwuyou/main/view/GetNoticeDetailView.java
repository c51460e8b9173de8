/*
 * Declares success and failure callbacks for loading one notice's detail; it does not extend
 * ResetLoginView.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.NoticeDetailModel;

public interface GetNoticeDetailView {
    void getNoticeDetailSuccess(NoticeDetailModel model);
    void getNoticeDetailFail(String errMsg);
}
