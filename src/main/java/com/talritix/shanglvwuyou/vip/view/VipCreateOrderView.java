/*
 * Callbacks for creating a VIP order: start, success with the returned order, and failure with a
 * message.
 */
package com.talritix.shanglvwuyou.vip.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.vip.model.VipOrderBackModel;

public interface VipCreateOrderView extends ResetLoginView {
    void CreateFrist();
    void CreateSuc(VipOrderBackModel model);
    void CreateFail(String msg);
}
