/*
 * Callbacks for a VIP purchase order: start, success with the order model, and failure with a
 * message.
 */
package com.talritix.shanglvwuyou.vip.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.vip.model.VipOrderMainModel;

public interface VipOrderBuyView extends ResetLoginView {
    void createFirst();

    void createSuc(VipOrderMainModel model);

    void createFail(String msg);
}
