/*
 * Callbacks for loading usable travel applications: loading, success with the model, failure with
 * a message, and resetLogin.
 */
package com.talritix.shanglvwuyou.work.view;

import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;

/**
 * 查询可用的差旅申请
 */
public interface GetTravelApplicationView {

    void getTravelApplicationSuccess(GetTravelApplicationModel model);

    void getTravelApplicationFail(String msg);

    void getTravelApplicationLoading();

    void resetLogin();
}
