/*
 * Three callbacks for fetching a ZipCodeModle, plus the login reset callbacks from ResetLoginView.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.basiclib.database.model.ZipCodeModle;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface ZipCodeView extends ResetLoginView {
    void onGetStart();

    void onGetSuccess(ZipCodeModle model);

    /**
     * The parameter is named model but carries the failure message text.
     */
    void onGetFail(String model);
}
