/*
 * Callbacks for three VIP order requests, fetch, cancel and back, each with a start hook, a
 * success carrying the order model and a failure with a message.
 */
package com.talritix.shanglvwuyou.vip.view;

import com.talritix.shanglvwuyou.main.view.ResetLoginView;
import com.talritix.shanglvwuyou.vip.model.VipOrderMainModel;

public interface VipOrderBackView extends ResetLoginView {
    void getFirst();
    void getSuc(VipOrderMainModel model);
    void getFail(String msg);

    void cancleFirst();
    void cancleSuc(VipOrderMainModel model);
    void cancleFail(String msg);

    void backFirst();
    void backSuc(VipOrderMainModel model);
    void backFail(String msg);
}
