/*
 * Callbacks for loading a VIP product for payment: start, success with its product info, and a
 * failure message.
 */
package com.talritix.shanglvwuyou.vip.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.vip.model.VipSpaceModel;

public interface VipPayView extends ResetLoginView {
    void getFirst();
    void getSuc(VipSpaceModel.ProductInfoBean model);
    void getFail(String msg);
}
