/*
 * Callbacks for a three-stage load: loading, success with no data, and failure with a message.
 */
package com.talritix.shanglvwuyou.others.journey.view;

public interface MultiDomesticCityView {
    void onLoading();

    void onLoadSucc();

    void onLoadFail(String errMsg);
}
