/*
 * Callbacks for two requests on a change order detail screen: the detail query and the cancel
 * action. Each has loading, failure-with-reason and success methods, and cancelSuccess receives no
 * data.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.ChangeSignOrderDetailModel;

public interface ChangeSignOrderDetailView {

    void queryChangeLoading();

    void queryChangeFailed(String reason);

    void queryChangeSuccess(ChangeSignOrderDetailModel model);

    void cancelLoading();

    void cancelFailed(String reason);

    void cancelSuccess();
}
