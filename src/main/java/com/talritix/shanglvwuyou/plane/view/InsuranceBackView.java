/*
 * Three callbacks for submitting an insurance request: start, success with a ResultModel, and
 * failure with a message. Login reset callbacks come from ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.main.model.response.ResultModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface InsuranceBackView extends ResetLoginView {
    /**
     * 开始
     */
    void applyFirst();

    /**
     * 提交保险申请单
     *
     * @param resultModel
     */
    void apply(ResultModel resultModel);

    /**
     * 请求失败
     */
    void applyFail(String msg);
}
