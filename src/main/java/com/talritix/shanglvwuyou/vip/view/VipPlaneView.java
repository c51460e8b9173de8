/*
 * Callbacks for loading VIP data: start, success with the VipModel, and failure with a message.
 */
package com.talritix.shanglvwuyou.vip.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.vip.model.VipModel;

public interface VipPlaneView extends ResetLoginView {
    void getVipFrist();

    void getVipSuc(VipModel model);

    void getFail(String msg);
}
