/*
 * Callbacks for VIP data success or failure, plus a hook shown while an order is being created.
 */
package com.talritix.shanglvwuyou.vip.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.vip.model.VipModel;

public interface VipView extends ResetLoginView {
    void getVipSuc(VipModel vipModel);

    void getFail(String msg);

    void createOrderLoading();
}
