/*
 * Callbacks for a flight search: loading, the parsed AirModel, an error message, or re-login.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.mvp.model.AirModel;

public interface AirQueryView {

    void getAirQueryLoading();
    void getAirQuerySuccess(AirModel model);
    void getAirQueryFail(String msg);
    void againLogin();
}
