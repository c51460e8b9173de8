/*
 * Callbacks for three order-writing flows. Default order info has success, failure and loading.
 * The express list has only success and failure. Order creation has createSuc, createFail and
 * createFrist.
 */
package com.talritix.shanglvwuyou.assurance.view;

import com.talritix.shanglvwuyou.assurance.model.response.AssCreateOkModel;
import com.talritix.shanglvwuyou.main.model.response.GetDefaultOrderInfoModel;
import com.talritix.shanglvwuyou.main.model.response.GetObtainExpressListModel;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface AssWriteOrderView extends ResetLoginView {
    void getDefaultOrderInfoSuccess(GetDefaultOrderInfoModel model);

    void getDefaultOrderInfoFail(String msg);

    void getDefaultOrderInfoLoading();

    void getExpressSuccess(GetObtainExpressListModel model);

    void getExpressFail(String msg);

    void createSuc(AssCreateOkModel model);

    void createFail(String msg);

    void createFrist();
}
