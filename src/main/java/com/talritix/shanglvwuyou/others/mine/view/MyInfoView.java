/*
 * Callbacks for a query and an update, each with loading, success and failure-with-text variants;
 * query success delivers a ResponseMyInfoModel, update success a BaseResponseModel.
 */
package com.talritix.shanglvwuyou.others.mine.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseMyInfoModel;

public interface MyInfoView {
    void queryFailed(String error);

    void queryLoading();

    void querySuccess(ResponseMyInfoModel info);

    void updateFailed(String error);

    void updateLoading();

    void updateSuccess(BaseResponseModel model);
}
