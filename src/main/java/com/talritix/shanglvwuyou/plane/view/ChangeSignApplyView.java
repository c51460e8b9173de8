/*
 * Three callbacks for a change request: loading, failure with an integer code and a message, and
 * success with a ChangeSignApplyModel.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.ChangeSignApplyModel;

public interface ChangeSignApplyView {

    void queryChangeLoading();

    void queryChangeFailed(int code,String message);

    void queryChangeSuccess(ChangeSignApplyModel model);
}
