/*
 * Declares loading, success and failure callbacks for checking a phone number, sending an SMS and
 * checking the SMS. Unlike RegisterView, the phone check failure carries only a message, SMS
 * sending has a loading callback, and its success returns a ResponseVerifyCodeModel.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseVerifyCodeModel;

public interface SMSView2 extends ResetLoginView {
    void checkPhoneNumLoading();
    void checkPhoneNumSuccess(CheckPhoneNumModel checkPhoneNumModel);
    void checkPhoneNumFail(String msg);

    void sendSMSLoading();
    void sendSMSSuccess(ResponseVerifyCodeModel sendSMSModel);
    void sendSMSFail(String msg);

    void checkSMSLoading();
    void checkSMSSuccess(CheckSMSModel checkSMSModel);
    void checkSMSFail(String msg);

}
