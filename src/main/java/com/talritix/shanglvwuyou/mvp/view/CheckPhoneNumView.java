/*
 * Callbacks for checking a phone number: loading starts, then either the CheckPhoneNumModel result
 * or an error message arrives.
 */
package com.talritix.shanglvwuyou.mvp.view;

import com.talritix.shanglvwuyou.main.model.response.CheckPhoneNumModel;

public interface CheckPhoneNumView {

    void checkPhoneNumLoading();
    void checkPhoneNumSuccess(CheckPhoneNumModel model);
    void checkPhoneNumFail(String msg);

}
