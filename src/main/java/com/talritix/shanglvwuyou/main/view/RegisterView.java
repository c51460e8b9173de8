/*
 * Declares callbacks for three registration steps: checking a phone number, sending an SMS and
 * checking the SMS. Only the phone check failure carries a numeric code, and SMS sending has no
 * loading callback.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;
import com.talritix.shanglvwuyou.main.model.response.CheckSMSModel;
import com.talritix.shanglvwuyou.main.model.response.SendSMSModel;

public interface RegisterView extends ResetLoginView{
    void checkPhoneNumLoading();
    void checkPhoneNumSuccess(CheckPhoneNumModel checkPhoneNumModel);
    void checkPhoneNumFail(int code, String msg);

    void sendSMSSuccess(SendSMSModel sendSMSModel);
    void sendSMSFail(String msg);

    void checkSMSLoading();
    void checkSMSSuccess(CheckSMSModel checkSMSModel);
    void checkSMSFail(String msg);
}
