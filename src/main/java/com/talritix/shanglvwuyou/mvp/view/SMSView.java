/*
 * Callbacks SMSPresenter drives: the send-code and check-code requests each get loading, success
 * and fail callbacks. Fail messages come from the server's getErrMsg or from the transport
 * failure.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.main.model.response.SendSMSModel;

public interface SMSView {

    void sendSMSLoading();
    void sendSMSSuccess(SendSMSModel model);
    void sendSMSFail(String msg);

    void checkSMSLoading();
    void checkSMSSuccess(CheckSMSModel model);
    void checkSMSFail(String msg);

}
