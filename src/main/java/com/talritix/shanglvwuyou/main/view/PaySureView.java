/*
 * Declares start, success and failure callbacks for fetching an order detail model, plus the
 * inherited resetLogin.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.GetOrderDetailModel;

public interface PaySureView extends ResetLoginView{
    void getFrist();
    void getSuc(GetOrderDetailModel getOrderDetailModel);
    void getFail(String msg);
}
