/*
 * Callbacks for the apply-travel-by-product request: a loading signal first, then either the whole
 * string-typed response or a failure message.
 */
package com.talritix.shanglvwuyou.common.approval.view;

import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ApplyTravelByProductView extends ResetLoginView {
    void applyTravelByProductLoading();
    void applyTravelByProductSuccess(BaseResponseModel<String> response);
    void applyTravelByProductFail(String response);
}
