/*
 * Callbacks for two requests. A verify request succeeds with a BaseResponseModel wrapping a
 * Boolean, and a second request succeeds with a CorrlationModel. Each has start and failure
 * methods.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.plane.model.response.CorrlationModel;

public interface QueryCorrView {
    void onVerify();

    void onVerifySuccess(BaseResponseModel<Boolean> model);

    void onVerifyFail(String str);

    void onCorrLoading();

    void onCorrSuccess(CorrlationModel model);

    void onCorrFail(String str);
}
