/*
 * Only attaches a phone-number-check view to the base presenter; it sends no requests of its own.
 */
package com.talritix.shanglvwuyou.main.presenter;

import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.view.CheckPhoneNumView;

public class CheckPhoneNumPresenter extends BasePresenter<CheckPhoneNumView> {

    public CheckPhoneNumPresenter(CheckPhoneNumView checkPhoneNumView) {
        attachView(checkPhoneNumView);
    }

}
